/*
 * Renders a Compose tips block for a chart screen: a left column with two labelled values from
 * xiPanData.pan, a right block with an optional age line, a coloured si-ling line and a tappable
 * icon, and a full-width warning line underneath. Data flows one way from the bean fields and the
 * age string into Text composables, and nothing is remembered between recompositions. The only
 * interaction is the icon tap, which calls the caller's clickTodayCallback.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanBean
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import oms.mmc.compose.fast.ext.noRippleSingleClick

/**
 * The composable holds no state. The caller supplies the modifier, the data, the age text and the
 * tap handler, and the age line is shown only when age is non-empty.
 */
@Composable
fun XiPanQiDaYunTipsView(
    modifier: Modifier,
    xiPanData : VellaVexDataXiPanBean,
    age:String,
    clickTodayCallback : () -> Unit
){
    // These plain floats become dp where they are used: a 10 dp horizontal margin on both sides of
    // the outer column, and a 5 dp gap before the icon and above the warning.
    val margin = 10f
    val paddingValue = 5f

    val contentColor = com.velviria.base.R.color.black
    Column(modifier = modifier.padding(
        start = margin.dp,
        end = margin.dp
    ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier=Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this column all the width left after the fixed-width right block,
            // so long texts wrap here instead of pushing the icon off screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The string resource title and the bean value are joined directly, with no
                // separator added between them.
                var qiDaYun = stringResource(id = R.string.pan_dayun_liunian_qiyun_title)

                qiDaYun = qiDaYun + xiPanData.pan.qiDaYun
                Text(
                    text=qiDaYun, modifier = Modifier,
                    color = colorResource(id = contentColor),
                    fontSize = 12.sp
                )
                var jiaoyun = stringResource(id = R.string.pan_dayun_liunian_jiaoyun_title)
                jiaoyun = jiaoyun + xiPanData.pan.jiaoYun
                Text(
                    text=jiaoyun, modifier = Modifier.padding(top=3.dp),
                    color = colorResource(id = contentColor),
                    fontSize = 12.sp
                )
            }
            // The 115 dp width is passed through scaleDp, so the right block gets that helper's
            // adjusted width rather than the raw value.
            Row(
                modifier=Modifier.width(scaleDp(115.dp)),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.Top
                ){
                    // An empty age string removes the age line entirely, so the si-ling line moves
                    // up to the top of this column.
                    if (age.length > 0) {
                        Text(
                            stringResource(id = R.string.pan_xipan_age, age), modifier = Modifier,
                            color = colorResource(id = contentColor),
                            fontSize = 12.sp
                        )
                    }
                    // The si-ling value is drawn in the colour that belongs to it
                    val annotatedText = buildAnnotatedString {
                        append(stringResource(id = R.string.pan_xipan_siling))

                        // getZhuColor maps the same field to a colour resource id, which
                        // colorResource resolves. Only the appended value gets this span; the
                        // label keeps contentColor.
                        withStyle(style = SpanStyle(color=colorResource(PanDataParseUtil.getZhuColor(xiPanData.renYuanSiLingFenYe)))) {
                            append(xiPanData.renYuanSiLingFenYe)
                        }
                    }
                    // The Text colour applies only to unstyled text, so the span colour on the
                    // value part overrides it.
                    Text(
                        annotatedText, modifier = Modifier,
                        color = colorResource(id = contentColor),
                        fontSize = 12.sp
                    )
                }

                // Modifier order sets the layout: the 5 dp start padding sits outside the scaled
                // 37 dp box, and the inner 4 dp padding comes before the click modifier. As a
                // result, only the area inside that inset calls clickTodayCallback.
                Image(
                    painter = painterResource(id = R.drawable.pan_xipan_back_current_year),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = paddingValue.dp)
                        .size(scaleDp(37.dp)).padding(4.dp).noRippleSingleClick(clickTodayCallback),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        // The warning spans the full width below both blocks, in theme yellow at 10 sp. An empty
        // jiaoYunWarn still keeps its 5 dp top padding.
        Text(
            xiPanData.pan.jiaoYunWarn,
            modifier = Modifier.fillMaxWidth().padding(top = paddingValue.dp),
            color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
            fontSize = 10.sp
        )
    }
}
