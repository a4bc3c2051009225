/*
 * Image viewer popup that keeps its inherited content and only routes showNow through
 * showComposePopup.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.ImageViewerPopupView

abstract class CImageViewerPopupView(context: Context) : ImageViewerPopupView(context), ComposeExtend {
    override fun showNow() {
        showComposePopup()
    }
}
