package com.velviria.libmall.bean

import java.io.Serializable

/**
 * 非算命商品详情页 response
 */
data class NoNumerologyGoodsDetailResponseBean(
    val data: NoNumerologyGoodsDetailGoodsInfoBean,
    val msg: String,
    val code: Int
) : Serializable
