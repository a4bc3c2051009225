package com.talvavan.pay.model

import java.io.Serializable

/**
 * PayPal 下单结果：v3 订单号、PayPal 订单号与支付渠道 id（未下单时为空串）
 */
data class PayPalOrderIdCallBackBean(
    val v3OrderId: String = "",
    val payPalOrderId: String = "",
    val channelId: String = "",
) : Serializable
