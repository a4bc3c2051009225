/*
 * Health change by stage: a title and a non-null list of BianHuaItem, each with a title, an Int
 * score and text lines.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 健康变化（各阶段，score 为星数）
 */
data class JianKangWeiJiQinPiBianHuaBean(
    val title: String,
    val dec: List<BianHuaItem>,
) : Serializable {

    /**
     * Nothing here bounds score, so negative or large values pass through unchanged.
     */
    data class BianHuaItem(
        val title: String,
        val score: Int,
        val dec: List<String>,
    ) : Serializable
}
