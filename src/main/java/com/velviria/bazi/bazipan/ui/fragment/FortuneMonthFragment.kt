/*
 * Renders the monthly-fortune page of a chart: a sticky row with a year button and a scrollable
 * month strip, and below it a white card with five text sections for the selected month. All data
 * comes from FortuneMonthViewModel. getAnalysisData asks it to load the month list for the current
 * archive, and the composables observe the loaded bean, the selected month index and the VIP flag.
 * Tapping a month writes the index back to the view model, which recomposes the card. Picking a
 * year in the dialog stores the year and reloads through getAnalysisData. The VIP flag is re-read
 * on every resume and decides whether sections show as plain text or through the shadow view.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.velviria.base.ext.joinLines
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexBean
import com.velviria.bazi.bazipan.ui.component.fortuneAnalysisZalvaVoShadowView
import com.velviria.bazi.bazipan.ui.component.mingshu.renderContentText
import com.velviria.bazi.bazipan.ui.dialog.FortuneYearSelectDialog
import com.velviria.bazi.bazipan.viewmodel.FortuneMonthViewModel
import kotlin.comparisons.maxOf
import java.util.Calendar
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.compose.fast.ext.onTap
import com.velviria.base.R as BaseR

/**
 * 流月运程（月份运程）
 */
class FortuneMonthFragment : PanMingShuCommonFragment() {

    /**
     * Fragment-scoped view model, created lazily on first access, so the sticky header and the
     * content card read the same selection state.
     */
    private val viewModel by viewModels<FortuneMonthViewModel>()

