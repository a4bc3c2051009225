package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 商品价格详情 响应bean 最外层
 */
data class GoodsPriceResponseDataBean(
    @field:SerializedName("price_info")
    val priceInfo: GoodsPriceInfoBean
) : Serializable
