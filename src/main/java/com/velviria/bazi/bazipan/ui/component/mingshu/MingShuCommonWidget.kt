/*
 * Builds the reusable Compose pieces of the MingShu analysis pages: section titles, subtitles,
 * plain and highlighted paragraphs, a locked-content overlay with one action button, and a table
 * driven by MingShuAnalysisTableViewBean. Paragraph lines may wrap one stretch in <span> tags,
 * which MingShuAnalysisAnalysisContentView draws bold in the theme yellow, and the copy-enabled
 * wrappers attach a long-press copy of the plain text. renderTgdzTable puts a fixed header row
 * above rows taken from the bean and hands each tianGanList and diZhiList entry to a private cell
 * view. None of these functions share state, and each reads its colors and strings from resources
 * during composition, so they can only be called from composable code.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.joinLines
import com.velviria.base.ext.parseColor
import com.velviria.base.ext.scaleTextUnit
import com.velviria.base.ext.withLongClickCopy
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.MingShuAnalysisTableViewBean
import com.velviria.bazi.bazipan.bean.MingShuAnalysisTableViewSingleGanZhiInfo
import com.velviria.bazi.bazipan.util.MingShuAnalysisUtil
import com.velviria.bazi.bazipan.util.MingShuSpanUtil
import oms.mmc.compose.fast.ext.currentContext
import oms.mmc.compose.fast.ext.roundClick

@Composable
fun MingShuAnalysisAnalysisContentView(modifier: Modifier, content: List<String>?) {
    // A null list draws nothing at all, not even an empty Text, so the caller's modifier is never
    // applied in that case.
    if (content == null) return
    // Builds one styled string from all lines, so the whole paragraph is one Text with one layout
    // and one long-press target.
    val buildAnnotatedString = buildAnnotatedString {
        content.forEachIndexed { index, item ->
            if (MingShuSpanUtil.containsSpan(item)) {
                val startPosition = item.indexOf("<span>")
                val endPosition = item.indexOf("</span>")
                // The tags must both exist and be in order. A line that passes containsSpan but
                // fails this test appends no text, but the separator below is still added, so it
                // shows as an empty line.
                if (startPosition >= 0 && startPosition < endPosition) {
                    // Worked case from the preview: for "<span>日柱‘丙寅’坐长生之地</span>", startPosition
                    // is 0 and endPosition is 17. So first is empty, the styled part is the 11
                    // characters between the tags, and last is "</span>".
                    val first = item.substring(0, startPosition)
                    // skip past the opening "<span>" tag
                    val content = item.substring(startPosition + 6, endPosition)
                    // last begins at endPosition, so it starts with the closing tag and relies on
                    // toPlainText for what reaches the screen.
                    val last = item.substring(endPosition)
                    append(MingShuSpanUtil.toPlainText(first))
                    // colorResource is read inside the builder lambda. This works because
                    // buildAnnotatedString runs inline during composition.
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = com.velviria.base.R.color.base_theme_yellow), fontWeight = FontWeight.Bold
                        ),

                        ) {
                        append(MingShuSpanUtil.toPlainText(content))
                    }
                    append(MingShuSpanUtil.toPlainText(last))
                }
            } else {
                append(MingShuSpanUtil.toPlainText(item))
            }
            // Lines are joined with a newline between them but none after the last. Five lines
            // give four breaks, so no blank line is left at the bottom.
            if (index < content.size - 1) {
                append("\n")
            }
        }
    }
    Text(
        buildAnnotatedString,
        modifier = modifier,
        fontSize = 15.sp,
        lineHeight = 23.sp,
        color = colorResource(id = com.velviria.base.R.color.base_text_color_333)
    )
}

/**
 * Wraps the paragraph view in a rounded page-colored card and makes it long-press copyable. The
 * optional title is passed through to withLongClickCopy.
 */
@Composable
fun renderAnalysisContentWithCopy(modifier: Modifier, content: List<String>?, title: String? = null) {
    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.bazi_page_bg_color), RoundedCornerShape(10.dp))
                .padding(10.dp), contentAlignment = Alignment.TopStart
        ) {
            // The copy text is built from the raw lines, joined and then passed through
            // toPlainText once as a whole. A null list copies an empty string, while the card
            // itself still draws its background and padding.
            val copyText = content?.joinLines() ?: ""
            MingShuAnalysisAnalysisContentView(
                modifier = Modifier
                    .fillMaxWidth()
                    .withLongClickCopy(MingShuSpanUtil.toPlainText(copyText), title), content = content
            )
        }
    }
}

