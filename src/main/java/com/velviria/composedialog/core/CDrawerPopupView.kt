/*
 * Drawer popup that adds its Compose view to the drawer content container, then sizes it from the
 * popup's width settings, and shows through showComposePopup.
 */
package com.velviria.composedialog.core

import android.content.Context
import android.view.ViewGroup
import com.lxj.xpopup.core.DrawerPopupView
import kotlin.math.min

abstract class CDrawerPopupView(context: Context) : DrawerPopupView(context), ComposeExtend {

    override fun addInnerContent() {
        val composeView = addComposeView(drawerContentContainer)
        // Without layout params from addView there is nothing to resize, so the content keeps its
        // default size.
        val layoutParams = composeView.layoutParams ?: return
        // Drawer content fills the height; width follows the popup's configured width and max width
        popupInfo?.let {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            if (popupWidth > 0) {
                layoutParams.width = popupWidth
            }
            // For example, popupWidth 400 and maxWidth 300 give min(400, 300) = 300; with
            // popupWidth 0 the width from addView is kept before the cap.
            if (maxWidth > 0) layoutParams.width = min(layoutParams.width, maxWidth)
            composeView.layoutParams = layoutParams
        }
    }

    override fun showNow() {
        showComposePopup()
    }
}
