/*
 * Two fixed-column grid layouts for the hour detail screen, with user scrolling turned off. Each
 * takes its item height as a plain Float counted in dp. CurrentHourInfoView lays out Triples of
 * title, text and color in two columns with row gaps. HoursView lays out hour labels in four
 * columns and passes each tapped index on through hourChangeCallback. Neither grid sets a fixed
 * height of its own.
 */
package com.velviria.bazi.bazipan.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Public function, separate from the file-private CurrentHourInfoView in
 * BaZiFortuneDailyAllHoursView.kt, which takes a Calendar and an index instead.
 */
@Composable
fun CurrentHourInfoView(
    currentHourGroupList: List<Triple<String, String, Color>>,
    singleItemHeight: Float,
) {
    LazyVerticalGrid(
        modifier = Modifier.fillMaxWidth(),
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(vertical = 10.dp), // 网格上下内边距
        verticalArrangement = Arrangement.spacedBy(20.dp), // 网格单个item行之间内边距
        horizontalArrangement = Arrangement.spacedBy(10.dp), // 网格单个item列之间内边距
        userScrollEnabled = false // 禁止滚动
    ) {
        // The Float height is used as a dp count, so 70f gives 70.dp; the Triple parts go to data,
        // hourTime and color in that order.
        items(currentHourGroupList) { item ->
            showCurrentHourInfoSingleItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(singleItemHeight.dp),
                data = item.first,
                hourTime = item.second,
                color = item.third
            )
        }
    }
}

/**
 * Unlike the grid above, this one sets no spacedBy arrangement, so cells get no gaps from the grid
 * itself.
 */
@Composable
internal fun HoursView(
    tipArray: Array<String>,
    singleItemHeight: Float,
    hourTip: String, // 时间提示
    currentSelectedIndex: Int,
    hourChangeCallback: (Int) -> Unit,
) {
    LazyVerticalGrid(
        modifier = Modifier.fillMaxWidth(),
        columns = GridCells.Fixed(4),
        contentPadding = PaddingValues(vertical = 10.dp),
        userScrollEnabled = false,
    ) {
        // The label is the array entry followed by hourTip; index and currentSelectedIndex are
        // passed through unchanged.
        itemsIndexed(tipArray) { index, item ->
            showHoursSingleHourView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(singleItemHeight.dp),
                data = "$item$hourTip",
                index = index,
                currentSelectedIndex = currentSelectedIndex,
                onIndexChanged = hourChangeCallback
            )
        }
    }
}
