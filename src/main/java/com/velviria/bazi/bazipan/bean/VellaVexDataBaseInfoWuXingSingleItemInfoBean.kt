package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 一个五行：biZhong 为百分比数字串（如 "35"），qiangRuo 强弱，remark 说明
 */
data class VellaVexDataBaseInfoWuXingSingleItemInfoBean(
    val wuXing: String,
    val biZhong: String,
    val qiangRuo: String,
    val remark: String,
) : Serializable
