package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each SKU has its own price and originPrice, separate from the goods-level prices.
 */
data class GoodsDetailSkuBean(
    val id: String, val apiGoodsId: String, val sku: String, @c_2("sku_name") val skuName: String,
    val price: Float, @c_2("origin_price") val originPrice: Float, val status: Int
) : Serializable
