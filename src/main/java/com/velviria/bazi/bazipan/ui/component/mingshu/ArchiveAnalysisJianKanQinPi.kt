/*
 * Builds a health analysis card in Compose from a JianKangWeiJiQinPiBean: a title, then three
 * stacked sections for overall status, illness and changes, each taken from one part of the bean.
 * The status section shows a stem-and-branch table when MingShuSpanUtil can build one, then a ring
 * chart with a grid of five-element entries, then an analysis block. That block receives extra
 * copy text listing each entry's value and percent. The change section shows each entry with a row
 * of stars sized by its score and a copy button. The button puts a plain-text version of that
 * entry on the clipboard.
 */
@file:JvmName("ArchiveAnalysisJianKanQinPiKt")

package com.velviria.bazi.bazipan.ui.component.mingshu

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.velviria.base.ext.joinLines
import com.velviria.base.ext.scaleDp
import com.velviria.base.util.ClipboardUtil
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.CommonTitleAndDecListBean
import com.velviria.bazi.bazipan.bean.JianKangWeiJiQinPiBean
import com.velviria.bazi.bazipan.bean.JianKangWeiJiQinPiBianHuaBean
import com.velviria.bazi.bazipan.bean.JianKangWeiJiQinPiZhuangKuangBean
import com.velviria.bazi.bazipan.util.MingShuSpanUtil
import com.velviria.bazi.bazipan.view.WuXingPercentRingView
import oms.mmc.compose.fast.ext.click
import resource.ResourceHelper

/**
 * The first padding comes before background, so the 20dp top gap sits outside the white rounded
 * card. The 10dp padding after background insets the content inside the card.
 */
@Composable
fun ArchiveAnalysisView(modifier: Modifier, data: JianKangWeiJiQinPiBean, isCanShowContent: Boolean) {

    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题
        renderTitle(Modifier.fillMaxWidth(), data.title)
        // Built once and shared by all three sections, so each one is full width with the same
        // 10dp gap above it.
        val moduleModifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
        //总体状况
        JianKangQinPiZhuangKuangView(moduleModifier, data.jianKangZhuangKuang)
        //疾病
        JianKangQinPiJiBingView(moduleModifier, data.jiBing)
        //变化
        JianKangBianHuaView(moduleModifier, data.bianHua)
    }
}

@Composable
private fun JianKangQinPiZhuangKuangView(modifier: Modifier, bean: JianKangWeiJiQinPiZhuangKuangBean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        renderSubTitle(Modifier.fillMaxWidth(), bean.title)

        // buildMingShuTable can return null, and then no table is drawn. In that case the ring
        // chart sits right under the subtitle.
        val tableBean = MingShuSpanUtil.buildMingShuTable(bean.tianGanDiZhi)
        if (tableBean != null) {
            //天干地支表格
            renderTgdzTable(Modifier
                .fillMaxWidth()
                .padding(top = 10.dp), tableBean)
        }
        val titleModifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
        //五行统计  图表
        JianKangQinPiWuXingRingView(titleModifier, bean)

        //五行 + content
        val sb = arrayListOf<String>()
        // Each wuXingContent item becomes one "title：dec" line with a full-width colon, and these
        // lines come first in the list. For example, two items plus three content lines give a
        // six-entry list: two lines, the space entry, then three lines.
        sb.addAll(bean.wuXingContent.map {
            "${it.title}：${it.dec}"
        })
        sb.add(" ") //需添加空格
        // content is nullable. When it is null, the list ends with the space entry.
        bean.content?.let {
            sb.addAll(it)
        }
        //扩展数据，拷贝时 五行统计明细
        val exSb = StringBuffer("${bean.title}\n")
        bean.wuXingCount.forEach {
            exSb.append("${it.value}：${it.percent}\n")
        }
        //分析
        renderAnalysisContentWithCopy(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp), sb, exSb.toString())
    }
}

@Composable
private fun JianKangQinPiJiBingView(modifier: Modifier, bean: CommonTitleAndDecListBean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // title is nullable here. The subtitle falls back to an empty string, but
        // renderContentText still receives the raw nullable title.
        renderSubTitle(Modifier.fillMaxWidth(), bean.title ?: "")

        renderContentText(
            Modifier.fillMaxWidth(),
            bean.dec.joinLines(),
            false,
            bean.title
        )
    }
}

