/*
 * Renders a horizontally scrolling row of up to ten clickable year cells for the selected cycle,
 * plus a separate title column built from string resources. The row reads its years from
 * selectedDaYun.liuNian and highlights the cell whose year equals selectedYear. Taps only go out
 * through clickYearCallback, so the caller owns the selection and must pass new selectedDaYun or
 * selectedYear values for the highlight to move. The title column always shows one title and, when
 * isShowDetail is true, adds hint texts above, below and under it.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanPanInfoData
import oms.mmc.compose.fast.ext.clickableNoRipple

/**
 * 大运--流年--流年简单列表
 */
@Composable
fun liuNianItemSimpleTableView(
    modifier: Modifier,
    xiPanData: VellaVexDataXiPanPanInfoData,
    selectedDaYun: VellaVexDataDaYunXiaoYunBean?,
    selectedYear: VellaVexDataDaYunXiaoYunBean?,
    clickYearCallback: (VellaVexDataDaYunXiaoYunBean) -> Unit
) {
    // Writes the whole xiaoYun list into the first xiaoYun bean's liuNian on every recomposition.
    // If that bean is later passed as selectedDaYun, the row shows the xiaoYun entries as its
    // years.
    val data = mutableListOf<VellaVexDataDaYunXiaoYunBean>().apply {
        if (xiPanData.xiaoYun.isNotEmpty()) {
            xiPanData.xiaoYun[0].liuNian = xiPanData.xiaoYun
            add(xiPanData.xiaoYun[0])
        }
        for (daYun in xiPanData.daYun) {
            add(daYun)
        }
    }

    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null selectedDaYun, or one without liuNian, leaves the scrolling row empty, with no
        // cells and no dividers.
        val liuNian = selectedDaYun?.liuNian
        if (liuNian != null) {
            // Always lays out 10 columns; missing years become empty boxes
            for (index in 0 until 10) {
                // Only indices 0 to 9 are read. With 7 years, cells 0 to 6 show years and 7 to 9
                // are blank boxes; with 12 years, the last two are never shown.
                if (index < liuNian.size) {
                    // Selection is matched on the year number alone, not on the bean instance, so
                    // any bean with the same year as selectedYear is highlighted.
                    val yearItem = liuNian[index]
                    selectItemCommonSingleItemView(
                        modifier = Modifier
                            .width(scaleDp(40.dp))
                            .fillMaxHeight()
                            .clickableNoRipple {
                                // Passes the bean captured for this column, so each cell reports
                                // its own year even though the lambda is built inside the loop.
                                clickYearCallback.invoke(yearItem)
                            },
                        titleStr = yearItem.year.toString(),
                        bean = yearItem,
                        isSelected = selectedYear != null && yearItem.year == selectedYear.year
                    )
                } else {
                    // The filler takes the width of a year cell so a short year list still
                    // fills all 10 columns.
                    Box(modifier = Modifier
                        .fillMaxHeight()
                        .width(scaleDp(40.dp)))
                }

                // A 0.5dp divider follows every column, including the blank fillers and the last
                // one. Ten dividers are always drawn, so the row is 10 × (scaleDp(40.dp) + 0.5dp)
                // wide.
                commonLine(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(0.5.dp)
                )
            }
        }
    }
}

/**
 * 大运--流年--标题
 */
@Composable
fun liuNianItemTitleView(
    modifier: Modifier,
    isShowDetail: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With isShowDetail false, only the weighted middle column with the single title is drawn.
        if (isShowDetail) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) on the Text overrides the Box's TopStart contentAlignment, so the
                // tip is centered horizontally.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.pan_dayun_liunian_start_tip),
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_999),
                    fontSize = 11.sp
                )
            }
        }
        // weight(1f) gives this column all the height the optional top and bottom tips leave free,
        // and Arrangement.Center keeps the title vertically centered in that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.pan_dayun_liunian_liunian_title_with_enter),
                color = colorResource(id = com.velviria.base.R.color.black),
                fontSize = 15.sp
            )

            if (isShowDetail) {
                Text(
                    modifier = Modifier.padding(top = 3.dp),
                    text = stringResource(id = R.string.pan_dayun_liunian_xiaoyun_title),
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_999),
                    fontSize = 11.sp
                )
            }
        }
        if (isShowDetail) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp), contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.pan_dayun_liunian_end_tip),
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_999),
                    fontSize = 11.sp
                )
            }
        }
    }
}
