/*
 * Builds a Compose card that renders the sections of a MingGeQinPiBean in a fixed order, each
 * under its own subtitle. Most sections turn bean fields and string-resource labels into a flat
 * list of text lines. They then pass that list to MingGeQinPiItemView, which adds a subtitle, an
 * optional stem-branch table and a copyable content block. The shiShenWangRuo section instead
 * draws a 260dp five-point pan from two stacked rings, with a colour-coded analysis box and its
 * own copy button under it. A closing summary shows a score-level line and the joined description
 * text.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.util.ClipboardUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.CommonTgdzSingleItemBean
import com.velviria.bazi.bazipan.bean.MingGeQinPiBean
import com.velviria.bazi.bazipan.bean.MingGeQinPiPartBean
import com.velviria.bazi.bazipan.bean.MingGeQinPiShiShenWangRuoBean
import com.velviria.bazi.bazipan.bean.MingGeQinPiShiShenWangRuoZongJieBean
import com.velviria.bazi.bazipan.bean.MingGeQinPiWangRuoBean
import com.velviria.bazi.bazipan.util.MingShuSpanUtil
import com.velviria.bazi.bazipan.util.PanDataParseUtil

import com.velviria.base.ext.joinLines

import oms.mmc.compose.fast.ext.onClick

import resource.ResourceHelper

/**
 * 档案模块-命书模块-命格勤批
 */

@Composable
private fun MingGeQinPiItemView(
    modifier: Modifier,
    title: String,
    tgdzList: List<List<CommonTgdzSingleItemBean>>?,
    contentList: List<String>?,
    extraRemarkList: List<String>?
) {
    // Shared layout for the text sections: the subtitle first, then the table, then one content
    // block whose copy action is tied to the same title.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val fillMaxWidth = Modifier.fillMaxWidth()
        renderSubTitle(fillMaxWidth, title)
        // The table is drawn only when buildMingShuTable returns non-null, so a section without
        // table data also loses the 10dp gap above it.
        val tableBean = MingShuSpanUtil.buildMingShuTable(tgdzList)
        if (tableBean != null) {
            renderTgdzTable(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp), tableBean
            )
        }
        // The main lines come first and extra remarks after them; a null list adds nothing. Every
        // caller in this file passes null for extraRemarkList, so only contentList fills the
        // block.
        val contentResultList = ArrayList<String>()
        if (contentList != null) {
            contentResultList.addAll(contentList)
        }
        if (extraRemarkList != null) {
            contentResultList.addAll(extraRemarkList)
        }
        renderAnalysisContentWithCopy(
            Modifier
                .fillMaxWidth()
                .padding(top = 15.dp), contentResultList, title
        )
    }
}

/**
 * Lines come out in this order: the bean's content lines, one line with the "good" label plus
 * youDian, then a "bad" line only when queDian is non-null.
 */
@Composable
private fun MingGeQinPiShenQiangShenRuoView(
    modifier: Modifier,
    data: MingGeQinPiPartBean,
) {
    val resultList = ArrayList<String>()
    resultList.addAll(data.content)
    resultList.add(
        ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_good)
                + data.youDian
    )
    // Only queDian goes through wrapSpan; the youDian line is plain label-plus-value
    // concatenation.
    if (data.queDian != null) {
        resultList.add(
            ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_bad)
                    + MingShuSpanUtil.wrapSpan(data.queDian)
        )
    }
    MingGeQinPiItemView(modifier, data.title, data.tianGanDiZhi, resultList, null)
}

/**
 * Unlike the text sections, this one shows the optional table, the five-point pan centred below it
 * and a coloured analysis box, each separated by a 12dp top gap.
 */
@Composable
private fun MingGeQinPiShiShenWangRuoView(
    modifier: Modifier,
    data: MingGeQinPiShiShenWangRuoBean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val fillMaxWidth = Modifier.fillMaxWidth()
        renderSubTitle(fillMaxWidth, data.title)
        val tableBean = MingShuSpanUtil.buildMingShuTable(data.tianGanDiZhi)
        if (tableBean != null) {
            renderTgdzTable(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp), tableBean
            )
        }
        // align is the Column-scope modifier, so the pan is centred while the rest of the column
        // stays start-aligned.
        val centerHorizontal = Modifier.align(Alignment.CenterHorizontally)
        MingGeQinPiWuXingPanView(centerHorizontal.padding(top = 12.dp), data)
        MingGeQinPiShiShenWangRuoAnalysisView(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp), data
        )
    }
}

