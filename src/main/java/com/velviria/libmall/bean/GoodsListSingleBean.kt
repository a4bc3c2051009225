package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only thumb is nullable; Float prices can show rounding error when compared exactly.
 */
data class GoodsListSingleBean(
    val id: String,
    val thumb: String?,
    @field:c_2("goods_name")
    val goodsName: String,
    val price: Float,
    @field:c_2("origin_price")
    val originPrice: Float,
    @field:c_2("sale_count")
    val saleCount: Int,
    @field:c_2("cate_info")
    val cateInfoList: List<GoodsCateBean>
) : Serializable
