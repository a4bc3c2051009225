/*
 * Wraps one goods item so it travels as a single Serializable value.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class GoodsListFreeGoodsBean(
    val bean: GoodsListSingleBean
) : Serializable
