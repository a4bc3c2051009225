/*
 * Part-shadow popup that adds its Compose view to the attach container, and shows itself through
 * showComposePopup with a fresh builder.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView

abstract class CPartShadowPopupView(context: Context) : PartShadowPopupView(context), ComposeExtend {
    override fun addInnerContent() {
        addComposeView(attachPopupContainer)
    }

    override fun showNow() {
        showComposePopup()
    }
}
