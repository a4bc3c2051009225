package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书干支表格中的一个干支：ganZhi 字、color 颜色串（空为默认色）、value 右上角的小字
 */
data class CommonTgdzSingleItemBean(
    val ganZhi: String?,
    val color: String?,
    val value: List<VellaVexDataCommonKeyValueBean>?,
) : Serializable
