/*
 * Lays out a year table for a BaZi chart as a row of columns: one for the xiaoYun run when it has
 * entries, then one per daYun entry. Each column shows its start year, up to ten stem-branch cells
 * for its liuNian years, and an end year, with a thin divider after it. The caller supplies the
 * selection, and the cell whose year equals selectedYear is shaded and bold. Tapping a cell
 * reports its year through clickYearCallback and may also report the column containing that year
 * through updateDaYunWithoutResetYearCallback. At a large font scale the row scrolls sideways and
 * its columns have a fixed width.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R
import com.velviria.base.ext.scaleDp
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanPanInfoData
import oms.mmc.compose.fast.ext.click

private
typealias Bean = VellaVexDataDaYunXiaoYunBean

/**
 * Column height is split by weight: the header, ten year slots and the footer each take weight 1,
 * giving twelve equal rows. With null liuNian, only the header and footer share the height.
 */
@Composable
fun liuNianItemFullTableView(
    modifier: Modifier,
    xiPanData: VellaVexDataXiPanPanInfoData,
    selectedDaYun: Bean?,
    selectedYear: Bean?,
    clickYearCallback: (Bean) -> Unit,
    updateDaYunWithoutResetYearCallback: (Bean) -> Unit,
) {

    // Rebuilt on every recomposition. The first xiaoYun bean becomes the xiaoYun column's head and
    // its liuNian is overwritten with the whole xiaoYun list, so that column's cells are the
    // xiaoYun entries. An empty xiaoYun adds no column.
    val allYunList = arrayListOf<Bean>().also { list ->
        xiPanData.xiaoYun.takeIf { it.isNotEmpty() }?.let { sourceData ->
            val firstItem = sourceData[0]
            firstItem.liuNian = xiPanData.xiaoYun
            list.add(firstItem)
        }
        list.addAll(xiPanData.daYun)
    }

    val dataSourceColor = colorResource(R.color.black)

    // This one check sets both the row's scroll modifier and each column's width, so the two
    // always change together.
    val isLargeFontScale = FontScaleUtil.isLargeFontScale()

    // 动态添加滚动行为，当字体缩放为大图时
    val dynamicScrollModifier = when {
        isLargeFontScale ->
            Modifier.horizontalScroll(rememberScrollState())

        else -> Modifier
    }

    // 子项外层嵌套 Row
    Row(
        modifier = modifier
            .then(dynamicScrollModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        allYunList.forEachIndexed { columnIndex, columnBean ->
            val fillItemModifier = when {
                // A scrolling row gives each column a fixed scaled width. Otherwise weight(1f)
                // divides the row's width evenly among all columns.
                isLargeFontScale ->
                    Modifier
                        .fillMaxHeight()
                        .width(scaleDp(40.dp))

                else -> Modifier
                    .fillMaxHeight()
                    .weight(1f)
            }
            Column(
                modifier = fillItemModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "${columnBean.year}",
                        color = dataSourceColor,
                        fontSize = 12.sp,
                        modifier = Modifier,
                    )
                }

                // Stays 10 when liuNian is null, so no year cells are drawn and the footer shows
                // year + 9.
                var size = 10
                columnBean.liuNian?.let { yearList ->
                    size = yearList.size

                    // There are always ten slots so that rows line up across columns. A column
                    // with 7 liuNian years draws 7 cells and 3 empty boxes.
                    repeat(10) { i ->
                        if (i < yearList.size) {
                            // Only the year is compared, so a matching year is highlighted in
                            // whichever column holds it.
                            val isCurrentSelection = selectedYear?.let { selected ->
                                yearList[i].year == selected.year // 判断当前流年是否被选中
                            } ?: false
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .let {
                                        when (isCurrentSelection) {
                                            true -> it.background(colorResource(id = R.color.base_color_ddd))
                                            else -> it
                                        }
                                    }
                                    .click {
                                        clickYearCallback(yearList[i])
                                        // The clicked year is checked against selectedDaYun's year
                                        // and size. With a start of 1990 and a size of 10,
                                        // 1990–1999 is in range, so clicking 1995 stops here and
                                        // clicking 2003 goes on to the search below.
                                        selectedDaYun?.run {

                                            val shouldUpdate =
                                                yearList[i].year < year || yearList[i].year >= year + size
                                            if (shouldUpdate) {
                                                for (bean in allYunList) {
                                                    // A column matches when the year lies in [bean.year,
                                                    // bean.year + liuNian count). A column without
                                                    // liuNian spans zero years and never matches. In the
                                                    // example, the column starting at 2000 with ten
                                                    // years receives 2003. Every matching column gets
                                                    // the callback, not just the first.
                                                    if (yearList[i].year >= bean.year && yearList[i].year < bean.year + (bean.liuNian?.size
                                                            ?: 0)
                                                    ) {
                                                        updateDaYunWithoutResetYearCallback(bean)
                                                    }
                                                }
                                            }
                                        }
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // The result is drawn only when it is a String or an
                                // AnnotatedString. Otherwise the cell stays blank.
                                val sequence = buildValueSequence(yearList[i].tianGan, yearList[i].diZhi, false)
                                val fontWeight = when (isCurrentSelection) {
                                    true -> FontWeight.Bold
                                    else -> FontWeight.Normal
                                }
                                when (sequence) {
                                    is String -> Text(
                                        text = sequence,
                                        color = dataSourceColor,
                                        fontSize = 12.sp,
                                        modifier = Modifier,
                                        fontWeight = fontWeight
                                    )

                                    is AnnotatedString -> Text(
                                        text = sequence,
                                        color = dataSourceColor,
                                        fontSize = 12.sp,
                                        modifier = Modifier,
                                        fontWeight = fontWeight
                                    )

                                    else -> {}
                                }
                            }
                        } else {
                            // The empty slot keeps its weight so the footer stays in the last row.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            )
                        }
                    }
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The end year is the start year plus the cell count minus one: 1990 with 10
                    // years shows 1999, and with 7 years shows 1996.
                    Text(
                        text = "${columnBean.year + (size - 1)}",
                        color = dataSourceColor,
                        fontSize = 12.sp,
                        modifier = Modifier

                    )
                }
            }

            // Drawn after every column, including the last one.
            commonLine(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(0.5f.dp)  // 竖直分割线，宽度 0.5
            )
        }
    }
}
