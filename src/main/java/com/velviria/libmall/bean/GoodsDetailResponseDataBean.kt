package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the single goods info object of the detail response.
 */
data class GoodsDetailResponseDataBean(
    @c_2("goods_info") val goodsInfo: GoodsDetailGoodsInfoBean
) : Serializable
