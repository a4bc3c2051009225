/*
 * Goods image URLs and their descriptions, read from the JSON keys file and alt.
 */
package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GoodsDetailImagesBean(
    @SerializedName("file") val imgUrlList: List<String>,
    @SerializedName("alt") val imgDescriptionList: List<String>
) : Serializable
