/*
 * Serializable goods-detail record whose snake_case JSON keys map to fields through Gson
 * SerializedName, holding prices, counts, images, categories and SKUs.
 */
package com.velviria.libmall.bean

import com.velviria.libmall.R
import resource.ResourceHelper
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GoodsDetailGoodsInfoBean(
    val id: String,
    @SerializedName("goods_name") val goodsName: String,
    val price: Float,
    @SerializedName("origin_price") val originPrice: Float,
    val images: GoodsDetailImagesBean,
    val content: String?,
    @SerializedName("sale_count") val saleCount: Int,
    @SerializedName("goods_count") val goodsCount: Int,
    @SerializedName("cate_info") val cateInfoList: List<GoodsCateBean>,
    val thumb: String,
    @SerializedName("goods_sku") val goodsSkuList: List<GoodsDetailSkuBean>
) : Serializable {
    /**
     * Inserts saleCount into the mall_list_sale_count_tip string template through ResourceHelper;
     * the nullable return type follows that helper.
     */
    fun getSaleCountStr(): String? {
        return ResourceHelper.getString(R.string.mall_list_sale_count_tip, saleCount)
    }
}
