/*
 * Groups XingXiuAnalysisSingleItemBean lists under east, west, north and south; data-class
 * equality compares all four lists element by element.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class XingXiuAnalysisBean(
    val east: List<XingXiuAnalysisSingleItemBean>,
    val west: List<XingXiuAnalysisSingleItemBean>,
    val north: List<XingXiuAnalysisSingleItemBean>,
    val south: List<XingXiuAnalysisSingleItemBean>,
) : Serializable
