/*
 * Holds the new order's id, which Gson reads from the order_service_id field.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AddOrderResponseDataBean(
    @SerializedName("order_service_id") val orderId: String,
) : Serializable
