/*
 * Shows a centered popup analysing a single day pillar, built from one riZhuBean. InitView draws a
 * fixed-size white card with a dark header that shows riZhuBean.value and a close button. Below
 * the header, a scrolling body draws one AnalysisInfoView section for each entry in riZhuBean.dec,
 * using that entry's title and its lines. Tapping the close icon calls dismiss() on the popup.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataBaseInfoRiZhuShuXingBean
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.fast_clickable

/**
 * riZhuBean is only read while composing: value becomes the header text, and dec supplies the
 * sections.
 */
class PanAnalysisZhiZhuDialog(
    context: Context,
    private val riZhuBean: VellaVexDataBaseInfoRiZhuShuXingBean
) : CCenterPopupView(context) {

    @Composable
    private fun AnalysisInfoView(modifier: Modifier, title: String, dec: List<String>) {
        Column(modifier = modifier) {
            // An empty title skips the heading, so the section starts with its 8 dp padded body
            // text.
            if (title.isNotEmpty()) {
                Text(
                    text = title, modifier = Modifier.padding(top = 10.dp), color = colorResource(
                        id = com.velviria.base.R.color.black
                    ), fontSize = 15.sp, fontWeight = FontWeight.Bold
                )
            }
            // The dec lines are passed through joinLines and shown as one copyable text block for
            // the whole section.
            baZiCommonTextViewWithCopy(
                Modifier.padding(top = 8.dp),
                dec.joinLines(),
                valueColor = colorResource(id = com.velviria.base.R.color.black),
                valueTextSize = 15.sp
            )
        }
    }

    @Composable
    override fun InitView() {
        // The card has a fixed size of 315 by 600 dp, whatever the content length.
        Column(
            modifier = Modifier
                .size(width = 315.dp, height = 600.dp)
                .background(
                    color = colorResource(id = R.color.white),
                    RoundedCornerShape(8.dp)
                )
        ) {
            // The header is 40 dp tall and spans the card width; only its top corners are rounded,
            // to match the card's 8 dp top corners and meet the body flush.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        color = colorResource(id = com.velviria.base.R.color.base_text_color_2b3043),
                        shape = RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
            ) {
                Text(
                    text = riZhuBean.value,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.bazi_theme_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                // The clickable area is 25 dp, placed 13 dp from the end; the inner 6 dp padding
                // shrinks the drawn icon to 13 dp.
                Image(
                    painter = painterResource(id = R.drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp).padding(6.dp)
                        .align(Alignment.CenterEnd)
                        .fast_clickable { dismiss() },
                )
            }
            // weight(1f) gives the body the 560 dp left under the header (600 - 40), and
            // verticalScroll makes longer content scroll inside that space instead of overflowing
            // the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 15.dp, end = 15.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Sections appear in list order; an empty dec leaves a blank body under the
                // header.
                for (bean in riZhuBean.dec) {
                    AnalysisInfoView(
                        modifier = Modifier.fillMaxWidth(), bean.title, bean.dec
                    )
                }
            }
        }
    }
}
