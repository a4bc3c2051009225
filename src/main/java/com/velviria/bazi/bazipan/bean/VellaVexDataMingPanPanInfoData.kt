package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命盘：四柱与天干/地支关系
 */
data class VellaVexDataMingPanPanInfoData(
    val siZhu: List<VellaVexDataCommonSiZhuBean>,
    val tianGanRelation: List<String>,
    val diZhiRelation: List<String>,
    val tianGanTuShi: List<VellaVexDataTuShiInfoBean>,
    val diZhiTuShi: List<VellaVexDataTuShiInfoBean>,
) : Serializable
