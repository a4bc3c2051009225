package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书表格中的一个干支：value 字，color 如 "#F24A3E"（空为默认色），remark 右上角小字
 */
data class MingShuAnalysisTableViewSingleGanZhiInfo(
    val value: String?,
    val color: String?,
    val remark: List<String>?,
) : Serializable
