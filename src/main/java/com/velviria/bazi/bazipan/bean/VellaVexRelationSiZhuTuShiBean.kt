package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 四柱图示关系：宫位生克、六亲、流通
 */
data class VellaVexRelationSiZhuTuShiBean(
    val gongWei: PanRelationGongWeiBean?,
    val liuQin: PanRelationLiuQinBean?,
    val liuTong: List<PanRelationLiuTongBean>?,
) : Serializable
