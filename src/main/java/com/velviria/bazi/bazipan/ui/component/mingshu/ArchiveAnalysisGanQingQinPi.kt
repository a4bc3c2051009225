/*
 * Builds a white rounded card from a YinYuanQinPiBean: a title, then sections stacked from qiXing,
 * qiGong, taoHua and yuCe, then one text section per decList entry. The three table sections share
 * YinYuanQinPiItemView, which builds a table with buildMingShuTable and lists the content and
 * remark strings under it with a copy option. isCanShowContent gates only the yuCe section and the
 * decList sections; when it is false they render a placeholder instead of their text. The qiGong
 * section measures its own laid-out width and draws relation lines over the table's four pillars.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.R as BaseR
import com.velviria.base.ext.join
import com.velviria.base.ext.joinLines
import com.velviria.base.util.ClipboardUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.CommonTgdzSingleItemBean
import com.velviria.bazi.bazipan.bean.CommonTitleAndDecListBean
import com.velviria.bazi.bazipan.bean.MingZhuXingGePartBean
import com.velviria.bazi.bazipan.bean.YinYuanQinPiBean
import com.velviria.bazi.bazipan.bean.YinYuanQinPiTaoHuaBean
import com.velviria.bazi.bazipan.bean.YinYuanQinPiYuCeBean
import com.velviria.bazi.bazipan.util.MingShuAnalysisUtil
import com.velviria.bazi.bazipan.util.buildMingShuTable
import com.velviria.bazi.bazipan.util.wrapSpan

import environment.AppEnvironment
import oms.mmc.compose.fast.ext.currentContext
import oms.mmc.compose.fast.ext.onClick
import oms.mmc.util.DensityUtil as DisplayUtil

/**
 * Sections render in a fixed order: qiXing, qiGong, taoHua, yuCe, then decList in list order. The
 * outer padding is applied before the background, so it acts as a margin outside the card, while
 * the inner 10dp padding insets the content.
 */
@Composable
fun ArchiveAnalysisGanQingQinPiView(modifier: Modifier, data: YinYuanQinPiBean, isCanShowContent: Boolean) {
    Column(
        modifier = modifier
            .padding(
                top = 20.dp
            )
            .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
            .padding(10.dp)
    ) {
        renderTitle(Modifier.fillMaxWidth(), data.title)
        // One Modifier is shared by every section, so each section gets the same full width and
        // the same 10dp gap above it.
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)

        YinYuanQinPiFuQiXingItemView(itemModifier, data.qiXing)
        YinYuanQinPiFuQiGongItemView(itemModifier, data.qiGong)
        YinYuanQinPiShenShaTaoHuaItemView(itemModifier, data.taoHua)
        YinYuanQinPiZhenYuanItemView(itemModifier, data.yuCe, isCanShowContent)
        // An empty decList adds no sections.
        data.decList.forEach {
            YinYuanQinPiCommonItemView(itemModifier, it, isCanShowContent)
        }
    }
}

/**
 * Draws a text section with an optional subtitle, which is skipped when the title is null or
 * empty. The body is the dec lines joined together, or a placeholder when content is locked.
 */
@Composable
private fun YinYuanQinPiCommonItemView(modifier: Modifier, bean: CommonTitleAndDecListBean, isCanShowContent: Boolean) {
    Column(
        modifier = modifier
    ) {
        if (!bean.title.isNullOrEmpty()) {
            renderSubTitle(Modifier.fillMaxWidth(), bean.title)
        }
        if (isCanShowContent) {
            renderContentText(Modifier.fillMaxWidth(), bean.dec.joinLines(), title = bean.title)
        } else {
            renderZalvaVoShadow(Modifier.fillMaxWidth(), true)
        }
    }
}

/**
 * remark becomes a one-item list. Each typeValue string is wrapped in its own one-element list, so
 * typedValueList has as many entries as typeValue. extraLineContent adds the relation lines to the
 * table.
 */
