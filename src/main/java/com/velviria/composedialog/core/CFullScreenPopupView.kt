/*
 * Full-screen popup whose body is a Compose view in the full popup container; showNow shows it via
 * a fresh builder.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView

abstract class CFullScreenPopupView(context: Context) : FullScreenPopupView(context), ComposeExtend {
    override fun addInnerContent() {
        addComposeView(fullPopupContainer)
    }

    override fun showNow() {
        showComposePopup()
    }
}
