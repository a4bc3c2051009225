/*
 * Shows a fixed-size centred popup with the xiYongShenPart of the chart reading for the current
 * archive, plus its buQuanFangAn sections. setData requests the reading through
 * BaZiSuanFaRepository and puts the mingPanJieDu part into a LiveData. InitView observes that
 * LiveData, so the scrollable body stays empty until the callback delivers a value and then
 * recomposes. BuQuanView draws every section the same way, as a bold title above copyable text,
 * and the header's close icon dismisses the popup.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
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

import com.velviria.base.ext.copyable
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.bean.BaZiJingPiMingPanJieDuBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy
import com.velviria.composedialog.core.CCenterPopupView

import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.compose.fast.ext.onClick

/**
 * 排盘首页功能：排盘解读，用神部分
 */
class PanAnalysisXiYongShenDialog(context: Context) : CCenterPopupView(context) {

    /**
     * This is the only link between setData and InitView. It holds no value until the request
     * callback posts a non-null reading.
     */
    private val mingPanJieDuData = MutableLiveData<BaZiJingPiMingPanJieDuBean>()

    /**
     * Renders one section as a bold title in the theme colour, with the content text 8 dp below
     * it, copyable through copyable(content). The 13 dp top padding separates consecutive
     * sections.
     */
    @Composable
    private fun BuQuanView(modifier: Modifier,title: String, content: String) {
        Column(modifier = modifier.padding(top = 13.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = title, color = colorResource(id = R.color.bazi_theme_color), fontSize = 15.sp, fontWeight = FontWeight.Bold)

            baZiCommonTextViewWithCopy(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp).copyable(content), content = content,
                valueColor = colorResource(id = R.color.bazi_text_color_333), valueTextSize = 15.sp)
        }
    }

    /**
     * The base setup runs first, and only then is the request issued.
     */
    override fun setData() {
        super.setData()

        // With no current archive, no request is made and the body stays blank.
        val archive = ArchiveManager.getInstance().currentArchive ?: return
        // The archive's name, gender string and birthday string form the request, and the callback
        // can receive null data.
        BaZiSuanFaRepository.requestBaZiJingPiData(
            archive.name,
            archive.apiRequestGenderStr,
            archive.apiRequestBirthdayStr
        ) { data ->
            data?.mingPanJieDu?.also {
                // A value is set only when both data and its mingPanJieDu are non-null, so a
                // failed or partial response leaves whatever was shown before.
                mingPanJieDuData.value = it
            }
        }
    }
    @Composable
    override fun InitView() {
        // The card is a fixed 315 by 530 dp, with all corners rounded by 8 dp.
        Column(
            modifier = Modifier
                .size(width = 315.dp, height = 530.dp)
                .background(color = colorResource(id = R.color.white), shape = RoundedCornerShape(8.dp))
        ) {
            // The header is 40 dp high, and only its top corners are rounded so it matches the
            // card's outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        color = colorResource(id = com.velviria.base.R.color.base_text_color_2b3043),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),

                ) {
                // The title is centred in the header, while the close icon below it is aligned to
                // the end.
                Text(
                    text = stringResource(id = R.string.pan_analysis_xiyongshen_title),
                    color = colorResource(id = R.color.bazi_theme_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                    , modifier = Modifier.align(Alignment.Center)
                )

                //关闭按钮
                Image(
                    painter = painterResource(id = R.drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterEnd)
                        .onClick { this@PanAnalysisXiYongShenDialog.dismiss() }
                )
            }
            // weight(1f) gives the body whatever height the header leaves, 530 − 40 = 490 dp, and
            // longer content scrolls inside it.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 15.dp, end = 15.dp)
                .verticalScroll(
                    rememberScrollState()
                ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // When the observed value is null, nothing is drawn here.
                mingPanJieDuData.observeValue()?.also {
                    val xiYongShenPart = it.xiYongShenPart
                    //先搞一个以用神为主题的布局
                    BuQuanView(Modifier.fillMaxWidth(), xiYongShenPart.wuXing ,xiYongShenPart.xiYonGShenDesc)
                    // One section is drawn for each plan entry, in list order, with its content
                    // lines joined into a single text.
                    it.buQuanFangAn.content.forEach {
                        BuQuanView(Modifier.fillMaxWidth(), it.title, it.content.joinLines())
                    }
                }

            }
        }
    }
}