@Composable
private fun YinYuanQinPiFuQiGongItemView(modifier: Modifier, bean: MingZhuXingGePartBean) {
    YinYuanQinPiItemView(
        modifier, bean.title, bean.tianGanDiZhi,
        bean.content,
        extraRemarkList = bean.remark?.let { listOf(it) },
        typedValueList = bean.typeValue?.map { listOf(it) },
        extraLineContent = {
            var width by remember {
                // The width is in pixels and starts at 0, so the first pass draws zero-width
                // lines. When onGloballyPositioned reports the real width, the state write
                // recomposes the lines with correct offsets.
                mutableIntStateOf(0)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 10.dp)
                    .onGloballyPositioned {
                        width = it.size.width
                    }
            ) {
                bean.ganZhiRelationList?.forEach {
                    // The table has four pillars, each a quarter of the width; the line spans the related pillars
                    val oneColumnWidth = width / 4f
                    // Despite their names, relationCenter is the smaller pillar index and
                    // relationColumnCount is the larger one. Example: width 800px, indices 3 and
                    // 1, so one column is 200, start = 1*200 + 100 = 300px and width = (3-1)*200 =
                    // 400px. The line therefore runs from the centre of pillar 1 (300px) to the
                    // centre of pillar 3 (700px). Equal indices give a zero-width line.
                    val relationCenter = it.index1.coerceAtMost(it.index2)
                    val relationColumnCount = it.index1.coerceAtLeast(it.index2)
                    val relationStart = relationCenter * oneColumnWidth + oneColumnWidth / 2f
                    val relationWidth = (relationColumnCount - relationCenter) * oneColumnWidth
                    // The pixel values are converted to dp through DisplayUtil.px2dp before use as
                    // padding and width. Each relation adds its own 35dp-high row to the Column.
                    Box(
                        modifier = Modifier
                            .padding(start = DisplayUtil.px2dp(AppEnvironment.instance.context, relationStart).dp)
                            .height(35.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Box(
                            modifier = Modifier
                                .width(DisplayUtil.px2dp(AppEnvironment.instance.context, relationWidth).dp)
                                .height(1.dp)
                                .background(colorResource(id = BaseR.color.base_text_color_333))
                        )
                        // The label is drawn after the line, so its page-coloured background
                        // covers the middle of the line behind the text.
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .background(colorResource(BaseR.color.base_page_bg_color)),
                            text = it.relation.join(" "),
                            fontSize = 14.sp, color = colorResource(id = BaseR.color.base_text_color_333)
                        )
                    }
                }
            }
        }
    )
}

/**
 * The rows are split only when tianGanDiZhi has exactly four rows. Row 0 becomes zhuXingList, rows
 * 1 and 2 become table rows, and row 3 becomes fuXingList. A null ganZhi becomes an empty string.
 * With any other row count, the table gets an empty list and both star lists stay null.
 */
@Composable
private fun YinYuanQinPiFuQiXingItemView(modifier: Modifier, bean: MingZhuXingGePartBean) {
    var zhuXingList: List<String>? = null
    var fuXingList: List<String>? = null
    val tgdzList = arrayListOf<List<CommonTgdzSingleItemBean>>()
    bean.apply {
        if (this.tianGanDiZhi.size == 4) {
            zhuXingList = this.tianGanDiZhi[0].map {
                it.ganZhi ?: ""
            }
            tgdzList.add(tianGanDiZhi[1])
            tgdzList.add(tianGanDiZhi[2])
            fuXingList = this.tianGanDiZhi[3].map {
                it.ganZhi ?: ""
            }
        }
    }
    YinYuanQinPiItemView(
        modifier, bean.title, tgdzList,
        bean.content, bean.remark?.let { listOf(it) }, zhuXingList = zhuXingList, fuXingList = fuXingList
    )
}

