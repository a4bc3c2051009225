package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The data of the cart-list reply: one page of the user's cart items.
 */
data class CartData(
    @SerializedName("cart")
    val cart: CartListDataBean
) : Serializable
