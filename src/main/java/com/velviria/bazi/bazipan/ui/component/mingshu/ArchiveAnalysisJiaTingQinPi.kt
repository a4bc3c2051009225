/*
 * Renders a family-relations analysis card: a white rounded panel holding a title, two sections
 * laid out alike from the fuMu and ziNv beans, and a closing summary section. Every section keeps
 * its headings visible, but its body text appears only when isCanShowContent is true. Otherwise
 * renderZalvaVoShadow draws a placeholder in the text's place. Each of the two sections may also
 * show a table that MingShuSpanUtil builds from ganZhi and changSheng.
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
import com.velviria.bazi.bazipan.bean.CommonTitleAndDecListBean
import com.velviria.bazi.bazipan.bean.JiaTingQinPiBean
import com.velviria.bazi.bazipan.bean.JiaTingQinPiFuMuBean
import com.velviria.bazi.bazipan.util.MingShuSpanUtil

@Composable
fun archiveAnalysisJiaTingQinPiView(modifier: Modifier, data: JiaTingQinPiBean, isCanShowContent: Boolean) {

    // The first padding sits before background, so the 20dp top gap stays outside the white panel;
    // the later 10dp padding is the inner spacing.
    Column (modifier = modifier
        .padding(top = 20.dp)
        .background(
            colorResource(id = R.color.white),
            RoundedCornerShape(8.dp)
        )
        .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        renderTitle(modifier = Modifier
            .fillMaxWidth(), data.title)

        JiaTingQinPiFuMuView(Modifier.fillMaxWidth().padding(top = 10.dp), data.fuMu, isCanShowContent)
        // ziNv reuses the parents' layout, so it must be a JiaTingQinPiFuMuBean too.
        JiaTingQinPiFuMuView(Modifier.fillMaxWidth().padding(top = 10.dp), data.ziNv, isCanShowContent)

        JiaTingQinPiZongJieView(Modifier.fillMaxWidth().padding(top = 10.dp), data.zongJie, isCanShowContent)

    }
}

@Composable
private fun JiaTingQinPiFuMuView(modifier: Modifier, data: JiaTingQinPiFuMuBean, isCanShowContent: Boolean) {

    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        renderSubTitle(Modifier.fillMaxWidth(), data.title)

        // Each chang sheng entry becomes its own single-item cell
        val cgList = data.changSheng?.map { listOf(it ?: "") }
        // cgList stays null when changSheng is null and is passed on unchanged; a null table from
        // the builder is skipped by the let below.
        val cgZhuTable = MingShuSpanUtil.buildMingShuTable(data.ganZhi, cgList)
        cgZhuTable?.let {
            renderTgdzTable(
                modifier =  Modifier.fillMaxWidth().padding(top = 10.dp),
                it
            )
        }

        // Each content entry draws an optional heading, then either its joined dec lines or the
        // shadow placeholder.
        data.content.forEach {

            // Entries with a null or empty title get no heading, but their body or shadow is still
            // drawn.
            if (!it.title.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = it.title?:"",
                    color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 15.sp, fontWeight = FontWeight.Bold,
                )
            }

            if (isCanShowContent) {
                renderContentText(Modifier.fillMaxWidth(), it.dec.joinLines(), false, it.title)
            } else {
                renderZalvaVoShadow(Modifier.fillMaxWidth(), false)
            }
        }
    }

}

@Composable
private fun JiaTingQinPiZongJieView(modifier: Modifier, data: CommonTitleAndDecListBean, isCanShowContent: Boolean) {

    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // A null summary title is drawn as an empty string, while renderContentText below gets the
        // raw, possibly null title.
        renderZongJieTitle(Modifier.fillMaxWidth(), data.title?:"")

        if (isCanShowContent) {
            renderContentText(Modifier.fillMaxWidth(), data.dec.joinLines(), false, data.title)
        } else {
            renderZalvaVoShadow(Modifier.fillMaxWidth(), false)
        }
    }

}
