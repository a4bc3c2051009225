/*
 * Shows a full-screen page with a white top bar titled from the launching intent's "title" extra,
 * and below it the image at the "imageUrl" extra, loaded with Glide. Both extras are read once, at
 * the start of InitView, and passed straight into the composables. The image sits inside a
 * vertically scrolling Box, so the top bar stays in place while a tall image scrolls beneath it.
 * initStatusBar makes the system status bar white with dark icons to match the top bar.
 */
package com.velviria.bazi.bazipan.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.velviria.base.R as BaseR
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.base.BaseLoadingComposeActivity

import resource.ResourceHelper

import statusbar.StatusBarHelper

class PanJiePanHelperResultActivity : BaseLoadingComposeActivity() {

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun InitView() {
        // A missing extra becomes an empty string, so the top bar shows a blank title rather than
        // receiving null.
        val title = intent.getStringExtra("title") ?: ""
        // The empty-string fallback is passed to GlideImage unchanged; nothing here checks that
        // the URL is non-empty.
        val imageUrl = intent.getStringExtra("imageUrl") ?: ""
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top bar sits outside the scrolling Box, so it stays fixed above the image
            // instead of scrolling away with it.
            ComposeTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                bgColor = R.color.white,
                titleColor = ResourceHelper.getColor(R.color.black),
                backResId = BaseR.drawable.base_common_back_with_bg
            )
            // The bottom padding is 0, so the image runs to the lower edge; the 10dp side insets
            // set the width the image is scaled to.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 0.dp)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                // FillWidth scales the image to the Box width and keeps its aspect ratio, so its
                // height follows. For example, a 1000x3000 source on a 360dp-wide Box is about
                // 340dp wide and 1020dp tall, and the extra height is reached by scrolling.
                GlideImage(
                    imageUrl,
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        // These calls run after super, so their color and icon mode are applied after the base
        // class's status-bar setup; white matches the top bar's bgColor.
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        StatusBarHelper.setLightStatusBar(this)
    }
}
