/*
 * Immutable record of a title, an image URL, a tag and a list of content strings.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ShengXiaoBean(
    val title: String,
    @SerializedName("img_url")
    val imgUrl: String,
    val tag: String,
    val content: List<String>
) : Serializable
