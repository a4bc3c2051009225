/*
 * Health status section: a nullable grid of ganzhi cells and per-element counts with colour
 * strings and shares. It also holds titled element notes and optional text. count is a Float and
 * percent a String, and nothing here keeps the two in agreement.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 健康状况：干支表、五行统计、五行说明与分析
 */
data class JianKangWeiJiQinPiZhuangKuangBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>?,
    val wuXingCount: List<WuXingCount>,
    val wuXingContent: List<WuXingContent>,
    val content: List<String>?,
) : Serializable {

    /**
     * color 为 Color.parseColor 可解析的颜色串（如 #50B983），count 为所占比例
     */
    data class WuXingCount(
        val value: String,
        val percent: String,
        val color: String,
        val count: Float,
        val img: String?,
    ) : Serializable

    /**
     * A non-null title and dec pair for one element's note.
     */
    data class WuXingContent(
        val title: String,
        val dec: String,
    ) : Serializable
}
