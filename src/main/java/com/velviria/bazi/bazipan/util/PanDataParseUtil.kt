/*
 * Prepares chart line data for display and holds small helpers around it. applySortSettings copies
 * the current PanSettingManager layout and display flags onto every line. normalizeLineData then
 * reorders each line's per-column lists using those copied fields, so it must run after them.
 * Other methods turn a timestamp into a comma-joined four-pillar string and back, pick
 * five-element color resources for stems and branches, build colored Compose text for one
 * stem-branch pair, and wrap relation beans for display.
 */
package com.velviria.bazi.bazipan.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.velviria.alg.lunar.Lunar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexDataRelationInfoGanZhiWrapperBean
import com.velviria.bazi.bazipan.bean.VellaVexDataTuShiInfoBean
import com.velviria.bazi.bazipan.bean.VellaVexDataTuShiInfoWrapperBean
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineZangGanShenShaData
import com.velviria.bazi.bazipan.bean.SingleValueBean
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.velviria.bazi.bazipan.manager.PanSettingManager
import environment.AppEnvironment
import com.velviria.alg.lunar.LunarConverter
import oms.mmc.util.BaZiReverseUtil
import java.util.Calendar

/**
 * 排盘数据解析与通用小型 helper
 */
object PanDataParseUtil {

    fun applySortSettings(dataList: List<VellaVexSingleLineData>) {
        // Each stored setting is compared with one enum value only; any other stored value,
        // unknown ones included, selects the opposite option.
        val panMianSort = if (PanSettingManager.getInstance().getPanMianSort() == PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value) {
            PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN
        } else {
            PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU
        }
        val siZhuSort = if (PanSettingManager.getInstance().getSiZhuSort() == PanSettingSiZhuSortEnum.Y_M_D_H.value) {
            PanSettingSiZhuSortEnum.Y_M_D_H
        } else {
            PanSettingSiZhuSortEnum.H_D_M_Y
        }
        val ganZhiLiuSort = if (PanSettingManager.getInstance().getLiuNianSort() == PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH.value) {
            PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH
        } else {
            PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN
        }
        for (panData in dataList) {
            panData.sortPanType = panMianSort
            panData.sortSiZhu = siZhuSort
            panData.sortLiuItems = ganZhiLiuSort
            panData.isShowSiZhuColor = PanSettingManager.getInstance().isShowSiZhuColor()
            panData.isShowZangGanColor = PanSettingManager.getInstance().isShowZangGanColor()
            panData.isShowYinGanItalic = PanSettingManager.getInstance().isYinGanItalic()
        }
    }

    /**
     * Produces four cyclical names joined by commas in year, month, day, hour order, the format
     * parseBaziToMillis reads back; the date is read in the default time zone of
     * Calendar.getInstance.
     */
    fun formatCyclicalGanZhi(timeInMillis: Long): String {
        val c = Calendar.getInstance()
        c.timeInMillis = timeInMillis
        val l = LunarConverter.toLunar(c)
        return Lunar.getCyclicalString(l.cyclicalYear) + "," +
                Lunar.getCyclicalString(l.cyclicalMonth) + "," +
                Lunar.getCyclicalString(l.cyclicalDay) + "," +
                Lunar.getCyclicalString(l.cyclicalTime)
    }

    fun getZhuColor(zhuStr: String): Int {
        return resolveWuXingColor(zhuStr)
    }

    fun getWuXingColor(wuXing: String): Int {
        return resolveWuXingColor(wuXing)
    }

