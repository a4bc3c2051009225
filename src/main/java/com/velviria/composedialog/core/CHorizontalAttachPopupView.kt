/*
 * Horizontal attach popup that adds its Compose view to the attach container, and shows itself
 * through showComposePopup with a new builder.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.HorizontalAttachPopupView

abstract class CHorizontalAttachPopupView(context: Context) : HorizontalAttachPopupView(context), ComposeExtend {
    override fun addInnerContent() {
        addComposeView(attachPopupContainer)
    }

    override fun showNow() {
        showComposePopup()
    }
}
