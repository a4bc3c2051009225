/*
 * Shows a bitmap in a popup with a share button and a close icon laid over it. The outer Box
 * stacks three children in order: a scrollable column holding the image, the gradient share
 * button, then the close icon, so later children draw above earlier ones. The share button
 * dismisses the popup and then passes the same bitmap to ShareUtil, while the close icon only
 * dismisses.
 */
package com.velviria.base.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R
import com.velviria.base.util.ShareUtil
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.singleClick

/**
 * The title is not a heading: it is used only as the share button's label.
 */
class CommonShareDialog(context: Context, private val title: String, private val bitmap: Bitmap) :
    CCenterPopupView(context) {

    /**
     * Only the bitmap is passed; the other three arguments are null.
     */
    private fun shareBitmap() {
        ShareUtil.shareImage(context, null, null, null, bitmap)
    }

    @Composable
    override fun InitView() {

        // Used in dp both as the button's side insets and as its corner radius. A 25dp radius
        // exceeds half of the 45dp height, so the button ends are fully rounded.
        val margin = 25f
        Box(
            Modifier.width(320.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Has a fixed 550dp height, so an image taller than the viewport scrolls inside it
            // rather than growing the popup.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(550.dp)
                    .padding(5.dp)
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.color_FFF1DB))
            ) {
                // FillWidth scales the bitmap to the column width and keeps its aspect ratio,
                // which is what makes the column's height scroll.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }

            // Overlaps the bottom of the image column instead of sitting below it. graphicsLayer
            // translationY is in pixels, not dp, so the 20-pixel upward lift varies with screen
            // density.
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = margin.dp, end = margin.dp, bottom = 15.dp)
                    .graphicsLayer(translationY = -20f)
                    .height(45.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFDF817A),
                                Color(0xFFAB3634)
                            )
                        ),
                        shape = RoundedCornerShape(margin.dp)
                    )
                    .singleClick {
                        // The popup is dismissed before sharing, so it does not stay open behind
                        // the share flow.
                        dismiss()
                        shareBitmap()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = colorResource(R.color.white),
                    modifier = Modifier,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Drawn last so it stays above the image at the top-right corner.
            Image(
                painter = painterResource(R.drawable.base_dialog_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(22.dp).singleClick {
                        dismiss()
                    }
            )
        }
    }
}