@Composable
private fun JianKangBianHuaView(modifier: Modifier, bean: JianKangWeiJiQinPiBianHuaBean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        renderSubTitle(Modifier.fillMaxWidth(), bean.title)
        // Each dec entry produces a yellow bold heading, a rounded box holding the score row and
        // the text, and a right-aligned copy button below the box.
        bean.dec.forEach {
            Text(
                text = it.title, modifier = Modifier.padding(top = 10.dp),
                color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(
                        color = colorResource(id = com.velviria.base.R.color.base_page_bg_color),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.archive_mingshu_jiankang_score_title),
                        modifier = Modifier,
                        color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Draws one star per point of score, so a score of 3 gives three 15dp stars,
                    // each with a 3dp gap before it. A score of zero or below gives an empty range
                    // and no stars.
                    for (i in 0 until it.score) {
                        Image(
                            painter = painterResource(id = R.drawable.pan_analysis_dialog_star),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 3.dp)
                                .size(15.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                Text(
                    text = it.dec.joinLines(), modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                    fontSize = 15.sp, lineHeight = 23.sp
                )
            }
            // align(Alignment.End) works here because the button is a direct child of the
            // section's Column. This pushes it to the right edge under the box.
            Image(
                painter = painterResource(id = R.drawable.bazi_common_content_copy_btn),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 5.dp)
                    .size(width = 64.dp, height = 22.dp)
                    .click {
                        // The copied text is the title, a full-width colon and a newline, then the
                        // score label with the numeric score, then a newline and the joined dec.
                        // For a title "A" and a score of 4, it starts "A：\n" followed by the label
                        // and "4". The score is copied as a number, not as stars.
                        val sb = StringBuffer(it.title)
                            .append("：\n")
                            .append(ResourceHelper.getString(R.string.archive_mingshu_jiankang_score_title))
                            .append(it.score)
                            .append("\n")
                            .append(it.dec.joinLines())
                        // The clipboard gets the result of toPlainText on the assembled string,
                        // not the assembled string itself.
                        val plainText = MingShuSpanUtil.toPlainText(sb.toString())
                        ClipboardUtil.copyToClipboard(plainText)
                    }
                    .align(alignment = Alignment.End),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun JianKangQinPiWuXingRingView(modifier: Modifier, bean: JianKangWeiJiQinPiZhuangKuangBean) {

    // The row is 100dp tall normally, and 200dp passed through scaleDp under a large font scale.
    // The extra height leaves room for the single-column list, while the ring itself stays 100dp.
    val ringHeight = if (FontScaleUtil.isLargeFontScale()) {
        //大字体
        200.dp.scaleDp()
    } else {
        100.dp
    }
    Row(
        modifier = modifier
            .height(ringHeight), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
    ) {
        //五行圆环
        AndroidView(factory = { context ->
            WuXingPercentRingView(context, null).apply {
                // The factory fills the view once when it is created, and the update block calls
                // setupDataList again on recomposition so new bean data reaches the same view.
                // Each entry becomes a pair of the parsed color int and its count.
                // Color.parseColor throws IllegalArgumentException on a color string it cannot
                // parse.
                setupDataList(bean.wuXingCount.map { Pair(first = Color.parseColor(it.color), second = it.count) })
            }
        },
            modifier = Modifier.size(100.dp),
            update = {
                it.setupDataList(bean.wuXingCount.map { Pair(first = Color.parseColor(it.color), second = it.count) })
            }
        )
        //五行列表
        val count = if (FontScaleUtil.isLargeFontScale()) {
            //大字体  改成每行显示1个
            1
        } else {
            // Two columns normally, and one column under a large font scale so that longer text
            // fits on a line.
            2
        }
        // weight(1f) gives the grid the width left over after the 100dp ring and the 15dp side
        // padding. Scrolling is turned off, so the grid stays within the row's fixed height.
        LazyVerticalGrid(
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp)
                .weight(1f),
            columns = GridCells.Fixed(count),
            userScrollEnabled = false
        ) {
            // Each entry shows its img loaded by Glide and a "value：percent" label. The label uses
            // the same format as the copy text built from wuXingCount above.
            items(bean.wuXingCount) { wuXingCountBean ->
                Row(
                    modifier = Modifier.padding(top = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The icon size goes through scaleDp, so it follows the same scaling as the
                    // large-font ring height. The text size stays at 14sp.
                    GlideImage(model = wuXingCountBean.img, contentDescription = "", modifier = Modifier.size(16.dp.scaleDp()), contentScale = ContentScale.FillBounds)
                    Text(
                        "${wuXingCountBean.value}：${wuXingCountBean.percent}",
                        modifier = Modifier.padding(start = 12.dp),
                        color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
