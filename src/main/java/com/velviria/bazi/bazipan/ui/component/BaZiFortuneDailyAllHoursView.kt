/*
 * Renders one day's per-hour (shichen) panel in Compose: a heading, a tappable grid of hour
 * labels, a card of details for the selected hour, a tip line and that hour's omen entries.
 * BaZiFortuneDailyAllHoursView owns the only state, the selected index, and passes it down.
 * HoursView reports taps through a callback that writes that state, and the write recomposes
 * CurrentHourInfoView and HourOmenListView with the new index. The index directly looks up several
 * string arrays and the twelve omen fields, so every array must hold an entry for each index the
 * selector can produce. The private helpers at the end compute the lunar-derived texts for one
 * hour.
 */
package com.velviria.bazi.bazipan.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.base.ext.scaleDp
import com.velviria.base.ext.shichenIndex
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.HoursOmenData
import com.velviria.bazi.bazipan.bean.HoursSingleHourOmenBean
import com.velviria.bazi.bazipan.util.ZhiShiXingShenUtils
import environment.AppEnvironment
import oms.mmc.compose.fast.ext.click

import java.util.Calendar

/**
 * 流日（日运）分时
 */
@Composable
fun BaZiFortuneDailyAllHoursView(modifier: Modifier, calendar: Calendar, omenDataBean: HoursOmenData) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The panel opens on whatever index shichenIndex returns for this calendar.
        val currentHourIndex = calendar.shichenIndex()
        // The key is timeInMillis, read on every recomposition. A tap survives recompositions, but
        // once the calendar denotes a different instant the state is recreated and the selection
        // falls back to currentHourIndex.
        var currentSelectedIndex by remember(calendar.timeInMillis) {
            mutableIntStateOf(currentHourIndex)
        }

        //日运-当前时辰
        HoursTitleView(stringResource(id = R.string.bazi_hours_detail_current_title))
        // White rounded card holding the selector and the detail grid. The first padding, applied
        // before the background, is outer spacing; the second, applied after it, is inner spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                .padding(
                    start = 10.dp,
                    top = 15.dp,
                    end = 10.dp,
                    bottom = 15.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //时辰选择
            HoursView(
                modifier = Modifier.fillMaxWidth(),
                currentSelectedIndex = currentSelectedIndex,
                hourChangeCallback = {
                    currentSelectedIndex = it
                })

            //当前时辰信息
            CurrentHourInfoView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                calendar, currentSelectedIndex
            )
        }
        //提示文案
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp),
            text = stringResource(id = R.string.bazi_hours_detail_zhengzhao_tip),
            fontSize = 12.sp,
            color = colorResource(id = R.color.bazi_theme_color)
        )
        //整兆详细说明
        HoursTitleView(stringResource(id = R.string.bazi_hours_detail_zhengzhao_title))
        // Reads the same currentSelectedIndex as the card above, so tapping an hour also swaps the
        // omen list below.
        HourOmenListView(
            modifier = Modifier.fillMaxWidth(),
            omenDataBean,
            currentSelectedIndex
        )
    }
}

/**
 * 分区标题
 */
