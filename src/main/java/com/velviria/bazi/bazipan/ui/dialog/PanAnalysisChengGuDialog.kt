/*
 * Shows a fixed-size centred popup that requests a HuangLiChengGuInfoBean for one BaZiArchive and
 * lays out its fields as titled, copyable text blocks. setData sends the request with the
 * archive's name, gender string and birthday string. Its callback stores the result in
 * beanLiveData. InitView observes that LiveData, so the scrolling body stays empty until a
 * non-null bean arrives and is then recomposed with the content. The header's close image
 * dismisses the popup.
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
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.HuangLiChengGuInfoBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeValue

class PanAnalysisChengGuDialog(
    context: Context,
    private val archive: BaZiArchive
) : CCenterPopupView(context) {

    /**
     * Holds whatever bean the repository callback hands back. It starts with no value, and the
     * callback's second argument is ignored, so a null bean leaves the content area blank.
     */
    private val beanLiveData = MutableLiveData<HuangLiChengGuInfoBean?>()

    override fun setData() {
        // The superclass's setData runs before the request is sent.
        super.setData()
        // Loads the bone-weight info for the archive's name, gender and birthday
        BaZiSuanFaRepository.requestHuangLiChengGuInfo(archive.name,archive.apiRequestGenderStr,archive.apiRequestBirthdayStr) { bean,_ ->
            beanLiveData.value = bean
        }
    }

    @Composable
    override fun InitView() {
        Column(
            Modifier
                .size(315.dp, 530.dp)
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In the header bar, only the top corners are rounded, so it sits flush with the
            // 8dp-rounded white card beneath it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        colorResource(com.velviria.base.R.color.base_theme_color),
                        RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                    )
            ) {
                Text(
                    text = stringResource(R.string.base_pan_chenggu_tip),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.bazi_theme_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                // The close icon box is 25dp with 6dp inner padding, so the drawn image is 25 −
                // 2×6 = 13dp and the padding enlarges the tap area. It is inset 13dp from the
                // right edge.
                Image(
                    painter = painterResource(R.drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterEnd)
                        .click { dismiss() }
                )
            }

            // weight(1f) gives this column all the height left under the 40dp header inside the
            // 530dp card, which is 490dp. verticalScroll lets longer text scroll within that
            // space.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 15.dp, end = 15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While the observed bean is null, the lambda returns early and no blocks are
                // emitted.
                val bean = beanLiveData.observeValue() ?: return@Column

                // Each pair is a heading from string resources and its text. The two list fields
                // are merged into single strings by joinLines, while guZhong is shown as it is.
                // The list order is the display order.
                val texts = listOf(
                    stringResource(R.string.base_pan_chenggu_dialog_zhongliang) to bean.guZhong,
                    stringResource(R.string.base_pan_chenggu_dialog_gejue) to bean.chengGuGe.joinLines(),
                    stringResource(R.string.base_pan_chenggu_dialog_analysis) to bean.chengGuShiYi.joinLines(),
                )
                // Emits one block per pair, each 12dp below the one before, with the heading in
                // bold theme colour above its value.
                texts.map { (key, value) ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = key,
                            modifier = Modifier,
                            color = colorResource(
                                id = R.color.bazi_theme_color
                            ),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )

                        // The heading is passed as extraCopyTitleContent alongside the value.
                        baZiCommonTextViewWithCopy(
                            Modifier,
                            content = value,

                            valueTextSize = 15.sp,

                            valueColor = colorResource(id = R.color.bazi_text_color_333),
                            extraCopyTitleContent = key
                        )
                    }
                }
            }
        }
    }
}