@Composable
private fun MingGeQinPiShiShenWangRuoAnalysisView(
    modifier: Modifier,
    data: MingGeQinPiShiShenWangRuoBean
) {
    // Emits one line per wuXingShiShenItem, in the form "title（tag）：", then item 1 as "value
    // number unit", then "；", then item 2 in the same form. Each value is coloured by its own mark
    // through getMarkColor.
    val resultText = buildAnnotatedString {
        data.wuXingShiShenItemList.forEachIndexed { index, item ->
            append(item.title + "（" + item.tag + "）：")
            // The colour is looked up per item, so the two values on one line can differ, e.g.
            // mark 0 uses the wood colour and mark 2 the fire colour.
            val markColor1 = getMarkColor(item.shiShenItem1.mark)
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = markColor1)
                )
            ) {
                append(
                    item.shiShenItem1.value
                            + " "
                            + item.shiShenItem1.number
                            + stringResource(id = R.string.archive_mingshu_mingge_qinpi_pan_analysis_number_unit)
                )
            }
            append("；")
            val markColor2 = getMarkColor(item.shiShenItem2.mark)
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = markColor2)
                )
            ) {
                append(
                    item.shiShenItem2.value
                            + " "
                            + item.shiShenItem2.number
                            + stringResource(id = R.string.archive_mingshu_mingge_qinpi_pan_analysis_number_unit)
                )
            }
            // The line break goes only between entries, so five items give four breaks and neither
            // the display nor the copied text ends with an empty line.
            if (index < data.wuXingShiShenItemList.size - 1) {
                append("\n")
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.bazi_page_bg_color), shape = RoundedCornerShape(10.dp))
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = resultText,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                fontSize = 15.sp,
                lineHeight = 24.sp,
            )
        }
        // The copy button copies the section title, a colon and a line break, then
        // AnnotatedString.text, which is the plain text with all colour spans dropped.
        Image(
            painter = painterResource(id = R.drawable.bazi_common_content_copy_btn),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 5.dp)
                .size(width = 64.dp, height = 22.dp)
                .onClick {
                    ClipboardUtil.copyToClipboard(
                        "${data.title}：\n${resultText.text}"
                    )
                }
                .align(Alignment.End),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Builds three parallel lists in item order, so index i in each list refers to the same
 * wuXingShiShenItem. The ring view uses that index to pick both the text and its position.
 */
