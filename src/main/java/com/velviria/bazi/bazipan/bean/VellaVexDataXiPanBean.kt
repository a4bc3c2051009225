package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 细盘数据；info 为基础信息（速排结果页读取阴历/阳历文字）
 */
data class VellaVexDataXiPanBean(
    val pan: VellaVexDataXiPanPanInfoData,
    val renYuanSiLingFenYe: String,
    val info: VellaVexDataBaseInfoBean?,
) : Serializable
