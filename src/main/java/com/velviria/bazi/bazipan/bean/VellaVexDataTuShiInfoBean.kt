package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 一条图示关系：zhuIndexList 涉及的柱序号，ganZhi 与之一一对应的干支字，relation 关系文字
 */
data class VellaVexDataTuShiInfoBean(
    val zhuIndexList: List<Int>,
    val ganZhi: List<String>,
    val relation: String,
) : Serializable