@Composable
private fun HoursTitleView(title: String) {
    // A row with a small theme-colored vertical bar and a bold title, used for both section
    // headings.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar is a fixed 3dp wide, while its height goes through scaleDp.
        Box(
            modifier = Modifier
                .size(3.dp, 16.dp.scaleDp())
                .background(color = colorResource(id = R.color.bazi_theme_color), RoundedCornerShape(3.dp))
        )
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = title,
            fontSize = 17.sp,
            color = colorResource(id = R.color.black),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * 时辰选择
 */
@Composable
private fun HoursView(modifier: Modifier, currentSelectedIndex: Int, hourChangeCallback: (Int) -> Unit) {
    // Suffix appended to every branch label to form each cell's text.
    val hourTip = stringResource(id = oms.mmc.R.string.oms_mmc_hour)
    val diZhiList = stringArrayResource(id = R.array.bazi_hours_detail_dizhi)
    val singleItemHeight = 32.dp.scaleDp()
    // With a large font scale the grid uses 4 columns instead of 6, so each cell is wider.
    val spanCount = if (FontScaleUtil.isLargeFontScale()) {
        4
    } else {
        6
    }
    // The row count uses integer division with no rounding up. With 12 labels and 6 columns that
    // is 2 rows, giving 2*h + 10dp; with 4 columns it is 3 rows, giving 3*h + 20dp. The gaps match
    // spacedBy(10.dp).
    val contentHeight = (diZhiList.size / spanCount) * singleItemHeight + 10.dp * (diZhiList.size / spanCount - 1)

    // The grid gets an explicit height so all rows are laid out at once; the extra 10dp is slack
    // beyond the computed rows and gaps.
    LazyVerticalGrid(
        columns = GridCells.Fixed(spanCount),
        modifier = modifier.height(contentHeight + 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Each cell receives its position, which it reports back on tap, and the shared selected
        // index, which decides its colors.
        itemsIndexed(diZhiList) { index, item ->
            HoursSingleHourView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(singleItemHeight),
                hourStr = item + hourTip,
                index,
                currentSelectedIndex,
                hourChangeCallback
            )
        }
    }
}

/**
 * 单个时辰
 */
@Composable
internal fun HoursSingleHourView(
    modifier: Modifier,
    hourStr: String,
    currentIndex: Int,
    currentSelectedIndex: Int,
    hourChangeCallback: (Int) -> Unit
) {
    // Colors are chosen on each composition by comparing the two indices; the cell keeps no state
    // of its own.
    val bgColor: Color
    val textColor: Color

    if (currentSelectedIndex == currentIndex) {
        //选中状态
        bgColor = colorResource(id = R.color.bazi_theme_color)
        textColor = Color.White
    } else {
        //默认状态
        bgColor = colorResource(id = com.velviria.base.R.color.color_F7ECDF)
        textColor = colorResource(id = R.color.bazi_theme_color)
    }

    Box(
        modifier = modifier
            .background(bgColor, RoundedCornerShape(5.dp))
            .click {
                // Reports this cell's own index. The highlight only moves if the caller writes
                // that index back into state, as BaZiFortuneDailyAllHoursView does.
                hourChangeCallback.invoke(currentIndex)
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = hourStr,
            fontSize = 15.sp,
            color = textColor
        )
    }
}

/**
 * 当前时辰各种信息
 */
@Composable
private fun CurrentHourInfoView(modifier: Modifier, calendar: Calendar, selectedIndex: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //当前时辰几点
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            // Fixed-size decorative background; the large hour name below is drawn over its bottom
            // edge through align(BottomCenter) in the same Box.
            Image(
                modifier = Modifier.size(196.dp, 115.dp),
                contentScale = ContentScale.FillBounds,
                painter = painterResource(id = R.drawable.fortune_hours_detail_current_time_bg),
                contentDescription = "",
            )
            // Uses the same branch array and suffix as the selector, indexed by selectedIndex, so
            // this heading matches the highlighted cell.
            Text(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = stringArrayResource(id = R.array.bazi_hours_detail_dizhi)[selectedIndex] + stringResource(id = oms.mmc.R.string.oms_mmc_hour),
                fontSize = 45.sp,
                color = colorResource(id = R.color.bazi_theme_color),
                fontWeight = FontWeight.Bold
            )
        }

        // The en dash in the time range becomes a newline, which fits the two-line cap in
        // CurrentHourInfoSingleItemView.
        val shichenTime = stringArrayResource(id = R.array.bazi_hours_detail_time)[selectedIndex]
            .replace("–", "\n")
        // Each of these two helpers converts the calendar to a lunar date separately.
        val shichenZhiShiXingShen = getZhiShiXingShen(calendar, selectedIndex)
        val shichenNaYinWuXing = getNaYinWuXing(calendar, selectedIndex)
        // The clash animal is the one six places ahead, wrapping at 12. Index 0 gives animal 6,
        // and index 8 gives (8+6)%12 = 2; the name is then prefixed with 冲.
        val shichenZodiac =
            "冲" + stringArrayResource(id = oms.mmc.R.array.oms_mmc_animals)[(selectedIndex + 6) % 12]
        // These four arrays are indexed directly by selectedIndex, so each needs an entry for
        // every selectable hour, or the lookup throws ArrayIndexOutOfBoundsException.
        val shichenOrientation = stringArrayResource(id = R.array.bazi_hours_direction)[selectedIndex]
        val shichenHealth = stringArrayResource(id = R.array.bazi_hours_qiguan)[selectedIndex]
        val shichenYi = stringArrayResource(id = R.array.bazi_hours_yangsheng_yi)[selectedIndex]
        val shichenJi = stringArrayResource(id = R.array.bazi_hours_yangsheng_ji)[selectedIndex]

        //当前时辰信息具体描述：标题、内容、内容颜色
        val itemList = arrayListOf(
            Triple(
                stringResource(id = R.string.bazi_hours_detail_time_range),
                shichenTime,
                Color(0xFFC69B70)
            ),
            Triple(
                stringResource(id = R.string.bazi_hours_detail_xing_name),
                shichenZhiShiXingShen,
                Color(0xFFF59B26)
            ),
            Triple(
                stringResource(id = R.string.bazi_hours_detail_wuxing),
                shichenNaYinWuXing,
                Color(0xFFF77C2F)
            ),
            Triple(
                stringResource(id = R.string.bazi_hours_detail_shengxiao),
                shichenZodiac,
                Color(0xFF4FAEAB)
            ),
            Triple(
                stringResource(id = R.string.bazi_hours_detail_direction),
                shichenOrientation,
                Color(0xFFE9B12D)
            ),
            Triple(
                stringResource(id = R.string.bazi_hours_detail_organ),
                shichenHealth,
                Color(0xFF557BD4)
            ),
            Triple(
                stringResource(id = R.string.bazi_hours_detail_yi),
                shichenYi,
                Color(0xFFF24A3E)
            ),
            Triple(
                stringResource(id = R.string.bazi_hours_detail_ji),
                shichenJi,
                Color(0xFF50B983)
            ),
        )

        // These cells are taller than the selector cells so they can hold a title above a two-line
        // value.
        val singleItemHeight = 70.dp.scaleDp()
        val spanCount = if (FontScaleUtil.isLargeFontScale()) 3 else 4
        // Unlike HoursView, the row count rounds up here. 8 items in 4 columns give 2 rows, so 2*h
        // + 10dp; in 3 columns, 8/3 = 2 remainder 2, so 3 rows and 3*h + 20dp.
        val contentHeight = ((itemList.size / spanCount) + (if (itemList.size % spanCount != 0) 1 else 0)) * singleItemHeight +
                10.dp * ((itemList.size / spanCount) + (if (itemList.size % spanCount != 0) 1 else 0) - 1)
        // The height is exactly the computed rows plus gaps, with no extra slack.
        LazyVerticalGrid(
            columns = GridCells.Fixed(spanCount),
            modifier = Modifier
                .fillMaxWidth()
                .height(contentHeight),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each Triple holds the title, the value text and the value color, in the order built
            // above.
            items(itemList) { item ->
                CurrentHourInfoSingleItemView(
                    Modifier
                        .fillMaxWidth()
                        .height(singleItemHeight),
                    item.first,
                    item.second,
                    item.third
                )
            }
        }
    }
}

