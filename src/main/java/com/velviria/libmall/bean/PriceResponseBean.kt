/*
 * Wraps a goods price response, holding only its declared non-null data payload.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class PriceResponseBean(
    val data: GoodsPriceResponseDataBean
) : Serializable
