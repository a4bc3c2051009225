/*
 * Gson data class holding the cart item count from a response.
 */
package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills cartCount from the JSON key "cart_count".
 */
data class ShoppingCartNumDataBean(
    @SerializedName("cart_count")
    val cartCount: Int,
) : Serializable
