/*
 * Position popup that keeps its inherited content and only routes showNow through
 * showComposePopup.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.PositionPopupView

abstract class CPositionPopupView(context: Context) : PositionPopupView(context), ComposeExtend {
    override fun showNow() {
        showComposePopup()
    }
}
