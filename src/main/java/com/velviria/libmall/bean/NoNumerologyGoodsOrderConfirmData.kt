package com.velviria.libmall.bean

import java.io.Serializable

/**
 * 下单确认页信息
 */
data class NoNumerologyGoodsOrderConfirmData(
    val list: List<NoNumerologyGoodsOrderConfirmNeedInfoBean>,
) : Serializable
