package com.velviria.libmall.bean

import java.io.Serializable

/**
 * 请求订单列表 接口返回JavaBean
 */
data class OrderListResponseBean(
    val data: OrderListDataBean?,
    val msg: String,
    val code: Int,
) : Serializable
