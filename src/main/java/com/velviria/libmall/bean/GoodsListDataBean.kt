/*
 * Wraps the paginated goods list for Gson, which reads it from the JSON key "goods_list".
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class GoodsListDataBean(
    @field:SerializedName("goods_list")
    val goodsList: GoodsListListBean
) : Serializable
