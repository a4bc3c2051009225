package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 商品分类
 */
data class GoodsCateBean(val id: String, @SerializedName("cate_name") val cateName: String) : Serializable
