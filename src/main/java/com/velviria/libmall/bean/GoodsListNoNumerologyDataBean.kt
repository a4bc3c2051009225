package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike GoodsListDataBean, the items come as a flat list without page metadata.
 */
data class GoodsListNoNumerologyDataBean(
    @field:c_2("list")
    val goodsList: List<GoodsListSingleBean>
) : Serializable
