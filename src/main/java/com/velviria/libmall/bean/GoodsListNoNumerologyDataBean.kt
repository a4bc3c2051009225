/*
 * Gson maps the JSON key "list" to goodsList, a read-only list of goods items.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class GoodsListNoNumerologyDataBean(
    @field:SerializedName("list")
    val goodsList: List<GoodsListSingleBean>
) : Serializable
