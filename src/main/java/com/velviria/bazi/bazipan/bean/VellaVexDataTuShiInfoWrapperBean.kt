package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 图示关系（供干支关系页绘制）：ganZhiIndexInfoList 为（柱序号, 干支字），minStartIndex 为起始柱
 */
data class VellaVexDataTuShiInfoWrapperBean(
    val isTianGan: Boolean,
    val relation: String,
    val ganZhiIndexInfoList: List<Pair<Int, String>>,
    val minStartIndex: Int,
) : Serializable
