/*
 * Draws a selector for the detailed pan: a fixed-height top row with a title and switch column,
 * then horizontally scrolling columns for the first xiaoYun entry followed by every daYun entry,
 * and below it a liunian row whose height and table depend on the switch. The switch state is held
 * locally in isShowDetailYearList. Selection is not: selectedDaYun and selectedYear come from the
 * caller and only drive highlighting, while clicks go straight to the callbacks. The caller must
 * pass updated selections back in for the highlight to move. commonLine supplies the thin dividers
 * between columns.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanPanInfoData
import com.velviria.bazi.bazipan.bean.SingleValueBean
import analytics.EventTracker
import oms.mmc.compose.fast.ext.onClick

/**
 * Returns a String or an AnnotatedString, and the caller's when on the result depends on that
 * split: a String when at most one bean is present, an AnnotatedString when both are.
 */
private fun buildValueSequence(
    singleValue: SingleValueBean?,
    subValue: SingleValueBean?,
    reverse: Boolean
): CharSequence {
    // With neither bean there is nothing to show, so an empty String keeps the column but draws no
    // text.
    if (singleValue == null && subValue == null) {
        return ""
    } else if (singleValue == null || subValue == null) {
        // Only one bean is present here, so its value is shown on a single line, or "" if that
        // value is null.
        return "${singleValue?.value ?: subValue?.value ?: ""}"
    } else if (reverse) {
        // With reverse set, subValue goes on the first line and singleValue on the second.
        return buildAnnotatedString {
            append((subValue.value))
            append("\n")
            append((singleValue.value))
        }
    } else {
        // Default order puts singleValue on top, e.g. values A and B give "A\nB".
        return buildAnnotatedString {
            append((singleValue.value))
            append("\n")
            append((subValue.value))
        }
    }
}

