package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the paged goods list; serializing it needs every nested bean serializable.
 */
data class GoodsListDataBean(
    @field:c_2("goods_list")
    val goodsList: GoodsListListBean
) : Serializable
