/*
 * Tracking response envelope whose data is nullable, beside msg and code strings.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class ExpressResponseBean(
    val data: ExpressDataBean?,
    val msg: String,
    val code: String
) : Serializable
