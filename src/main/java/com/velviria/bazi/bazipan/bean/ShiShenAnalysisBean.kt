package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 十神分析（十神详解所需数据）
 */
class ShiShenAnalysisBean : Serializable {

    /**
     * 年、月、日、时柱的十神详解
     */
    data class ShiShenXiangJieBean(
        val nian_zhu: List<String>,
        val yue_zhu: List<String>,
        val ri_zhu: List<String>,
        val shi_zhu: List<String>,
    ) : Serializable
}
