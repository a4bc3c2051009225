package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The data of the order-list reply: one page of the user's orders.
 */
data class OrderListDataBean(
    @SerializedName("order_list")
    val orderList: OrderListListBean?
) : Serializable
