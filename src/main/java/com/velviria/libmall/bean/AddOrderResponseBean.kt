/*
 * Wraps the add-order reply: the order payload plus message and code strings.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class AddOrderResponseBean(
    val data: AddOrderResponseDataBean,
    val msg: String,
    val code: String
) : Serializable
