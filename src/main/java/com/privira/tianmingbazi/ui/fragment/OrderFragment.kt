/*
 * Displays pay orders as a list. The base list fragment takes its data from the fragment-scoped
 * OrderViewModel and draws each PayOrderModel item with InnerAppOrderItemBinder. Loading starts by
 * itself because configure turns on autoLoad.
 */
package com.privira.tianmingbazi.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talvavan.pay.model.PayOrderModel
import com.velviria.base.ui.BaseLoadingFastListFragment
import com.privira.tianmingbazi.ui.adapter.InnerAppOrderItemBinder
import com.privira.tianmingbazi.viewmodel.OrderViewModel
import com.wanzong.bazi.gm.R
import resource.ResourceHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import ui.list.FastListConfig

class OrderFragment : BaseLoadingFastListFragment() {

    private val viewModel: OrderViewModel by viewModels()

    override fun createViewModel(): BaseFastViewModel {
        return viewModel
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        // This is set after super.configure, so this value wins over whatever the base class set.
        config.autoLoad = true
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(PayOrderModel::class.java, InnerAppOrderItemBinder(_mActivity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base view setup comes first. If listView is
        // null, the colour step is skipped.
        listView?.setBackgroundColor(ResourceHelper.getColor(R.color.base_page_bg_color))
    }

}
