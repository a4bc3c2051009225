package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 五行比重 / 个数 / 藏干个数 一节
 */
data class VellaVexDataBaseInfoWuXingInfoBean(
    val title: String,
    val dec: List<VellaVexDataBaseInfoWuXingSingleItemInfoBean>,
) : Serializable
