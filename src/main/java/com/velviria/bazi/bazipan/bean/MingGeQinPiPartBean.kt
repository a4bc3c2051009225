package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命格亲批中的一节（身强身弱、喜用神、先天格局）
 */
data class MingGeQinPiPartBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>?,
    val content: List<String>,
    val youDian: String?,
    val queDian: String?,
    val xiYongShen: String?,
    val jiShen: String?,
    val remark: String?,
) : Serializable
