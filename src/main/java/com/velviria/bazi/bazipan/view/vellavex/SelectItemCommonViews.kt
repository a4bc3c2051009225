/*
 * Renders a selectable grid cell in Jetpack Compose. The cell has a small title, a thin divider,
 * then a lower area holding a stem-branch string and a red ten-god string. The single-item wrapper
 * builds both strings from a liu yue or day bean and passes them to the generic text view. A
 * selected item gets a grey lower area and bold text.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R
import com.velviria.bazi.bazipan.bean.VellaVexDataLiuYueOrDayItemBean

// Selectable item view that draws a title, a divider and the stem-branch and
// ten-god text of a liu yue or day item.
@Composable
internal fun selectItemCommonSingleItemView(modifier: Modifier, titleStr: String, bean: VellaVexDataLiuYueOrDayItemBean, isSelected: Boolean) {
    // The ten-god line joins the bean's shiShen subValue with the first zhiShen entry's subValue,
    // so zhiShen must hold at least one element or the index throws.
    selectItemCommonTextView(
        modifier,
        titleStr,
        buildValueSequence(bean.tianGan, bean.diZhi),
        bean.shiShen.subValue + bean.zhiShen[0].subValue,
        isSelected
    )
}

/**
 * ganZhiStr is typed as CharSequence so callers can pass either a plain String or a styled
 * AnnotatedString.
 */
@Composable
internal fun selectItemCommonTextView(modifier: Modifier, titleStr: String, ganZhiStr: CharSequence, shiShenStr: String, isSelected: Boolean) {
    var baseModifier = modifier
    val blackColor = colorResource(R.color.black)
    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
            text = titleStr,
            color = blackColor,
            textAlign = TextAlign.Center,
            fontSize = 11.sp
        )
        commonLine(Modifier.fillMaxWidth().height(0.5.dp))

        // Built inside the outer Column because weight needs its ColumnScope, and weight(1f) gives
        // the lower area all height left after the title and divider.
        baseModifier = Modifier.fillMaxWidth().weight(1f)
        if (isSelected) {
            // The background is chained after weight, so it fills the whole weighted area rather
            // than only the text.
            baseModifier = baseModifier.background(colorResource(R.color.base_color_ddd))
        }
        Column(
            modifier = baseModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            // Each branch picks the matching Text overload, and any other CharSequence type draws
            // no stem-branch text.
            when (ganZhiStr) {
                is String -> {
                    Text(
                        text = ganZhiStr,
                        color = blackColor,
                        fontSize = 15.sp,
                        fontWeight = fontWeight
                    )
                }
                is AnnotatedString -> {
                    Text(
                        text = ganZhiStr,
                        color = blackColor,
                        fontSize = 15.sp,
                        fontWeight = fontWeight
                    )
                }
            }
            Text(
                text = shiShenStr,
                color = colorResource(R.color.color_F24A3E),
                fontSize = 12.sp,
                fontWeight = fontWeight
            )
        }
    }
}
