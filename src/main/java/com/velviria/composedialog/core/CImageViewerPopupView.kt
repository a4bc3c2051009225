package com.velviria.composedialog.core

import com.lxj.xpopup.core.ImageViewerPopupView

/**
 * No addInnerContent override, so this class attaches no Compose view.
 */
abstract class CImageViewerPopupView : ImageViewerPopupView(), ComposeExtend {
    override fun showNow() {
        showComposePopup()
    }
}
