/*
 * Renders the wealth-fortune (财运亲批) section of an archive's 命书 analysis as a white rounded card.
 * The entry view first draws a title. It then draws four item blocks in fixed order (caiFuGeJu,
 * zhengCai, pianCai, liuCai), followed by a summary block. Each item block shows a subtitle, an
 * optional 天干地支 table and a text list built from its content plus its remark. isCanShowContent
 * reaches only the summary, where it decides between each entry's text and a shadow placeholder.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.R as BaseR
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.CaiYunQinPiBean
import com.velviria.bazi.bazipan.bean.CaiYunQinPiZongJieBean
import com.velviria.bazi.bazipan.bean.CommonTgdzSingleItemBean
import com.velviria.bazi.bazipan.bean.MingZhuXingGePartBean
import com.velviria.bazi.bazipan.util.buildMingShuTable

import java.util.Collections

/**
 * 档案详情-命书-财运亲批
 */
@Composable
fun archiveAnalysisCaiYunQinPiView(
    modifier: Modifier,
    data: CaiYunQinPiBean,
    isCanShowContent: Boolean,
) {
    // Modifiers apply in order, so the first padding leaves a 20dp gap above the card and the
    // second puts 10dp inside the white background.
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitle(modifier = Modifier.fillMaxWidth(), title = data.title)
        // The apply block hands this same modifier, full width with 10dp top padding, to each of
        // the four items so they share spacing; the call order is the order on screen.
        Modifier.fillMaxWidth()
            .padding(top = 10.dp).apply {
                CaiYunQinPiCommonItemView(this, data.caiFuGeJu)
                CaiYunQinPiCommonItemView(this, data.zhengCai)
                CaiYunQinPiCommonItemView(this, data.pianCai)
                CaiYunQinPiCommonItemView(this, data.liuCai)
            }
        CaiYunQinPiZongJieView(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 10.dp),
            data = data.caiYunZongJie,
            isCanShowContent = isCanShowContent
        )
    }
}

/**
 * 财运亲批 item view
 */
@Composable
private fun CaiYunQinPiCommonItemView(
    modifier: Modifier,
    data: MingZhuXingGePartBean
) {
    CaiYunQinPiItemView(
        modifier = modifier,
        title = data.title,
        tgdzList = data.tianGanDiZhi,
        contentList = data.content,
        extraRemarkList = if (data.remark != null) {
            Collections.singletonList(data.remark!!)
        } else {
            null
        }
    )
}

/**
 * 财运亲批 item view
 */
@Composable
private fun CaiYunQinPiItemView(
    modifier: Modifier,
    title: String,
    tgdzList: List<List<CommonTgdzSingleItemBean>>?,
    contentList: List<String>?,
    extraRemarkList: List<String>?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderSubTitle(
            modifier = Modifier.fillMaxWidth(),
            title = title
        )
        // The table is drawn only when buildMingShuTable returns a value; otherwise the item goes
        // straight from subtitle to text.
        val tgdzInfo = buildMingShuTable(tgdzList)
        if (tgdzInfo != null) {
            renderTgdzTable(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                bean = tgdzInfo
            )
        }
        // Content lines come first and the remark last, and null and empty lists are both skipped;
        // content [a, b] with remark r gives [a, b, r], and with neither present an empty list is
        // passed on.
        val contentItemList = ArrayList<String>()
        if (!contentList.isNullOrEmpty()) {
            contentItemList.addAll(contentList)
        }
        //较为特殊的额外备注
        if (!extraRemarkList.isNullOrEmpty()) {
            contentItemList.addAll(extraRemarkList)
        }
        renderAnalysisContentWithCopy(
            modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
            content = contentItemList,
            title = title
        )
    }
}

/**
 * 财运亲批 综合分析 view
 */
@Composable
private fun CaiYunQinPiZongJieView(modifier: Modifier, data: CaiYunQinPiZongJieBean, isCanShowContent: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderZongJieTitle(
            modifier = Modifier.fillMaxWidth(),
            title = data.title
        )
        // Two nested loops walk the parts and then each part's items in list order, so an empty
        // dec list at either level draws nothing for it.
        val iterPart = data.dec.iterator()
        while (iterPart.hasNext()) {
            val itPart = iterPart.next()
            // Part headings use the theme yellow and item headings the 333 colour, both bold 15sp;
            // a null or empty title draws no heading, but that part's items still render.
            if (!itPart.title.isNullOrEmpty()) {
                Text(
                    text = itPart.title ?: "",
                    modifier = Modifier.padding(top = 10.dp),
                    color = colorResource(id = BaseR.color.base_theme_yellow),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            val iterItem = itPart.dec.iterator()
            while (iterItem.hasNext()) {
                val itItem = iterItem.next()
                if (!itItem.title.isNullOrEmpty()) {
                    Text(
                        text = itItem.title ?: "",
                        modifier = Modifier.padding(top = 10.dp),
                        color = colorResource(id = BaseR.color.base_text_color_333),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Only the body depends on the flag: when true the item's dec lines are joined by
                // joinLines and shown, otherwise a full-width shadow takes their place, while
                // headings stay visible either way.
                if (isCanShowContent) {
                    renderContentText(
                        modifier = Modifier.fillMaxWidth(),
                        content = joinLines(itItem.dec),
                        title = itItem.title
                    )
                } else {
                    renderZalvaVoShadow(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
