/*
 * Fetches a professional pan chart for one archive and turns it into the ordered rows a chart view
 * draws. loadPanData sends the formatted solar time, gender and region id to the repository,
 * caches the reply in panData and publishes its book list. buildLineItems reads that cache, so it
 * must run after a load completes, or it returns only the title row before the sort and normalize
 * steps. The chart settings decide which rows appear and in what order they are visited, and
 * isItemShown uses them to decide whether a single item is visible.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.bazi.bazipan.R
import com.velviria.base.ext.formatMillis
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.GuJiBookBean
import com.velviria.bazi.bazipan.bean.VellaVexDataMingPanBean
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import extensions.getStringArray

class MingPanViewModel : BaseVellaVexViewModel() {

    /**
     * Replaced on every reply, even with null, which leaves later buildLineItems output with only
     * the title row.
     */
    var panData: VellaVexDataMingPanBean? = null
    val guJiBooksLiveData = MutableLiveData<List<GuJiBookBean>>()

    fun loadPanData(
        archive: BaZiArchive,
        solarTimeMillis: Long,
        callback: (VellaVexDataMingPanBean) -> Unit
    ) {
        val birthStr = formatMillis(solarTimeMillis)
        val gender = archive.apiRequestGenderStr
        val areaCode = archive.apiRequestAppRegionId
        BaZiSuanFaRepository.requestProfessionalPanMingPan(
            archive.name, birthStr, gender, areaCode
        ) { bean ->
            panData = bean
            // Set even when bean is null, so observers see a null book list after a failed load.
            guJiBooksLiveData.setValue(bean?.guJi)
            // The caller's callback runs only for a non-null chart.
            bean?.let { callback.invoke(it) }
        }
    }

    fun buildLineItems(): List<VellaVexSingleLineData> {
        val list: MutableList<VellaVexSingleLineData> = ArrayList<VellaVexSingleLineData>()

        // The title row comes from a string array and is always added first, whether or not chart
        // data exists.
        val title: VellaVexSingleLineData = VellaVexSingleLineCommonData(
            VellaVexLineInfoEnum.LINE_TITLE,
            getStringArray(R.array.mingpan_title_array).toMutableList()
        )
        title.valueTextColorResource = com.velviria.base.R.color.base_text_color_888
        list.add(title)

        panData?.let {
            val mingPanSetting = PanSettingManager.getLazyInstance().getMingPanSetting()
            val showItemList = mingPanSetting.showItemList
            // Rows follow the order of showItemList, and an item must have both isInPan and isShow
            // set to produce a row.
            for (bean in showItemList) {
                if (bean.isInPan && bean.isShow) {
                    val siZhuList = it.pan.siZhu

                    // The combined pillars item expands into two rows, the LINE_TIAN_GAN row and
                    // then the LINE_DI_ZHI row, both drawn at 21sp.
                    if (bean.flag == VellaVexLineInfoEnum.LINE_SIZHU_BAZI.flag) {
                        // 天干行
                        getPanLineDataByType(VellaVexLineInfoEnum.LINE_TIAN_GAN.flag, siZhuList, 1)
                            ?.let { data ->
                                data.valueTextSize = 21f.sp
                                list.add(data)
                            }

                        // 地支行
                        getPanLineDataByType(VellaVexLineInfoEnum.LINE_DI_ZHI.flag, siZhuList, 1)
                            ?.let { data ->
                                data.valueTextSize = 21f.sp
                                list.add(data)
                            }
                    } else {
                        // A null row is dropped silently. The size depends on the returned row's
                        // type: LINE_SHEN_SHA rows get 12sp plus the accent color, and all others
                        // get 15sp.
                        getPanLineDataByType(bean.flag, siZhuList)?.let { data ->
                            // 神煞行
                            if (data.typeEnum.flag == VellaVexLineInfoEnum.LINE_SHEN_SHA.flag) {
                                data.valueTextSize = 12f.sp
                                data.valueTextColorResource = com.velviria.base.R.color.base_text_color_A67B43
                            } else {
                                data.valueTextSize = 15f.sp
                            }
                            list.add(data)
                        }
                    }
                }
            }
        }
        // Sorting and normalizing run on the full list, title row included, after all rows are
        // built.
        PanDataParseUtil.applySortSettings(list)
        PanDataParseUtil.normalizeLineData(list)
        return list
    }

    fun isItemShown(itemFlag: String): Boolean {
        // 以最后一个匹配项为准，未配置时默认显示
        var shown = true
        for (bean in PanSettingManager.getLazyInstance().getMingPanSetting().showItemList) {
            if (bean.flag == itemFlag) {
                shown = bean.isShow
            }
        }
        return shown
    }
}
