/*
 * One year's entry: title, subtitle, integer level and description lines.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class NianYunShiSingleYearBean(val title: String, val subTitle: String, val level: Int, val dec: List<String>) : Serializable
