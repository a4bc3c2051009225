/*
 * Shows the invite record list by filling in the hooks of BaseFastListFragment. It supplies a
 * fragment-scoped view model, gives the list config a tag string and registers a binder for
 * SyriVioSingleRecordBean rows. Once the view exists, it restyles the list.
 */
package com.privira.tianmingbazi.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.privira.tianmingbazi.bean.SyriVioSingleRecordBean
import com.privira.tianmingbazi.ui.adapter.SyriVioRecordBinder
import com.privira.tianmingbazi.viewmodel.SyriVioRecordViewModel
import com.wanzong.bazi.gm.R
import resource.ResourceHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import ui.list.FastListConfig

/**
 * VIP page - invite record list
 */
class SyriVioRecordFragment : BaseFastListFragment() {

    /**
     * The viewModels delegate creates the view model on first access and keeps it for this
     * fragment, so createViewModel returns the same instance on each call.
     */
    private val viewModel: SyriVioRecordViewModel by viewModels()

    override fun createViewModel(): BaseFastViewModel {
        return viewModel
    }

    override fun configure(container: FastListConfig) {
        super.configure(container)

        container.tag = ResourceHelper.getString(R.string.vip_invite_record_more)
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(SyriVioSingleRecordBean::class.java, SyriVioRecordBinder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // listView is nullable, so if it is null the safe calls skip all of this styling.
        listView?.setBackgroundColor(ResourceHelper.getColor(R.color.base_page_bg_color))
        // White rounded background and margins for the list
        listView?.vRecyclerView?.apply {
            setBackgroundResource(R.drawable.base_white_corner_8)

            // The cast needs the RecyclerView's parent to give it MarginLayoutParams; any other
            // params type throws ClassCastException.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                ResourceHelper.dpToPx(15),
                ResourceHelper.dpToPx(15),
                ResourceHelper.dpToPx(15),
                ResourceHelper.dpToPx(15)
            )
            // Assigning the params back through the setter requests a layout pass, which applies
            // the 15dp margins.
            layoutParams = params
        }

    }
}
