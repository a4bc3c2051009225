/*
 * Renders a six-relations (liuQin) page in Compose. The page has a label-and-pillar card built
 * from the view model's si zhu tu shi data and a two-option toggle pinned to the bottom. The
 * selected option is a remembered index local to InitView, and changing it recomposes the card
 * with the qinShu or the sheHui label list. The card puts the first four label groups above a row
 * of pillar columns drawn by SiZhuView from the pan info live data, and the remaining groups below
 * it. Entering the page calls the base handler first and then logs an analytics event.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.ext.parseColor
import com.velviria.bazi.bazipan.R

import analytics.EventTracker

import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeValue

/**
 * 八字 - 六亲
 */
class GanZhiRelationLiuQinFragment : GanZhiRelationBaseFragment() {

    @Composable
    override fun InitView() {
        // The card and the toggle share one Box, so the toggle, declared later and aligned
        // BottomCenter, is drawn on top of the card wherever the two overlap.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.velviria.base.R.color.base_page_bg_color))
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The state is created with remember before the early return below, so the selection
            // survives recompositions while the data is missing.
            var selectedPosition by remember { mutableIntStateOf(0) }
            // Box is inline, so this return leaves InitView itself: when the live data or its
            // liuQin is null, only the background Box is shown.
            val liuQinImpl = viewModel.getSiZhuTuShiLiveData().observeValue()?.liuQin ?: return

            // Index 0 picks qinShu and any other index picks sheHui; the toggle only produces 0 or
            // 1.
            val showDataList = when (selectedPosition) {
                0 -> liuQinImpl.qinShu
                else -> liuQinImpl.sheHui
            }
            LiuQinContentLayout(modifier = Modifier.fillMaxWidth(), showDataList)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 13.dp, end = 13.dp, bottom = 25.dp)
                    .background(colorResource(R.color.white), RoundedCornerShape(6.dp))
                    .border(0.5.dp, colorResource(R.color.black), RoundedCornerShape(6.dp))
                    .padding(5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The order of this list must match the when above: position 0 is the qinShu label
                // and position 1 is the sheHui label.
                val itemAry = listOf(
                    stringResource(R.string.pan_ganzhi_relation_liuqin_qinshu),
                    stringResource(R.string.pan_ganzhi_relation_liuqin_shehui)
                )
                itemAry.forEachIndexed { index, item ->
                    val isSel = selectedPosition == index
                    // Each option takes an equal share of the row through weight(1f). The grey
                    // background is applied before the padding, so it fills the padded area.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .then(
                                if (isSel) Modifier.background(
                                    colorResource(com.velviria.base.R.color.base_color_eee),
                                    RoundedCornerShape(6.dp)
                                ) else Modifier
                            )
                            .padding(vertical = 8.dp)
                            .click {
                                // Writing the state recomposes InitView, which swaps showDataList
                                // and restyles both options.
                                selectedPosition = index
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = item,
                            color = colorResource(R.color.black),
                            fontWeight = if (isSel) FontWeight.Bold else FontWeight.Normal,
                            fontSize = 17.sp
                        )
                    }
                }
            }

        }


    }

    /**
     * The base handler runs before the enter event is recorded.
     */
    override fun onPageEnter() {
        super.onPageEnter()
        // 六亲 -> 进入事件
        EventTracker.onEvent("V106_vellavex_liuqin_enter|进入六亲页面")
    }

    /**
     * Each inner list of showDataList becomes one column of stacked labels. The outer list needs
     * at least four entries, because the first four always go above the pillars.
     */
    @Composable
    private fun LiuQinContentLayout(
        modifier: Modifier,
        showDataList: List<List<String>>
    ) {
        Column(
            modifier = modifier
                .background(colorResource(R.color.white), RoundedCornerShape(6.dp))
                .padding(start = 12.dp, end = 12.dp, top = 15.dp, bottom = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // For example, with six groups, indices 0 to 3 form the top row, each weighted
                // equally as a quarter of the width.
                val topLabels = showDataList.subList(0, 4)
                topLabels.forEach { labels ->
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        labels.forEach { label ->
                            Text(
                                text = label,
                                modifier = Modifier.padding(bottom = 4.dp),
                                color = colorResource(R.color.black),
                                fontSize = 15.sp
                            )
                        }
                    }
                }
            }

            SiZhuView(modifier = Modifier.fillMaxWidth())

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Everything after index 3 goes below the pillars. With exactly four groups this
                // row is empty, and with six there are two columns, each half the width.
                val bottomLabels = showDataList.subList(4, showDataList.size)
                bottomLabels.forEach { labels ->
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        labels.forEach { label ->
                            Text(
                                text = label,
                                modifier = Modifier.padding(bottom = 4.dp),
                                color = colorResource(R.color.black),
                                fontSize = 15.sp
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun SiZhuView(modifier: Modifier) {
        // When the pan info is null, the shi shen and zhi shen lookups below still run, but the
        // Row draws no columns.
        val baziData = viewModel.getPanInfoLiveData().observeValue()
        val shiShenValues = getShiShenValues(baziData)
        val zhiShenValues = getZhiShenValues(baziData)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The same index reads siZhu and both value lists, so the lists are expected to follow
            // the pillar order. A null list or a null entry shows an empty string.
            baziData?.siZhu?.forEachIndexed { index, siZhuItem ->
                val shiShenValue = shiShenValues?.get(index) ?: ""
                val zhiShenValue = zhiShenValues?.get(index) ?: ""
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The column reads, top to bottom: shi shen, heavenly stem, earthly branch,
                    // zhi shen. The two outer texts are grey, and the stem and branch texts are
                    // bold.
                    Text(
                        text = shiShenValue,
                        color = colorResource(com.velviria.base.R.color.base_text_color_999),
                        fontSize = 15.sp
                    )
                    // The stem's text colour comes from its own colour string via parseColor, so
                    // each pillar can show a different colour.
                    Text(
                        text = siZhuItem.tianGan.value ?: "",
                        modifier = Modifier.padding(top = 5.dp),
                        color = siZhuItem.tianGan.color.parseColor(),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The branch follows the same pattern as the stem, with its own value and
                    // colour string.
                    Text(
                        text = siZhuItem.diZhi.value ?: "",
                        modifier = Modifier.padding(top = 5.dp),
                        color = siZhuItem.diZhi.color.parseColor(),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = zhiShenValue,
                        modifier = Modifier
                            .padding(top = 5.dp),
                        color = colorResource(com.velviria.base.R.color.base_text_color_999),
                        fontSize = 15.sp
                    )
                }
            }
        }
    }

}