@Composable
private fun MingGeQinPiWuXingPanView(
    modifier: Modifier,
    data: MingGeQinPiShiShenWangRuoBean,
) {
    // The initial capacity of 5 matches the five fixed positions drawn by
    // WuXingPanSingleCircleView.
    val outCircleDataList = ArrayList<String>(5)
    val centerDataList = ArrayList<String>(5)
    val outCircleTextColorList = ArrayList<Int>(5)
    data.wuXingShiShenItemList.forEach { item ->
        outCircleDataList.add(item.wuXing)
        // The outer ring colours each element label by its own element, through a colour resource
        // id that is resolved later in the ring view.
        val textColor = PanDataParseUtil.getWuXingColor(item.wuXing)
        outCircleTextColorList.add(textColor)
        // Each inner label has two lines: subValue and number for item 1, then subValue and number
        // for item 2.
        centerDataList.add(
            item.shiShenItem1.subValue
                    + " "
                    + item.shiShenItem1.number
                    + "\n"
                    + item.shiShenItem2.subValue
                    + " "
                    + item.shiShenItem2.number
        )
    }
    // Draws three layers on the background drawable: the outer ring at full size, the inner ring
    // inset by 25dp, and the centre row. Because the ring view draws nothing with fewer than five
    // entries, a short list leaves both rings empty while the centre label still shows.
    Box(
        modifier = modifier
            .size(260.dp)
            .paint(
                painter = painterResource(id = R.drawable.mingshu_mingge_wuxing_pan_bg),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {
        WuXingPanSingleCircleView(
            Modifier.fillMaxSize(),
            outCircleDataList,
            true,
            outCircleTextColorList
        )
        // No colour list is passed for the inner ring, so every inner label falls back to the
        // default text colour.
        WuXingPanSingleCircleView(
            Modifier
                .fillMaxSize()
                .padding(25.dp),
            centerDataList, false
        )
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The centre value is coloured by its own element, the same way as the outer ring
            // labels.
            val wuXingColor = PanDataParseUtil.getWuXingColor(data.tianYunWuXing)
            Text(
                text = stringResource(id = R.string.archive_mingshu_mingge_qinpi_pan_wuxing_tip),
                color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = data.tianYunWuXing,
                color = colorResource(id = wuXingColor),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Lines are assembled in this order: content, a single-space spacer line, the wrapped heading,
 * then one "title：guide（content）" line per qingKuang entry. After those come an optional spacer
 * with wrapped remarks, the good line, and the bad line when queDian is set. For example, 2
 * content lines, 3 qingKuang entries, no remark and no queDian give 2+1+1+3+1 = 8 lines.
 */
@Composable
private fun MingGeQinPiWuXingWangRuoView(
    modifier: Modifier,
    data: MingGeQinPiWangRuoBean,
) {
    val resultList = ArrayList<String>()
    resultList.addAll(data.content)
    resultList.add(" ")
    resultList.add(
        MingShuSpanUtil.wrapSpan(ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_title))
    )
    if (data.qingKuang != null) {
        val subList = data.qingKuang.map { item ->
            "${item.title}：${item.guide}（${item.content}）"
        }
        resultList.addAll(subList)
    }
    // The spacer is added only with the remarks, so a null remark does not leave a double gap
    // before the good line.
    if (data.remark != null) {
        resultList.add(" ")
        resultList.addAll(data.remark.map { item ->
            MingShuSpanUtil.wrapSpan(item)
        })
    }
    resultList.add(
        ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_good)
                + data.youDian
    )
    if (data.queDian != null) {
        resultList.add(
            ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_bad)
                    + MingShuSpanUtil.wrapSpan(data.queDian)
        )
    }
    MingGeQinPiItemView(modifier, data.title, data.tianGanDiZhi, resultList, null)
}

/**
 * Each of the xiYongShen and jiShen lines is added only when its field is non-null; the content
 * lines always come first.
 */
@Composable
private fun MingGeQinPiXiYongShenView(
    modifier: Modifier,
    data: MingGeQinPiPartBean,
) {
    val resultList = ArrayList<String>()
    resultList.addAll(data.content)

    data.xiYongShen?.let { xiYongShen ->
        resultList.add(
            ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_xishen)
                    + MingShuSpanUtil.wrapSpan(xiYongShen)
        )
    }

    data.jiShen?.let { jiShen ->
        resultList.add(
            ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_jishen)
                    + MingShuSpanUtil.wrapSpan(jiShen)
        )
    }

    MingGeQinPiItemView(modifier, data.title, data.tianGanDiZhi, resultList, null)
}

/**
 * Adds the remark after the content lines under the pattern-trait label, and only when remark is
 * non-null.
 */
@Composable
private fun MingGeQinPiXianTianGeJuView(
    modifier: Modifier,
    data: MingGeQinPiPartBean,
) {
    val resultList = ArrayList<String>()
    resultList.addAll(data.content)
    data.remark?.let { remark ->
        resultList.add(
            ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_geju_tedian_title)
                    + MingShuSpanUtil.wrapSpan(remark)
        )
    }
    MingGeQinPiItemView(modifier, data.title, data.tianGanDiZhi, resultList, null)
}

