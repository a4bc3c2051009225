package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 单个购物车商品信息
 * @property id String
 * @property goodsId String
 * @property goodsName String
 * @property goodsThumb String
 * @property num Int
 * @property sku String
 * @property skuName String
 * @property price Float
 * @property cartPrice Float
 * @property status Int
 * @property createdTime String
 * @property goodsStatus Int
 * @constructor
 */
data class CartDetailBean(
    val id: String,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("goods_name")
    val goodsName: String,
    @SerializedName("thumb")
    val goodsThumb: String?,
    var num: Int,// 商品数量
    val sku: String?,
    @SerializedName("sku_name")
    val skuName: String?,
    val price: Float,
    @SerializedName("cart_price")
    val cartPrice: Float,
    val status: Int,
    @SerializedName("created_at")
    val createdTime: String,
    @SerializedName("goods_status")
    val goodsStatus: Int
) : Serializable {
    /**
     * Copies num at call time; num is mutable, so later quantity changes do not reach the returned
     * bean.
     */
    fun toGoodsGetPriceBean() = GoodsPriceDetailBean(goodsId, sku, skuName, num)

    fun toNumerologyOrderConfirmNeedBean() = GoodsOrderConfirmNeedInfoBean(
        goodsId, goodsName, goodsThumb, sku, skuName, price, num
    )

    /**
     * Same fields and order as toNumerologyOrderConfirmNeedBean; only the target type differs.
     * Both pass price, not cartPrice.
     */
    fun toOrderConfirmNeedBean() = NoNumerologyGoodsOrderConfirmNeedInfoBean(
        goodsId, goodsName, goodsThumb, sku, skuName, price, num
    )
}
