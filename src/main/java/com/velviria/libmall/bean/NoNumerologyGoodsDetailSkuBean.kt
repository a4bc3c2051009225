package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 商品详情sku
 */
data class NoNumerologyGoodsDetailSkuBean(
    val id: String, //商品ID
    val apiGoodsId: String, //接口商品ID
    val sku: String, //商品SKU唯一标识
    @SerializedName(value ="sku_name") val skuName: String, //SKU名称
    val price: Float, //商品价格
    @SerializedName(value ="origin_price") val originPrice: Float, //商品原价
    val status: Int, //状态
) : Serializable
