/*
 * Without @SerializedName, Gson reads keys named exactly title, tag, dec and url.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class BaZiBaseAnalysisXiYongShenBean(
    val title: String,
    val tag: String,
    val dec: List<String>,
    val url: String,
) : Serializable
