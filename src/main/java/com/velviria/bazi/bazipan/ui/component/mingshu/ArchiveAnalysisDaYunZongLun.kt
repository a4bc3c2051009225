/*
 * Draws the DaYun summary section in Compose. When isCanShowContent is true, daYunZongLunView puts
 * the title and one item view per entry of data.daYunItemList inside a white rounded card.
 * Otherwise it shows only a tappable pay banner that calls MingShuAnalysisUtil.handlePayVipClick.
 * Each item view shows its tianGanDiZhi table whatever the flag is, then either builds text lines
 * for renderAnalysisContentWithCopy or draws a shadow placeholder. The flag is passed down
 * unchanged, so item views inside the card always receive true.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.DaYunZongLunBean
import com.velviria.bazi.bazipan.bean.DaYunZongLunSingleDaYunItemBean
import com.velviria.bazi.bazipan.util.MingShuAnalysisUtil
import com.velviria.bazi.bazipan.util.MingShuSpanUtil
import oms.mmc.compose.fast.ext.currentContext
import oms.mmc.compose.fast.ext.onClick

@Composable
fun daYunZongLunView(
    modifier: Modifier,
    data: DaYunZongLunBean,
    isCanShowContent: Boolean,
) {
    // The 20dp top padding is added to the caller's modifier, so it applies to both the card
    // branch and the banner branch.
    val innerModifier = modifier.padding(top = 20.dp)
    Column(
        modifier = innerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isCanShowContent) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                renderTitle(
                    modifier = Modifier.fillMaxWidth(),
                    data.title
                )

                // One modifier instance is shared by every item, giving each one full width and
                // 10dp of space above it.
                val innerModifierDaYun = Modifier.fillMaxWidth()
                    .padding(top = 10.dp)

                // If the list is empty, the card holds only the title.
                data.daYunItemList.forEach {
                    ArchiveAnalysisDaYunZongLunSingleDaYunView(
                        modifier = innerModifierDaYun,
                        data = it,
                        isCanShowContent = isCanShowContent
                    )
                }
            }
        } else {
            ArchiveAnalysisDaYunZongLunTopGuidePayBanner(Modifier.fillMaxWidth())
        }
    }
}


@Composable
private fun ArchiveAnalysisDaYunZongLunSingleDaYunView(
    modifier: Modifier,
    data: DaYunZongLunSingleDaYunItemBean,
    isCanShowContent: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderSubTitle(Modifier.fillMaxWidth(), data.title)

        // Each typeValue entry is wrapped in its own single-element list to match what
        // buildMingShuTable takes, for example ["a","b"] becomes [["a"],["b"]].
        val typeValuePeiZhi = data.typeValue.map {
            listOf(it)
        }

        //天干地支table
        val tgdzTableBean = MingShuSpanUtil.buildMingShuTable(
            data.tianGanDiZhi,
            typeValuePeiZhi
        )
        // buildMingShuTable can return null; in that case no table is drawn, and the text or
        // shadow follows straight after the subtitle.
        tgdzTableBean?.let {
            renderTgdzTable(Modifier.fillMaxWidth().padding(top = 10.dp), it)
        }

        // Only the analysis text depends on the flag. The table above is drawn either way.
        if (isCanShowContent) {
            val contentLineList = ArrayList<String>()


            // The score is joined directly onto the label string with no separator in between.
            contentLineList += (stringResource(R.string.archive_mingshu_dayun_score_title) + data.score)
            contentLineList += data.daYunGuanXi
            // A line holding a single space acts as a blank gap between the score, good and bad
            // sections.
            contentLineList += " "

            //吉
            contentLineList += MingShuSpanUtil.wrapSpan(
                stringResource(R.string.archive_mingshu_dayun_good_title)
            )
            contentLineList += data.daYunJiYu
            contentLineList += " "

            //凶
            contentLineList += MingShuSpanUtil.wrapSpan(
                stringResource(R.string.archive_mingshu_dayun_bad_title)
            )
            contentLineList += data.daYunWeiJi

            // The list order set above is the display order: score, relation, gap, good heading
            // and text, gap, bad heading and text.
            renderAnalysisContentWithCopy(
                modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                content = contentLineList,
                title = data.title
            )

        } else {
            // When an item is created from daYunZongLunView, the flag is true, so this branch runs
            // only for other callers.
            renderZalvaVoShadow(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}


@Composable
private fun ArchiveAnalysisDaYunZongLunTopGuidePayBanner(
    modifier: Modifier
) {
    // The context is held in remembered state and reassigned on every recomposition, so the click
    // lambda reads the latest value when it is tapped.
    var context by remember { mutableStateOf<Context?>(null) }
    context = currentContext()
    Column(
        modifier = modifier.onClick {
            // The click is attached to the whole column, so tapping either image starts the pay
            // flow.
            MingShuAnalysisUtil.handlePayVipClick(context)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio sets the height from the width, so a width of 360dp gives a height of about
        // 96.4dp (360 / 3.736). FillBounds stretches the image to fill exactly that box.
        Image(
            painter = painterResource(id = R.drawable.mingshu_archive_analysis_yisheng_banner),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.736f),
            contentScale = ContentScale.FillBounds
        )
        // With the same 360dp width, this image is about 281.9dp tall (360 / 1.277), placed 15dp
        // below the banner.
        Image(
            painter = painterResource(id = R.drawable.mingshu_archive_analysis_yisheng_teacher),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .aspectRatio(1.277f),
            contentScale = ContentScale.FillBounds
        )
    }
}
