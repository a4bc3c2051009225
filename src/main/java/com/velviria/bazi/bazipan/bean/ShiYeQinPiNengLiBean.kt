package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 事业亲批
 */
data class ShiYeQinPiNengLiBean(
    val title: String,
    val tianGanDiZhi: List<MutableList<CommonTgdzSingleItemBean>>,
    val shiShen: MutableList<String>,
    val content: MutableList<String>
) : Serializable
