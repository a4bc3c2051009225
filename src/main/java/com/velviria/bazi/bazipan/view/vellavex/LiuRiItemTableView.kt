/*
 * Draws one row of a day chart: a fixed title cell on the left, a horizontally scrollable strip of
 * day cells built from currentMonthDayList, and a shadow image below. The caller owns the
 * selection. It passes currentSelectedDay in and gets taps back through clickDayCallback, so the
 * highlight moves only when the caller recomposes with a new selected day.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataLiuYueOrDayItemBean
import oms.mmc.compose.fast.ext.onClick

@Composable
fun LiuRiItemTableView(
    modifier: Modifier,
    currentMonthDayList: List<VellaVexDataLiuYueOrDayItemBean>,
    currentSelectedDay: VellaVexDataLiuYueOrDayItemBean? = null,
    clickDayCallback: (VellaVexDataLiuYueOrDayItemBean) -> Unit
) {

    val blackColor = colorResource(com.velviria.base.R.color.black)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row has a fixed scaleDp(100.dp) height, and every child uses fillMaxHeight, so the
        // title, the dividers and the day cells all share that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(scaleDp(100.dp))
                .background(colorResource(R.color.white)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 here against weight 10 on the scroll box splits the width left after the
            // divider 1:10. For a 330.5dp row, that gives 30dp for the title and 300dp for the
            // days.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.pan_dayun_liunian_liuri_title_with_enter),
                    modifier = Modifier,
                    color = blackColor,
                    fontSize = 15.sp
                )
            }

            commonLine(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(0.5f.dp)
            )

            Box(
                modifier = Modifier
                    .weight(10f)
                    .fillMaxHeight()
                    .horizontalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                // Inside horizontalScroll the width is unbounded, so this row grows to fit its
                // children. Each day adds scaleDp(32.dp) plus a 0.5dp divider, and the strip
                // scrolls once that total exceeds the box.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    currentMonthDayList.forEach {
                        // Selection is matched by index, not by object identity, so a bean from
                        // another list instance with the same index still highlights. Null
                        // highlights nothing, and duplicate indices would highlight several cells.
                        val isSelected = currentSelectedDay != null && it.index == currentSelectedDay.index
                        selectItemCommonSingleItemView(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(scaleDp(32.dp))
                                .onClick {
                                    // Only reports the tapped bean. The highlight does not change
                                    // until the caller passes it back as currentSelectedDay.
                                    clickDayCallback.invoke(it)
                                },
                            titleStr = it.timeValue1,
                            bean = it,
                            isSelected = isSelected
                        )

                        // A divider follows every cell, including the last one.
                        commonLine(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(0.5f.dp)
                        )
                    }
                }
            }
        }

        // The shadow scales to the full width and sits under the row, outside the scroll area, so
        // it stays fixed while the days scroll.
        Image(
            painter = painterResource(id = R.drawable.pan_line_split_shadow),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

    }
}
