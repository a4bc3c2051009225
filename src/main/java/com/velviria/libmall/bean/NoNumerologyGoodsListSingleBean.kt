/*
 * Holds one goods entry in a list; @SerializedName maps snake_case JSON keys such as goods_name,
 * sale_count and cate_info onto camelCase fields.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only thumb is nullable.
 */
data class NoNumerologyGoodsListSingleBean(
    val id: String,  //商品ID
    val thumb: String?, //商品封面
    @SerializedName(value ="goods_name") val goodsName: String, //商品名称
    val price: Float, //商品价格
    @SerializedName(value ="origin_price") val originPrice: Float,//商品原价
    @SerializedName(value ="sale_count") val saleCount: Int, //销量
    @SerializedName(value ="cate_info") val cateInfoList: List<GoodsCateBean> //商品标签列表
) : Serializable
