/*
 * Shows a detail page for the twelve two-hour periods, each named by an earthly branch. The page
 * has a two-row selector of the periods, a card of facts for the selected period, a tip line, and
 * a list of omens. The selected index lives in the view model. The selector writes it, and the
 * info card and the selector colours read it back through observeValue. Each fact is looked up by
 * that same index in parallel string arrays. The omen list comes from the view model's hoursList,
 * which initData asks it to load through getDetailInfo.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.fragment.app.viewModels

import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.HoursSingleHourOmenBean
import com.velviria.bazi.bazipan.viewmodel.FortuneDailyHoursDetailViewModel

import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.compose.fast.ext.onClick

class FortuneDailyHourDetailFragment : BaseComposeFragment() {
    /**
     * The view model is scoped to this fragment, so the selected index and the omen list are
     * shared by every composable below.
     */
    private val viewModel by viewModels<FortuneDailyHoursDetailViewModel>()

    /**
     * Draws one labelled fact: the title above a fixed 44dp rounded box holding the value. Values
     * longer than two lines are cut with an ellipsis.
     */
    @Composable
    private fun CurrentHourInfoSingleItemView(
        modifier: Modifier,
        title: String,
        content: String,
        contentColor: Color,

    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, color = colorResource(id = R.color.bazi_text_color_1B1E27), fontSize = 15.sp)
            Box(
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(44.dp)
                    .background(
                        color = colorResource(id = R.color.bazi_page_bg_color),
                        shape = RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = content, color = contentColor,
                    fontSize = 14.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }

    /**
     * The selected index falls back to 0 while the view model holds null. Every array indexed
     * below must have an entry at that index and list the periods in the same order, or the lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    @Composable
    private fun CurrentHourInfoView(modifier: Modifier) {
        val selectedIndex = viewModel.selectedHourIndex.observeValue() ?: 0
        // The caller's modifier comes first, then the white rounded background, then the padding,
        // so the padding falls inside the card.
        Column(
            modifier = Modifier.then(other = modifier).background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp)
            ).padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Box stacks its children in order: the title at top-start, the decorative image
            // centred at the top, and the large branch-plus-hour label drawn last over the image's
            // bottom centre.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                Text(
                    text = stringResource(R.string.bazi_hours_detail_current_title),
                    color = colorResource(id = R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.TopStart)
                )
                Image(
                    painter = painterResource(id = R.drawable.fortune_hours_detail_current_time_bg),
                    contentDescription = "",
                    modifier = Modifier.size(width = 196.dp, height = 115.dp),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = "${stringArrayResource(id = R.array.bazi_hours_detail_dizhi)[selectedIndex]}${
                        stringResource(id = oms.mmc.R.string.oms_mmc_hour)
                    }",
                    color = colorResource(id = R.color.bazi_theme_color),
                    fontSize = 45.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }

            // The dash in the range is turned into a line break so the start and end times sit on
            // the two lines the value box allows.
            val timeStr = stringArrayResource(id = R.array.bazi_hours_detail_time)[selectedIndex]
                .replace("–", "\n")
            // The star-deity and nayin element texts come from the view model by index, not from
            // resources.
            val zhiStr = viewModel.getZhiShiXingShen(selectedIndex)
            val wuxingStr = viewModel.getNaYinWuXing(selectedIndex)
            // The clashing zodiac sign is the one six places further round the twelve-sign cycle.
            // Index 0 gives 6, and index 8 gives (8 + 6) % 12 = 2.
            val shengxiaoStr = "冲${stringArrayResource(id = oms.mmc.R.array.oms_mmc_animals)[(selectedIndex + 6) % 12]}"
            val directionStr = stringArrayResource(id = R.array.bazi_hours_direction)[selectedIndex]
            val organStr = stringArrayResource(id = R.array.bazi_hours_qiguan)[selectedIndex]
            val yiStr = stringArrayResource(id = R.array.bazi_hours_yangsheng_yi)[selectedIndex]
            val jiStr = stringArrayResource(id = R.array.bazi_hours_yangsheng_ji)[selectedIndex]

            // Cells get half this gap on each inner side, so neighbouring cells are 8dp apart and
            // the row's outer edges have none.
            val paddingVal = 4.dp
            // The first row has four equal-weight cells: time range, star name, element and clash
            // sign.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CurrentHourInfoSingleItemView(
                    modifier = Modifier.padding(end = paddingVal).weight(1f),
                    title = stringResource(R.string.bazi_hours_detail_time_range),
                    content = timeStr, contentColor = Color(0xFFC69B70)
                )
                CurrentHourInfoSingleItemView(
                    modifier = Modifier.padding(start = paddingVal, end = paddingVal).weight(1f),
                    title = stringResource(R.string.bazi_hours_detail_xing_name),
                    content = zhiStr,
                    contentColor = Color(0xFFF59B26)
                )
                CurrentHourInfoSingleItemView(
                    modifier = Modifier.padding(start = paddingVal, end = paddingVal).weight(1f),
                    title = stringResource(R.string.bazi_hours_detail_wuxing),
                    content = wuxingStr,
                    contentColor = Color(0xFFF77C2F)
                )
                CurrentHourInfoSingleItemView(
                    modifier = Modifier.padding(start = paddingVal, end = 0.dp).weight(1f),
                    title = stringResource(R.string.bazi_hours_detail_shengxiao),
                    content = shengxiaoStr,
                    contentColor = Color(0xFF4FAEAB)
                )
            }

            // The second row has four more cells with the same spacing: direction, organ, and the
            // health advice on what suits (yi) and what to avoid (ji) in this period.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CurrentHourInfoSingleItemView(
                    modifier = Modifier.padding(end = paddingVal).weight(1f),
                    title = stringResource(R.string.bazi_hours_detail_direction),
                    content = directionStr,
                    contentColor = Color(0xFFE9B12D)
                )
                CurrentHourInfoSingleItemView(
                    modifier = Modifier.padding(start = paddingVal, end = paddingVal).weight(1f),
                    title = stringResource(R.string.bazi_hours_detail_organ),
                    content = organStr,
                    contentColor = Color(0xFF557BD4)
                )
                CurrentHourInfoSingleItemView(
                    modifier = Modifier.padding(start = paddingVal, end = paddingVal).weight(1f),
                    title = stringResource(R.string.bazi_hours_detail_yi),
                    content = yiStr,
                    contentColor = Color(0xFFF24A3E)
                )
                CurrentHourInfoSingleItemView(
                    modifier = Modifier.padding(start = paddingVal).weight(1f),
                    title = stringResource(R.string.bazi_hours_detail_ji),
                    content = jiStr,
                    contentColor = Color(0xFF50B983)
                )
            }

        }
    }

    /**
     * Shows a heading, then one card for each omen in the view model's hoursList. While the list
     * is null, only the heading is drawn.
     */
    @Composable
    private fun HourOmenListView(modifier: Modifier) {
        Column(
            modifier = Modifier.then(other = modifier).background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp)
            ).padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.bazi_hours_detail_zhengzhao_title),
                color = colorResource(id = R.color.black),
                fontSize = 17.sp, fontWeight = FontWeight.Bold
            )
            viewModel.hoursList.observeValue()?.forEach { item ->
                HourOmenSingleItemView(Modifier.fillMaxWidth(), item)
            }
        }
    }

    /**
     * Draws one omen card: a round badge with the module name, and beside it the module
     * description and the prefixed omen content.
     */
    @Composable
    private fun HourOmenSingleItemView(modifier: Modifier, omenData: HoursSingleHourOmenBean) {
        val padding = 10.dp
        // The first padding sits outside the background and spaces the cards apart. The second
        // padding insets the content inside the card.
        Row(
            modifier = Modifier.then(other = modifier).padding(top = padding).background(
                color = colorResource(id = R.color.bazi_page_bg_color),
                shape = RoundedCornerShape(8.dp)
            ).padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 51dp corner radius on a 51dp box clamps to a full circle. The white outer circle,
            // with a 2.5dp inset tinted circle inside it, draws a ring around the module text.
            Box(
                modifier = Modifier.padding(top = 3.dp, end = 12.dp).size(51.dp)
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = RoundedCornerShape(51.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier.padding(2.5.dp)
                        .fillMaxSize()
                        .background(color = colorResource(id = com.velviria.base.R.color.color_F7ECDF), shape = RoundedCornerShape(51.dp))
                        .border(
                            width = 0.5.dp,
                            color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                            shape = RoundedCornerShape(51.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = omenData.module, color = colorResource(id = R.color.bazi_wuxing_color_earth), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                }
            }
            // The text column takes all the width left after the badge, so long descriptions wrap
            // rather than push the badge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = omenData.module_desc, color = colorResource(id = R.color.bazi_text_color_1B1E27),
                    fontSize = 15.sp,
                )
                Text(
                    text = stringResource(R.string.bazi_hours_detail_zhengzhao_name_prefix) + omenData.content,
                    color = colorResource(id = R.color.bazi_wuxing_color_fire),
                    fontSize = 15.sp,
                    modifier = Modifier.padding(top = padding)
                )
            }
        }
    }

    /**
     * Renders one selectable period chip. currentIndex is the period's global position, 0 to 11,
     * so it can be compared with the view model's selected index and written back on click.
     */
    @Composable
    private fun HoursSingleHourView(modifier: Modifier, hourStr: String, currentIndex: Int) {
        val selectedIndex = viewModel.selectedHourIndex.observeValue() ?: 0
        // These are assigned once in whichever branch runs. The selected chip is filled with the
        // theme colour and white text, and the others invert those roles on a pale fill.
        val selectedBgColor: Color
        val selectedTextColor: Color
        if (selectedIndex == currentIndex) {
            selectedBgColor = colorResource(id = R.color.bazi_theme_color)
            selectedTextColor = Color.White
        } else {
            selectedBgColor = colorResource(id = com.velviria.base.R.color.color_F7ECDF)
            selectedTextColor = colorResource(id = R.color.bazi_theme_color)
        }

        // The first and last item of each row of six get no outer spacing
        val padding = 4.5.dp
        // Start padding is dropped at indices 0 and 6. End padding is dropped only at the literal
        // indices 5 and 11, so this relies on exactly twelve chips in rows of six.
        val startPadding = if (currentIndex % 6 == 0) 0.dp else padding
        val endPadding = if (currentIndex == 5 || currentIndex == 11) 0.dp else padding
        // Clicking stores this chip's index in the view model. The chips and the info card then
        // read the new value on their next recomposition.
        Box(
            modifier = modifier.then(other = Modifier.padding(start = startPadding, end = endPadding))
                .background(color = selectedBgColor, shape = RoundedCornerShape(5.dp)).height(28.dp)
                .onClick { viewModel.setSelectedHourIndex(currentIndex) },
            contentAlignment = Alignment.Center
        ) {
            Text(text = hourStr, color = selectedTextColor, fontSize = 15.sp)
        }
    }

    /**
     * Lays the branch names out as two rows of equal-width chips, each labelled with the branch
     * followed by the localised hour suffix.
     */
    @Composable
    private fun HoursView(modifier: Modifier) {
        val hourStr = stringResource(id = oms.mmc.R.string.oms_mmc_hour)
        val hourItems = stringArrayResource(id = R.array.bazi_hours_detail_dizhi)
        // The first six entries form the top row and any remaining entries form the bottom row.
        val firstLineList = hourItems.filterIndexed { index, _ -> index < 6 }
        val secondLineList = hourItems.filterIndexed { index, _ -> index >= 6 }
        val padding = 9.dp
        Column(
            modifier = Modifier.then(other = modifier), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                firstLineList.forEachIndexed { index, item ->
                    HoursSingleHourView(
                        modifier = Modifier.weight(1f), hourStr = "$item$hourStr",
                        currentIndex = index
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = padding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The local index restarts at 0 in this row, so the first row's size is added to
                // give the global index. For example, the first chip here is 0 + 6 = 6.
                secondLineList.forEachIndexed { index, item ->
                    HoursSingleHourView(
                        modifier = Modifier.weight(1f), hourStr = "$item$hourStr",
                        currentIndex = index + firstLineList.size
                    )
                }
            }
        }
    }

    /**
     * Builds the whole page: a fixed top bar, then a scrolling column with the selector, the info
     * card, the tip and the omen list, in that order.
     */
    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier.background(colorResource(id = R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTopBar(modifier = Modifier.fillMaxWidth(), title = stringResource(id = R.string.bazi_kaiyun_hours_menu_jixiong))
            // weight(1f) gives the scrolling column the height left under the top bar, which
            // bounds the viewport that verticalScroll needs.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HoursView(Modifier.fillMaxWidth().padding(top = 12.dp))
                CurrentHourInfoView(Modifier.fillMaxWidth().padding(top = 10.dp))
                Text(
                    text = stringResource(R.string.bazi_hours_detail_zhengzhao_tip),
                    color = colorResource(id = R.color.bazi_theme_color),
                    fontSize = 12.sp,
                    modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                )
                HourOmenListView(Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * Runs the base class setup first, then has the view model fetch the detail data that fills
     * hoursList.
     */
    override fun initData() {
        super.initData()
        viewModel.getDetailInfo()
    }
}
