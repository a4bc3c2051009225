/*
 * Renders the yearly fortune cells of a lazy grid: invoking an instance with a grid scope adds one
 * cell per entry of yearList, in list order. Each cell is a fixed-height box holding a column of
 * three stacked rows split by the fragment's commonLine: age and year on yearBgColor, the
 * stem-branch text, and a clickable ChangSheng text. The fragment supplies both the separator
 * lines and the click target. The colours, height and colour flag come in through the constructor,
 * so every cell is drawn the same way.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexLiuNianPanSingleYearBean
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import oms.mmc.compose.fast.ext.click

/**
 * Implementing (LazyGridScope) -> Unit lets an instance stand in for a grid content lambda.
 */
internal class LiuNianPanYearContentItems(
    private val yearList: List<VellaVexLiuNianPanSingleYearBean>,
    private val itemHeight: Dp,
    private val lineColor: Color,
    private val yearBgColor: Color,
    private val fragment: PanLiuNianFragment,
    private val textColor: Color,
    private val isShowDaYunLiuNianColor: Boolean,
    ):(LazyGridScope)->Unit {
    override fun invoke(scope: LazyGridScope) {
        // One item per year; the index it is used both to fetch the bean and to decide whether
        // edge lines are drawn.
        scope.items(yearList.size) {
            val panLiuNianPanMonthBean = yearList.get(it)
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight), contentAlignment = Alignment.TopStart) {
                Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // Weights 1.2, 1 and 1 share the height left after the two lines, so the year
                    // row is the tallest: with 64dp left the rows get 24dp, 20dp and 20dp.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1.2f)
                            .background(yearBgColor), contentAlignment = Alignment.TopStart) {
                        Text(
                            text = stringResource(
                                id = R.string.liunian_pan_age_tip,
                                panLiuNianPanMonthBean.getAge(),
                                panLiuNianPanMonthBean.getYear()
                            ),
                            fontSize = 12.sp,
                            color = textColor,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }

                    fragment.commonLine()
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(Color.White), contentAlignment = Alignment.TopStart) {
                        Text(
                            text = PanDataParseUtil.parseGanZhiStrToAnnotatedString(panLiuNianPanMonthBean.getGz(),
                                isShowDaYunLiuNianColor),
                            fontSize = 14.sp,
                            color = textColor,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }

                    fragment.commonLine()
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(Color.White)
                            .click(LiuNianPanYearChangShengClick(panLiuNianPanMonthBean,fragment))
                        , contentAlignment = Alignment.TopStart) {
                        Text(
                            text = panLiuNianPanMonthBean.getChangSheng(),
                            fontSize = 14.sp,
                            color = textColor,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                }

                // Bottom and right edge lines are drawn for every cell except the last: with five
                // years, indices 0 to 3 get them and index 4 does not.
                if(it<yearList.size-1) {
                    Box(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(0.5f.dp)
                        .background(lineColor))

                    Box(modifier = Modifier
                        .align(Alignment.TopEnd)
                        .fillMaxHeight()
                        .width(0.5f.dp)
                        .background(lineColor))
                }
            }
        }
    }

}
