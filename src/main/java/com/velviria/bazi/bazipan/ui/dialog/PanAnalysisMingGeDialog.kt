/*
 * Shows a centered popup card with a title bar, a close button and a scrollable body listing the
 * pattern entries taken from fortune data for the current archive. setData looks up the current
 * archive, asks the repository for the data, and puts any non-null result into a LiveData.
 * InitView observes that LiveData, so the body recomposes once the result arrives and stays empty
 * below the header until then. Each description entry that has both tags becomes a block with a
 * name row, a star row and copyable analysis text.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.velviria.base.R as BaseR
import com.velviria.base.ext.joinLines
import com.velviria.base.ext.withCopyOptions
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.bean.FortuneYearXiangPiBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.onFastClick

/**
 * The layout is built in InitView and the data is loaded in setData; the two only meet through
 * fortuneData.
 */
class PanAnalysisMingGeDialog(context: Context) : CCenterPopupView(context) {

    /**
     * Holds the latest fetched result. It is written only by the request callback in setData and
     * read only through observeAsValue in InitView, and it holds no value until the first non-null
     * response.
     */
    private val fortuneData = MutableLiveData<FortuneYearXiangPiBean>()

    @Composable
    override fun InitView() {
        // Fixed 315 by 530 dp card with a white rounded background; the header takes 40dp and the
        // body gets the rest through its weight.
        Column(
            modifier = Modifier
                .size(315.dp, 530.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth runs first and fixes the width to the maximum, so the later size(40.dp)
            // can only set the height; the result is a full-width, 40dp-tall bar. Only the top
            // corners are rounded, matching the card's 8dp top corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        colorResource(BaseR.color.base_text_color_2b3043),
                        RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                    )
            ) {
                Text(
                    text = stringResource(id = R.string.pan_analysis_mingge_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.bazi_theme_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                // Sits 13dp from the right edge in a 25dp box; the 6dp inner padding leaves 13dp
                // for the drawable itself. A click dismisses the popup.
                Image(
                    painter = painterResource(R.drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterEnd)
                        .onFastClick { dismiss() },
                )
            }

            // weight(1f) gives the body the height left below the header, 530 - 40 = 490dp, and
            // the content scrolls within that height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 15.dp, end = 15.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Yields null until fortuneData has been given a value, so nothing below is drawn
                // before the request succeeds.
                val fortuneDataState = fortuneData.observeAsValue()

                if (fortuneDataState != null) {
                    // Read once outside the loop, so every entry shows the same name. It falls
                    // back to an empty string if any link in the chain is null.
                    val mingGeName =
                        fortuneDataState.benMingVellaVexData?.mingGe?.tag?.joinLines() ?: ""
                    // Entries missing either tag are skipped without any placeholder. tagBefore
                    // only gates the entry and is not displayed.
                    fortuneDataState.mingGeXingGe.dec.forEach { decBean ->

                        val tagBefore = decBean.tagBefore
                        val tagAfter = decBean.tagAfter
                        if (tagBefore != null && tagAfter != null) {
                            // For example, tagAfter "5" draws five stars, while "abc" or "" falls
                            // back to three.
                            val starCount = tagAfter.toIntOrNull() ?: 3

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.pan_analysis_mingge_name_title),
                                    color = colorResource(R.color.bazi_theme_color),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = mingGeName,
                                    color = colorResource(R.color.bazi_text_color_333),
                                    fontSize = 15.sp
                                )
                            }

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(id = R.string.pan_analysis_mingge_score_title),
                                    color = colorResource(R.color.bazi_theme_color),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // Draws one 15dp star with a 5dp gap after it for each count. A
                                // zero or negative count makes repeat run no times, so the row
                                // shows only the title.
                                repeat(starCount) {
                                    Image(
                                        painter = painterResource(R.drawable.pan_analysis_dialog_star),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(end = 5.dp)
                                            .size(15.dp)
                                    )
                                }
                            }

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp)
                            ) {
                                Text(
                                    text = stringResource(id = R.string.pan_analysis_mingge_analysis_title),
                                    color = colorResource(R.color.bazi_theme_color),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold
                                )

                                // The same joined string feeds both the copy option and the
                                // displayed text, so copying gives exactly what is shown.
                                val dec = decBean.dec.joinLines()
                                baZiCommonTextViewWithCopy(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 3.dp)
                                        .withCopyOptions(dec),
                                    content = dec,
                                    valueColor = colorResource(R.color.bazi_text_color_333),
                                    valueTextSize = 15.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls super first, then starts the request only when an archive is current. With no archive
     * nothing is requested, and the body stays empty.
     */
    override fun setData() {
        super.setData()


        // 初始化
        ArchiveManager.getInstance().currentArchive?.apply {
            // 请求接口接口
            BaZiSuanFaRepository.requestFortuneYearXiangPi(
                name, apiRequestGenderStr, apiRequestBirthdayStr
            ) {
                // A null result is ignored, so any data already shown stays. Assigning .value uses
                // LiveData's setValue, which must run on the main thread.
                if (it != null) {
                    fortuneData.value = it
                }
            }
        }
    }
}
