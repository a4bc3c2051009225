/*
 * Renders the 命宫 section card. It is a white rounded panel with the section title, followed by
 * either dec passed to renderAnalysisContentWithCopy or the unlock placeholder, chosen by
 * isCanShowContent.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.CommonTitleAndDecListBean

/**
 * 档案详情-命书-命宫解析：标题与解析内容，未解锁时显示解锁引导
 */
@Composable
fun archiveAnalysisMingGongJieXiView(
    modifier: Modifier,
    data: CommonTitleAndDecListBean,
    isCanShowContent: Boolean,
) {
    // Padding is applied before the background, so there is a 20dp gap above the white card. The
    // second padding then insets the content by 10dp inside the card.
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is drawn as an empty string, so the title row is always rendered.
        renderTitle(Modifier.fillMaxWidth(), data.title ?: "")
        if (isCanShowContent) {
            // The title is passed here as is, possibly null, unlike the empty-string fallback used
            // for renderTitle above.
            renderAnalysisContentWithCopy(Modifier.fillMaxWidth().padding(top = 10.dp), data.dec, data.title)
        } else {
            renderZalvaVoShadow(Modifier.fillMaxWidth())
        }
    }
}
