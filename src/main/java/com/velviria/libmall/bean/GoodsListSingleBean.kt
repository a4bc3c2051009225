/*
 * Holds one goods item. Gson maps snake_case keys such as "goods_name" and "cate_info", and both
 * prices are Float values.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only thumb is nullable; every other field is declared non-null.
 */
data class GoodsListSingleBean(
    val id: String,
    val thumb: String?,
    @field:SerializedName("goods_name")
    val goodsName: String,
    val price: Float,
    @field:SerializedName("origin_price")
    val originPrice: Float,
    @field:SerializedName("sale_count")
    val saleCount: Int,
    @field:SerializedName("cate_info")
    val cateInfoList: List<GoodsCateBean>
) : Serializable
