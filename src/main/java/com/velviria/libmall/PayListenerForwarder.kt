/*
 * Passes success and failure results, with their possibly null order model, unchanged to the
 * wrapped listener.
 */
package com.velviria.libmall

import com.talvavan.pay.model.PayOrderModel
import paycore.PayResultListener

/**
 * 功能描述：支付结果回调转发类
 *
 */
class PayListenerForwarder(private val listener: PayResultListener) : PayResultListener {

    override fun onPaySuccess(model: PayOrderModel?) {
        listener.onPaySuccess(model)
    }

    override fun onPayFail(model: PayOrderModel?) {
        listener.onPayFail(model)
    }
}
