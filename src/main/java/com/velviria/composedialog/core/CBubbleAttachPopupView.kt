package com.velviria.composedialog.core

import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * Bubble attach popup whose body is supplied by Content().
 */
abstract class CBubbleAttachPopupView : BubbleAttachPopupView(), ComposeExtend {
    override fun addInnerContent() {
        // The Compose content goes into bubbleContainer, inside the bubble.
        addComposeView(bubbleContainer)
    }

    override fun showNow() {
        showComposePopup()
    }
}