/**
 * copyContent defaults to the shown text, so a caller can display one string while the long-press
 * copies another.
 */
@Composable
fun renderContentText(modifier: Modifier, content: String, isNeedAppendCopyBtn: Boolean = true, title: String? = null, copyContent: String = content) {
    Box(modifier = modifier.padding(top = 10.dp), contentAlignment = Alignment.TopStart) {
        // Both branches draw the same text style. Only the gesture differs: a long-press copy in
        // the first branch, or a roundClick with an empty handler in the second.
        if (isNeedAppendCopyBtn) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .withLongClickCopy(copyContent, title),
                text = content,
                fontSize = 15.sp,
                lineHeight = 23.sp,
                color = colorResource(id = R.color.bazi_text_color_333)
            )
        } else {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .roundClick(onClick = {}),
                text = content,
                fontSize = 15.sp,
                lineHeight = 23.sp,
                color = colorResource(id = R.color.bazi_text_color_333)
            )
        }
    }
}

@Composable
fun renderZalvaVoShadow(modifier: Modifier, isGuideComment: Boolean = false) {
    // The context is kept in remembered state and reassigned on every recomposition. The click
    // lambda below then reads the latest value when the tap happens, not the value from the first
    // composition.
    var context: Context? by remember { mutableStateOf(null) }
    context = currentContext()
    Box(modifier = modifier.padding(top = 10.dp), contentAlignment = Alignment.TopStart) {
        // FillBounds together with aspectRatio(1.288f) stretches the image to the full width, with
        // height equal to width ÷ 1.288. At 360dp wide the image is about 279.5dp tall.
        Image(
            painter = painterResource(id = R.drawable.bazi_mingshu_shadow),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.288f),
            contentScale = ContentScale.FillBounds
        )
        // The 210×45dp button is centered over the image. Its click target and its label both
        // switch on isGuideComment, so the two always agree.
        Box(
            modifier = Modifier
                .size(210.dp, 45.dp)
                .align(Alignment.Center)
                .background(colorResource(id = com.velviria.base.R.color.base_theme_color), RoundedCornerShape(8.dp))
                .roundClick {
                    // When isGuideComment is true, the tap goes to handleBackClick. Otherwise it
                    // goes to handlePayVipClick. Both receive the context captured above.
                    if (isGuideComment) {
                        MingShuAnalysisUtil.handleBackClick(context)
                    } else {
                        MingShuAnalysisUtil.handlePayVipClick(context)
                    }
                }, contentAlignment = Alignment.TopStart
        ) {

            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.bazi_mingshu_lock), contentDescription = "", modifier = Modifier.size(20.dp)
                )
                Text(
                    if (isGuideComment) stringResource(R.string.archive_mingshu_guide_comment_title) else stringResource(R.string.archive_mingshu_open_vip_title),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                )
            }
        }
    }
}

@Composable
fun renderSubTitle(modifier: Modifier, title: String) {
    // Draws a 3×15dp yellow bar followed by the bold title, with 15dp of space above the row.
    Row(modifier = modifier.padding(top = 15.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(3.dp, 15.dp)
                .background(colorResource(id = com.velviria.base.R.color.base_theme_yellow), RoundedCornerShape(0.5.dp))
        )

        Text(
            text = title, modifier = Modifier.padding(start = 7.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = colorResource(
                id = com.velviria.base.R.color.base_text_color_333
            )
        )
    }
}

/**
 * Draws one 40dp text row. Every item gets weight 1f, so four items take a quarter of the width
 * each and line up under the four-column header. A null list draws no row and adds no height.
 */
@Composable
private fun MingShuAnalysisTableViewCommonTextLine(dataList: List<String>?) {
    if (dataList != null) {
        Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
            dataList.forEach { item ->
                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center
                ) {
                    Text(
                        item, fontSize = 15.sp, color = colorResource(id = com.velviria.base.R.color.base_text_color_333)
                    )
                }
            }
        }
    }
}

/**
 * Stacks the rows in a fixed order inside one rounded card: header, zhuXingList, tianGanList,
 * diZhiList, fuXingList, then the typedValueList tags, and last whatever extraLineContent draws.
 */
