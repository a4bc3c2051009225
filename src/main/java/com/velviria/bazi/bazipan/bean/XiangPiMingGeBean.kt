/*
 * Serializable record mixing single strings with string lists; data-class equality and copy cover
 * all six properties.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class XiangPiMingGeBean(
    val title: String,
    val tag: List<String>,
    val zhuYe: List<String>,
    val dec: List<String>,
    val guideTitle: String,
    val baziWuXing: String,
) : Serializable
