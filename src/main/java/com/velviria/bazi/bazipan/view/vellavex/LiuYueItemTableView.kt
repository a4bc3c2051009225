/*
 * Draws a white strip of fixed height holding a title cell, a thin divider and a horizontally
 * scrolling row of month cells, with a full-width shadow image underneath. The caller supplies the
 * month list and the current selection, and each bean becomes one cell whose two-line text and
 * highlight come from that bean. The composable keeps no selection state of its own, so a cell's
 * highlight changes only when the caller passes a different currentSelectedMonth after the click
 * callback fires.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.Image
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

// Month table: a title cell on the left and a horizontally scrollable row of clickable month cells.
@Composable
fun LiuYueItemTableView(
    modifier: Modifier,
    currentYearMonthList: List<VellaVexDataLiuYueOrDayItemBean>?,
    currentSelectedMonth: VellaVexDataLiuYueOrDayItemBean? = null,
    clickMonthCallback: (VellaVexDataLiuYueOrDayItemBean) -> Unit,
) {
    // The caller's modifier is chained onto an empty Modifier, so its size and padding apply to
    // the whole column, shadow image included.
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(scaleDp(110.dp))
                .background(colorResource(R.color.white)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // Weights share the width left after the 0.5dp divider in an 1:10 ratio: on a 360dp
            // row the title gets about 32.7dp and the scroll area about 327dp.
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.pan_dayun_liunian_liuyue_title_with_enter),
                    modifier = Modifier,
                    color = colorResource(com.velviria.base.R.color.black),
                    fontSize = 15.sp,
                )
            }
            commonLine(
                Modifier
                    .fillMaxHeight()
                    .width(0.5f.dp)
            )
            // The scroll state is remembered here, so the scroll offset survives recomposition
            // even when the month list changes.
            Row(
                modifier = Modifier
                    .weight(10.0f)
                    .fillMaxHeight()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null list leaves the scroll area empty, while the title and divider still
                // show.
                currentYearMonthList?.forEach { bean2 ->
                    val text = bean2.timeValue1 + "\n" + bean2.timeValue2
                    // Cells are matched by index, not by object equality, and a null selection
                    // highlights no cell.
                    val showBg = if (currentSelectedMonth != null) {
                        bean2.index == currentSelectedMonth.index
                    } else {
                        false
                    }

                    // Each cell has a fixed scaled width, so a long list runs wider than the
                    // weighted area and scrolls.
                    selectItemCommonSingleItemView(
                        Modifier
                            .fillMaxHeight()
                            .width(scaleDp(40.dp))
                            .onClick { clickMonthCallback.invoke(bean2) }, text, bean2, showBg
                    )
                    // A divider follows every cell, the last one included.
                    commonLine(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(0.5f.dp)
                    )
                }
            }
        }
        // The shadow sits below the row and is stretched to the full width, with an empty content
        // description.
        Image(
            painter = painterResource(id = R.drawable.pan_line_split_shadow),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

    }
}
