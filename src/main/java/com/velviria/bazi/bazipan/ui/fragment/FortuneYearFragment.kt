/*
 * Shows the yearly fortune page for the current archive: a sticky year switcher above a card of
 * analysis sections for the selected year. The arrows and the year picker dialog change the year
 * held in FortuneYearViewModel, and each accepted change calls getAnalysisData, which shows
 * loading, asks the view model to load that year's data and refreshes the list in its callback.
 * The selected year is shared state in the view model, and a null value is read as the calendar's
 * current year throughout. Sections show full text only when the VIP flag is true, otherwise a
 * shadowed preview.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.velviria.base.ext.joinLines
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.component.fortuneAnalysisZalvaVoShadowView
import com.velviria.bazi.bazipan.ui.component.mingshu.renderContentText
import com.velviria.bazi.bazipan.ui.dialog.FortuneYearSelectDialog
import com.velviria.bazi.bazipan.viewmodel.FortuneYearViewModel
import kotlin.comparisons.maxOf
import oms.mmc.compose.fast.ext.fastClickable
import java.util.Calendar

class FortuneYearFragment : PanMingShuCommonFragment() {

    /**
     * Fragment-scoped view model that holds the selected year, the loaded yearly data and the VIP
     * flag read by the composables below.
     */
    private val viewModel2:FortuneYearViewModel by viewModels()


    @Composable
    override fun ColumnScope.TopStickyOtherContentView() {
        YearChangeView()
    }


    @Composable
    private fun YearChangeView(){
        Box(modifier = Modifier.fillMaxWidth()
            .padding(start = 10.dp, top = 12.dp, end = 10.dp, bottom = 12.dp),
            contentAlignment = Alignment.TopStart){
            //左箭头
            Image(painterResource(id = R.drawable.bazi_year_change_arrow),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.align(Alignment.CenterStart)
                    .size(scaleDp(29.dp))
                    .fastClickable {
                        // Only the decrement passes the archive in. A reload is requested only
                        // when the call returns true, so a refused change sends no request.
                        val isChanged = viewModel2.decrementYear(getCurrentArchive())
                        if (isChanged){
                            getAnalysisData()
                        }
                    },
            )

            //中间年份白色容器
            Box(
                modifier = Modifier.size(width = scaleDp(100.dp),
                    height = scaleDp(29.dp))
                    .align(Alignment.Center)
                    .background(Color.White, RoundedCornerShape(5.dp))
                    .fastClickable {
                        showYearSelectDialog()
                    },
                contentAlignment = Alignment.TopStart
            ){
                // Same fallback as in onArchiveChanged and showYearSelectDialog: with no year
                // chosen yet, the label shows the current calendar year.
                val currentYear = viewModel2.selectedYear.value?: Calendar.getInstance().get(Calendar.YEAR)
                Text(text = currentYear.toString()+stringResource(R.string.hepan_pan_year),
                    color = colorResource(id = com.velviria.base.R.color.black),
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.Center))
            }

            //右箭头
            Image(painterResource(id = R.drawable.bazi_year_change_arrow),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.align(Alignment.CenterEnd)
                    .size(scaleDp(29.dp))
                    .rotate(180f)
                    .fastClickable {
                        val isChanged = viewModel2.incrementYear()
                        if (isChanged){
                            getAnalysisData()
                        }
                    },
            )

        }
    }


    override fun onArchiveChanged() {
        //当新档案的出生年份账后现在所选择的年份，将年份选择改为当前年份
        val birthYear = viewModel2.getBirthYear(getCurrentArchive())
        // A selected year earlier than the new archive's birth year is reset to the current year.
        // For example, selected 1990 and birth year 1995 gives 1990 < 1995, so the selection jumps
        // to the current year.
        val currentSelectYear = viewModel2.selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)
        if (currentSelectYear < birthYear){
            viewModel2.selectedYear.value = Calendar.getInstance().get(Calendar.YEAR)
        }

        // Called after the correction, so whatever the base class does next reads the adjusted
        // year.
        super.onArchiveChanged()
    }



    @Composable
    private fun YearFortuneContent(modifier: Modifier){
        Column(modifier = Modifier.then(modifier)
            .padding(start = 10.dp, end = 10.dp)
            .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
            .padding(start = 12.dp, end = 12.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            // Column is inline, so this return leaves YearFortuneContent. Until data has loaded,
            // the white card is drawn empty.
            val liuNianYunCheng = viewModel2.liuNianYunCheng.value ?: return
            // A null VIP value counts as not VIP, so content stays shadowed until the flag is
            // known to be true.
            val isCanShowContent = viewModel2.isVip.value == true

            // Each element of yun_cheng becomes one titled section, and its fen_xi lines are
            // joined into a single text.
            liuNianYunCheng.yun_cheng.forEach { item ->
                YearFortuneSingleItemContentView(modifier = Modifier.fillMaxWidth(),
                    isCanShowContent = isCanShowContent,
                    title = item.biao_ti,
                    content = item.fen_xi.joinLines())
            }

        }


    }

    @Composable
    private fun YearFortuneSingleItemContentView(modifier: Modifier, isCanShowContent:Boolean,title:String, content:String){
        Column(modifier = Modifier.then(modifier)
            .padding(top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            Row(verticalAlignment = Alignment.CenterVertically){
                Box(
                    modifier = Modifier.size(width = 3.dp, height = scaleDp(15.dp))
                        .background(colorResource(id = com.velviria.base.R.color.base_theme_yellow), shape = RoundedCornerShape(1.dp)))

                Text(text = title,
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(start = 10.dp))
            }

            // Full text for VIP, otherwise fortuneAnalysisZalvaVoShadowView receives the same full
            // content to render its own preview.
            if (isCanShowContent){
                renderContentText(modifier = Modifier.fillMaxWidth(),content)
            }else{
                fortuneAnalysisZalvaVoShadowView(modifier = Modifier.fillMaxWidth(), fullContent = content)
            }

        }
    }


    /**
     * Adds two items after the base list content: the fortune card and a 15dp bottom gap.
     */
    override fun LazyListScope.otherContentView() {
        item {
            YearFortuneContent(Modifier.fillMaxWidth())
        }

        item {
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-queries VIP state on every resume. isVip is read when the sections are composed, so a
        // changed value decides between full and shadowed text.
        reloadFortuneData()
    }

    override fun getAnalysisData() {
        super.getAnalysisData()
        // Loading is shown before the request starts and is dismissed only in the completion
        // callback, after the list has been refreshed.
        showLoading()
        viewModel2.loadLiuNianYunCheng(getCurrentArchive()) {
            refreshList()
            dismissLoading()
        }

    }

    fun reloadFortuneData(){
        viewModel2.refreshVip()
    }

    private fun showYearSelectDialog(){
        // Without a current archive there is no birth year to bound the range, so no dialog is
        // shown.
        val archive = getCurrentArchive() ?: return
        // The lower bound is the later of birth year and minYear. For example, birth year 1988
        // with minYear 1900 gives 1988. The dialog opens on the selected year or the current year.
        FortuneYearSelectDialog(_mActivity,
            maxOf(viewModel2.getBirthYear(archive), viewModel2.minYear),
            viewModel2.maxYear,
            (viewModel2.selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR))) {
                // Stores the picked year, then reloads so the card matches the new selection.
                viewModel2.setSelectedYear(it)
                getAnalysisData()
        }.showNow()
    }
}
