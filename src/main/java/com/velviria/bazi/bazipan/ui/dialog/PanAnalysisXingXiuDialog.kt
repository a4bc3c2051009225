/*
 * Shows a centered popup card with a title bar and a scrolling body holding two sections, a
 * description and a commentary, both taken from the given XingXiuAnalysisSingleItemBean. The
 * constructor supplies the title and the bean, and InitView, the base class's composable hook,
 * builds the whole layout from them. Each section pairs a bold heading string resource with the
 * bean text shown through baZiCommonTextViewWithCopy. The close icon calls dismiss().
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R as BaseR
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.XingXiuAnalysisSingleItemBean
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.clickViewNoScale

/**
 * Both title and analysisBean are private read-only values, so every composition of InitView
 * renders the same content.
 */
class PanAnalysisXingXiuDialog(
    context: Context,
    private val title: String,
    private val analysisBean: XingXiuAnalysisSingleItemBean
) :
    CCenterPopupView(context) {
    @Composable
    override fun InitView() {
        // The card has a fixed 315 by 530 dp size. The 40 dp header takes the top, and the body
        // below gets the remaining 490 dp.
        Column(
            modifier = Modifier
                .size(315.dp, 530.dp)
                .background(
                    colorResource(id = R.color.white),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //顶部标题及关闭按钮
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        colorResource(BaseR.color.base_theme_color),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Centered inside the 40 dp header Box. The Box's fillMaxWidth keeps the full card
                // width, so its later size(40.dp) only fixes the height.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.bazi_theme_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The modifier order matters. The outer end padding keeps the icon 13 dp from the
                // right edge, size gives a 25 dp box, and the inner 6 dp padding leaves 13 dp (25
                // minus 2 times 6) for the drawn image.
                Image(
                    painter = painterResource(id = R.drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterEnd)
                        .clickViewNoScale { dismiss() },
                )
            }
            // weight(1.0f) gives this column the 490 dp left under the header. Because padding
            // comes before verticalScroll, the 15 dp side margins stay fixed while long text
            // scrolls inside them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
                    .padding(start = 15.dp, end = 15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // stringResource is only callable during composition, so the pairs are built here.
                // The list order sets the display order: description first, then commentary.
                val listItem = listOf(
                    Pair<String,String>(stringResource(id = R.string.base_pan_xingxiu_dialog_dec_title),analysisBean.dec),
                    Pair<String,String>(stringResource(id = R.string.base_pan_xingxiu_dialog_analysis_title),analysisBean.commentary)
                )
                listItem.forEach {
                    // Each section starts 12 dp below the previous one, or below the header for
                    // the first. An empty bean text still shows its heading.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ){
                        Text(
                            text = it.first,
                            modifier = Modifier,
                            color = colorResource(id = R.color.bazi_theme_color),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The section heading is passed as extraCopyTitleContent together with the
                        // body text. The body keeps its own color and 15 sp size, separate from
                        // the bold heading above it.
                        baZiCommonTextViewWithCopy(
                            modifier = Modifier,
                            content = it.second,
                            extraCopyTitleContent = it.first,
                            valueColor = colorResource(id = R.color.bazi_text_color_333),
                            valueTextSize = 15.sp
                        )
                    }
                }
            }
        }
    }
}
