/*
 * Opens an order's pay link in whatever app handles ACTION_VIEW for that URL, through one lazily
 * created shared instance.
 */
package com.talvavan.pay.paypal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import oms.mmc.util.LogUtil

/**
 * 网页支付（PayPal / 中国信托）：在浏览器中打开订单的支付链接。支付结果由 PayFragment 回到页面后
 * 查询订单状态得到（见 PayFragment.onReturnedFromPay / onResume）。
 */
class PaypalPayHelper private constructor() {

    fun startPay(activity: Activity?, payUrl: String) {
        // A null activity opens nothing and logs nothing.
        activity ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)))
        } catch (e: ActivityNotFoundException) {
            // When no app can take the link, the failure is only logged, and the caller gets no
            // signal.
            LogUtil.warn("PaypalPayHelper", "no browser for $payUrl")
        }
    }

    companion object {
        @get:JvmName("instance")
        val instance by lazy { PaypalPayHelper() }

        @JvmStatic
        fun getInstance() = instance
    }
}
