/*
 * Pairs a fixed left index with a list of selected value indexes. Single-value mode defaults to
 * off.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

 data class RuleShenShaConditionRelationBean(
        val leftIndex: Int,
        var selectedValueIndexList: List<Int>,
        var isSingleValueMode : Boolean = false
) : Serializable