@Composable
fun renderTgdzTable(modifier: Modifier, bean: MingShuAnalysisTableViewBean) {
    val defaultTextColor = colorResource(id = com.velviria.base.R.color.base_text_color_333)
    val pageBgColor = colorResource(id = com.velviria.base.R.color.base_page_bg_color)
    Column(
        modifier = modifier
            .background(pageBgColor, RoundedCornerShape(10.dp))
            .padding(bottom = 15.dp)
    ) {
        // The header always has exactly four labels. The data rows have as many columns as their
        // lists have entries, so columns only line up when each list has four.
        val titleList = arrayListOf(
            stringResource(R.string.ming_pan_sizhu_year),
            stringResource(R.string.ming_pan_sizhu_month),
            stringResource(R.string.ming_pan_sizhu_day),
            stringResource(R.string.ming_pan_sizhu_hour)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(colorResource(id = R.color.bazi_color_ccc), RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            titleList.forEach { item ->
                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center
                ) {
                    Text(
                        item, fontSize = 15.sp, color = defaultTextColor
                    )
                }
            }
        }
        MingShuAnalysisTableViewCommonTextLine(bean.zhuXingList)
        Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
            bean.tianGanList.forEach { item ->
                MingShuAnalysisTgdzViewSingleGanZhiView(modifier = Modifier.weight(1f).fillMaxHeight(), bean = item)
            }
        }
        Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
            bean.diZhiList.forEach { item ->
                MingShuAnalysisTgdzViewSingleGanZhiView(modifier = Modifier.weight(1f).fillMaxHeight(), bean = item)
            }
        }
        MingShuAnalysisTableViewCommonTextLine(bean.fuXingList)
        // This row has no fixed height, so it grows to fit the tallest stack of tags in any
        // column.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            bean.typedValueList?.forEach {
                // Each outer entry makes a weighted column even when it is null. That keeps the
                // remaining columns in their places, and a null entry simply leaves a blank
                // column.
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    it?.forEach {
                        // Empty strings are skipped, so they produce no empty tag outline. Each
                        // non-empty string becomes its own small bordered tag with 4dp of space
                        // above it.
                        if (it.isNotEmpty()) {
                            Box(
                                contentAlignment = Alignment.TopCenter,
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .background(color = Color(0xFFF7ECDF), shape = RoundedCornerShape(7.dp))
                                    .border(
                                        width = 1.dp,
                                        color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                                        shape = RoundedCornerShape(7.dp)
                                    )
                                    .padding(start = 7.dp, top = 1.dp, end = 7.dp, bottom = 1.dp)
                            ) {
                                Text(
                                    it, fontSize = 11.sp, color = Color(0xFFF24A3E)
                                )
                            }
                        }
                    }
                }
            }
        }
        // extraLineContent runs with this column as its receiver, so its content draws inside the
        // card, below the tags and above the 15dp bottom padding. A null value adds nothing.
        bean.extraLineContent?.invoke(this)
    }
}

/**
 * Overlays two layers in one Box: the centered value, and a row whose left half is an empty
 * spacer. This places the remarks just right of center, starting 10dp past the middle.
 */
