package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书中的一个小节：标题、干支表、五行（typeValue）、内容与备注；夫妻宫另带干支关系连线。
 */
data class MingZhuXingGePartBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,
    val typeValue: List<String>?,
    val content: List<String>?,
    val remark: String?,
    val ganZhiRelationList: List<GanZhiRelation>?,
) : Serializable {

    /**
     * 第 index1 柱与第 index2 柱之间的关系（如 合、冲）
     */
    data class GanZhiRelation(
        val index1: Int,
        val index2: Int,
        val relation: List<String>,
    ) : Serializable
}
