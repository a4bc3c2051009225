/*
 * One SKU entry of a goods detail, with its own name, price, original price and status code.
 */
package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GoodsDetailSkuBean(
    val id: String, val apiGoodsId: String, val sku: String, @SerializedName("sku_name") val skuName: String,
    val price: Float, @SerializedName("origin_price") val originPrice: Float, val status: Int
) : Serializable
