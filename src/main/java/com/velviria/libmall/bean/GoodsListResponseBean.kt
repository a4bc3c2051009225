/*
 * Response envelope holding the paged goods payload with a message and a numeric code.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class GoodsListResponseBean(
    val data: GoodsListDataBean,
    val msg: String,
    val code: Int
) : Serializable
