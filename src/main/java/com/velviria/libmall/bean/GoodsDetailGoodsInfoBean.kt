package com.velviria.libmall.bean

import com.velviria.libmall.R
import d8.ResourceHelper
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Java serialization of this bean relies on every nested bean type here also being Serializable.
 */
data class GoodsDetailGoodsInfoBean(
    val id: String,
    @c_2("goods_name") val goodsName: String,
    val price: Float,
    @c_2("origin_price") val originPrice: Float,
    val images: GoodsDetailImagesBean,
    val content: String?,
    @c_2("sale_count") val saleCount: Int,
    @c_2("goods_count") val goodsCount: Int,
    @c_2("cate_info") val cateInfoList: List<GoodsCateBean>,
    val thumb: String,
    @c_2("goods_sku") val goodsSkuList: List<GoodsDetailSkuBean>
) : Serializable {
    /**
     * Puts saleCount into the mall_list_sale_count_tip text; the result can be null.
     */
    fun getSaleCountStr(): String? {
        return ResourceHelper.getString(R.string.mall_list_sale_count_tip, saleCount)
    }
}
