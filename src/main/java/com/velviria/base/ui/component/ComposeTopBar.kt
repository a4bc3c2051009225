/*
 * Embeds the library TopBarView in Compose through AndroidView and sets its title, status-bar
 * spacing, colours and back icon inside the factory. A colour of 0 or a back resource of -1 leaves
 * the view's own default in place.
 */
package com.velviria.base.ui.component

import android.content.Context
import android.widget.ImageView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import oms.mmc.fastlist.view.TopBarView

/**
 * 统一标题样式
 */
@Composable
fun ComposeTopBar(
    modifier: Modifier = Modifier,
    title: String,
    needStatusBarHeight: Boolean = false,
    bgColor: Int = 0,
    titleColor: Int = 0,
    backResId: Int = -1,
    backIconClickHandler: (() -> Unit)? = null
) {
    // Settings are applied only in factory, with no update block, so arguments that change after
    // the first composition do not reach the view.
    AndroidView(
        factory = { context: Context ->

            TopBarView(context).apply {
                setTitle(title)
                setNeedStatusBarHeight(needStatusBarHeight)

                if (bgColor != 0) {
                    // bgColor is used as a resource ID, not as a colour value.
                    setBackgroundResource(bgColor)
                }

                if (titleColor != 0) {
                    setTitleColor(titleColor)
                }

                val backIcon = findViewById<ImageView>(oms.mmc.fastlist.R.id.vTopBarBackIcon)
                if (backResId != -1) {
                    backIcon.setImageResource(backResId)
                }
                // A null handler leaves the icon's existing click listener untouched.
                if (backIconClickHandler != null) {
                    backIcon.setOnClickListener(BackIconClickListener(backIconClickHandler))
                }

            }

        },
        modifier = modifier
    )
}