/**
 * Shared section layout: a subtitle, an optional table, then contentList followed by
 * extraRemarkList in one copyable block, which is titled with the same subtitle.
 */
@Composable
private fun YinYuanQinPiItemView(
    modifier: Modifier,
    title: String,
    tgdzList: List<List<CommonTgdzSingleItemBean>>,
    contentList: List<String>?,
    extraRemarkList: List<String>?,
    typedValueList: List<List<String>>? = null,
    zhuXingList: List<String>? = null,
    fuXingList: List<String>? = null,
    extraLineContent: (@Composable ColumnScope.() -> Unit)? = null
) {
    Column(
        modifier = modifier
    ) {
        renderSubTitle(Modifier.fillMaxWidth(), title)
        val tgdzTableBean = buildMingShuTable(tgdzList, typedValueList, zhuXingList, fuXingList)
        // When buildMingShuTable returns null, no table is drawn and extraLineContent is dropped
        // with it.
        tgdzTableBean?.let {
            // extraLineContent must be set on the returned table bean before renderTgdzTable reads
            // it.
            it.extraLineContent = extraLineContent
            renderTgdzTable(Modifier.fillMaxWidth().padding(top = 10.dp), it)
        }

        // Content comes before remarks. If both are null, an empty list is still passed on.
        val list = arrayListOf<String>()
        contentList?.let { list.addAll(it) }
        extraRemarkList?.let { list.addAll(it) }
        renderAnalysisContentWithCopy(Modifier.fillMaxWidth().padding(top = 15.dp), list, title)
    }
}

/**
 * Each content entry contributes its title, wrapped by wrapSpan, when the title is non-empty,
 * followed by its dec lines joined together. The whole section is skipped when bean or its
 * tianGanDiZhi is null.
 */
@Composable
private fun YinYuanQinPiShenShaTaoHuaItemView(modifier: Modifier, bean: YinYuanQinPiTaoHuaBean?) {
    val list = arrayListOf<String>()
    bean?.content?.forEach {
        if (!it.title.isNullOrEmpty()) {
            list.add(wrapSpan(it.title))
        }
        list.add(it.dec.joinLines())
    }
    if (bean?.tianGanDiZhi != null) {
        // shenSha goes in positionally as typedValueList, and no remarks are passed.
        YinYuanQinPiItemView(
            modifier, bean.title, bean.tianGanDiZhi,
            list, null, bean.shenSha
        )
    }
}

