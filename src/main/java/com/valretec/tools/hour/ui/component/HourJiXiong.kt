/*
 * Renders a fixed-height strip for the twelve two-hour periods. On the left, a badge shows the
 * current time over a bubble image; on the right, a row of twelve cells each shows a name, "时" and
 * a fortune, with the current period highlighted. Values come from state holders on an optional
 * view model, and placeholder text and index 8 stand in when either is absent. A Countdown
 * callback writes the time text back into the view model and invokes the caller's callback when
 * the reported hour changes.
 */
package com.valretec.tools.hour.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valretec.tools.R
import com.valretec.tools.hour.viewmodel.HourJiXiongViewModel
import oms.mmc.compose.fast.ext.observeAsState

/**
 * Passes no view model, so the badge and every cell show their placeholder values.
 */
@Preview
@Composable
fun HourJiXionViewPrev() {
    HourJiXiongView()
}

/**
 * Description: 十二时辰
 */
@Composable
fun HourJiXiongView(
    modifier: Modifier = Modifier,
    viewModel: HourJiXiongViewModel? = null,
    callback: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .height(75.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // 左边的格子，带一个气泡的背景
        Box(modifier = Modifier
            .width(50.dp)
            .fillMaxHeight(), contentAlignment = Alignment.Center) {
            // Drawn first so it sits beneath the column that follows in the same Box.
            Image(
                painter = painterResource(id = R.drawable.huangli_hour_jixiong_left_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(modifier = Modifier.size(38.dp, 22.dp), contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.drawable.huangli_hour_jixiong_bubble),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )

                    // Null both when there is no view model and when observing yields null, so
                    // either case falls back to the placeholder time.
                    val hourText = viewModel?.hourTitle?.observeAsState()
                    Text(
                        text = hourText ?: "16:52",
                        modifier = Modifier.padding(bottom = 1.dp),
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                    )
                }

                Text(
                    text = "时辰\n吉凶",
                    color = Color(0xFFFBC684),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 17.sp,
                )
            }
        }

        // 右边的格子，黄色背景，格子间距 2
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    Color(0xFFFFE1BB),
                    shape = RoundedCornerShape(
                        topEnd = 9.dp,
                        bottomEnd = 9.dp,
                    )
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Spacer(modifier = Modifier.width(8.dp))

            // 时辰名称 观察变化
            val branchNames = viewModel?.branchNames?.observeAsState()
            // 时辰对应的吉凶
            val jixiongList = viewModel?.jiXiongList?.observeAsState()
            // 当前时辰（高亮展示）
            val currentHourIndex = viewModel?.currentHourIndex?.observeAsState()
            // With this fallback, the ninth cell (index 8) is highlighted whenever no index is
            // available.
            val currentHourIndexValue = currentHourIndex ?: 8

            (0..11).forEach {
                // getOrNull keeps a list shorter than twelve from throwing; missing entries show
                // the placeholder name.
                val name = branchNames?.getOrNull(it) ?: "子"
                val jixiong = jixiongList?.getOrNull(it) ?: "吉"
                // An index outside 0..11 matches no cell, so nothing is highlighted.
                val selected = currentHourIndexValue == it
                JiXiongDescView(name, jixiong, selected)
                // Gaps go only between cells: twelve 20dp cells plus eleven 2dp gaps make 262dp,
                // and with the 8dp and 10dp end spacers the yellow row is 280dp wide.
                if (it != 11) {
                    Spacer(modifier = Modifier.width(2.dp))
                }
            }

            Spacer(modifier = Modifier.width(10.dp))
        }
    }

    // 更新时间显示，时辰变化时回调
    Countdown { hour, minute, _ ->
        viewModel?.hourTitle?.value = "$hour:$minute"
        // Remembered across recompositions and seeded with the first hour seen, so the callback
        // does not fire on first display, only when a later hour differs.
        var hourMutable by remember { mutableStateOf(hour) }
        if (hourMutable != hour) {
            hourMutable = hour
            // The stored hour is updated before this call, so the same change is not reported
            // again on the next recomposition.
            callback?.invoke()
        }
    }
}

@Composable
private fun JiXiongDescView(name: String, jixiong: String, isSelected: Boolean = false) {
    // Fixed 20 by 65dp cell; the optional highlight block fills it behind the text column.
    Box(modifier = Modifier.size(20.dp, 65.dp), contentAlignment = Alignment.Center) {

        // 选中时加一个底块
        if (isSelected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFFFF8F0), RoundedCornerShape(3.dp))
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                color = Color(0xFF333333),
                fontSize = 14.sp,
            )
            Text(
                text = "时",
                color = Color(0xFF333333),
                fontSize = 14.sp,
            )
            // Only the exact string "吉" gets the red color; any other value is drawn in the dark
            // gray.
            if (jixiong == "吉") {
                Text(text = jixiong, color = Color(0xFFA44432), fontSize = 14.sp)
            } else {
                Text(
                    text = jixiong,
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                )
            }
        }
    }
}
