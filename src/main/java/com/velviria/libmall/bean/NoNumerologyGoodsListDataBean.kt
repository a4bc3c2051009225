/*
 * Wraps the goods list: Gson fills goodsList from the JSON key "list".
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class NoNumerologyGoodsListDataBean(
    @SerializedName(value ="list") val goodsList: List<NoNumerologyGoodsListSingleBean>,
) : Serializable
