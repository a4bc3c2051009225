package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 干支关系页的一个干支
 */
data class VellaVexDataRelationInfoGanZhiWrapperBean(
    val isTianGan: Boolean,
    val bean: SingleValueBean,
) : Serializable
