package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Must stay Serializable, because the Serializable ShoppingCartNumResBean holds it as data.
 */
data class ShoppingCartNumDataBean(
    @c_2("cart_count")
    val cartCount: Int,
) : Serializable
