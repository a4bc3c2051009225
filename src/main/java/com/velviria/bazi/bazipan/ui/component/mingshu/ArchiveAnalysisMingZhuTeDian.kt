/*
 * Renders a command-style "命主特点" analysis card from a MingZhuXingGeTeDianBean: a titled white
 * rounded panel holding four part sections (日主, 月支, 阴阳, 生肖, in that fixed order) and a closing
 * summary. Each part section shows a subtitle, an optional table built by MingShuSpanUtil, and a
 * copyable text block. The summary section shows a pill-shaped label followed by text drawn from
 * xingGeTeDian.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R as BazipanR
import com.velviria.bazi.bazipan.bean.MingZhuXingGePartBean
import com.velviria.bazi.bazipan.bean.MingZhuXingGeTeDianBean
import com.velviria.bazi.bazipan.util.MingShuSpanUtil
import resource.ResourceHelper

/**
 * @page 命主特点解析
 */
@Composable
fun ArchiveAnalysisMingZhuTeDian(
    modifier: Modifier, data: MingZhuXingGeTeDianBean, isCanShowContent: Boolean,
) {
    // The first padding comes before background, so the 20dp top gap sits outside the white panel,
    // while the later 10dp padding insets the content inside it.
    Column(
        modifier = modifier.padding(top = 20.dp).background(
            color = colorResource(id = BazipanR.color.white), shape = RoundedCornerShape(8.dp)
        ).padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitle(
            modifier = Modifier.fillMaxWidth(),
            title = ResourceHelper.getString(BazipanR.string.archive_mingshu_xingge_tedian_title)
        )
        // Modifier values are immutable, so one instance can be reused for every section, giving
        // each the same full width and 10dp top gap.
        val modifierTemp = Modifier.fillMaxWidth().padding(top = 10.dp)
        /**
         * 日主
         */
        MingZhuTeDianItemView(modifier = modifierTemp, bean = data.riZhu)
        /**
         * 月支
         */
        MingZhuTeDianItemView(modifier = modifierTemp, bean = data.yueZhi)
        /**
         * 阴阳
         */
        MingZhuTeDianItemView(modifier = modifierTemp, bean = data.yinYang)
        /**
         * 生肖
         */
        MingZhuTeDianItemView(modifier = modifierTemp, bean = data.shengXiao)
        /**
         * 总结
         */
        MingZhuTeDianZongJieView(modifier = modifierTemp, bean = data)
    }
}

/**
 * 命主特点，部分
 */
@Composable
private fun MingZhuTeDianItemView(modifier: Modifier, bean: MingZhuXingGePartBean) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        renderSubTitle(
            modifier = Modifier.fillMaxWidth(), title = bean.title
        )
        // Each typeValue entry is wrapped in its own one-element list, e.g. ["a","b"] becomes
        // [["a"],["b"]]; a null typeValue leaves this null.
        val analyszTeDianTableTemp = bean.typeValue?.map {
            listOf(it)
        }
        val analyszTeDianTable = MingShuSpanUtil.buildTianGanDiZhiTable(
            bean.tianGanDiZhi, analyszTeDianTableTemp
        )
        // The table is drawn only when the helper returns non-null, so a part without table data
        // shows no table and no extra gap.
        if (null != analyszTeDianTable)
            renderTgdzTable(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp), bean = analyszTeDianTable
            )
        /**
         * content 与 remark合并了显示
         */
        val contentList: MutableList<String> = mutableListOf()
        // The content lines go first and the remark is appended last, so two content lines plus a
        // remark give three entries; with both null the list is empty but still rendered.
        if (null != bean.content)
            contentList.addAll(bean.content)
        if (null != bean.remark)
            contentList.add(bean.remark)
        // The part's title is passed along with the merged text.
        renderAnalysisContentWithCopy(
            modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
            content = contentList,
            title = bean.title
        )
    }
}

/**
 * 总结与性格关键词
 */
@Composable
private fun MingZhuTeDianZongJieView(modifier: Modifier, bean: MingZhuXingGeTeDianBean) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box wraps only the title, so its background and padding hug the text, and the parent
        // column centres the resulting pill.
        Box(
            modifier = Modifier
                .background(Color(0xFFF7ECDF), shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 20.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = bean.xingGeTeDian.title,
                modifier = Modifier,
                color = colorResource(id = R.color.base_theme_yellow),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // joinLines combines the summary's content into the single string renderContentText takes,
        // placed 12dp below the label.
        renderContentText(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            content = joinLines(bean.xingGeTeDian.content),
            title = bean.xingGeTeDian.title
        )
    }
}
