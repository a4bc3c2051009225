/*
 * Binds each system message row through data binding. A tap runs the message's action and, for an
 * unread message, also reports it read to the server through the view model.
 */
package com.privira.tianmingbazi.ui.adapter

import binder.BaseBindingItemBinder
import com.privira.tianmingbazi.bean.SystemMessageBean
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.databinding.BindSystemMessageViewBinding
import com.privira.tianmingbazi.viewmodel.SystemMessageViewModel
import com.wanzong.bazi.gm.R
import extensions.getString
import viewext.setOnClick
import oms.mmc.fast.multitype.RViewHolder
import toast.ToastUtil

class SystemMessageViewBinder(private var viewModel: SystemMessageViewModel) :
    BaseBindingItemBinder<SystemMessageBean, BindSystemMessageViewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.bind_system_message_view
    }

    override fun onBindViewHolder(
        mBinding: BindSystemMessageViewBinding?,
        item: SystemMessageBean,
        holder: RViewHolder
    ) {
        mBinding?.setMessage(item)
        holder.itemView.setOnClick {
            // The jump runs on every tap, read or not. The view model's context is used first, and
            // the row's own context is the fallback when that is null.
            FunctionJumpController.lazyInstance.handleAction(
                viewModel.context ?: holder.itemView.context,
                item.action,
                item.actionContent,
                item.title
            )
            if (!item.isMsgRead) {
                // The message is marked read locally and redrawn before the server call, so the
                // dot clears at once. On failure the callback restores the unread flag, redraws
                // the list and shows a toast.
                item.read = 1
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
                viewModel.readSystemMessage(item.id.toString()) { success ->
                    if (!success) {
                        item.read = 0
                        // A full redraw is used here instead of the holder position taken at tap
                        // time, which may no longer point at this item when the callback arrives.
                        adapter.notifyDataSetChanged()
                        ToastUtil.show(
                            viewModel.context,
                            R.string.notification_read_message_failed.getString(),
                        )
                    }
                }
            }
        }
    }

}
