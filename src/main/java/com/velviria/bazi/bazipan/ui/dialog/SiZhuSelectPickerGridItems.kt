/*
 * Fills a lazy grid with one centered, tappable text cell per option, and each tap passes that
 * cell's string to the callback.
 */
package com.velviria.bazi.bazipan.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.bazi.bazipan.R
import oms.mmc.compose.fast.ext.clickNoRepeat

fun LazyGridScope.siZhuSelectPickerItems(
    valueItems: List<String>,
    clickCallback: (String) -> Unit,
) {
    // No key is given, so cells are keyed by position and duplicate strings each get their own
    // cell.
    items(valueItems) { option ->
        SiZhuPickerItem(option, clickCallback)
    }
}

@Composable
fun LazyGridItemScope.SiZhuPickerItem(
    option: String,
    clickCallback: (String) -> Unit,
) {
    // The whole 30 dp full-width cell, not just the text, takes the tap, and each cell captures
    // its own option so a tap reports that string.
    Box(modifier = Modifier.fillMaxWidth().height(30.dp)
        .clickNoRepeat { clickCallback(option) }, contentAlignment = Alignment.Center) {
        Text(option, color = colorResource(R.color.black), fontSize = 15.sp)
    }
}
