/*
 * Holds relation rules as two lists of single-relation entries, split into tianGan and diZhi.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleGanZhiRelationBean(
    //天干
    val tianGan: List<RuleGanZhiRelationSingleRelationBean>,
    //地支
    val diZhi: List<RuleGanZhiRelationSingleRelationBean>,
) : Serializable
