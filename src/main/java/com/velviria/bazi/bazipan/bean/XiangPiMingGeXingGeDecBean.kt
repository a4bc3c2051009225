/*
 * Serializable entry whose four string fields may be null, while dec is never null.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class XiangPiMingGeXingGeDecBean(
    val title: String?,
    val geJu: String?,
    val tagBefore: String?,
    val tagAfter: String?,
    val dec: List<String>,
) : Serializable
