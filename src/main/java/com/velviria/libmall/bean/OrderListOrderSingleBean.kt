package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 订单列表，单个订单数据类
 */
data class OrderListOrderSingleBean(
    val id: String, // 订单id
    @SerializedName("orderid")
    val orderId: String, //订单号,
    @SerializedName("pay_status")
    val payStatus: Int,//支付状态
    @SerializedName("order_status")
    val orderStatus: Int, //订单状态（订单状态（1待付款，2待发货，3待收货，4已完成，5已取消））,
    @SerializedName("total_price")
    val totalPrice: Float, // 总金额
    @SerializedName("shipping_price")
    val shippingPrice: Float, //邮费,
    @SerializedName("order_service_id")
    val orderServiceId: String, // 订单服务id
    @SerializedName("order_goods")
    val orderGoodsList: List<OrderListGoodsSingleBean>,

    ) : Serializable {

    /** 获取订单状态枚举 */
    val orderStatusEnum get() = OrderStatusEnum.fromStatus(orderStatus)

}
