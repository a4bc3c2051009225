/*
 * Attach popup whose body is a Compose view placed in the attach container; showNow shows it
 * through showComposePopup.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView

abstract class CAttachPopupView(context: Context) : AttachPopupView(context), ComposeExtend {
    override fun addInnerContent() {
        addComposeView(attachPopupContainer)
    }

    override fun showNow() {
        showComposePopup()
    }
}
