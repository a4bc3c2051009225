/*
 * Response envelope with list data; isSuccess means code is exactly "200".
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class EmptyDataResponseBean(
    val data: List<Any>,
    val msg: String,
    val code: String
) : Serializable {
    fun isSuccess() = code == "200"
}
