/*
 * Gson reads the order-detail reply into these Serializable beans; data and its order_info may
 * each be null, so callers check both.
 */
package com.velviria.libmall.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 请求订单详情 接口返回JavaBean
 */
data class OrderDetailResponseBean(
    val data: OrderDetailDataBean?,
    val msg: String,
    val code: Int,
) : Serializable {

    data class OrderDetailDataBean(
        @SerializedName("order_info")
        val orderInfo: OrderDetailInfoOrderSingleBean?,
    ) : Serializable
}
