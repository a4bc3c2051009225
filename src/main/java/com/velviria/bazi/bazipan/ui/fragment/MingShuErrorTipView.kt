/*
 * Shows a text tip as one lazy-list item that spans the full width, in 14sp text using the
 * bazi_text_color_333 colour resource.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.bazi.bazipan.R

@Composable
private fun LazyItemScope.mingShuErrorTipView1(tip: String) {
    // The Box fills the row and pads 15dp on every side, and it pins the tip to the top-left. The
    // Text gets an empty Modifier, so the Box alone sets its size and position.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = tip,
            modifier = Modifier,
            color = colorResource(id = R.color.bazi_text_color_333),
            fontSize = 14.sp
        )
    }
}