@Composable
private fun YinYuanQinPiZhenYuanItemView(modifier: Modifier, bean: YinYuanQinPiYuCeBean, isCanShowContent: Boolean) {
    // The context sits in remembered state and is refreshed on every recomposition, so the click
    // handler below reads the latest value when the click happens.
    var context by remember { mutableStateOf<Context?>(null) }
    context = currentContext()
    Column(
        modifier = modifier
    ) {
        renderSubTitle(Modifier.fillMaxWidth(), bean.title)
        if (isCanShowContent) {
            // A fixed 320x270dp box holds a 260dp centred picture with labels pinned to its edges
            // and corners.
            Box(
                modifier = Modifier
                    .size(width = 320.dp, height = 270.dp)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(260.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.mingshu_yinyuan_zhengyuan_bg), contentDescription = "",
                    contentScale = ContentScale.FillBounds
                )
                // Only the first three parts of xingGe are placed, at the top centre, top start
                // and top end. For example, "a；b；c；d" shows a, b and c but not d. An empty xingGe
                // yields a single empty part at the top centre.
                val xingGeList = bean.xingGe.split("；")
                if (xingGeList.isNotEmpty()) {
                    ZhengYuanItemSingleTitleView(modifier = Modifier.align(Alignment.TopCenter), title = xingGeList[0], color = colorResource(id = R.color.bazi_wuxing_color_wood))
                }
                if (xingGeList.size > 1) {
                    ZhengYuanItemSingleTitleView(modifier = Modifier.align(Alignment.TopStart).padding(top = 45.dp), title = xingGeList[1], color = colorResource(id = R.color.bazi_wuxing_color_earth))
                }

                if (xingGeList.size > 2) {
                    ZhengYuanItemSingleTitleView(modifier = Modifier.align(Alignment.TopEnd).padding(top = 45.dp), title = xingGeList[2], color = colorResource(id = R.color.bazi_wuxing_color_fire))
                }

                // zhangXiang and shenGao are capped at 160dp wide and pushed 15dp down and up from
                // the vertical centre so they do not collide.
                ZhengYuanItemSingleTitleView(modifier = Modifier.align(Alignment.CenterStart).padding(top = 15.dp).widthIn(max = 160.dp), title = bean.zhangXiang, color = colorResource(id = R.color.bazi_wuxing_color_fire))
                ZhengYuanItemSingleTitleView(modifier = Modifier.align(Alignment.CenterEnd).padding(bottom = 15.dp).widthIn(max = 160.dp), title = bean.shenGao, color = colorResource(id = BaseR.color.color_C65D25))

                ZhengYuanItemSingleTitleView(modifier = Modifier.align(Alignment.BottomEnd).padding(bottom = 50.dp), title = bean.shengXiao, color = colorResource(id = BaseR.color.base_theme_yellow))
                ZhengYuanItemSingleTitleView(modifier = Modifier.align(Alignment.BottomStart).padding(bottom = 1.dp), title = bean.yueFen, color = colorResource(id = R.color.bazi_wuxing_color_gold))
            }
            Image(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .size(width = 64.dp, height = 22.dp)
                    .onClick {
                        // The copied text is the title, a colon, a newline, then xingGe,
                        // zhangXiang, shenGao, shengXiao and yueFen joined by "；". It includes the
                        // whole xingGe string, even the parts that are not drawn.
                        ClipboardUtil.instance.copyToClipboard(
                            (bean.title + "：\n" + bean.xingGe + "；" + bean.zhangXiang + "；" + bean.shenGao + "；" + bean.shengXiao + "；" + bean.yueFen),
                        )
                    }
                    .align(Alignment.End),
                painter = painterResource(id = R.drawable.bazi_common_content_copy_btn),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )
        } else {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The aspect ratio fixes height as width / 1.196. For example, a 300dp width gives
                // about 251dp.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.196f),
                    painter = painterResource(id = R.drawable.mingshu_ganqing_zhengyuan_shadow), contentDescription = "",
                    contentScale = ContentScale.FillBounds
                )
                // A centred 210x45dp button over the placeholder passes the remembered context to
                // MingShuAnalysisUtil.handleBackClick.
                Box(
                    modifier = Modifier
                        .size(width = 210.dp, height = 45.dp)
                        .align(Alignment.Center)
                        .background(
                            colorResource(id = BaseR.color.base_theme_color),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .onClick {
                            MingShuAnalysisUtil.handleBackClick(context)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(id = R.drawable.bazi_mingshu_lock), contentDescription = ""
                        )
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = stringResource(id = R.string.archive_mingshu_guide_comment_title),
                            color = colorResource(id = BaseR.color.base_theme_yellow),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one label pill: white fill, a 1dp rounded border, and 15sp bold text in the given colour.
 * The caller's modifier comes first, so any padding it carries sits outside the pill as a margin,
 * while the 12dp and 5dp padding here is inside it.
 */
@Composable
private fun ZhengYuanItemSingleTitleView(modifier: Modifier, title: String, color: Color) {
    Box(
        modifier = modifier
            .background(
                colorResource(id = R.color.white),
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                1.dp,
                colorResource(id = BaseR.color.color_F7ECDF),
                RoundedCornerShape(16.dp)
            )
            .padding(
                start = 12.dp,
                top = 5.dp,
                bottom = 5.dp,
                end = 12.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title,
            color = color,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