@Composable
private fun MingShuAnalysisTgdzViewSingleGanZhiView(modifier: Modifier, bean: MingShuAnalysisTableViewSingleGanZhiInfo) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // An empty or null color string falls back to the 666 text color. Otherwise the string is
        // parsed, for example "#50B983" in the preview.
        val textColor = if (bean.color.isNullOrEmpty()) {
            colorResource(id = com.velviria.base.R.color.base_text_color_666)
        } else {
            bean.color.parseColor()
        }
        // A null value shows as empty text, so the cell keeps its size and does not collapse.
        Text(
            bean.value ?: "", fontSize = 20.sp, color = textColor, fontWeight = FontWeight.Bold
        )

        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.weight(1f).padding(start = 10.dp, bottom = 1.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val list = bean.remark
                if (list != null) {
                    // More than two remarks shrink the font from 12sp to 10sp before scaleTextUnit
                    // is applied. The preview cell with "水", "金", "土" uses 10sp, while the cell
                    // with only "水" uses 12sp.
                    val size = (if (list.size > 2) 10f.sp else 12f.sp).scaleTextUnit()
                    list.forEach { content ->
                        Text(
                            content, fontSize = size, color = colorResource(
                                id = com.velviria.base.R.color.base_text_color_333,
                            ), modifier = Modifier.padding(start = 1.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun renderTitle(modifier: Modifier, title: String) {
    // The outer Box centers the banner. The banner is at least 185dp wide and grows with longer
    // titles.
    Box(modifier = modifier.padding(top = 15.dp), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .sizeIn(minWidth = 185.dp)
                .paint(
                    painter = painterResource(id = R.drawable.mingshu_title_bg),
                    contentScale = ContentScale.FillBounds
                )
                .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 5.dp), contentAlignment = Alignment.Center
        ) {
            Text(
                text = title, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = colorResource(id = com.velviria.base.R.color.base_text_color_333)
            )
        }
    }
}

@Composable
fun renderZongJieTitle(modifier: Modifier, title: String) {
    // Draws a pill-shaped, light-filled tag centered horizontally. The title text is shown in the
    // theme yellow instead of the dark text color used by renderTitle.
    Box(modifier = modifier.padding(top = 15.dp), contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(Color(0xFFF7ECDF), RoundedCornerShape(16.dp))
                .padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                title, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = colorResource(id = com.velviria.base.R.color.base_theme_yellow)
            )
        }
    }
}

/**
 * Renders every widget in this file with sample data, so the layouts can be checked in the IDE's
 * preview pane.
 */
@Preview
@Composable
fun PreviewPage() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(10.dp)
    ) {
        renderTitle(Modifier.fillMaxWidth(), "诊断总结")
        renderSubTitle(Modifier.fillMaxWidth(), "你的八字优势、机遇")
        renderContentText(
            Modifier.fillMaxWidth(),
            "命局财官两现，优势在于你能够在事业发展和求财之路上拥有踏实肯干的态度，不虚浮，循序渐进，在稳定中谋求发展，故无论是在求财还是事业上，都能因此而受益。\n又财养官杀，命局中的官杀便是给你带来机遇的十神，是你命局的优势，使你能够拥有足够的机遇来支撑你较强的能力和求财欲望。\n2028、2029、2031、2032年喜用到位，是命局发展的机遇所在，在这几年中，不妨好好把握机会，制定合理的目标和计划，并付诸行动、保持冲劲，将能取得较大的收获。"
        )
        // The sample cells cover each case the cell view handles: a missing color, a hex color, no
        // remarks, one remark, and three remarks, where the smaller font applies.
        val list = arrayListOf(
            MingShuAnalysisTableViewSingleGanZhiInfo("甲", null, arrayListOf("水")),
            MingShuAnalysisTableViewSingleGanZhiInfo("甲", null, null),
            MingShuAnalysisTableViewSingleGanZhiInfo("甲", "#F24A3E", null),
            MingShuAnalysisTableViewSingleGanZhiInfo("甲", null, null)
        )
        val list2 = arrayListOf(
            MingShuAnalysisTableViewSingleGanZhiInfo("甲", null, null),
            MingShuAnalysisTableViewSingleGanZhiInfo("甲", "#50B983", arrayListOf("水", "金", "土")),
            MingShuAnalysisTableViewSingleGanZhiInfo("甲", null, null),
            MingShuAnalysisTableViewSingleGanZhiInfo("甲", "#946E3C", null)
        )
        // Null entries here test the blank-column path, and the multi-item entry tests tag
        // stacking.
        val fuxingList = arrayListOf(
            null, null, arrayListOf("月德贵人", "福星"), arrayListOf("海中金")
        )
        val tianganShiShen = arrayListOf("十神", "正印", "偏财", "正财")
        val zhiangShiShen = arrayListOf("十神", "正印", "偏财", "正财")
        val bean = MingShuAnalysisTableViewBean(list, list2, fuxingList, tianganShiShen, zhiangShiShen)
        renderTgdzTable(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp), bean
        )
        Box(
            modifier = Modifier
                .padding(top = 15.dp)
                .background(colorResource(id = R.color.bazi_page_bg_color), RoundedCornerShape(10.dp))
                .padding(10.dp), contentAlignment = Alignment.TopStart
        ) {
            // The first sample line is fully wrapped in span tags, which exercises the styled
            // branch with an empty prefix. The other lines take the plain path.
            MingShuAnalysisAnalysisContentView(
                modifier = Modifier
                    .fillMaxWidth(), content = arrayListOf(
                    "<span>日柱‘丙寅’坐长生之地</span>",
                    "‘丙’：太阳之火",
                    "‘寅’：生长之木",
                    "日坐‘长生’地：初诞生之新生机",
                    "日支偏印象征：长辈、计谋、创意、发明、玄学"
                )
            )
        }
    }
}
