/*
 * Draws a Compose page that shows a row of pillar columns, each with a tian gan value above a
 * dizhi value, with relation lines stacked above and below that row. GanZhiRelationView observes
 * two LiveData sources from the view model and splits both by isTianGan. It passes the relation
 * entries to GanZhiRelationListView, which draws each relation as a labelled line joining circles
 * over the pillars it involves. The lines are placed using singleItemWidth, a dp width measured
 * from the first laid-out pillar column, so they only line up once that measurement has caused a
 * recomposition. InitView places this view above a button that opens the help page, and
 * onPageEnter records an analytics event.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import analytics.EventTracker

import com.velviria.base.ext.parseColor
import com.velviria.base.ext.scaleTextUnit
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataTuShiInfoWrapperBean
import com.velviria.bazi.bazipan.manager.ActivityManager

import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.onViewClick
import oms.mmc.util.DensityUtil as UnitUtil

/**
 * Fragment whose Compose content is built in InitView; viewModel and _mActivity are not declared
 * here and come from the GanZhiRelationBaseFragment hierarchy.
 */
class GanZhiRelationGuanXiFragment : GanZhiRelationBaseFragment() {
    /**
     * Draws one row per entry in dataList, in the order given. Each entry's ganZhiIndexInfoList
     * holds pairs of a pillar index and a label. The relation text and line are inset to run
     * between the first and last listed pillars, and an 18dp circle holding the label is drawn in
     * each pillar cell whose index appears. siZhuSize is the number of pillar cells and
     * singleItemWidth is their width in dp.
     */
    @Composable
    private fun GanZhiRelationListView(
        modifier: Modifier,
        dataList: List<VellaVexDataTuShiInfoWrapperBean>,
        siZhuSize: Int,
        singleItemWidth: Int,
    ) {
        // rad sets both the circle size and its corner radius; the divider is inset by two thirds
        // of it, 12dp, on each side.
        val rad = 18.dp
        dataList.forEach { bean ->
            Box(modifier = modifier.padding(top = 3.dp, bottom = 3.dp), contentAlignment = Alignment.TopStart) {
                val indexList = bean.ganZhiIndexInfoList.map { info -> info.first }
                // Both margins are measured to pillar centres: half a cell plus the cells before
                // the first index, and half a cell plus the cells after the last index. With
                // siZhuSize 4, width 80 and indices 1 and 3, marginStart is 40 + 80 = 120 and
                // marginEnd is 40 + 0 = 40, so the line spans from the centre of pillar 1 to the
                // centre of pillar 3. The first and last entries are used as listed, so the list
                // order matters.
                val marginStart = (singleItemWidth / 2) + (indexList.first() * singleItemWidth)
                val marginEnd =
                    (singleItemWidth / 2) + ((siZhuSize - indexList.last() - 1) * singleItemWidth)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = marginStart.dp, end = marginEnd.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = bean.relation,
                        color = colorResource(id = com.velviria.base.R.color.black),
                        fontSize = 10.sp
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = rad / 3f * 2,
                                end = rad / 3f * 2,
                                top = 9.dp,
                                bottom = 0.dp,
                            ),
                        color = colorResource(id = R.color.black),
                        thickness = 0.8.dp,
                        startIndent = 0.dp
                    )
                }
                // Drawn after the Column, so the white circles paint over the line. Its siZhuSize
                // equal-weight cells line up with the pillar columns below only while both rows
                // have the same width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(siZhuSize) { index ->
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            // Every pair is checked for each cell, so a cell shows one circle for
                            // every pair naming its index, and repeated indices stack in the same
                            // place.
                            bean.ganZhiIndexInfoList.forEach { info ->
                                if (info.first == index) {
                                    Box(
                                        modifier = Modifier
                                            .size(rad)
                                            .background(
                                                colorResource(id = R.color.white),
                                                RoundedCornerShape(rad)
                                            )
                                            .border(
                                                width = 0.5.dp,
                                                colorResource(id = com.velviria.base.R.color.black),
                                                RoundedCornerShape(rad)
                                            ),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        Text(
                                            text = info.second,
                                            modifier = Modifier.align(Alignment.Center),
                                            color = colorResource(id = com.velviria.base.R.color.black),
                                            fontSize = 11.sp.scaleTextUnit()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws nothing until both LiveData values are non-null. list mixes tian gan and dizhi pillar
     * entries. relationDataList is split so that tian gan relations are drawn above the pillar row
     * and the rest below it, each group sorted by minStartIndex.
     */
    @Composable
    private fun GanZhiRelationView(modifier: Modifier) {
        val list = viewModel.getGanZhiRelationLiveData().observeAsValue()
        val relationDataList = viewModel.getTuShiLiveData().observeAsValue()
        if (list == null || relationDataList == null) {
            return
        }

        // Five fixed titles followed by the array entries; the pillar headers take their titles
        // from the end of this list.
        val titleList =
            listOf(
                stringResource(R.string.pan_dayun_liunian_liushi_title),
                stringResource(R.string.pan_dayun_liunian_liuri_title),
                stringResource(R.string.pan_dayun_liunian_liuyue_title),
                stringResource(R.string.pan_dayun_liunian_liunian_title),
                stringResource(R.string.pan_dayun_liunian_dayun_title)
            ) + stringArrayResource(id = R.array.mingpan_title_array)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Width of one pillar column in dp, measured once from the first layout
            var singleItemWidth by remember { mutableIntStateOf(0) }

            // Height is held between 100 and 150dp and scrolls beyond that; Arrangement.Bottom
            // keeps short lists pressed against the pillar row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp, max = 150.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // siZhuSize is half of list because list carries one tian gan entry and one dizhi
                // entry per pillar.
                GanZhiRelationListView(
                    modifier = Modifier.fillMaxWidth(),
                    dataList = relationDataList.filter { it.isTianGan }
                        .sortedBy { it.minStartIndex },
                    siZhuSize = list.size / 2,
                    singleItemWidth = singleItemWidth
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp, bottom = 3.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val tianGanList = list.filter { bean -> bean.isTianGan }
                val dizhiList = list.filter { bean -> !bean.isTianGan }
                // The dizhi entries are paired with the tian gan entries by position, so the n-th
                // dizhi entry appears under the n-th tian gan entry.
                tianGanList.forEachIndexed { index, bean ->
                    val dizhiBean = dizhiList[index]
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .onSizeChanged {
                                // Only the first measurement is kept, and later size changes leave
                                // it as it is. Writing the state triggers the recomposition that
                                // repositions both relation lists; until then singleItemWidth is
                                // 0, so every margin is 0 and every relation spans the full width.
                                if (singleItemWidth == 0) {
                                    singleItemWidth = UnitUtil.pxToDp(_mActivity, it.width)
                                }
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Takes the last tianGanList.size titles. If the array held 4 entries,
                        // titleList would have 9; with 4 pillars the titles would be indices 5 to
                        // 8, the array entries, and with 6 pillars indices 3 to 8, starting at the
                        // liunian title.
                        Text(
                            text = titleList[titleList.size - tianGanList.size + index],
                            color = colorResource(id = com.velviria.base.R.color.base_text_color_666),
                            fontSize = 14.sp
                        )
                        // A null value shows as empty text, and the colour is parsed from the
                        // bean's colour string.
                        Text(
                            text = bean.bean.value ?: "",
                            modifier = Modifier.padding(top = 5.dp),
                            color = bean.bean.color.parseColor(),
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = dizhiBean.bean.value ?: "",
                            modifier = Modifier.padding(top = 5.dp),
                            color = dizhiBean.bean.color.parseColor(),
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // Takes the height left over through weight and scrolls, so a long list of dizhi
            // relations scrolls inside the view instead of growing it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                GanZhiRelationListView(
                    modifier = Modifier.fillMaxWidth(),
                    dataList = relationDataList.filter { !it.isTianGan }
                        .sortedBy { it.minStartIndex },
                    siZhuSize = list.size / 2,
                    singleItemWidth = singleItemWidth
                )
            }
        }
    }

    /**
     * The relation view takes all the height not used by the 50dp help button below it.
     */
    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.velviria.base.R.color.base_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GanZhiRelationView(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(10.dp)
                    .background(colorResource(id = R.color.white))
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, end = 25.dp, bottom = 10.dp)
                    .height(50.dp)
                    .background(colorResource(id = R.color.white), RoundedCornerShape(6.dp))
                    .border(0.5.dp, colorResource(id = com.velviria.base.R.color.black), RoundedCornerShape(6.dp))
                    .onViewClick {
                        // Opens the relation help page, passing the hosting activity from the base
                        // class.
                        ActivityManager.goGanZhiRelationHelp(_mActivity)
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.pan_ganzhi_relation_help),
                    color = colorResource(id = R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    /**
     * Calls super first, so the base-class entry handling runs before the analytics event is
     * recorded.
     */
    override fun onPageEnter() {
        super.onPageEnter()
        EventTracker.onEvent("V106_vellavex_ganzhi_enter|进入干支页面")
    }


}
