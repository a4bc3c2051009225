package com.velviria.libmall.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 非命理商城：确认订单时需要的商品信息
 */
data class NoNumerologyGoodsOrderConfirmNeedInfoBean(
    @field:SerializedName("id")
    val goodsId: String,//商品 ID
    val goodsName: String,//商品名称
    val goodsThumb: String?,//商品封面
    val sku: String?,//商品 SKU编码
    @field:SerializedName("sku_name")
    val skuName: String?,//商品SKU介绍
    val price: Float,//商品价格
    val num: Int//商品数量
) : Serializable
