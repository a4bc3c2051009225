/*
 * Top-level goods-detail response: data payload plus server message and status code.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class GoodsDetailResponseBean(
    val data: GoodsDetailResponseDataBean,
    val msg: String,
    val code: Int
) : Serializable
