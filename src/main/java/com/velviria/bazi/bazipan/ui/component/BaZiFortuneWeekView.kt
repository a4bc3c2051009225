/*
 * Builds a weekly fortune card from a Calendar and a BaZiWeekFortuneInfoBean. BaZiFortuneWeekView
 * places a title banner over a column that holds a score chart, a summary taken from the first
 * figures entry, and a seven-tab daily section. The banner is drawn last in a Box so it overlaps
 * the top of the column, and the column's top padding leaves room for it. The daily section holds
 * the only local state, a selected day index that starts at calendar.weekdayIndex() and indexes
 * both the tab labels and weekBean.yunShi.
 */
package com.velviria.bazi.bazipan.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.velviria.base.ext.joinLines
import com.velviria.base.ext.scaleDp
import com.velviria.base.ext.weekdayIndex
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiWeekFortuneInfoBean
import com.velviria.bazi.bazipan.view.DailyFortuneWeekChartRectView
import oms.mmc.compose.fast.ext.click
import java.util.Calendar

/**
 * Reads weekBean.figures[0] here and in the score view, so figures must not be empty or
 * composition throws. weekBean.tag becomes the banner subtitle.
 */
@Composable
fun BaZiFortuneWeekView(
    modifier: Modifier,
    calendar: Calendar,
    weekBean: BaZiWeekFortuneInfoBean
) {
    // Box stacks its children, so the title view declared after the Column is painted on top of
    // the Column's upper area.
    Box(
        modifier = modifier
            .background(color = Color(0xFFF3EBDE), shape = RoundedCornerShape(8.dp))
            .padding(bottom = 22.dp)
    ) {
        // The 70dp top padding pushes the score chart down so the banner drawn afterwards does not
        // cover it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 70.dp, end = 15.dp)
        ) {
            //评分
            FortuneWeekScoreView(Modifier.fillMaxWidth(), calendar, weekBean)

            //概述
            FortuneWeekSummaryView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                comment = weekBean.figures[0].comment.joinLines(),
            )

            //每日内容
            FortuneWeekDailyContentView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                calendar,
                weekBean,
            )
        }

        //标题
        FortuneWeekTitleView(Modifier.fillMaxWidth(), comment = weekBean.tag,)
    }
}

/**
 * 每日内容
 */
@Composable
private fun FortuneWeekDailyContentView(
    modifier: Modifier,
    calendar: Calendar,
    weekBean: BaZiWeekFortuneInfoBean
) {
    // remember has no key, so passing a new calendar later does not reset the selection. The day
    // chosen by a tap stays until the composable leaves the composition.
    var selectedDayIndex by remember {
        // The starting value indexes both weekDays and weekBean.yunShi, so it must fall within
        // 0..6.
        mutableIntStateOf(calendar.weekdayIndex())
    }

    val transparent = Color.Transparent
    val white = Color.White

    // The position in this list is the day index shared with weekBean.yunShi. For example, index 2
    // shows bazi_week_days_3 and yunShi[2].content.
    val weekDays = listOf(
        R.string.bazi_week_days_1,
        R.string.bazi_week_days_2,
        R.string.bazi_week_days_3,
        R.string.bazi_week_days_4,
        R.string.bazi_week_days_5,
        R.string.bazi_week_days_6,
        R.string.bazi_week_days_7
    )

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Each pass through the loop emits one weighted tab, so all seven tabs share the row
            // width equally after the fixed gaps.
            weekDays.forEachIndexed { index, dayNameRes ->
                val isSelected = index == selectedDayIndex

                // Only the selected tab gets a white pill. The rest stay transparent over the card
                // background.
                val backgroundColor = if (isSelected) white else transparent
                val textColor = if (isSelected) {
                    Color(0xFF935505)
                } else {
                    colorResource(R.color.bazi_theme_color)
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(5.dp)
                        )
                        .padding(top = 5.dp, bottom = 5.dp)
                        .click {
                            // Writing the state value recomposes this view, which moves the
                            // highlight and swaps the content below to the tapped day.
                            selectedDayIndex = index
                        }
                ) {
                    // The label is shown as stored, so any line break in the string stays in the
                    // tab. The content title below strips newlines from the same resource.
                    Text(
                        text = stringResource(dayNameRes),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 14.sp
                    )
                }

                // Adds a 25dp gap after every tab except the last, which gives six gaps for seven
                // tabs.
                if (index < weekDays.size - 1) {
                    Box(modifier = Modifier.width(25.dp))
                }
            }
        }

        // 内容区
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            // 标题
            Text(
                text = stringResource(weekDays[selectedDayIndex]).replace("\n", ""),
                color = colorResource(R.color.bazi_theme_color),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            // 描述
            val content = weekBean.yunShi[selectedDayIndex].content
            // The text comes from yunShi at the same index as the selected tab, so yunShi needs an
            // entry for every tab index that can be tapped.
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                color = colorResource(R.color.bazi_text_color_333),
                fontSize = 15.sp
            )
        }
    }
}

/**
 * 评分
 */
@Composable
private fun FortuneWeekScoreView(
    modifier: Modifier,
    calendar: Calendar,
    weekBean: BaZiWeekFortuneInfoBean
) {

    // The 3dp padding leaves a thin white border around the hosted chart view.
    Box(
        modifier = modifier
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(3.dp)
    ) {
        // This is read again on each recomposition and passed to the chart.
        val todayIndex = calendar.weekdayIndex()
        //本周运势
        val scores = weekBean.figures[0].scores
        // The factory runs only when the view is first created. The update block calls setData
        // again, so later recompositions with different scores or todayIndex reach the chart.
        AndroidView(
            factory = { context ->
                DailyFortuneWeekChartRectView(context, null).apply {
                    this.setData(scores, todayIndex)
                }
            },
            modifier = Modifier
                .fillMaxWidth(),
            update = { it.setData(scores, todayIndex) },
        )
    }
}

/**
 * 总体概述
 */
@Composable
private fun FortuneWeekSummaryView(modifier: Modifier, comment: String) {
    // The heading comes from a fixed string resource. The body is the comment text that the caller
    // joins from figures[0].
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.bazi_yunshi_week_comment_title),
            color = colorResource(R.color.bazi_theme_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = comment,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            color = colorResource(R.color.bazi_text_color_333),
            fontSize = 15.sp
        )
    }
}

/**
 * Draws the banner image stretched with FillBounds to fill the row. The height is scaled by
 * scaleDp rather than using a plain 57dp.
 */
@Composable
private fun FortuneWeekTitleView(modifier: Modifier, comment: String) {
    Row(
        modifier = modifier
            .height(57.dp.scaleDp())
            .paint(
                painter = painterResource(R.drawable.bazi_fortune_week_title_bg),
                contentScale = ContentScale.FillBounds
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed week title comes first, and the tag text sits 3dp after it on the same row.
        Text(
            text = stringResource(R.string.bazi_yunshi_week_title),
            modifier = Modifier.padding(start = 15.dp),
            color = colorResource(R.color.bazi_text_color_333),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // The tag is shown in a smaller size than the title and is vertically centred with it by
        // the Row's alignment.
        Text(
            text = comment,
            modifier = Modifier.padding(start = 3.dp),
            color = colorResource(R.color.bazi_text_color_333),
            fontSize = 14.sp
        )
    }
}
