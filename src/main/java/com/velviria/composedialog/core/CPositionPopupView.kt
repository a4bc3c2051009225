package com.velviria.composedialog.core

import com.lxj.xpopup.core.PositionPopupView

/**
 * No addInnerContent override; only showing goes through showComposePopup.
 */
abstract class CPositionPopupView: PositionPopupView(), ComposeExtend {
    override fun showNow() {
        showComposePopup()
    }
}
