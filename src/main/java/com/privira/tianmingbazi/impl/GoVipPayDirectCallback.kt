/*
 * Turns an activity result, a code and an optional Intent, into a payment outcome by passing both
 * to PayResultDispatcher. Only onPaySuccess runs the optional lambda, and a failed payment does
 * nothing.
 */
package com.privira.tianmingbazi.impl

import android.content.Intent
import com.talvavan.pay.model.PayOrderModel
import paycore.PayResultDispatcher
import paycore.PayResultListener

internal class GoVipPayDirectCallback(
    private val paySuccessCallback: (() -> Unit)?,
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        PayResultDispatcher.dispatch(resultCode, data, object : PayResultListener {
            override fun onPaySuccess(orderInfo: PayOrderModel?) {
                paySuccessCallback?.invoke()
            }

            override fun onPayFailed(orderInfo: PayOrderModel?) {}
        })
    }

}