    override fun onArchiveChanged() {
        // 档案切换时，需要变更的数据
        val hasNullYear = viewModel.getBirthYear(getCurrentArchive())
        // When no year has been chosen yet, the current calendar year is used for the comparison.
        val selectedYear = viewModel.selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)
        // A year earlier than the new archive's birth year is reset to the current year. For
        // example, with birth year 1995 and selected year 1990, the selection becomes this year.
        // The reset runs before super.onArchiveChanged(), so anything that call triggers sees the
        // adjusted year.
        if (selectedYear < hasNullYear) {
            viewModel.selectedYear.value = Calendar.getInstance().get(Calendar.YEAR)
        }
        super.onArchiveChanged()
    }

    @Composable
    override fun ColumnScope.TopStickyOtherContentView() {
        // Nothing is drawn in the sticky area until the month data has been loaded.
        val allFortuneInfo = viewModel.liuYueYunCheng.observeValue() ?: return
        MonthSelectView(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp),
            allFortuneInfo
        )
    }

    /**
     * Adds two list items below the shared content: the month card and a 20dp bottom spacer.
     */
    override fun LazyListScope.otherContentView() {
        item { MonthFortuneContent() }
        item { Spacer(modifier = Modifier.height(20.dp)) }
    }

    override fun getAnalysisData() {
        super.getAnalysisData()
        // The loading indicator stays up until the view model invokes the completion lambda, which
        // also records the scroll time.
        showLoading()
        viewModel.loadLiuYueYunCheng(getCurrentArchive()) {
            dismissLoading()
            recordScrollTime()
        }
    }

    /**
     * Only asks the view model to refresh the VIP state. Sections recompose through the observed
     * isVip value.
     */
    fun refreshFortune() {
        viewModel.refreshVip()
    }

    @Composable
    private fun MonthFortuneContent() {
        val allFortuneInfo = viewModel.liuYueYunCheng.observeValue() ?: return
        MonthFortuneContentView(Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, bottom = 10.dp), allFortuneInfo)
    }

    @Composable
    private fun MonthFortuneContentView(modifier: Modifier, allFortuneData: VellaVexBean.LiuYueYunChengBean) {
        Column(
            modifier = modifier
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card stays empty until a month index exists.
            val currentSelectedIndex = viewModel.selectedMonth.observeValue() ?: return
            // The bounds check keeps an index of -1, or one left over from a longer month list,
            // from indexing yun_cheng.
            if (currentSelectedIndex >= 0 && currentSelectedIndex < allFortuneData.yun_cheng.size) {
                val currentMonthFortune = allFortuneData.yun_cheng[currentSelectedIndex]
                // A missing VIP value counts as non-VIP, so the content goes to the shadow view
                // rather than plain text.
                val isCanShowContent = viewModel.isVip.observeValue() ?: false

                // 总体运势
                MonthFortuneSingleItemContentView(
                    Modifier.fillMaxWidth(),
                    isCanShowContent,
                    stringResource(R.string.bazi_fortune_month_total),
                    currentMonthFortune.zhong_ti_yun_cheng.joinLines()
                )

                // 感情婚恋
                MonthFortuneSingleItemContentView(
                    Modifier.fillMaxWidth(),
                    isCanShowContent,
                    stringResource(R.string.bazi_fortune_month_ganqing),
                    currentMonthFortune.gan_qing_hun_yin_qing_kuang.joinLines()
                )

                // 财运
                MonthFortuneSingleItemContentView(
                    Modifier.fillMaxWidth(),
                    isCanShowContent,
                    stringResource(R.string.bazi_fortune_month_caiyun),
                    currentMonthFortune.cai_yun_fen_xi.joinLines()
                )

                // 长辈上司关系
                MonthFortuneSingleItemContentView(
                    Modifier.fillMaxWidth(),
                    isCanShowContent,
                    stringResource(R.string.bazi_fortune_month_zhangbei),
                    currentMonthFortune.zhang_bei_shang_si_guan_xi.joinLines()
                )

                // 子女下属关系
                MonthFortuneSingleItemContentView(
                    Modifier.fillMaxWidth(),
                    isCanShowContent,
                    stringResource(R.string.bazi_fortune_month_zinv),
                    currentMonthFortune.zi_nv_xia_shu_guan_xi.joinLines()
                )
            }
        }
    }

    @Composable
    private fun MonthFortuneSingleItemContentView(
        modifier: Modifier,
        isCanShowContent: Boolean,
        title: String,
        content: String
    ) {
        // Each section adds 20dp of bottom padding, which spaces the five sections evenly.
        Column(
            modifier = modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A 3dp-wide accent bar whose height goes through scaleDp, drawn left of the bold
                // title.
                Box(
                    modifier = Modifier.size(3.dp, scaleDp(15.dp))
                        .background(colorResource(BaseR.color.base_theme_yellow), RoundedCornerShape(1.dp))
                )

                Text(
                    text = title,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(BaseR.color.base_text_color_333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The same content string is shown either in full through renderContentText or passed
            // to fortuneAnalysisZalvaVoShadowView for non-VIP users.
            if (isCanShowContent) {
                renderContentText(Modifier.fillMaxWidth(), content)
            } else {
                fortuneAnalysisZalvaVoShadowView(Modifier.fillMaxWidth(), content)
            }
        }
    }

    @Composable
    private fun MonthSelectView(modifier: Modifier, allFortuneData: VellaVexBean.LiuYueYunChengBean) {
        val currentSelectedIndex = viewModel.selectedMonth.observeValue() ?: return
        // The year label comes from the loaded bean's nian_fen, not from selectedYear.
        val yearText = allFortuneData.nian_fen.toString()
        // Month labels are the yue_fen of each yun_cheng entry, so the strip index matches the
        // card's index into yun_cheng.
        val monthList = allFortuneData.yun_cheng.map { it.yue_fen }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 年选择器
            Box(
                modifier = Modifier.size(width = scaleDp(50.dp), height = 30.dp)
                    .background(
                        colorResource(BaseR.color.base_color_e5),
                        RoundedCornerShape(
                            topEnd = 15.dp,
                            bottomEnd = 15.dp
                        )
                    )
                    .onTap { showYearSelectDialog() },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = yearText,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(BaseR.color.black),
                    fontSize = 14.sp
                )
            }

            // 月份列表（水平滚动）
            val selected = currentSelectedIndex.coerceAtLeast(0)
            // rememberLazyListState uses its initial index only when the state is first created.
            // Later taps do not scroll the strip. An index of -1 starts at item 0, and no item is
            // highlighted, because no index equals -1.
            LazyRow(
                modifier = Modifier.height(30.dp)
                    .weight(1f)
                    .padding(start = 10.dp),
                state = rememberLazyListState(initialFirstVisibleItemIndex = selected)
            ) {
                // Exactly one item, the one whose index equals the selected month, gets the
                // theme-yellow background with white text.
                itemsIndexed(monthList) { index, month ->
                    val (bgColor, textColor) = if (index == currentSelectedIndex) {
                        colorResource(BaseR.color.base_theme_yellow) to colorResource(BaseR.color.white)
                    } else {
                        colorResource(R.color.white) to colorResource(R.color.black)
                    }
                    // Tapping a month only writes its index to selectedMonth. No reload happens,
                    // because all months of the year are already in the bean.
                    Box(
                        modifier = Modifier.padding(start = 10.dp)
                            .width(50.dp)
                            .fillMaxHeight()
                            .background(bgColor, RoundedCornerShape(8.dp))
                            .onTap { viewModel.selectedMonth.value = index },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = month,
                            modifier = Modifier.align(Alignment.Center),
                            color = textColor,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }

    private fun showYearSelectDialog() {
        // Without a current archive, no dialog is shown.
        val currentArchive = getCurrentArchive() ?: return
        // The lower bound combines the archive's birth year and viewModel.minYear, taking the later one.
        // The upper bound is viewModel.maxYear.
        val minYear = maxOf(
            viewModel.getBirthYear(currentArchive),
            viewModel.minYear
        )
        val maxYear = viewModel.maxYear
        // Falls back to the current calendar year as the dialog's initial selection when none has
        // been stored.
        val selectedYear = viewModel.selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)

        // For example, with birth year 1995 and view-model minYear 2000, the dialog offers 2000 up
        // to maxYear. The chosen year is stored first, then getAnalysisData reloads the months for
        // it.
        FortuneYearSelectDialog(_mActivity, minYear, maxYear, selectedYear) { year ->
            viewModel.setSelectedYear(year)
            getAnalysisData()
        }.showNow()
    }

    /**
     * Refreshing on every resume means a VIP change made while the fragment was paused shows up
     * when it returns.
     */
    override fun onResume() {
        super.onResume()
        refreshFortune()
    }
}
