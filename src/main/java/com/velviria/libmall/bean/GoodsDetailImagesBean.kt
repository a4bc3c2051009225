package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * URLs and descriptions are two separate lists; nothing here checks that their sizes match.
 */
data class GoodsDetailImagesBean(
    @c_2("file") val imgUrlList: List<String>,
    @c_2("alt") val imgDescriptionList: List<String>
) : Serializable
