package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 事业格局/神煞影响中的一项：标题、干支表、神煞、备注
 */
data class MingGeQinPiShiShenWangRuoShiShenPanBean(
    val title: String,
    val dec: List<List<CommonTgdzSingleItemBean>>?,
    val shenSha: List<List<String>>?,
    val remark: String?,
) : Serializable
