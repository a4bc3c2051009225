/*
 * Renders a vertical table of chart lines in Compose, plus a helper that joins two value beans
 * into display text. showXiPanTable wraps the rows in an inner column, and each row is drawn by
 * VellaVexLineView over a background chosen by its line type. A shadow image can sit above flagged
 * rows, and one more shadow is always drawn below all of them. buildValueSequence reads a global
 * display setting to choose between colored annotated text and a plain string.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.velviria.base.ext.toColor
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.SingleValueBean
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.manager.PanSettingManager

@Composable
fun showXiPanTable(
    modifier: Modifier, lineDataList: List<VellaVexSingleLineData>
) {
    // The caller's modifier is chained onto an empty Modifier, so it styles only the outer column
    // and not the inner row column.
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal scrolling is added only at a large font scale, so rows that grow wider than
        // the screen can be scrolled sideways.
        val openInfoModifier =
      if (FontScaleUtil.isLargeFontScale()) {
          Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
      }else{
           Modifier.fillMaxWidth()
      }
        Column(
            modifier = Modifier.then(openInfoModifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With an empty list, only the closing shadow image is drawn.
            lineDataList.forEach {item ->
                //设置Color
                val modifier = Modifier.fillMaxWidth()
                // Line types are matched by their flag value, not by enum identity.
                val bgColor = if (item.typeEnum.flag == VellaVexLineInfoEnum.LINE_ZANG_GAN.flag) {
                    modifier.background(colorResource(id = R.color.bazi_page_bg_color))
                } else if (item.typeEnum.flag == VellaVexLineInfoEnum.LINE_SHEN_SHA.flag) {
                    // The padding comes before the background, so the 12dp gap above these rows
                    // stays unfilled and shows the parent's color.
                    modifier.padding(top = 12.dp).background(colorResource(id = R.color.white))

                } else {
                    modifier.background(colorResource(id = R.color.white))
                }
                // The shadow is a separate sibling placed above the row, outside the row's
                // background.
                if (item.isNeeTopShadow) {
                    Image(
                        painter = painterResource(id = R.drawable.pan_line_split_shadow),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
                //行的具体内容
                VellaVexLineView(
                    modifier = bgColor, lineData = item
                )
            }
        }
        //最后一根线条
        Image(
            painter = painterResource(id = R.drawable.pan_line_split_shadow),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}

// Joins two values with a line break; when colors are enabled each value keeps its own color
// and the break is only added if isStack is set.
internal fun buildValueSequence(
    newDesc: SingleValueBean,
    newTime: SingleValueBean,
    isStack: Boolean = true): CharSequence {
    val result: CharSequence
    if (PanSettingManager.getInstance().isShowDayunLiunianColor()) {
        val builder = AnnotatedString.Builder()
        // pushStyle returns an index, and pop(style) in the finally block closes the span at that
        // index even if append throws.
        var style = builder.pushStyle(SpanStyle(color = toColor(newDesc.color)))
        try {
            builder.append(newDesc.value)
        } finally {
            builder.pop(style)
        }
        // The break is appended between the two spans, so it carries no color; for example, desc
        // "A" and time "B" give "A\nB" with only A and B colored.
        if (isStack) builder.append("\n")
        style = builder.pushStyle(SpanStyle(color = toColor(newTime.color)))
        try {
            builder.append(newTime.value)
        } finally {
            builder.pop(style)
        }
        result = builder.toAnnotatedString()
    } else {
        // Plain text carries no colors, and the break is only inserted if isStack is set.
        result = newDesc.value + (if (isStack) "\n" else "") + newTime.value
    }
    // Callers get an AnnotatedString when colors are on and a plain String otherwise, both typed
    // as CharSequence.
    return result
}
