/*
 * Renders the ten-year forecast card. It shows the section title, then for each entry in data.dec
 * a sub-title, a row pairing that year's subTitle with its level as text from MingShuSpanUtil, and
 * finally the year's text or the unlock placeholder. One isCanShowContent flag governs every year,
 * so the locked card repeats the placeholder under each year rather than showing it once.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.velviria.bazi.bazipan.bean.NianYunShiBean
import com.velviria.bazi.bazipan.util.MingShuSpanUtil

/**
 * 档案详情-命书-十年运势预测：每年一个小标题，副标题与运势等级，其后为内容或解锁引导
 */
@Composable
fun archiveAnalysisShiNianYunShiView(
    modifier: Modifier,
    data: NianYunShiBean,
    isCanShowContent: Boolean,
) {
    // Uses the same frame as the other 命书 section cards: a 20dp gap above, a white rounded
    // background and 10dp inner padding.
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitle(Modifier.fillMaxWidth(), data.title)
        // An empty dec list leaves a card holding only the section title.
        data.dec.forEach { year ->
            renderSubTitle(Modifier.fillMaxWidth(), year.title)
            Row(modifier = Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = year.subTitle,
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // The level text sits 8dp after the subTitle in the theme yellow color, at the
                // same size and weight as the subTitle.
                Text(
                    text = MingShuSpanUtil.getScoreLevelText(year.level),
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            if (isCanShowContent) {
                // Each year's dec lines are merged into one string with joinLines, and the year's
                // title goes along with them.
                renderContentText(Modifier.fillMaxWidth(), year.dec.joinLines(), title = year.title)
            } else {
                renderZalvaVoShadow(Modifier.fillMaxWidth())
            }
        }
    }
}
