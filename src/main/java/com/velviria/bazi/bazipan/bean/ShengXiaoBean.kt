package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-null; content may still be an empty list.
 */
data class ShengXiaoBean(
    val title: String,
    @c_2("img_url")
    val imgUrl: String,
    val tag: String,
    val content: List<String>
) : Serializable
