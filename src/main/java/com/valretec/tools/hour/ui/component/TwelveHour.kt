/*
 * Builds the Compose cards of a twelve-hour screen. A date card shows solar, lunar and four-pillar
 * text. A time card shows a header, a divider, a network image and text about a time range. Each
 * text is read from an optional TwelveHourViewModel through byObserveAsState and falls back to a
 * fixed sample string when no view model is passed, as in the previews. Countdown keeps the
 * milliseconds since local midnight in Compose state, and a LaunchedEffect keyed on that value
 * rewrites it after each wait, so each write relaunches the effect and recomposes the caller's
 * lambda with two-digit hour, minute and second strings.
 */
package com.valretec.tools.hour.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.valretec.tools.R
import com.valretec.tools.hour.viewmodel.TwelveHourViewModel

import java.util.Calendar
import java.util.GregorianCalendar

import kotlinx.coroutines.delay

import oms.mmc.compose.fast.ext.byObserveAsState

/**
 * Recomposes content with the local clock time as zero-padded strings; the state below lives as
 * long as this call stays in the composition, and the caller supplies all layout.
 */
@Composable
fun Countdown(
    content: @Composable (
        hour: String, minute: String, second: String
    ) -> Unit
) {
    /**
     * 当天0点的时间戳
     */
    var todayTimeInMillis by remember {
        // Midnight is first taken from the day of first composition and kept by remember. Each
        // tick takes it again, so a new day measures from its own midnight.
        mutableStateOf(midnightOf(Calendar.getInstance()))
    }

    /**
     * 当前时刻从当天0点开始的时间差
     */
    var currentTime by remember { mutableStateOf(System.currentTimeMillis() - todayTimeInMillis) }

    /**
     * 是否为首次计时
     */
    var isFirst by remember { mutableStateOf(true) }

    //拆分出时、分、秒的十位和个位
    val hour = currentTime / 1000 / 3600 / 10 to currentTime / 1000 / 3600 % 10
    // Worked example: currentTime 45,296,000 ms is 45,296 s, so the hour line above gives 45,296 /
    // 3600 = 12 as 1 and 2, minute gives 45,296 / 60 = 754, 754 % 60 = 34 as 3 and 4, and second
    // gives 45,296 % 60 = 56 as 5 and 6; splitting into tens and units keeps a leading zero, so 7
    // seconds shows "07".
    val minute = currentTime / 1000 / 60 % 60 / 10 to currentTime / 1000 / 60 % 60 % 10
    val second = currentTime / 1000 % 60 / 10 to currentTime / 1000 % 60 % 10
    // content runs before the effect is set up, so the digits shown are those of the currentTime
    // held by this composition.
    content("${hour.first}${hour.second}", "${minute.first}${minute.second}", "${second.first}${second.second}")
    // The key is currentTime, and the block ends by assigning a fresh currentTime; that change
    // relaunches this block on the next composition, which forms the ticking loop without an
    // explicit while.
    LaunchedEffect(currentTime) {
        val currentSystemTime = System.currentTimeMillis()
        // Later runs use how long has passed since currentTime was measured: with currentTime
        // 1,000 and now minus midnight 1,012, the value is -(1,000 - 1,012) = 12.
        var delayTime =
            if (isFirst) {
                isFirst = false
                // On the first run the value is the milliseconds already past the current second,
                // e.g. 300 when the clock reads x.300; isFirst is cleared so this branch is taken
                // once per composition.
                currentSystemTime % 1000
            } else {
                -(currentTime - (currentSystemTime - todayTimeInMillis))
            }
        // 250 ms is added in both cases, so the two examples above wait 550 ms and 262 ms.
        delayTime += 250
        // A value outside 1..1250, such as a negative one produced when the system clock moves
        // backward, is replaced by a plain 250 ms wait.
        if (delayTime in 1..1250) delay(delayTime)
        else delay(250)
        //以当天0点为基准刷新时间
        val nowCalendar = Calendar.getInstance()
        // Midnight is recomputed on every tick, so after 23:59:59 the difference restarts near
        // zero and the display rolls over to 00:00:00 instead of counting past 24 hours.
        todayTimeInMillis = midnightOf(nowCalendar)
        // Both values come from the same Calendar snapshot, so the difference describes a single
        // instant.
        currentTime = (nowCalendar.timeInMillis - todayTimeInMillis)
    }
}

