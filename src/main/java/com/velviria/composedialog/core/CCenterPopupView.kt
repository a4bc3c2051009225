/*
 * Center popup that adds its Compose view to the center container with explicit params, and routes
 * showNow through showComposePopup.
 */
package com.velviria.composedialog.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView

abstract class CCenterPopupView(context: Context) : CenterPopupView(context), ComposeExtend {
    override fun addInnerContent() {
        // Wrap-content and centered, so the Compose content keeps its own size and sits in the
        // middle of the container rather than using the container's default params.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addComposeView(centerPopupContainer, layoutParams)
    }

    override fun showNow() {
        showComposePopup()
    }
}
