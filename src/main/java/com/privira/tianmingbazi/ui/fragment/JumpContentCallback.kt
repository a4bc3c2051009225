/*
 * Turns a clicked BCData item into a JumpContentBean and passes it to FunctionJumpController,
 * which opens it from the hosting VipPayFragment's activity.
 */
package com.privira.tianmingbazi.ui.fragment

import com.velviria.base.bean.JumpContentBean
import com.velviria.base.util.EmptyBcCallback
import com.privira.tianmingbazi.controller.FunctionJumpController
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.repository.dto.model.BCData

class JumpContentCallback(private val fragment: VipPayFragment) : EmptyBcCallback() {
    override fun onItemClick(data: BCData) {
        val jumpContent = JumpContentBean(data.getContentType(), data.content, data.title)
        // Throws if the fragment is detached or its activity is not a SupportActivity.
        val activity = fragment.requireActivity() as SupportActivity
        FunctionJumpController.getLazyInstance().openJumpContent(activity, jumpContent)
    }
}
