/*
 * Response wrapper carrying a CartData payload under the key data.
 */
package com.velviria.libmall.bean

import java.io.Serializable
import com.velviria.libmall.bean.CartData

data class ShoppingCartResponseBean(val data: CartData) : Serializable
