/*
 * Grid data for a ganzhi table. Unlike the neighbouring beans, this type does not implement
 * Serializable, and it also carries a Compose lambda.
 */
package com.velviria.bazi.bazipan.bean

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * 命书干支表格：天干行、地支行，其上主星行、其下副星行，最下每柱的标签（typedValueList）。
 * extraLineContent 在表格底部追加内容。
 */
data class MingShuAnalysisTableViewBean(
    val tianGanList: List<MingShuAnalysisTableViewSingleGanZhiInfo>,
    val diZhiList: List<MingShuAnalysisTableViewSingleGanZhiInfo>,
    val typedValueList: List<List<String>?>?,
    val zhuXingList: List<String>?,
    val fuXingList: List<String>?,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with null here.
     */
    var extraLineContent: (@Composable ColumnScope.() -> Unit)? = null
}
