/*
 * Compose-based centered popup that shows one guide image filling a fixed-width box. A tap
 * anywhere on the box closes the popup and then runs clickCallback, so the caller's reaction
 * follows the dismiss call.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velviria.bazi.bazipan.R
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.onClick

class MingShuGuideCommentDialog(
    context: Context,
    private val clickCallback: () -> Unit
) : CCenterPopupView(context) {

    @Composable
    override fun InitView() {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .width(300.dp)
                .onClick { dismiss(); clickCallback() }
        ) {
            Image(
                painter = painterResource(R.drawable.mingshu_guide_comment_dialog_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.843f),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
