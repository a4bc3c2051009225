/*
 * Holds one hour's detail as parsed: solar and lunar dates, the four pillars, the hour's content
 * and an image string. Every part except timeImage is nullable, and each date part is a string.
 */
package com.valretec.tools.hour.dto

import java.io.Serializable

/**
 * 时辰详情：公历、农历、八字、时辰宜忌与时辰图
 */
data class Data(
    val solar: Solar?,
    val lunar: Lunar?,
    val baZi: BaZi?,
    val content: Content?,
    val timeImage: String,
) : Serializable {

    data class Solar(val year: String, val month: String, val day: String) : Serializable

    data class Lunar(val month: String, val day: String) : Serializable

    data class BaZi(val year: String, val month: String, val day: String, val hour: String) : Serializable

    /**
     * rangeIndex 时辰序号，dizhi 地支，range 时段（如 23-1），suitable 宜，desc 说明
     */
    data class Content(
        val rangeIndex: Int,
        val dizhi: String,
        val range: String,
        val suitable: String,
        val desc: String,
    ) : Serializable
}
