/*
 * Draws the copy icon shown inline after a text column; tapping it puts the text on the clipboard,
 * with a title line in front when one is given.
 */
package com.velviria.bazi.bazipan.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velviria.base.util.ClipboardUtil
import com.velviria.bazi.bazipan.R
import oms.mmc.compose.fast.ext.click

/**
 * 文案列的复制按钮
 */
@Composable
fun ComposeTextInlineImageContent(content: String, extraCopyTitle: String?) {
    Image(
        painterResource(id = R.drawable.bazi_common_content_copy_btn),
        contentDescription = "",
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 3.dp)
            .click {
                // A null or empty title copies the content alone; title "A" with content "B"
                // copies "A：", a newline, then "B".
                ClipboardUtil.copyToClipboard(if (extraCopyTitle.isNullOrEmpty()) content else "$extraCopyTitle：\n$content")
            },
        contentScale = ContentScale.FillBounds
    )
}
