/*
 * Renders a ShiYeQinPiBean as a white rounded Compose card, with no state of its own:
 * archiveAnalysisView draws the title and passes each sub-bean, in a fixed order, to a private
 * section composable. The ability and GeJu-style sections may show a table from
 * MingShuSpanUtil.buildMingShuTableBean and end with copyable analysis text from
 * renderAnalysisContentWithCopy. The summary section is the only part that reads isCanShowContent,
 * which decides whether each entry's text is rendered or replaced by renderZalvaVoShadow.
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

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.CommonTgdzSingleItemBean
import com.velviria.bazi.bazipan.bean.CommonZongJieTitleDecBeanListBean
import com.velviria.bazi.bazipan.bean.ShiYeQinPiBean
import com.velviria.bazi.bazipan.bean.ShiYeQinPiGeJuBean
import com.velviria.bazi.bazipan.bean.ShiYeQinPiNengLiBean
import com.velviria.bazi.bazipan.util.MingShuSpanUtil

/**
 * Entry point for the whole card; only the summary section receives isCanShowContent, so every
 * other section always renders in full.
 */
@Composable
fun archiveAnalysisView(
    modifier: Modifier,
    data: ShiYeQinPiBean,
    isCanShowContent: Boolean
) {
    // Modifier order matters: the 20dp top padding comes before background, so it is a gap outside
    // the white card, while the trailing 10dp padding insets content inside it.
    Column(
        modifier = modifier
            .then(
                Modifier
                    .padding(top = 20.dp)
                    .background(
                        color = colorResource(R.color.white),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitle(
            modifier = Modifier.fillMaxWidth(),
            title = data.title
        )

        ShiYeQinPiZhiYeNengLiView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            bean = data.zhiYeNengLi
        )

        ShiYeQinPiGeJuView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            bean = data.shiYeGeJu
        )

        // shenShaYingXiang has the same ShiYeQinPiGeJuBean type as shiYeGeJu, so both go through
        // the same composable.
        ShiYeQinPiGeJuView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            bean = data.shenShaYingXiang
        )

        ShiyeQinPiZongJieView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            bean = data.shiYeZongJie,
            isCanShowContent = isCanShowContent
        )
    }
}

/**
 * Joins the shiShen lines and the content lines into one text list and passes no extra remarks.
 */
@Composable
private fun ShiYeQinPiZhiYeNengLiView(
    modifier: Modifier,
    bean: ShiYeQinPiNengLiBean
) {
    val contentList = arrayListOf<String>()
    contentList.addAll(bean.shiShen)
    // A single-space entry separates the shiShen lines from the content lines in the rendered
    // text; with an empty shiShen the list just starts with it.
    contentList.add(" ")
    contentList.addAll(bean.content)

    ShiYeQinPiItemView(
        modifier = modifier,
        title = bean.title,
        tgdzList = bean.tianGanDiZhi,
        contentList = contentList,
        extraRemarkList = null
    )
}

/**
 * For each dec entry, draws a yellow bold heading, an optional table of its dec and shenSha data,
 * then its remark with copy support under the section title.
 */
@Composable
private fun ShiYeQinPiGeJuView(
    modifier: Modifier,
    bean: ShiYeQinPiGeJuBean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderSubTitle(
            modifier = Modifier.fillMaxWidth(),
            title = bean.title
        )

        bean.dec.forEach {
            Text(
                text = it.title,
                modifier = Modifier
                    .padding(top = 10.dp),
                color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            val shenSha = it.shenSha

            // Unlike ShiYeQinPiItemView, this call also passes the entry's shenSha list.
            val tableBean = MingShuSpanUtil.buildMingShuTableBean(
                tgDzList = it.dec,
                shenShaList = shenSha,
            )
            // When the builder returns null, the table is left out and the heading goes straight
            // to the remark text.
            tableBean?.let { tgdzBean ->
                renderTgdzTable(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    bean = tgdzBean
                )
            }

            renderAnalysisContentWithCopy(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                content = mutableListOf(it.remark ?: ""),
                title = bean.title
            )
        }
    }
}

/**
 * Shared layout of subtitle, optional table and analysis text; both lists are nullable and may be
 * skipped.
 */
@Composable
private fun ShiYeQinPiItemView(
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

        // Built only from the stem-branch rows, with no shenSha list.
        val bean = MingShuSpanUtil.buildMingShuTableBean(
            tgDzList = tgdzList,
        )
        bean?.let {
            renderTgdzTable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                bean = it
            )
        }

        // Content first, then any extra remarks
        val analysisList = arrayListOf<String>()
        // A null contentList or extraRemarkList adds nothing; with both null the text block
        // receives an empty list.
        contentList?.let {
            analysisList.addAll(it)
        }
        extraRemarkList?.let {
            analysisList.addAll(it)
        }

        renderAnalysisContentWithCopy(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            content = analysisList,
            title = title
        )
    }
}

/**
 * Renders the summary entries; each heading is shown either way, and isCanShowContent only affects
 * the body below it.
 */
@Composable
private fun ShiyeQinPiZongJieView(
    modifier: Modifier,
    bean: CommonZongJieTitleDecBeanListBean,
    isCanShowContent: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderSubTitle(
            modifier = Modifier.fillMaxWidth(),
            title = bean.title
        )

        bean.dec.forEach {
            // A null title is shown as an empty heading rather than skipping the entry.
            Text(
                text = it.title ?: "",
                modifier = Modifier
                    .padding(top = 20.dp),
                color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            // When isCanShowContent is false, renderZalvaVoShadow is drawn in place of each
            // entry's text, so the text is never passed to renderContentText.
            if (isCanShowContent) {
                renderContentText(
                    modifier = Modifier.fillMaxWidth(),
                    content = joinLines(it.dec),
                    title = it.title
                )
            } else {
                renderZalvaVoShadow(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