    /**
     * Matches the whole string against each group, so a two-character pair such as "甲子" falls
     * through to defaultColor; each branch returns a color resource id, not a color value.
     */
    fun resolveWuXingColor(str: String, defaultColor: Int = com.velviria.base.R.color.base_theme_yellow): Int {
        return when {
            listOf("木", "甲", "乙", "寅", "卯").contains(str) -> R.color.bazi_wuxing_color_wood
            listOf("火", "丙", "丁", "巳", "午").contains(str) -> R.color.bazi_wuxing_color_fire
            listOf("土", "戊", "己", "辰", "戌", "丑", "未").contains(str) -> R.color.bazi_wuxing_color_earth
            listOf("金", "庚", "辛", "申", "酉").contains(str) -> R.color.bazi_wuxing_color_gold
            listOf("水", "壬", "癸", "亥", "子").contains(str) -> R.color.bazi_wuxing_color_water
            else -> defaultColor
        }
    }

    fun getZodiacAnimal(date: Long): String {
        val c = Calendar.getInstance()
        c.timeInMillis = date
        val l = LunarConverter.toLunar(c)
        return Lunar.getAnimal(l.animal)
    }

    fun getLiuNianIndex(position: Int, lineData: VellaVexSingleLineData): Int {
        // Positions up to 4 return -1. Beyond that, SI_ZHU_LIU_NIAN gives 3 for every position,
        // and the other order gives position minus 5, e.g. position 7 gives 2.
        if (position <= 4) return -1
        return if (lineData.sortPanType.value == PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value) {
            3
        } else {
            position - 4 - 1
        }
    }

    fun shouldItalicizeYinGan(showYinGanItalic: Boolean, siZhuValue: String): Boolean {
        // When the option is on, any value outside the listed set returns true, so 乙 or 丑 is
        // italic while 甲 or 子 is not; unrelated strings are italic too.
        if (!showYinGanItalic) return false
        val set = setOf("甲", "丙", "戊", "庚", "壬", "寅", "辰", "午", "申", "戌", "子")
        return !set.contains(siZhuValue)
    }

    fun parseBaziToMillis(bazi: String): Long {
        // Expects four comma-separated parts whose first two characters are a stem and a branch,
        // e.g. "甲子,乙丑,丙寅,丁卯"; fewer than four parts returns 0, extra parts are ignored, and a part
        // shorter than two characters throws.
        val tmpBaZiArray = bazi.split(",")
        if (tmpBaZiArray.size < 4) return 0L
        val main = tmpBaZiArray[0]
        val assist = tmpBaZiArray[1]
        val third = tmpBaZiArray[2]
        val fourth = tmpBaZiArray[3]
        val list = BaZiReverseUtil.getSolarTimes(
            AppEnvironment.instance.context,
            main[0].toString(), main[1].toString(),
            assist[0].toString(), assist[1].toString(),
            third[0].toString(), third[1].toString(),
            fourth[0].toString(), fourth[1].toString()
        )
        // The lookup can return several solar times; only the first is used, and 0 stands for no
        // match.
        return if (list.isNotEmpty()) list[0] else 0L
    }

    @Composable
    fun parseGanZhiStrToAnnotatedString(gzStr: String, showSiZhuColor: Boolean): AnnotatedString {
        val builder = AnnotatedString.Builder()
        // Only the first two characters are used; a string of length 0 or 1 yields an empty
        // AnnotatedString.
        if (gzStr.length > 1) {
            val gan = gzStr[0].toString()
            val zhi = gzStr[1].toString()
            val ganColor = getZhuColor(gan)
            val zhiColor = getZhuColor(zhi)
            if (showSiZhuColor) {
                run {
                    // pop(count) in finally unwinds the style stack to the index returned by
                    // pushStyle, even if append throws, so the branch character does not inherit
                    // the stem's color.
                    val count = builder.pushStyle(SpanStyle(color = colorResource(id = ganColor)))
                    try {
                        builder.append(gzStr[0])
                    } finally {
                        builder.pop(count)
                    }
                }
                run {
                    val count = builder.pushStyle(SpanStyle(color = colorResource(id = zhiColor)))
                    try {
                        builder.append(gzStr[1])
                    } finally {
                        builder.pop(count)
                    }
                }
            } else {
                builder.append(gzStr[0])
                builder.append(gzStr[1])
            }
        }
        return builder.toAnnotatedString()
    }

