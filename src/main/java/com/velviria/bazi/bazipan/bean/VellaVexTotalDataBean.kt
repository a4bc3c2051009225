/*
 * Gathers the chart's sections into one Serializable bean. Every field is nullable, so any section
 * may be absent, and readers must check each one before use.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * Java serialization of this bean succeeds only if each non-null field's runtime value is
 * serializable as well.
 */
data class VellaVexTotalDataBean(
    val info: VellaVexDataBaseInfoBean?,
    val vellaVex: VellaVexDataMingPanBean?,
    val xiPan: VellaVexDataXiPanBean?,
    val daYunPan: VellaVexDaYunPanData?,
    val liuNianPan: List<VellaVexLiuNianPanSingleYearBean>?,
    val liuYue: List<VellaVexDataLiuYueOrDayItemBean>?,
    val liuRi: List<VellaVexDataLiuYueOrDayItemBean>?,
    val liuShi: List<VellaVexDataLiuYueOrDayItemBean>?,
    val siZhuTuShi: VellaVexRelationSiZhuTuShiBean?,
    val explain: VellaVexShenShaAnalysisBean?,
    val guJi: List<GuJiBookBean>?,
    val hePan: HePanPanInfoBean?,
    val nowIndex: List<Int>?,
) : Serializable
