/*
 * Bubble attach popup that puts its Compose view into the bubble container and routes showNow to
 * showComposePopup, which uses a fresh builder.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.BubbleAttachPopupView

abstract class CBubbleAttachPopupView(context: Context) : BubbleAttachPopupView(context), ComposeExtend {
    override fun addInnerContent() {
        addComposeView(bubbleContainer)
    }

    override fun showNow() {
        showComposePopup()
    }
}
