package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * 商品分类
 */
data class GoodsCateBean(val id: String, @c_2("cate_name") val cateName: String) : Serializable
