/*
 * Shows a scrollable list of festival dates, each pairing a solar date badge with the festival
 * name and its lunar date. The activity asks its view model to load data once in initData, and
 * InitView stacks a top bar, a rounded content panel and a banner. ContentView reads the view
 * model's festivalData with an empty list as the initial value and passes each AlmanacData entry
 * to FestivalItem. The list state lives in the view model; the activity only reads and renders it.
 */
package com.valretec.tools.festival.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.alg.lunar.Lunar
import com.valretec.tools.R
import com.valretec.tools.festival.viewmodel.FestivalViewModel
import com.valretec.tools.oldhuangli.module.almanac.data.AlmanacData
import com.valretec.tools.theme.ThemeColors
import com.valretec.tools.view.MiniProgramBanner
import kotlin.math.max
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.ext.collectAsStateValue
import oms.mmc.fastlist.view.TopBarView
import resource.ResourceHelper

/**
 * Registered with ARouter under this path, so it can be opened by route string instead of by class
 * reference.
 */
@Route(path = "/tools/festival")
class FestivalActivity : BaseComposeActivity() {
    /**
     * The viewModels delegate scopes the model to this activity, so a loaded list is kept across
     * configuration changes.
     */
    private val viewModel: FestivalViewModel by viewModels<FestivalViewModel>()

    override fun initData() {
        super.initData()
        // Loading is started here rather than inside a composable, so recomposition does not start
        // it again.
        viewModel.loadFestival(this)
    }

    @Composable
    fun ContentView(modifier: Modifier) {
        // Until the view model publishes data, this value is the empty list and the LazyColumn
        // draws no rows.
        val festivalList = collectAsStateValue(viewModel.festivalData, emptyList())
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 10.dp),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                // Each entry becomes one row, and rows are spaced 5dp apart by the arrangement
                // above.
                items(festivalList) { data ->
                    FestivalItem(data)
                }

            }
        }
    }

    @Composable
    fun FestivalItem(item: AlmanacData) {
        // The stored month is shown plus one, so a solarMonth of 0 displays as "1" followed by the
        // month suffix.
        val monthName = (item.solarMonth + 1).toString() + ResourceHelper.getString(oms.mmc.R.string.oms_mmc_month)
        val date = item.solarDay.toString()
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Box(modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .size(40.dp), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = R.drawable.alc_festival_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = date,
                        color = ThemeColors.secondaryColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = monthName,
                        color = ThemeColors.surfaceColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            Row(modifier = Modifier
                .padding(end = 10.dp)
                .weight(1f)
                .height(40.dp)
                .border(
                    width = 1.dp, color = Color(0xFFEEEEEE), shape = RoundedCornerShape(5.dp)
                ), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                    // Only the first festival of an entry is shown, and the index access requires
                    // festivalList to hold at least one item. For the font size, a 10-character
                    // name gets 16 - (10 - 8) = 14sp, while names of 8 characters or fewer keep
                    // 16sp because max clamps the reduction at 0.
                    val festivalText = item.festivalList[0].name

                    // names longer than 8 characters get a smaller font
                    Text(
                        text = festivalText,
                        modifier = Modifier.padding(start = 10.dp),
                        color = ThemeColors.surfaceColor,
                        fontSize = (16 - max((festivalText.length - 8), 0)).sp
                    )
                }
                // Filling the remaining space with CenterEnd alignment pushes the lunar date to
                // the right edge of the bordered row.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
                    //农历
                    val lunarText = (Lunar.getLunarMonthString(item.lunar)
                            + Lunar.getLunarDayString(item.lunar))
                    // The displayed text is the lunar year with its suffix, followed by the month
                    // and day strings that Lunar builds from item.lunar.
                    val year = item.lunarYear.toString() + ResourceHelper.getString(oms.mmc.R.string.oms_mmc_year)

                    Text(
                        text = year + lunarText,
                        modifier = Modifier.padding(end = 10.dp),
                        color = ThemeColors.tertiaryColor,
                        fontSize = 14.sp
                    )
                }

            }

        }
    }

    @Composable
    fun TopBarView() {
        // The title is resolved here because stringResource is composable and cannot be called
        // inside the factory lambda.
        val title = stringResource(id = R.string.alc_festival)
        // The call inside factory builds the imported view class, not this composable, because it
        // passes a context argument. The factory runs only when the view is created, so the title
        // is set once.
        AndroidView(
            factory = { context ->
                TopBarView(context).apply {
                    setTitle(title)
                }
            }, modifier = Modifier.fillMaxWidth()
        )
    }


    @Composable
    override fun InitView() {

        Column(horizontalAlignment = Alignment.Start) {
            TopBarView()
            // weight(1f) gives the panel the height left over after the top bar and banner.
            // Because padding comes before background, the rounded panel is inset 15dp from the
            // sides and top.
            ContentView(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp, top = 15.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .background(ThemeColors.onPrimaryColor, RoundedCornerShape(10.dp))
            )

            // The banner follows the weighted panel, so it stays at the bottom while the list
            // scrolls inside the panel.
            MiniProgramBanner(modifier = Modifier.padding(15.dp))
        }

    }
}