@Composable
fun XiPanDaYunLiuNianSelectView(
    modifier: Modifier,
    xiPanData: VellaVexDataXiPanPanInfoData,
    selectedDaYun: VellaVexDataDaYunXiaoYunBean?,
    selectedYear: VellaVexDataDaYunXiaoYunBean?,
    clickDaYunCallback: (VellaVexDataDaYunXiaoYunBean) -> Unit,
    clickYearCallback: (VellaVexDataDaYunXiaoYunBean) -> Unit,
    updateDaYunWithoutResetYearCallback: (VellaVexDataDaYunXiaoYunBean) -> Unit
) {
    val commonColor = colorResource(id = com.velviria.base.R.color.base_text_color_333)
    val commonBlakColor = colorResource(id = com.velviria.base.R.color.black)
    // The vertical divider fills the parent's height at 0.5dp wide, and commonLineHMod is the
    // horizontal counterpart.
    val commonLineVMod = Modifier
        .fillMaxHeight()
        .width(0.5.dp)
    val commonLineHMod = Modifier
        .fillMaxWidth()
        .height(0.5.dp)

    // This uses plain remember, so the switch falls back to off whenever this view leaves
    // composition or the activity is recreated.
    var isShowDetailYearList by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(scaleDp(95.dp))
                .background(colorResource(id = R.color.white)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            commonLine(commonLineVMod)
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.pan_dayun_liunian_dayun_title_with_enter),
                    modifier = Modifier ,
                    color = commonColor,
                    fontSize = 13.sp
                )
                val flag = isShowDetailYearList
                // Toggling reports an event first and then flips isShowDetailYearList. That
                // recomposes the lower row with a new height and a different table.
                Switch(
                    checked = flag,
                    onCheckedChange = {
                        EventTracker.report("")
                        isShowDetailYearList = it
                    },
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .scale(0.7f),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = com.velviria.base.R.color.white),
                        checkedTrackColor = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                        checkedTrackAlpha = 1f,
                        uncheckedThumbColor = colorResource(id = com.velviria.base.R.color.base_text_color_999),
                        uncheckedTrackColor = colorResource(id = com.velviria.base.R.color.base_color_ccc),
                        uncheckedTrackAlpha = 1f
                    ),
                )
            }
            commonLine(commonLineVMod)
            val xiaoyun = xiPanData.xiaoYun
            val daYunList = xiPanData.daYun
            // The first xiaoYun entry, if there is one, leads the list and all daYun entries
            // follow. For example, 3 xiaoYun and 8 daYun entries give 9 columns.
            val dayunItemList = mutableListOf<VellaVexDataDaYunXiaoYunBean>()
            if (xiaoyun.isNotEmpty()){
                dayunItemList.add(xiaoyun[0])
            }
            dayunItemList.addAll(daYunList)
            // The weight equals the column count against the title column's weight of 1, so 9
            // columns take 9/10 of the width left after the dividers. Each column is a fixed
            // scaled 40dp, and the row scrolls horizontally when they do not fit.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(dayunItemList.size.toFloat())
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                dayunItemList.forEach { item ->
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(scaleDp(40.dp))
                            .onClick {
                                // Only the callback is invoked here. The highlight changes only
                                // when the caller passes a new selectedDaYun back in.
                                clickDaYunCallback(item)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Year and age are stacked on two lines, and maxLines keeps the cell
                            // to those two lines.
                            Text(
                                text = StringBuilder().append("${item.year}").append("\n").append("${item.age}").toString(),
                                modifier = Modifier,
                                color = commonBlakColor,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                maxLines = 2
                            )
                        }
                        commonLine(commonLineHMod)
                        // The lower part is weighted 1.15 against 1 for the year part, so it gets
                        // a bit more of the column height.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1.15f).let { rowModifier ->
                                    if (selectedDaYun != null && item.year == selectedDaYun.year) {
                                        // Matching is by year only, so any column whose year
                                        // equals selectedDaYun.year is highlighted.
                                        rowModifier.background(
                                            colorResource(id = com.velviria.base.R.color.base_color_ddd)
                                        )
                                    } else rowModifier
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            //天干地支
                            val ganZhiText = buildValueSequence(item.tianGan, item.diZhi, false)
                            //主星
                            val zhuxing = item.shiShen.subValue
                            //藏干
                            val zhiShenValue1 = item.zhiShen[0].subValue
                            //二星
                            val supText = StringBuilder()
                                .append(zhuxing)
                                .append("\n")
                                .append("${zhiShenValue1}")
                            //绘制文字
                            when (ganZhiText) {
                                is String -> {
                                    Text(
                                        text = ganZhiText,
                                        modifier = Modifier,
                                        color = commonBlakColor,
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }

                                is AnnotatedString -> {
                                    // Both branches use the same style. The split exists only
                                    // because Text has separate overloads for String and
                                    // AnnotatedString.
                                    Text(
                                        text = ganZhiText,
                                        modifier = Modifier,
                                        color = commonBlakColor,
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                            // Shows the main star over the first zhiShen entry's subValue. Reading
                            // zhiShen[0] requires every item to have at least one zhiShen entry.
                            Text(
                                text = supText.toString(),
                                modifier = Modifier,
                                color = colorResource(id = com.velviria.base.R.color.color_F24A3E),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    // A divider follows every column, including the last, so the scrolling strip
                    // always ends with a line.
                    commonLine(commonLineVMod)
                }
            }
        }
        Image(
            painter = painterResource(id = R.drawable.pan_line_split_shadow),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The lower row is 92dp normally and 276dp when the detailed year list is shown, both
        // scaled by scaleDp.
        val baseHeight = scaleDp(if (isShowDetailYearList) 276.dp else 92.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .height(baseHeight)
                .background(colorResource(id = R.color.white)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            commonLine(commonLineVMod)
            // The title gets weight 1 against the table's 10, so it takes 1/11 of the width left
            // after the dividers.
            liuNianItemTitleView(modifier = Modifier
                .fillMaxHeight()
                .weight(1f), isShowDetail = isShowDetailYearList)
            commonLine(commonLineVMod)
            if (isShowDetailYearList) {
                // Only the full table also receives updateDaYunWithoutResetYearCallback. The
                // simple table is given just the year click callback.
                liuNianItemFullTableView(
                    Modifier
                        .fillMaxHeight()
                        .weight(10f),
                    xiPanData,
                    selectedDaYun,
                    selectedYear,
                    clickYearCallback,
                    updateDaYunWithoutResetYearCallback
                )
            } else {
                liuNianItemSimpleTableView(
                    Modifier
                        .fillMaxHeight()
                        .weight(10f),
                    xiPanData,
                    selectedDaYun,
                    selectedYear,
                    clickYearCallback
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.pan_line_split_shadow),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}
/**
 * Draws a box filled with the divider colour. It has no size of its own, so the passed modifier
 * must give it a width and height.
 */
@Composable
internal fun commonLine(modifier: Modifier) {
    Box(
        modifier = Modifier
            .then(modifier)
            .background(colorResource(id = R.color.base_libbase_bg_line))
    )
}
