/*
 * Holds two internal composable wrappers that forward all their arguments, unchanged and in the
 * same order, to HoursSingleHourView and CurrentHourInfoSingleItemView, keeping no state of their
 * own and adding no layout around them.
 */
package com.velviria.bazi.bazipan.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * 时辰网格中的单个时辰格（选中时高亮），点击回报其序号
 */
@Composable
internal fun showHoursSingleHourView(
    modifier: Modifier,
    data: String,
    index: Int,
    currentSelectedIndex: Int,
    onIndexChanged: (Int) -> Unit,
) {
    HoursSingleHourView(modifier, data, index, currentSelectedIndex, onIndexChanged)
}

/**
 * 当前时辰信息网格中的一格：上方标题，下方内容
 */
@Composable
internal fun showCurrentHourInfoSingleItemView(
    modifier: Modifier,
    data: String,
    hourTime: String,
    color: Color,
) {
    CurrentHourInfoSingleItemView(modifier, data, hourTime, color)
}
