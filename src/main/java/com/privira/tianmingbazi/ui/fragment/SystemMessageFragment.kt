/*
 * Lists system messages from SystemMessageViewModel, and each message is drawn by
 * SystemMessageViewBinder using that same view model. initView gives the list a grey background
 * and 10 dp vertical margins, and configure enables auto-load with a no-message layout for the
 * empty state. clickClearMessage shows a toast when the list is empty. Otherwise it asks for
 * confirmation, then clears through the view model and refreshes the list from its callback.
 */
package com.privira.tianmingbazi.ui.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lxj.xpopup.impl.ConfirmPopupView
import com.privira.tianmingbazi.bean.SystemMessageBean
import com.privira.tianmingbazi.ui.adapter.SystemMessageViewBinder
import com.privira.tianmingbazi.viewmodel.SystemMessageViewModel
import com.wanzong.bazi.gm.R
import resource.ResourceHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import ui.list.FastListConfig
import toast.ToastUtil

class SystemMessageFragment : BaseFastListFragment() {

    private val viewModel: SystemMessageViewModel by viewModels()

    override fun createViewModel(): BaseFastViewModel {
        return viewModel
    }

    override fun initView(view: View) {
        super.initView(view)

        listView?.setBackgroundColor(Color.parseColor("#F8F8F8"))
        (listView?.vRecyclerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = ResourceHelper.dpToPx(10)
            bottomMargin = ResourceHelper.dpToPx(10)
        }
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.autoLoad = true
        config.emptyStatusLayout = R.layout.merge_no_message_view
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(SystemMessageBean::class.java, SystemMessageViewBinder(viewModel))
    }


    /**
     * 清空消息
     */
    fun clickClearMessage() {
        // The return inside apply exits clickClearMessage itself. If listView or items is null,
        // the check is skipped and the confirm dialog still opens.
        listView?.items?.apply {
            if (isEmpty()) {
                ToastUtil.show(context, getString(R.string.notification_no_message))
                return
            }
        }

        showClearConfirm {
            // refresh is passed as the callback of clearSystemMessage rather than called right
            // after it.
            viewModel.clearSystemMessage {
                viewModel.refresh()
            }
        }
    }

    /**
     * 清除消息提示
     */
    private fun showClearConfirm(callback: () -> Unit) {
        // No dialog is shown when the fragment has no view.
        if (view == null) return
        // The listener's first lambda runs the callback on confirm, and cancel does nothing.
        ConfirmPopupView(requireContext(), R.layout.dialog_system_message_clear)
            .setTitleContent(
                getString(R.string.notification_tip),
                getString(R.string.notification_clear_not_find), ""
            )
            .setConfirmText(getString(R.string.oms_mmc_confirm))
            .setCancelText(getString(R.string.oms_mmc_cancel))
            .setListener({ callback() }, { })
            .showNow()
    }
}