    fun createRelationWrapper(
        infoBean: SingleValueBean,
        isUseAi: Boolean
    ): VellaVexDataRelationInfoGanZhiWrapperBean {
        return VellaVexDataRelationInfoGanZhiWrapperBean(isUseAi, infoBean)
    }

    fun createTuShiWrapper(
        infoBean: VellaVexDataTuShiInfoBean,
        isUseAi: Boolean
    ): VellaVexDataTuShiInfoWrapperBean {
        // first() throws on an empty zhuIndexList; the first column index is passed on alongside
        // the pairs.
        val tmpExtraZhuIndex = infoBean.zhuIndexList.first()
        // Pairs each column index with the ganZhi at the same position, e.g. indexes [1, 3] give
        // (1, ganZhi[0]) and (3, ganZhi[1]); ganZhi needs an element for every index of
        // zhuIndexList.
        val ganZhiPair = infoBean.zhuIndexList.mapIndexed { index, z -> Pair(z, infoBean.ganZhi[index]) }
        return VellaVexDataTuShiInfoWrapperBean(
            isUseAi,
            infoBean.relation,
            ganZhiPair,
            tmpExtraZhuIndex
        )
    }

    // 前4项为四柱，其余为流年等，按排盘设置调整顺序
    private fun <T> reorderList(list: List<T>, data: VellaVexSingleLineData): List<T> {
        // The list must hold at least four items or subList throws; items 0 to 3 are the four
        // pillars, and any remaining items are moved as one block.
        val siZhu = list.subList(0, 4)
        val liuNian = if (list.size > 4) list.subList(4, list.size) else null
        val arrayList = arrayListOf<T>()
        val reverseSiZhu = if (data.sortSiZhu == PanSettingSiZhuSortEnum.H_D_M_Y) siZhu.reversed() else siZhu
        // Example: [Y, M, D, H, a, b] with H_D_M_Y, MONTH_YEAR_DAYUN and LIU_NIAN_SI_ZHU comes out
        // as [b, a, H, D, M, Y]; with Y_M_D_H, DAYUN_YEAR_MONTH and SI_ZHU_LIU_NIAN the input
        // order is kept.
        val reverseLiuNian = if (liuNian != null && data.sortLiuItems == PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN) liuNian.reversed() else liuNian
        if (data.sortPanType == PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN) {
            arrayList.addAll(reverseSiZhu)
            if (reverseLiuNian != null) arrayList.addAll(reverseLiuNian)
        } else {
            if (reverseLiuNian != null) arrayList.addAll(reverseLiuNian)
            arrayList.addAll(reverseSiZhu)
        }
        return arrayList
    }

    fun normalizeLineData(dataList: List<VellaVexSingleLineData>) {
        // Reordering works from the list's current order, so a second call on the same lines flips
        // reversed blocks back; line types not matched below are left as they are.
        dataList.forEach { de ->
            when (de) {
                is VellaVexSingleLineCommonData -> {
                    // Each reordered list needs at least four items; the optional explain and
                    // zhiShen lists use the same settings, so their entries stay aligned with the
                    // main list.
                    de.list = reorderList(de.list, de).toMutableList()
                    de.explainMarkDataList?.let {
                        de.explainMarkDataList = reorderList(it, de)
                    }
                }
                is VellaVexSingleLineZangGanShenShaData -> {
                    de.list = reorderList(de.list, de)
                    de.explainMarkDataList?.let {
                        de.explainMarkDataList = reorderList(it, de)
                    }
                }
                is VellaVexSingleLineGanZhiLineData -> {
                    de.ganZhiList = reorderList(de.ganZhiList, de).toMutableList()
                    de.zhiShenList?.let {
                        de.zhiShenList = reorderList(it, de)
                    }
                    de.explainMarkDataList?.let {
                        de.explainMarkDataList = reorderList(it, de)
                    }
                }
            }
        }
    }

}
