/*
 * Maps an order's integer status code to one of five order states, each with its display text, and
 * answers whether a state counts as cancelled, paid or unpaid.
 */
package com.velviria.libmall.bean

/**
 * 订单状态
 * @param status 订单状态（1待付款，2待发货，3待收货，4已完成，5已取消）
 * @param statusStr 订单状态字符串
 */
enum class OrderStatusEnum(
    val status: Int,
    val statusStr: String
) {
    STATUS_UN_PAID(1, "待付款"),
    STATUS_PAID_NO_EXPRESS(2, "待发货"),
    STATUS_PAID_WITH_EXPRESS(3, "待收货"),
    STATUS_FINISHED(4, "已完成"),
    STATUS_CANCEL(5, "已取消");

    companion object {
        /**
         * Any code outside 1 to 5, such as 0 or 9, falls back to STATUS_UN_PAID rather than
         * failing.
         */
        fun fromStatus(status: Int): OrderStatusEnum {
            return when (status) {
                1 -> STATUS_UN_PAID
                2 -> STATUS_PAID_NO_EXPRESS
                3 -> STATUS_PAID_WITH_EXPRESS
                4 -> STATUS_FINISHED
                5 -> STATUS_CANCEL
                else -> STATUS_UN_PAID
            }
        }
    }

    /** 是否是已取消状态 */
    fun isCanceledStatus(): Boolean    {
        return status == STATUS_CANCEL.status
    }

    /** 是否是已支付状态 */
    fun isPaidStatus(): Boolean    {
        // Codes 2, 3 and 4 count as paid, while 5 is neither paid nor unpaid.
        return status == STATUS_PAID_NO_EXPRESS.status || status == STATUS_PAID_WITH_EXPRESS.status || status == STATUS_FINISHED.status
    }

    /** 是否是未支付状态 */
    fun isUnPaidStatus(): Boolean    {
        return status == STATUS_UN_PAID.status
    }
}
