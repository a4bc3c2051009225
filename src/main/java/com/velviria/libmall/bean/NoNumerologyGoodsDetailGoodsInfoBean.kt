package com.velviria.libmall.bean

import com.velviria.libmall.R

import resource.ResourceHelper

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 非算命商品详情页 goods_info
 */
data class NoNumerologyGoodsDetailGoodsInfoBean(
    val id: String,
    @field:SerializedName("goods_name") val goodsName: String,
    val price: Float,
    @field:SerializedName("origin_price") val originPrice: Float,
    val images: NoNumerologyGoodsDetailImagesBean,
    val content: String?,
    @field:SerializedName("sale_count") val saleCount: Int,
    @field:SerializedName("goods_count") val goodsCount: Int,
    @field:SerializedName("cate_info") val cateInfoList: List<GoodsCateBean>,
    val thumb: String,
    @field:SerializedName("goods_sku")
    val goodsSkuList: List<NoNumerologyGoodsDetailSkuBean>
) : Serializable {
    //售量
    val saleCountStr: String
        get() = ResourceHelper.getString(R.string.mall_list_sale_count_tip, saleCount)
}
