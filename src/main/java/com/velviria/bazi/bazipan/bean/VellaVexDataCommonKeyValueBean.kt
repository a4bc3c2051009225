package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 键值对（如 天干 甲 -> 阳）
 */
data class VellaVexDataCommonKeyValueBean(
    val key: String,
    val value: String,
) : Serializable
