/*
 * Holds a read-only list of GoodsOrderConfirmNeedInfoBean entries and is Serializable like the
 * other beans.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class GoodsOrderConfirmData(
    val list: List<GoodsOrderConfirmNeedInfoBean>
) : Serializable
