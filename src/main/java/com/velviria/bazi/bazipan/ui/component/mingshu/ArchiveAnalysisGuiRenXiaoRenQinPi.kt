/*
 * Renders one card of a chart analysis from a GuiRenXiaoRenQinPiBean as a white rounded column: a
 * main title, then four sections in fixed order. The two person sections draw a title, an optional
 * stem-branch table and the ganZhiDec text. The tip section draws starred guide entries, each with
 * its own copy button, and a summary section closes the card. A single isCanShowContent flag is
 * passed down to every section; when it is false, the detailed text in each section is replaced by
 * renderZalvaVoShadow, while titles and the ganZhiDec block still render.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R as BaseR
import com.velviria.base.ext.join
import com.velviria.base.ext.joinLines
import com.velviria.base.util.ClipboardUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.CommonTitleAndDecListBean
import com.velviria.bazi.bazipan.bean.GuiRenXiaoRenQinPiBean
import com.velviria.bazi.bazipan.bean.GuiRenXiaoRenQinPiGuiRenBean
import com.velviria.bazi.bazipan.bean.GuiRenXiaoRenQinPiTiDianBean
import com.velviria.bazi.bazipan.util.MingShuSpanUtil
import oms.mmc.compose.fast.ext.clickableNoRipper

@Composable
fun archiveAnalysisGuiRenXiaoRenQinPiView(
    modifier: Modifier,
    data: GuiRenXiaoRenQinPiBean,
    isCanShowContent: Boolean // 是否可显示详细内容
) {
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .background(colorResource(R.color.white), shape = RoundedCornerShape(8.dp))
            .padding(10.dp)
    ) {
        // 页面总标题
        renderTitle(
            modifier = Modifier.fillMaxWidth(),
            title = data.title
        )

        // Every section shares this modifier, so each one gets full width and the same 10dp gap
        // above it.
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)

        // 1. 贵人
        GuiRenQinPiWangRuoItemView(
            modifier = itemModifier,
            data = data.guiRen,
            isCanShowContent = isCanShowContent
        )
        // 2. 小人
        GuiRenQinPiWangRuoItemView(
            modifier = itemModifier,
            data = data.xiaoRen,
            isCanShowContent = isCanShowContent
        )

        // 3. 提点
        GuiRenQinPiYiShengGuiRenView(
            modifier = itemModifier,
            data = data.tiDian,
            isCanShowContent = isCanShowContent
        )

        // 4. 总结
        GuiRenXiaoRenQinPiZongJieView(
            modifier = itemModifier,
            data = data.zongJie,
            isCanShowContent = isCanShowContent
        )
    }
}

@Composable
private fun GuiRenQinPiWangRuoItemView(
    modifier: Modifier,
    data: GuiRenXiaoRenQinPiGuiRenBean,
    isCanShowContent: Boolean
) {
    Column(modifier = modifier) {
        renderSubTitle(modifier = Modifier.fillMaxWidth(), title = data.title)
        // buildMingShuTable returns a nullable table, so the table row appears only when the
        // helper builds one from ganZhi and shenSha.
        MingShuSpanUtil.buildMingShuTable(data.ganZhi, data.shenSha)?.let {
            renderTgdzTable(Modifier.fillMaxWidth().padding(top = 10.dp), it)
        }
        // The list holds ganZhiDec when it is non-null and is otherwise empty.
        val dec = mutableListOf<String>().apply {
            data.ganZhiDec?.let {
                add(it)
            }
        }
        // This block is drawn whatever isCanShowContent is, and even when the list is empty.
        renderAnalysisContentWithCopy(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            content = dec,
            title = data.title
        )
        // When content is null, the section ends here, with neither the detail text nor the shadow
        // placeholder.
        data.content?.let {
            // The heading appears only for a non-null, non-empty title, so the elvis fallback
            // below never supplies the text.
            if (!it.title.isNullOrEmpty()) {
                Text(
                    text = it.title ?: "",
                    modifier = Modifier.padding(top = 10.dp),
                    color = colorResource(BaseR.color.base_theme_yellow),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The content heading above stays visible in both branches; only the body switches to
            // renderZalvaVoShadow.
            if (isCanShowContent) {
                renderContentText(
                    modifier = Modifier.fillMaxWidth(),
                    content = joinLines(it.dec),
                    title = it.title
                )
            } else {
                renderZalvaVoShadow(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
private fun GuiRenQinPiYiShengGuiRenView(
    modifier: Modifier,
    data: GuiRenXiaoRenQinPiTiDianBean,
    isCanShowContent: Boolean
) {
    Column(modifier = modifier) {
        renderSubTitle(modifier = Modifier.fillMaxWidth(), title = data.title)
        // When the flag is false, the whole dec list is replaced by a single placeholder rather
        // than one per entry.
        if (isCanShowContent) {
            data.dec.forEach { childData ->
                Text(
                    text = childData.title,
                    modifier = Modifier.padding(top = 10.dp),
                    color = colorResource(BaseR.color.base_theme_yellow),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(
                            colorResource(BaseR.color.base_page_bg_color),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(10.dp)
                ) {
                    // guide 至少两项时才取用：第一项为文字，第二项为星级（解析失败时取 2）
                    val guideRomanized = if (childData.guide.size > 1) childData.guide[0] else ""
                    // The star count is read from guide[1] only when the list has at least two
                    // entries. For example, ["X","3"] gives 3, ["X","abc"] gives 2, and a
                    // one-entry list gives 2 with an empty label, so the label shows just "：".
                    val guideCount = if (childData.guide.size > 1) childData.guide[1].toIntOrNull() ?: 2 else 2
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "${guideRomanized}：",
                            color = colorResource(BaseR.color.base_text_color_333),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // One star more than guideCount is drawn, so "3" gives four stars and the
                        // default gives three. A negative count below -1 makes repeat run zero
                        // times.
                        repeat(guideCount + 1) {
                            Image(
                                painter = painterResource(R.drawable.pan_analysis_dialog_star),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 3.dp)
                                    .size(15.dp),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }
                    // The content lines are joined into a single Text block shown under the label
                    // and stars.
                    Text(
                        text = joinLines(childData.content),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        color = colorResource(BaseR.color.base_text_color_333),
                        fontSize = 15.sp,
                        lineHeight = 23.sp
                    )
                }
                // Each dec entry gets its own copy button, placed after that entry's grey content
                // box.
                Image(
                    painter = painterResource(R.drawable.bazi_common_content_copy_btn),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .size(width = 64.dp, height = 22.dp)
                        .clickableNoRipper {
                            // The copied text is built as the title, a full-width colon and a
                            // newline, then every guide entry joined by "：" (the raw star number
                            // included, not the star images), a newline, and the joined content
                            // lines.
                            val copyContent = StringBuffer(childData.title)
                                .append("：\n")
                                .append(join(childData.guide, "："))
                                .append("\n")
                                .append(joinLines(childData.content))
                            // The assembled string is passed through MingShuSpanUtil.toPlainText
                            // before copying, so the clipboard receives plain text.
                            ClipboardUtil.copyToClipboard(MingShuSpanUtil.toPlainText(copyContent.toString()))
                        }
                        .align(Alignment.End),
                    contentScale = ContentScale.FillBounds
                )
            }
        } else {
            // When isCanShowContent is false, this single placeholder stands in for every dec
            // entry, including each one's copy button.
            renderZalvaVoShadow(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun GuiRenXiaoRenQinPiZongJieView(
    modifier: Modifier,
    data: CommonTitleAndDecListBean,
    isCanShowContent: Boolean
) {
    Column(modifier = modifier) {
        // A null title becomes an empty string for the heading, while renderContentText below
        // receives the nullable title unchanged.
        renderZongJieTitle(modifier = Modifier.fillMaxWidth(), title = data.title ?: "")
        if (isCanShowContent) {
            renderContentText(
                modifier = Modifier.fillMaxWidth(),
                content = joinLines(data.dec),
                title = data.title
            )
        } else {
            // Only the summary body is hidden; the heading above is drawn in both branches.
            renderZalvaVoShadow(modifier = Modifier.fillMaxWidth())
        }
    }
}
