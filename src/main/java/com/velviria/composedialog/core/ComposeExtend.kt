package com.velviria.composedialog.core

import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lxj.xpopup.core.BasePopupView
import popup.PopupFactory as PopupDialogs

/**
 * Mix-in for popup views whose body is InitView() inside a styled Surface.
 */
interface ComposeExtend {

    // Shows the given popup view through a new popup builder
    fun BasePopupView.showComposePopup() {
        // Each call builds a fresh builder with isDestroyOnDismiss(true).
        PopupDialogs.Builder(context).isDestroyOnDismiss(true).asCustom(this).show()
    }

    @Composable
    fun InitView()

    fun addComposeView(layout: ViewGroup, layoutParams: ViewGroup.LayoutParams? = null): ComposeView {
        val composeView = ComposeView(layout.context).also { composeView ->
            composeView.setContent {
                // Corner and color come from the overridable properties, by default 2.dp and
                // transparent.
                Surface(shape = RoundedCornerShape(backGroundCorner), color = backGroundColor) {
                    InitView()
                }
            }
        }
        // Null params leave the container's default layout params in use.
        if (layoutParams == null) layout.addView(composeView) else layout.addView(composeView, layoutParams)
        // The popup's data is set up once its content is in place.
        setData()
        // Runs after the view is added to the layout, before it is returned.
        onComposeAdded()
        return composeView
    }

    fun onComposeAdded() {}

    /** Sets up the popup's data (observers, listeners) once its content view is added. */
    fun setData() {}

    val backGroundCorner: Dp
        get() = 2.dp

    val backGroundColor: Color
        get() = Color.Transparent
}
