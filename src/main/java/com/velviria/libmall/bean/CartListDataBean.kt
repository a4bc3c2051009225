/*
 * Wraps one page of cart items with its page number, using Gson field names.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CartListDataBean(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<CartDetailBean>
) : Serializable
