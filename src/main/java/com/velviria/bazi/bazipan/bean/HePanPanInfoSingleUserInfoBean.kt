package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 合盘中一方：基础信息与排盘（四柱、大运）
 */
data class HePanPanInfoSingleUserInfoBean(
    val info: VellaVexDataBaseInfoBean,
    val pan: VellaVexDataXiPanPanInfoData,
) : Serializable
