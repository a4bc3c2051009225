/*
 * Shows a quick birth chart for a millisecond birth timestamp that arrives under the intent extra
 * "birthday", and lets the user adjust the hour and either reload the chart or go to the save
 * screen. loadIntentData seeds both timestamps and calls loadVellaVexData, whose success callback
 * fills lineData through buildSingleLines and the lunar and solar texts, then stamps updateTime.
 * initView observes only updateTime, so that stamp is what triggers recomposition; userInfoView
 * and xiPanView read the other LiveData values directly at that moment. originalBirthday stays
 * fixed as the hour picker's base, while birthday follows the currently charted or chosen time.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import com.velviria.base.ext.formatBirthday
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanPanInfoData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseLoadingComposeActivity
import com.velviria.bazi.bazipan.ui.component.vellaVexJudgeHourView
import com.velviria.bazi.bazipan.util.VellaVexLineFactory
import com.velviria.bazi.bazipan.view.vellavex.showXiPanTable
import resource.ResourceHelper
import oms.mmc.compose.fast.ext.clickableDebounced
import oms.mmc.compose.fast.ext.observeLiveData
import java.util.Calendar
import com.velviria.base.R as commonR

/**
 * 快排出的盘面
 */
class QuickVellaVexResultActivity : BaseLoadingComposeActivity() {

    // 用户设置的出生时间，毫秒时间戳
    private var originalBirthday: Long = System.currentTimeMillis()

    // 当前排盘使用的出生时间，毫秒时间戳
    private var birthday: Long = originalBirthday

    // 阳历
    private val solarText = MutableLiveData<String>()

    // 农历
    private val lunarText = MutableLiveData<String>()

    // 本次返回的数据－单命盘线集合
    private val lineData = MutableLiveData<List<VellaVexSingleLineData>>()

    // 数据更新的毫秒时间戳
    private val updateTime = MutableLiveData<Long>()

