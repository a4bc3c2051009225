/*
 * Groups the sections of one chart book into a single Serializable value.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 八字命书：各部分内容。大运总论与命盘诊断总结只经 getDaYunZongLun() / getMingPanZhenDuanZongJie() 读取。
 */
data class ArchiveAnalysisTotalBean(
    val mingZhuXingGeTeDian: MingZhuXingGeTeDianBean,
    val baZiMingGeQinPi: MingGeQinPiBean,
    val yinYuanQinPi: YinYuanQinPiBean,
    val shiYeQinPi: ShiYeQinPiBean,
    val caiYunQinPi: CaiYunQinPiBean,
    val jianKangWeiJiQinPi: JianKangWeiJiQinPiBean,
    val jiaTingQinPi: JiaTingQinPiBean,
    val guiRenXiaoRenQinPi: GuiRenXiaoRenQinPiBean,
    val shiNianYunShiYuCe: NianYunShiBean,
    val mingGongJieXi: CommonTitleAndDecListBean,
    val shiShenJieXi: ArchiveAnalysisShiShenXiangJieBean,
    val diShiMiMi: ArchiveAnalysisDiShiMiMiBean,
    private val daYunZongLun: DaYunZongLunBean,
    private val mingPanZhenDuanZongJie: MingPanZhenDuanBean,
) : Serializable {

    /**
     * Both properties are private so that their generated getters don't clash on the JVM with
     * these functions of the same names. Callers still reach them as getDaYunZongLun() and
     * getMingPanZhenDuanZongJie().
     */
    fun getDaYunZongLun(): DaYunZongLunBean = daYunZongLun

    fun getMingPanZhenDuanZongJie(): MingPanZhenDuanBean = mingPanZhenDuanZongJie
}
