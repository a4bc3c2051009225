package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书-十神详解（年、月、日、时柱）
 */
data class ArchiveAnalysisShiShenXiangJieBean(
    val nianZhu: List<String>,
    val yueZhu: List<String>,
    val riZhu: List<String>,
    val shiZhu: List<String>,
) : Serializable
