/*
 * Response envelope pairing an unpaged goods list payload with a message and a numeric code.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class GoodsListNoNumerologyResponseBean(
    val data: GoodsListNoNumerologyDataBean,
    val msg: String,
    val code: Int
) : Serializable
