/*
 * Response envelope pairing cart count data with msg and code strings.
 */
package com.velviria.libmall.bean

import java.io.Serializable

/**
 * Gson maps data, msg and code by their field names.
 */
data class ShoppingCartNumResBean(
    val data: ShoppingCartNumDataBean,
    val msg: String,
    val code: String
) : Serializable
