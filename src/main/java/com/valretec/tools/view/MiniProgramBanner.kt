/*
 * Shows a full-width banner image; a tap on it opens the mini program through MiniProgramManager
 * with the current Android context.
 */
package com.valretec.tools.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.valretec.tools.R
import com.velviria.base.util.MiniProgramManager

/**
 * The tools pages' bottom banner; a tap opens the app's mini program.
 */
@Composable
fun MiniProgramBanner(modifier: Modifier = Modifier) {
    // Read during composition, because the click lambda runs outside composition and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    // FillWidth scales the image to the width the modifier gives and keeps its aspect ratio, so
    // the height follows.
    Image(
        painter = painterResource(id = R.drawable.alc_mini_program_banner),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = modifier.clickable { MiniProgramManager.getInstance().open(context) }
    )
}
