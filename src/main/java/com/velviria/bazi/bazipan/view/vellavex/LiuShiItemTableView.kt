/*
 * Renders a single row of hour entries for one day: a fixed title cell on the left and a
 * scrollable strip with one cell per bean on the right. The caller owns the selection, and a cell
 * is highlighted when its index matches currentSelectedHour. Taps only report the tapped bean
 * through clickHourCallback, so the highlight moves only when the caller recomposes with a new
 * selected bean.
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

// Liu shi table: a title cell, a divider and a horizontally scrolling strip of
// selectable hour cells, followed by a shadow image below.
@Composable
fun LiuShiItemTableView(
    modifier: Modifier,
    currentDayHourList: List<VellaVexDataLiuYueOrDayItemBean>?,
    currentSelectedHour: VellaVexDataLiuYueOrDayItemBean? = null,
    clickHourCallback: (VellaVexDataLiuYueOrDayItemBean) -> Unit) {
    val textColor = colorResource(com.velviria.base.R.color.black)
    Column(modifier) {
        // The row has a fixed height of scaleDp(100.dp), and every child uses fillMaxHeight, so
        // the title, dividers and hour cells all share that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(scaleDp(100.dp))
                .background(colorResource(R.color.white)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The divider is a fixed 0.5dp wide and the weights split the rest 1:10; for example,
            // with 330dp left, the title gets 30dp and the strip gets 300dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.pan_dayun_liunian_liushi_title_with_enter),
                    modifier = Modifier,
                    color = textColor,
                    fontSize = 15.sp
                )
            }
            commonLine(Modifier.fillMaxHeight().width(0.5.dp))

            // Each cell takes scaleDp(40.dp) plus a 0.5dp divider, so once their total exceeds the
            // strip's width the row scrolls instead of shrinking the cells; rememberScrollState
            // keeps the offset across recompositions.
            Row(
                modifier = Modifier
                    .weight(10f)
                    .fillMaxHeight()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null or empty list leaves the strip blank while the title and divider still
                // show; a null selection highlights nothing, and duplicate indexes would highlight
                // every match.
                currentDayHourList?.forEach { item ->
                    val selected = currentSelectedHour != null && item.index == currentSelectedHour.index
                    selectItemCommonSingleItemView(
                        modifier = Modifier.fillMaxHeight().width(scaleDp(40.dp)).onClick { clickHourCallback.invoke(item) },
                        titleStr = item.timeValue1,
                        bean = item,
                        isSelected = selected
                    )
                    // A divider follows every cell, including the last one.
                    commonLine(Modifier.fillMaxHeight().width(0.5.dp))
                }
            }
        }
        // The shadow image is stretched to the full width with FillWidth and has an empty content
        // description.
        Image(
            painterResource(R.drawable.pan_line_split_shadow), "",
            Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth
        )
    }
}
