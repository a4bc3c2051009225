/*
 * Fills a lazy grid with one cell per xiaoYun entry of the pan data, showing the entry's year
 * above its tgdz text as rendered by PanDataParseUtil. Each cell's height is read from a shared
 * Ref.FloatRef when the cell composes, so whoever owns that ref must set it before the grid draws.
 * Every cell except the last also draws a thin bottom divider and a thin right divider in
 * lineColor.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R
import com.velviria.bazi.bazipan.bean.VellaVexDaYunPanData
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import kotlin.jvm.internal.Ref

/**
 * Works as the content lambda of a lazy grid, and isShowDaYunLiuNianColor is passed unchanged to
 * PanDataParseUtil when the tgdz text is built.
 */
class XiaoYunGridContent(
    private val panData: VellaVexDaYunPanData,
    private val itemHeight: Ref.FloatRef,
    private val lineColor: Color,
    private val isShowDaYunLiuNianColor: Boolean
) : Function1<LazyGridScope, Unit> {
    override fun invoke(gridScope: LazyGridScope) {
        // itemsIndexed provides the index that the last-cell check below needs, and an empty
        // xiaoYun list adds no cells at all.
        gridScope.itemsIndexed(panData.xiaoYun) { index, xiaoYunBean ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight.element.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The column is centred inside the fixed-height box, so the year and tgdz lines
                // stay stacked in the middle of the cell.
                Column(
                    modifier = Modifier.align(alignment = Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = xiaoYunBean.year.toString(),
                        color = colorResource(id = R.color.base_text_color_333),
                        fontSize = 12.sp,
                    )
                    // The 3 dp top padding separates this line from the year text above it.
                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = PanDataParseUtil.parseGanZhiStrToAnnotatedString(xiaoYunBean.tgdz, isShowDaYunLiuNianColor),
                        color = colorResource(id = R.color.base_text_color_333),
                        fontSize = 14.sp
                    )
                }

                // For example, with 5 entries, indices 0 to 3 each get a bottom divider and a
                // right divider, while index 4 gets neither.
                if (index < panData.xiaoYun.size - 1) {
                    //下方水平线条
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(lineColor)
                    )

                    //右侧垂直线条
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .fillMaxHeight()
                            .width(0.5.dp)
                            .background(lineColor)
                    )
                }
            }
        }
    }
}
