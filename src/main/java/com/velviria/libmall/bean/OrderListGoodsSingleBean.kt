package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 订单列表 数据列表 商品分类列表
 */
data class OrderListGoodsSingleBean(
    val id: String,
    @SerializedName("goods_id")
    val goodsId: String, //商品id
    @SerializedName("orderid")
    val orderId: String,
    @SerializedName("goods_name")
    val goodsName: String, //商品名称
    @SerializedName("goods_price")
    val goodsPrice: Float, //商品付款单价
    @SerializedName("goods_market_price")
    val goodsMarketPrice: Float, //商品原价
    @SerializedName("goods_sku")
    val goodsSku: String, //商品编号
    @SerializedName("goods_num")
    val goodsNum: Int, //商品数量
    @SerializedName("goods_attr")
    val goodsAttr: String?, //商品属性
    @SerializedName("goods_img")
    val goodsThumb: String?,
    @SerializedName("order_service_id")
    val orderServiceId: String, // 订单服务id
) : Serializable