/** The time of 0:00 on the calendar's day (当天0点的时间戳). */
private fun midnightOf(calendar: Calendar): Long = GregorianCalendar(
    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
    calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0
).timeInMillis

@Composable
fun DateView(modifier: Modifier = Modifier, viewModel: TwelveHourViewModel? = null) {
    // White rounded card 80 dp tall; the caller's modifier only sizes or places the card.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(15.dp))
            // Large day-of-month number; with no view model it shows "30".
            Text(
                text = viewModel?.solarDay?.byObserveAsState("") ?: "30",
                color = Color(0xFF333333),
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.width(10.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The gradient bar is drawn first and the year/month text second, so the 60 × 8 dp
                // bar sits under the bottom of the text as a highlight behind it.
                Box(contentAlignment = Alignment.BottomCenter) {
                    Box(
                        modifier = Modifier
                            .background(
                                brush = Brush.horizontalGradient(listOf(Color(0xFFD7A161), Color(0xFFFFDAAE))),
                                shape = RoundedCornerShape(4.dp),
                            )
                            .size(60.dp, 8.dp)
                    )

                    Text(
                        text = viewModel?.solarYearMonth?.byObserveAsState("") ?: "2023/06",
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Lunar date sits 2 dp below the year/month block in a lighter grey.
                Text(
                    text = viewModel?.lunarDate?.byObserveAsState("") ?: "四月二十",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .wrapContentSize(),
                    color = Color(0xFF555555),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The weighted spacer pushes the pillar columns to the end of the row, leaving 27 dp
            // after them.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Indices 0 to 3 pick the year, month, day and hour pillars in that order; the
                // first three get 10 dp of end padding as gaps and the hour pillar gets 0, so the
                // group ends at its last column.
                for (i in 0..3) {
                    when (i) {
                        0 -> {
                            HuangLiDateItem(
                                "年",
                                viewModel?.baziYear?.byObserveAsState("") ?: "癸卯",
                                10.dp,
                            )
                        }
                        1 -> {
                            HuangLiDateItem(
                                "月",
                                viewModel?.baziMonth?.byObserveAsState("") ?: "戌午",
                                10.dp,
                            )
                        }
                        2 -> {
                            HuangLiDateItem(
                                "日",
                                viewModel?.baziDay?.byObserveAsState("") ?: "丙申",
                                10.dp,
                            )
                        }
                        3 -> {
                            HuangLiDateItem(
                                "时",
                                viewModel?.baziHour?.byObserveAsState("") ?: "丁酉",
                                0.dp,
                            )
                        }
                        else -> {
                            HuangLiDateItem(
                                "年",
                                viewModel?.baziYear?.byObserveAsState("") ?: "癸卯",
                                10.dp,
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.width(27.dp))
        }
    }
}

/**
 * Preview with no view model, so every text shows its fallback.
 */
@Preview
@Composable
fun DateViewPrev() {
    DateView()
}

/**
 * One pillar column: a label centered above a 20 × 44 dp rounded cell holding the value; end sets
 * the trailing space after the column.
 */
@Composable
private fun HuangLiDateItem(
    label: String,
    huangLi: String,
    end: Dp
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 0.dp, top = 0.dp, end = end, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = Color(0xFF333333),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )

        // Modifier order matters here: the 3 dp top padding lies outside the cell, the background
        // fills the 20 × 44 dp area set by size, and wrapContentHeight then centers the text
        // vertically within that height.
        Text(
            text = huangLi,
            modifier = Modifier
                .padding(top = 3.dp)
                .size(width = 20.dp, height = 44.dp)
                .background(Color(0xFFF9F4ED), RoundedCornerShape(10.dp))
                .wrapContentHeight(),
            color = Color(0xFF333333),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Colon separator placed between the three time boxes in the header.
 */
@Composable
private fun MaoHaoView() {
    Text(
        text = ":",
        color = Color(0xFFBD5C45),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * A 24 dp rounded square holding one value in the theme color.
 */
@Composable
private fun SolarTimeView(solarHour: String) {
    // Padding comes before size, so each box takes 34 dp of width, with 5 dp of clear space on
    // both sides outside its background.
    Text(
        text = solarHour,
        modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 0.dp)
            .size(24.dp)
            .background(Color(0xFFF9F4ED), RoundedCornerShape(4.dp)),
        color = colorResource(com.velviria.base.R.color.base_theme_color),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * Stacks three parts from top to bottom: a header card, a stretched divider image and a body card;
 * callback is only handed on to TwelveHourInputContent.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TwelveHourView(
    modifier: Modifier = Modifier,
    viewModel: TwelveHourViewModel? = null,
    callback: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top card rounds only its upper corners so it joins the divider below.
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .height(54.5.dp),
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            color = Color.White
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(15.dp))
                Text(
                    text = "北京时间：",
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                // The three boxes show hourNote, hourTip and summary, falling back to 00, 05 and
                // 22.
                SolarTimeView(viewModel?.hourNote?.byObserveAsState("") ?: "00")
                MaoHaoView()
                SolarTimeView(viewModel?.hourTip?.byObserveAsState("") ?: "05")
                MaoHaoView()
                SolarTimeView(viewModel?.summary?.byObserveAsState("") ?: "22")
                Spacer(modifier = Modifier.width(15.dp))
            }
            // Countdown is placed inside the same Surface as the header row; on each tick, what
            // TwelveHourInputContent(viewModel, callback) returns is called with the new hour,
            // minute and second strings, so that call is made again every tick.
            Countdown {  hour, minute, second ->
                TwelveHourInputContent(viewModel, callback)(hour, minute, second)
            }
        }

        // FillBounds stretches the drawable to the full width and a 24 dp height, ignoring its
        // aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.twelve_hour_line_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp),
            contentScale = ContentScale.FillBounds
        )

        // The lower card rounds only its bottom corners, closing the shape started by the header
        // card.
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp),
            color = Color.White
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(6.dp))
                // Without a view model, a fixed image address is used.
                val imageUrl = viewModel?.timeImage?.byObserveAsState("")
                    ?: "https://cdn.example/image/118b61fa80ff66.webp"
                // When a view model exists, rangeIndex is observed with 1 as its argument;
                // otherwise it is 12. Either way it feeds the draw step below.
                val rangeIndex = viewModel?.rangeIndex?.byObserveAsState(1) ?: 12
                // The 301 dp image is drawn through drawWithContent, using the lambda that
                // TwelveHourDrawContent builds from the view model and rangeIndex.
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(301.dp)
                        .drawWithContent(TwelveHourDrawContent(viewModel, rangeIndex)),
                )
                Spacer(modifier = Modifier.height(23.5.dp))
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Spacer(modifier = Modifier.width(15.dp))
                    Text(
                        text = viewModel?.hourRange?.byObserveAsState("") ?: "子时（23:00-01:00）",
                        color = Color(0xFF333333),
                        fontSize = 15.sp,
                    )
                    // The weighted spacer splits the row, keeping the hour range at the start and
                    // the suitable text at the end.
                    Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                    Text(
                        text = viewModel?.suitable?.byObserveAsState("") ?: "养胆排队，应入睡",
                        color = colorResource(com.velviria.base.R.color.base_theme_color),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                }
                Spacer(modifier = Modifier.height(17.dp))
                // Outer 15 dp horizontal padding, then the background, then 10 dp inner padding:
                // the grey box is inset 15 dp from the card edges and the text 10 dp from the box
                // edge.
                Text(
                    text = viewModel?.description?.byObserveAsState("")
                        ?: "子时开一天。当令经为胆，阴阳始转换。千万莫熬夜，最好熟睡眠。胆清精神足，脾胃才舒服。且看少白头，无非胆不足。呼吸小归根，睡眠大归根。此辰睡一觉，胜似至宝药。",
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(10.dp))
                        .padding(10.dp),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}

/**
 * Without a view model every text shows its fallback, while Countdown still runs on the real
 * clock.
 */
@Preview
@Composable
fun TwelveHourViewPrev() {
    TwelveHourView()
}
