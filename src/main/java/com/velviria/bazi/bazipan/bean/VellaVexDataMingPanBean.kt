package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命盘数据与古籍参考
 */
data class VellaVexDataMingPanBean(
    val pan: VellaVexDataMingPanPanInfoData,
    val guJi: List<GuJiBookBean>?,
) : Serializable
