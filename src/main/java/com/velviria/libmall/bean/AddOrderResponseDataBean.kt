package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds only the id of the order just created.
 */
data class AddOrderResponseDataBean(
    @c_2("order_service_id") val orderId: String,
) : Serializable
