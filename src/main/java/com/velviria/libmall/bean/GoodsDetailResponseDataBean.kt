/*
 * Wraps the response's goods_info object as goodsInfo, one level under data.
 */
package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GoodsDetailResponseDataBean(
    @SerializedName("goods_info") val goodsInfo: GoodsDetailGoodsInfoBean
) : Serializable
