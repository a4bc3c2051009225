package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 商品价格信息
 */
data class GoodsPriceInfoBean(
    @field:SerializedName("total_price")
    val totalPrice: Float,//商品总价
    @field:SerializedName("goods")
    val goodsList: MutableList<GoodsPriceDetailBean>//商品价格详情集合
) : Serializable