    /**
     * The hour picker always starts from originalBirthday, not the current birthday. Its callback
     * passes a chosen timestamp and a flag: if the flag is set, the time goes straight to the save
     * screen without reloading; otherwise the chart is reloaded for that time.
     */
    @Composable
    private fun timeJudgeView() {
        vellaVexJudgeHourView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp),
            isExampleArchive = false,
            originBirth = originalBirthday
        ) { birthday, isSaveBirthday ->
            if (isSaveBirthday) {
                // The lambda parameter shadows the field, so this is needed here; the field must
                // be set first because openSaveActivity reads the field, not the parameter.
                this.birthday = birthday
                openSaveActivity()
            } else {
                updateBirthdayAndLoad(birthday)
            }
        }
    }

    @Composable
    private fun userInfoView() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                .heightIn(min = 70.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.pan_common_archive_avatar_male),
                contentDescription = "",
                modifier = Modifier.size(60.dp)
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "张三",
                    color = colorResource(R.color.bazi_text_color_333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // These values are read without observing them, so they refresh only when initView
                // recomposes after updateTime changes; before the first response both are null and
                // show as empty text.
                val lunar = lunarText.value ?: ""
                val solar = solarText.value ?: ""
                Text(
                    text = stringResource(R.string.base_pan_pan_title_lunar) + lunar,
                    color = colorResource(R.color.bazi_text_color_999),
                    fontSize = 12.sp
                )
                Text(
                    text = stringResource(R.string.pan_user_info_solar_tip, solar),
                    color = colorResource(R.color.bazi_text_color_999),
                    fontSize = 12.sp
                )
            }
        }
    }

    @Composable
    private fun xiPanView() {
        // Draws nothing until a list has been stored; if a later load stores no new list, the
        // previous table stays on screen.
        val list = lineData.value ?: return
        showXiPanTable(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            list
        )
    }

    /**
     * 请求数据
     */
    private fun loadVellaVexData() {
        // The loading indicator is hidden only inside the success callback, since this call passes
        // no other callback.
        showLoading()
        // formatBirthday is applied to the field at request time, so a reload always uses the
        // birthday most recently set.
        BaZiSuanFaRepository.requestQuickVellaVexData(
            "张三",
            formatBirthday(birthday),
            "male",
            success = { data ->
                data?.pan?.let {
                    // When the response has no pan, or buildSingleLines returns early, lineData
                    // keeps its earlier list.
                    buildSingleLines(it)
                }
                data?.info?.also {
                    lunarText.value = it.lunarText
                    solarText.value = it.solarText
                }
                updateTime.value = System.currentTimeMillis()
                dismissLoading()
            },
        )
    }

    /**
     * 构建5条命盘线数据Model [VellaVexSingleLineData]
     */
    private fun buildSingleLines(data: VellaVexDataXiPanPanInfoData) {
        // 当前年都无数据，构建命盘线没有意义
        val nowYear = Calendar.getInstance().get(Calendar.YEAR)
        // Rows are built for the current calendar year: first the da yun whose span holds that
        // year, then the liu nian inside it; if either is missing, the method returns before
        // touching lineData.
        val targetDaYun = VellaVexLineFactory.findDaYunByYear(data, nowYear) ?: return
        val targetLiuNian = VellaVexLineFactory.findLiuNianByYear(targetDaYun, nowYear) ?: return

        // 0、标题行
        val titledata = arrayListOf(
            ResourceHelper.getString(R.string.pan_dayun_liunian_liunian_title),
            ResourceHelper.getString(R.string.pan_dayun_liunian_dayun_title)
        )
        // The header row holds the liu nian and da yun column titles, followed by every entry of
        // the title array, in that order.
        titledata.addAll(ResourceHelper.getStringArray(R.array.mingpan_title_array).toList())
        val lineTitle =
            VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_TITLE, titledata)
        lineTitle.valueTextColorResource = commonR.color.base_text_color_888

        // 1.十神
        val lineShiShen = VellaVexLineFactory.buildShiShenLine(
            targetDaYun,
            targetLiuNian,
            data
        )
        // The per-row settings below only adjust styling (padding, text colour, text size, split
        // line); the cell values come from VellaVexLineFactory.
        lineShiShen.topBottomPadding = 3.dp
        lineShiShen.valueTextColorResource = commonR.color.black

        // 2.天干
        val lineTianGan = VellaVexLineFactory.buildTianGanLine(
            targetDaYun,
            targetLiuNian,
            data
        )
        lineTianGan.valueTextSize = 21.sp

        // 3.地支
        val lineDiZhi = VellaVexLineFactory.buildDiZhiLine(
            targetDaYun,
            targetLiuNian,
            data
        )
        lineDiZhi.valueTextSize = 21.sp

        // 4.藏干
        val lineZangGan = VellaVexLineFactory.buildZangGanLine(
            targetDaYun,
            targetLiuNian,
            data
        )
        // The hidden-stem row is the last row, and it is the only one here that turns the split
        // line off.
        lineZangGan.isNeedSplitLine = false
        lineZangGan.valueTextSize = 12.sp

        // The list order is the display order from top to bottom: title, ten gods, stems,
        // branches, hidden stems.
        val list = arrayListOf(
            lineTitle,
            lineShiShen,
            lineTianGan,
            lineDiZhi,
            lineZangGan
        )
        // Every row, including the title row, gets the same sort settings and the xi pan flag.
        list.forEach {
            // 当前，构造命盘的属性只需要考虑【流年四柱】
            it.sortPanType = PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU
            it.sortLiuItems = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN
            it.isInXiPan = true
        }
        // Setting this value does not by itself redraw the table; the redraw comes from
        // updateTime, which the success callback sets after this method returns.
        lineData.value = list
    }

    /**
     * 跳转到快排保存页
     */
    private fun openSaveActivity() {
        // Uses the same "birthday" extra key that loadIntentData reads, carrying the current
        // birthday rather than originalBirthday.
        val intent = Intent(this, QuickVellaVexSaveActivity::class.java).apply {
            putExtra("birthday", birthday)
        }
        startActivity(intent)
    }

    /**
     * Used for the reload-only branch of the hour picker: it stores the time first, then requests,
     * so the request formats the new value.
     */
    private fun updateBirthdayAndLoad(birthday: Long) {
        this.birthday = birthday
        loadVellaVexData()
    }

    @Composable
    override fun initView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTopBar(
                Modifier.fillMaxWidth(),
                stringResource(R.string.quick_vellavex_title)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 订阅数据更新时间，数据返回后触发重组
                val updateTimeValue = updateTime.observeLiveData()

                // Content order: user info, hour picker, chart table, then the save button.
                userInfoView()

                timeJudgeView()

                xiPanView()

                // The save button sends the currently charted birthday, which can differ from the
                // intent value after an hour change; clickableDebounced is the click handler.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 45.dp, end = 15.dp)
                        .height(50.dp)
                        .background(color = colorResource(commonR.color.base_theme_color), RoundedCornerShape(6.dp))
                        .clickableDebounced { openSaveActivity() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.quick_vellavex_result_save),
                        color = colorResource(R.color.bazi_theme_color),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    override fun loadIntentData() {
        super.loadIntentData()
        // If the extra is absent, the current time is used; both fields start equal, so the picker
        // base and the first chart match before the first request.
        val originalBirthday = intent.getLongExtra("birthday", System.currentTimeMillis())
        this.originalBirthday = originalBirthday
        this.birthday = originalBirthday
        loadVellaVexData()
    }
}