@Composable
private fun MingGeQinPiZongJieView(
    modifier: Modifier,
    data: MingGeQinPiShiShenWangRuoZongJieBean,
) {
    // This summary column centres its children, unlike the other sections, which are
    // start-aligned.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        renderZongJieTitle(Modifier.fillMaxWidth(), data.title)
        Row(
            modifier = Modifier
                .padding(top = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.archive_mingshu_mingge_qinpi_score_tip),
                color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The score is turned into display text by MingShuSpanUtil.getScoreLevelText and shown
            // in the theme yellow, next to the bold tip label.
            Text(
                text = MingShuSpanUtil.getScoreLevelText(data.score),
                color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The copy text repeats the header shown above: the title on its own line, then the tip
        // label followed directly by the level text, with no separator.
        val copyText = "${data.title}\n" +
                "${stringResource(id = R.string.archive_mingshu_mingge_qinpi_score_tip)}" +
                MingShuSpanUtil.getScoreLevelText(data.score)
        renderContentText(
            Modifier.fillMaxWidth(), joinLines(data.dec), copyContent = copyText
        )
    }
}

@Composable
fun MingShuMingGeQinPiView(
    modifier: Modifier,
    data: MingGeQinPiBean,
    isCanShowContent: Boolean
) {
    // padding(top = 20.dp) comes before background, so that gap stays outside the white rounded
    // card, while the later 10dp padding insets the content inside it.
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .background(
                colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitle(
            Modifier.fillMaxWidth(),
            ResourceHelper.getString(R.string.archive_mingshu_mingge_qinpi_title)
        )
        // Every section receives the same modifier: full width with a 10dp gap above it.
        val subModifier = Modifier.fillMaxWidth().padding(top = 10.dp)
        MingGeQinPiWuXingWangRuoView(subModifier, data.wuXingWangRuo)
        MingGeQinPiShenQiangShenRuoView(subModifier, data.shenQiangShenRuo)
        MingGeQinPiXiYongShenView(subModifier, data.xiYongShen)
        MingGeQinPiXianTianGeJuView(subModifier, data.xianTianGeJu)
        MingGeQinPiShiShenWangRuoView(subModifier, data.shiShenWangRuo)
        // The summary data is read from the nested shiShenWangRuo bean, not from a field of its
        // own on MingGeQinPiBean.
        MingGeQinPiZongJieView(subModifier, data.shiShenWangRuo.mingGeZongJie)
    }
}

@Composable
private fun WuXingPanSingleCircleView(
    modifier: Modifier,
    contentList: List<String>,
    isWuXing:Boolean,
    colorList: List<Int>? = null
) {
    // With fewer than five entries the view draws nothing at all; with more than five, only
    // indices 0 to 4 are drawn.
    if (contentList.size < 5) {
        return
    }
    val defaultTextColor = colorResource(id = com.velviria.base.R.color.base_text_color_333)
    // Each text is paired with a colour. If colorList is null or shorter than the content, the
    // missing entries use the default text colour; for example, 3 colours for 5 texts leave
    // indices 3 and 4 in the default colour.
    val newColorDataList = contentList
        .mapIndexed { index, value ->
            val itemColor = if (colorList == null || index < 0 || index >= colorList.size) {
                defaultTextColor
            } else {
                colorResource(id = colorList[index])
            }
            Pair(value, itemColor)
        }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The outer ring (isWuXing true) uses bold 16sp text and offsets at full size. The inner
        // ring uses normal 13sp text and scales every offset by 0.8.
        val fontWeight = if (isWuXing) FontWeight.Bold else FontWeight.Normal
        val fontSize = if (isWuXing) 16.sp else 13.sp
        val floatRatio = if (isWuXing) 1.0f else 0.8f
        // The five labels go clockwise from the top centre: right side, bottom right, bottom left,
        // then left side. With the inner ratio of 0.8, the offsets 80, 10 and 35dp become 64, 8
        // and 28dp, measured inside the ring's own 25dp padding.
        Text(
            text = newColorDataList[0].first,
            modifier = Modifier.align(Alignment.TopCenter),
            color = newColorDataList[0].second,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        Text(
            text = newColorDataList[1].first,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(start = 0.dp, top = (80*floatRatio).dp, end = (10*floatRatio).dp, bottom = 0.dp),
            color = newColorDataList[1].second,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        Text(
            text = newColorDataList[2].first,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(start = 0.dp, top = 0.dp, end = (35*floatRatio).dp, bottom = (35*floatRatio).dp),
            color = newColorDataList[2].second,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        Text(
            text = newColorDataList[3].first,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = (35*floatRatio).dp, bottom = (35*floatRatio).dp),
            color = newColorDataList[3].second,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        Text(
            text = newColorDataList[4].first,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = (10*floatRatio).dp, top = (80*floatRatio).dp),
            color = newColorDataList[4].second,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}

/**
 * A null mark is treated as 0. Mark 0 maps to the wood colour, mark 2 to the fire colour, and any
 * other value, such as 1, to the default text colour.
 */
private fun getMarkColor(mark: Int?): Int {
    val colorRes = when (mark ?: 0) {
        0 -> R.color.bazi_wuxing_color_wood
        2 -> R.color.bazi_wuxing_color_fire
        else -> com.velviria.base.R.color.base_text_color_333
    }
    return colorRes
}
