/*
 * Renders the relation tips block of a chart as a composable. It copies the pan's own tian gan and
 * di zhi relation lists, then passes both working lists through replaceList for the selected da
 * yun and year, and then for the selected month, day and hour, always in that order. The two lists
 * are joined into strings and shown in rows, each with a title and a copyable text that forwards
 * taps to clickCallback.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.ext.join
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.VellaVexDataLiuYueOrDayItemBean
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanPanInfoData
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy

// Gathers the relation texts of the pan and of the selected periods and shows them as tian gan and di zhi rows.
@Composable
fun XiPanLiuZhuTipsView(
    modifier: Modifier,
    isShowSiZhuTipsTianGan: Boolean,
    isShowSiZhuTipsDiZhi: Boolean,
    xiPanData: VellaVexDataXiPanPanInfoData,
    selectedDaYun: VellaVexDataDaYunXiaoYunBean?,
    selectedYear: VellaVexDataDaYunXiaoYunBean?,
    selectedMonth: VellaVexDataLiuYueOrDayItemBean?,
    selectedDay: VellaVexDataLiuYueOrDayItemBean?,
    selectedHour: VellaVexDataLiuYueOrDayItemBean?,
    clickCallback: () -> Unit
) {
    // When both flags are false the Column is never emitted, so the block takes no layout space at
    // all.
    if (!isShowSiZhuTipsTianGan && !isShowSiZhuTipsDiZhi) {
        return
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These are new lists built on every recomposition, and addAll copies the pan's entries
        // into them, so replaceList only ever changes these copies and never the lists inside
        // xiPanData.
        val tianGanList = arrayListOf<String>()
        val diZhiList = arrayListOf<String>()

        tianGanList.addAll(xiPanData.tianGanRelation)
        diZhiList.addAll(xiPanData.diZhiRelation)

        // Order matters here: each period works on the list as left by the periods before it. A
        // period that is not selected is null, and it?. then hands null to replaceList.
        listOf(selectedDaYun, selectedYear).forEach {
            replaceList(tianGanList, it?.tianGanRelation)
            replaceList(diZhiList, it?.diZhiRelation)
        }

        arrayListOf(selectedMonth, selectedDay, selectedHour).forEach {
            replaceList(tianGanList, it?.tianGanRelation)
            replaceList(diZhiList, it?.diZhiRelation)
        }

        // Both strings are built even when only one row is shown.
        val tianGanText = tianGanList.join("，")
        val diZhiText = diZhiList.join("，")

        if (isShowSiZhuTipsTianGan) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.pan_sihzu_tiangan_tip_title),
                    modifier = Modifier,
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                    fontSize = 13.sp
                )
                // weight(1f) gives the text whatever width the title leaves, and Alignment.Top
                // keeps the title level with its first line when it wraps.
                baZiCommonTextViewWithCopy(
                    modifier = Modifier.weight(1f),
                    content = tianGanText,
                    clickCallback = clickCallback
                )
            }
        }
        if (isShowSiZhuTipsDiZhi) {
            // The 5dp top padding is applied even when the tian gan row is hidden, so this row
            // then starts with a small gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.pan_sihzu_dizhi_tip_title),
                    modifier = Modifier,
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                    fontSize = 13.sp
                )
                baZiCommonTextViewWithCopy(
                    modifier = Modifier.weight(1f),
                    content = diZhiText,
                    clickCallback = clickCallback
                )
            }
        }
    }
}
