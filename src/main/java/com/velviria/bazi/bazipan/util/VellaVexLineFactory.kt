/*
 * Assembles the chart's column lines from pan data plus a chosen da yun bean and year bean.
 * findDaYunByYear picks the da yun bean, and findLiuNianByYear searches that result's liuNian
 * list. Each build method lays values out in one column order: year bean first, da yun bean
 * second, then one entry per siZhu pillar. It then wraps them in a line object tagged with a
 * VellaVexLineInfoEnum.
 */
package com.velviria.bazi.bazipan.util

import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanPanInfoData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineZangGanShenShaData
import com.velviria.bazi.bazipan.bean.SingleValueBean
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum

/**
 * 命盘行数据构建工具
 * 根据排盘数据（VellaVexDataXiPanPanInfoData）组装各类行对象。
 */
object VellaVexLineFactory {

    /**
     * 查找包含该年份的大运，找不到时再查找同一年份的小运
     */
    fun findDaYunByYear(
        panData: VellaVexDataXiPanPanInfoData,
        showYear: Int
    ): VellaVexDataDaYunXiaoYunBean? {
        // A da yun covers ten years starting at its year, so one starting in 1990 matches 1990
        // through 1999. The first match in list order wins.
        val matchedDaYun = panData.daYun.firstOrNull { dayun ->
            showYear >= dayun.year && showYear < dayun.year + 10
        }
        
        if (matchedDaYun != null) return matchedDaYun
        
        // This runs only when no ten-year span fits. Xiao yun entries must match the year exactly,
        // and null comes back when neither list matches.
        val matchedXiaoYun = panData.xiaoYun.firstOrNull { xiaoyun ->
            xiaoyun.year == showYear
        }
        
        return matchedXiaoYun
    }

    /**
     * 地支行 = [流年地支, 大运地支, 命主四柱地支...]
     */
    fun buildDiZhiLine(
        daYunBean: VellaVexDataDaYunXiaoYunBean,
        yearBean: VellaVexDataDaYunXiaoYunBean,
        panData: VellaVexDataXiPanPanInfoData
    ): VellaVexSingleLineData {
        val list = mutableListOf<SingleValueBean>()
        // Order matters: index 0 is the year column and index 1 is the da yun column, and the
        // other build methods keep the same positions.
        list.add(yearBean.diZhi)
        list.add(daYunBean.diZhi)
        list.addAll(panData.siZhu.map { it.diZhi })
        return VellaVexSingleLineGanZhiLineData(
            VellaVexLineInfoEnum.LINE_DI_ZHI, list, null, false, false
        )
    }

    /**
     * 天干行 = [流年天干, 大运天干, 命主四柱天干...]
     */
    fun buildTianGanLine(
        daYunBean: VellaVexDataDaYunXiaoYunBean,
        yearBean: VellaVexDataDaYunXiaoYunBean,
        panData: VellaVexDataXiPanPanInfoData
    ): VellaVexSingleLineData {
        val list = mutableListOf<SingleValueBean>()
        list.add(yearBean.tianGan)
        list.add(daYunBean.tianGan)
        list.addAll(panData.siZhu.map { it.tianGan })
        return VellaVexSingleLineGanZhiLineData(
            VellaVexLineInfoEnum.LINE_TIAN_GAN, list, null, false, false
        )
    }

    /**
     * 藏干行 = [流年藏干, 大运藏干, 命主四柱藏干...]
     */
    fun buildZangGanLine(
        daYunBean: VellaVexDataDaYunXiaoYunBean,
        yearBean: VellaVexDataDaYunXiaoYunBean,
        panData: VellaVexDataXiPanPanInfoData
    ): VellaVexSingleLineData {
        val list = mutableListOf<List<SingleValueBean>>()
        list.add(yearBean.zhiShen)
        list.add(daYunBean.zhiShen)
        list.addAll(panData.siZhu.map { it.zhiShen })
        // Each column here holds a list of beans rather than one bean, and the line is flagged for
        // a top shadow.
        return VellaVexSingleLineZangGanShenShaData(
            VellaVexLineInfoEnum.LINE_ZANG_GAN, list
        ).apply {
            isNeeTopShadow = true
        }
    }

    /**
     * 主星行 = [流年主星, 大运主星, 命主四柱主星...]
     */
    fun buildShiShenLine(
        daYunBean: VellaVexDataDaYunXiaoYunBean,
        yearBean: VellaVexDataDaYunXiaoYunBean,
        panData: VellaVexDataXiPanPanInfoData
    ): VellaVexSingleLineData {
        val fullList = mutableListOf<SingleValueBean>()
        fullList.add(yearBean.shiShen)
        fullList.add(daYunBean.shiShen)
        fullList.addAll(panData.siZhu.map { it.shiShen })

        // Null values become empty strings, so the text list keeps one entry per column.
        val valueList = fullList.map { it.value ?: "" }
        // Each mark is turned into a string and wrapped in a one-element list, aligned with the
        // value at the same index.
        val markList = fullList.map { listOf(it.mark.toString()) }

        return VellaVexSingleLineCommonData(
            VellaVexLineInfoEnum.LINE_ZHU_XING, valueList.toMutableList()
        ).apply {
            explainMarkDataList = markList
        }
    }

    /**
     * 根据年份查找对应的流年数据
     * @param daXiaoYunBean 大运或小运数据
     * @param year 年份
     * @return 对应的流年数据，如果找不到则返回null
     */
    fun findLiuNianByYear(
        daXiaoYunBean: VellaVexDataDaYunXiaoYunBean,
        year: Int
    ): VellaVexDataDaYunXiaoYunBean? {
        // Returns null both when liuNian is null and when no entry has that year. The first
        // matching entry wins.
        return daXiaoYunBean.liuNian?.firstOrNull { liuNian ->
            liuNian.year == year
        }
    }
}
