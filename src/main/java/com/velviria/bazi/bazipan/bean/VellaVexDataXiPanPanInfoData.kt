package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 细盘：四柱、大运、小运、关系、图示、起运/交运
 */
data class VellaVexDataXiPanPanInfoData(
    val siZhu: List<VellaVexDataCommonSiZhuBean>,
    val daYun: List<VellaVexDataDaYunXiaoYunBean>,
    val xiaoYun: List<VellaVexDataDaYunXiaoYunBean>,
    val tianGanRelation: List<String>,
    val diZhiRelation: List<String>,
    val tianGanTuShi: List<VellaVexDataTuShiInfoBean>,
    val diZhiTuShi: List<VellaVexDataTuShiInfoBean>,
    val qiDaYun: String,
    val jiaoYun: String,
    val jiaoYunWarn: String,
) : Serializable
