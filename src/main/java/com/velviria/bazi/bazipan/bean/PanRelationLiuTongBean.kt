package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命盘流通信息
 * */
data class PanRelationLiuTongBean(
    val ganZhi: String,
    val relationRight: Int,
    val directionRight: Int,
    val relationUp: Int,
    val directionUp: Int,
    val keText: String?,
) : Serializable
