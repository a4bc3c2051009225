/*
 * Wraps the logistics object of a tracking response as ExpressInfoBean.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class ExpressDataBean(
    val logistics: ExpressInfoBean
) : Serializable
