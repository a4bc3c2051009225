package com.velviria.libmall.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 订单详情：订单、商品、收货地址与各时间
 */
data class OrderDetailInfoOrderSingleBean(
    val id: String, // 订单id
    @SerializedName("orderid")
    val orderId: String, //订单号
    @SerializedName("order_status")
    val orderStatus: Int, //订单状态（1待付款，2待发货，3待收货，4已完成，5已取消）
    @SerializedName("total_price")
    val totalPrice: Float, // 总金额
    @SerializedName("order_service_id")
    val orderServiceId: String, // 订单服务id
    @SerializedName("order_goods")
    val orderGoodsList: MutableList<OrderListGoodsSingleBean>,
    @SerializedName("user_comment")
    val userComment: String?, // 买家留言
    @SerializedName("created_at")
    val orderCreatedTimeFormatStr: String?, // 下单时间
    @SerializedName("paid_at")
    val orderPaidTimeFormatStr: String?, // 支付时间
    @SerializedName("express_at")
    val orderExpressTimeFormatStr: String?, // 打包发货时间
    @SerializedName("username")
    val addressUserName: String?,
    @SerializedName("mobile")
    val addressUserMobile: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val address: String?,
) : Serializable {

    /** 订单状态枚举 */
    val orderStatusEnum: OrderStatusEnum
        get() = OrderStatusEnum.fromStatus(orderStatus)

    /** 第一件商品的封面 */
    val firstGoodsThumb: String?
        get() = orderGoodsList.firstOrNull()?.goodsThumb

    /** 省市区街道与详细地址，不含收货人 */
    val fullShowAddressWithoutUserName: String
        get() = listOf(province, city, district, street, address).joinToString("") { it ?: "" }

    /** 收货人 + 地址 */
    val fullShowAddress: String
        get() = (addressUserName ?: "") + " " + fullShowAddressWithoutUserName
}
