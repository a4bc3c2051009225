package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 商品价格详情
 */
data class GoodsPriceDetailBean(
    val id: String,//商品 ID
    val sku: String?,//商品 SKU
    @field:SerializedName("sku_name") val skuName: String?,//商品 SKU名称
    val num: Int,//商品数量
    @field:SerializedName("goods_price")
    val goodsPrice: Float = 0f//商品售卖价格
) : Serializable
