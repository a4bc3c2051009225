/*
 * Bottom popup whose body is a Compose view in the bottom container; showNow shows it through a
 * new builder.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

abstract class CBottomPopupView(context: Context) : BottomPopupView(context), ComposeExtend {
    override fun addInnerContent() {
        addComposeView(bottomPopupContainer)
    }

    override fun showNow() {
        showComposePopup()
    }
}