/**
 * 当前时辰具体信息显示
 */
@Composable
internal fun CurrentHourInfoSingleItemView(
    modifier: Modifier,
    title: String,
    content: String,
    contentColor: Color
) {
    // Title on top, then a rounded box that takes all the remaining height of the fixed-height
    // cell through weight(1f).
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            fontSize = 15.sp,
            color = colorResource(id = R.color.bazi_text_color_1B1E27)
        )
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .weight(1f)
                .background(
                    color = colorResource(id = R.color.bazi_page_bg_color),
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The value is bold, colored per item and capped at two lines with an ellipsis, which
            // is why the time range is split at a single newline.
            Text(
                text = content,
                fontSize = 14.sp,
                color = contentColor,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * 当前时辰「整兆」信息
 */
@Composable
private fun HourOmenListView(modifier: Modifier, omenDataBean: HoursOmenData, currentSelectedIndex: Int) {
    // Card built like the one above: outer top padding, a white rounded background, then inner
    // padding. The inner top is only 5dp because each entry adds its own 10dp top padding.
    Column(
        modifier = modifier
            .padding(top = 10.dp)
            .background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                start = 10.dp,
                top = 5.dp,
                end = 10.dp,
                bottom = 15.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //12地支按顺序各对应一组整兆数据
        val list = listOf(
            omenDataBean.zi,
            omenDataBean.chou,
            omenDataBean.yin,
            omenDataBean.mao,
            omenDataBean.chen,
            omenDataBean.si,
            omenDataBean.wu,
            omenDataBean.wei,
            omenDataBean.shen,
            omenDataBean.you,
            omenDataBean.xu,
            omenDataBean.hai
        )
        // Picks the field for the selected index, where index 0 is zi, then renders one row per
        // entry in it; an empty entry list leaves only the padded card.
        list[currentSelectedIndex].forEach {
            HourOmenSingleItemView(
                modifier = Modifier.fillMaxWidth(),
                it
            )
        }
    }
}

/**
 * 单个「整兆」信息
 */
@Composable
private fun HourOmenSingleItemView(modifier: Modifier, omenData: HoursSingleHourOmenBean) {
    // A row with a circular badge showing the module name, next to a column with its description
    // and content.
    Row(
        modifier = modifier
            .padding(top = 10.dp)
            .background(
                color = colorResource(id = R.color.bazi_page_bg_color),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The badge diameter doubles as the corner radius. A radius of at least half the side
        // makes RoundedCornerShape draw a full circle.
        val circleWh = 51.dp.scaleDp()
        // Outer white circle; the inner circle, inset by 2.5dp, leaves a white ring showing around
        // it.
        Box(
            modifier = Modifier
                .padding(top = 3.dp, end = 12.dp)
                .size(circleWh)
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(circleWh)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Inner tinted circle with a thin border, filling the space left inside the 2.5dp
            // padding.
            Box(
                modifier = Modifier
                    .padding(2.5.dp)
                    .fillMaxSize()
                    .background(
                        color = colorResource(id = com.velviria.base.R.color.color_F7ECDF),
                        shape = RoundedCornerShape(circleWh)
                    )
                    .border(
                        0.5.dp,
                        color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                        shape = RoundedCornerShape(circleWh)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = omenData.module,
                    fontSize = 15.sp,
                    color = colorResource(id = R.color.bazi_wuxing_color_earth),
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // weight(1f) lets the text column take the width left after the badge and its 12dp end
        // padding.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = omenData.module_desc,
                fontSize = 15.sp,
                color = colorResource(id = R.color.bazi_text_color_1B1E27)
            )
            // The content follows a fixed string-resource prefix.
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = R.string.bazi_hours_detail_zhengzhao_name_prefix) + omenData.content,
                fontSize = 15.sp,
                color = colorResource(id = R.color.bazi_wuxing_color_fire)
            )
        }
    }
}

/**
 * 纳音五行
 */
private fun getNaYinWuXing(calendar: Calendar, hourIndex: Int): String {
    // Passes the lunar form of the calendar and the hour index to Lunar.getCyclicalTime, then
    // feeds that string to getNaYingWuXingFromCyclica.
    val cyclicalStr = Lunar.getCyclicalTime(LunarConverter.toLunar(calendar), hourIndex)
    val wuXing = Lunar.getNaYingWuXingFromCyclica(cyclicalStr)
    // Every '#' becomes a space; text without one is returned unchanged.
    return if (wuXing.contains("#")) {
        wuXing.replace("#".toRegex(), " ")
    } else wuXing
}

/**
 * 值事星神
 *
 * @return 时辰值事星神
 */
private fun getZhiShiXingShen(calendar: Calendar, hourIndex: Int): String {
    // Only the lunar cyclicalDay and hourIndex, plus the application context, reach
    // ZhiShiXingShenUtils; the calendar's own hour field is not used here.
    val lunar = LunarConverter.toLunar(calendar)
    return ZhiShiXingShenUtils.getZhiShiXingShen(AppEnvironment.instance.context, lunar.cyclicalDay, hourIndex)
}
