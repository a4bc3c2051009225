/*
 * Confirms a PayPal payment with the server by polling a verify endpoint until it succeeds or a
 * poll limit is reached. directPay passes three callbacks to a caller-supplied pay function, and
 * the pending one stores the order and turns polling on. onResume then shows a waiting dialog that
 * cannot be cancelled and, after delayMs, starts pollOrderStatus. pollOrderStatus, verifyOrder and
 * onVerifyResult loop at one-second steps on the main handler, sharing pollCount, polling and
 * orderInfo. When the limit is reached, a retry dialog lets the user run the rounds again, and the
 * first timeout is tracked and reported.
 */
package com.talvavan.pay.paypal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mmc.config.AnalyticsHelper
import callback.StringCallback
import com.talvavan.pay.R
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayPalOrderIdCallBackBean
import paycore.PayResultDispatcher
import toast.ToastUtil
import paycore.LoadingDialog as WaitingDialog
import netmodel.HttpResponse
import oms.mmc.util.JsonUtil
import oms.mmc.util.LogUtil

/**
 * onResume and onDestroy run only after this object is added as an observer to a Lifecycle.
 */
class PayPalPayHelper(
    private val activity: Activity,
    private val delayMs: Long,
    private val pollLimit: Int
) : DefaultLifecycleObserver {


    private val tag = "PayPalPayHelper"

    private var maxPollTimes: Int = pollLimit    // 一共轮训次数
    private var pollCount: Int = -1   // 当前轮训次数
    private var verifyDialog: WaitingDialog? = null
    /**
     * Gates the whole loop: pollOrderStatus returns at once while this is false, so clearing it
     * stops any poll still queued.
     */
    private var polling: Boolean = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private var orderInfo: PayPalOrderIdCallBackBean = PayPalOrderIdCallBackBean()
    private var pollStartTime: Long = 0
    private var skipVerify: Boolean = false;
    private var retrying: Boolean = false;
    private var subscribeBlocked: Boolean = false;
    private val callback: PayCallback? = null

    private val payInfoKey = "mmc_paypal_pay_info"

    /**
     * Ends the current round by resetting the counter and the polling flag. The dialog is
     * dismissed only while the activity is not finishing.
     */
    private fun dismissVerifyDialog() {
        pollCount = 0
        polling = false
        if (!activity.isFinishing) verifyDialog?.let { if (it.isShowing) verifyDialog?.dismiss() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        retrying = false
        dismissVerifyDialog()
        verifyDialog?.let { if (it.isShowing) it.dismiss() }
        // Drops queued delayed polls so none run after destruction.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.log(tag, "PayPal支付：onResume")
        if (polling) {
            // Both ids are needed by the verify and report requests. If either is empty, nothing
            // starts and polling stays true.
            if (orderInfo.payPalOrderId.isNotEmpty() && orderInfo.v3OrderId.isNotEmpty()) {
                pollStartTime = System.currentTimeMillis()
                if (verifyDialog == null) {
                    verifyDialog = WaitingDialog(activity)
                    verifyDialog?.setCancelable(false);
                    verifyDialog?.setTip("PayPal校验有延迟，请耐心等候~")
                }
                if (!activity.isFinishing) verifyDialog?.let { if (!it.isShowing) verifyDialog?.show() }
                // The first verification waits delayMs. Later attempts wait 1000 ms each, as
                // posted by onVerifyResult.
                mainHandler.postDelayed({
                    LogUtil.log(
                        tag, "PayPal订单创建成功,支付完成。延迟" +
                                (delayMs) + "ms" + "，轮训开始~~~"
                    )
                    pollOrderStatus(activity, orderInfo)
                }, delayMs)
            }
        }
    }


    private fun reportOrder(
        activity: Activity,
        bean: PayPalOrderIdCallBackBean
    ) {
        PayHttpApi.reportPayPalFailOrder(activity, "paypal", bean.v3OrderId, bean.payPalOrderId,
            object : StringCallback() {
                override fun onError(response: HttpResponse<String>) {
                    super.onError(response)
                    LogUtil.log(tag, "支付失败，订单号上报失败")
                }

                override fun onSuccess(response: HttpResponse<String>?) {
                    val json = JsonUtil.parse(response?.body())
                    // Only a code of 200 in the response body counts as reported. Any other code
                    // is logged as a failed report.
                    if (json.optInt("code") == 200) {
                        LogUtil.log(tag, "支付失败，订单号上报成功")
                    } else {
                        LogUtil.log(tag, "支付失败，订单号上报失败")
                    }
                }
            })
    }

    private fun pollOrderStatus(activity: Activity, bean: PayPalOrderIdCallBackBean) {
        if (!polling) return
        // With pollLimit 3, verification runs at pollCount 0, 1 and 2. After the third false
        // result the count is 3 and this branch times out.
        if (pollCount >= maxPollTimes) {
            val delta = System.currentTimeMillis() - pollStartTime
            LogUtil.log(tag, "PayPal订单验单超时，轮训耗时时间：$delta ms")
            // Resets pollCount to 0 and polling to false before the dialog appears, so a retry
            // gets the full pollLimit rounds again.
            dismissVerifyDialog()
            // 弹起弹窗，客户可以重验证
            showRetryDialog(activity, bean)

            // retrying is set only by the retry button and cleared only in onDestroy. Tracking and
            // the failure report therefore happen on the first timeout only, not after user
            // retries.
            if (!retrying) {
                AnalyticsHelper.trackEventWithLabel(
                    this.activity, payInfoKey,
                    "校验失败：v3OrderId:" + bean.v3OrderId + ",paypalOrderId:" + bean.payPalOrderId
                )
                reportOrder(activity, bean);
            }
        } else {
            verifyOrder(activity, bean)
        }
    }

    fun directPay(
        pay: (
            onPending: (PayPalOrderIdCallBackBean) -> Unit,
            onError: (String) -> Unit,
            onFinish: (String) -> Unit
        ) -> Unit
    ) {
        // onPending: arms polling with this order. The actual verification waits for the next
        // onResume. The onError callback changes no state.
        pay({ res ->
            val cb = callback
            //待支付处理：处理1：验证
            polling = true
            pollCount = 0
            orderInfo = res
        }, { err ->
            val cb = callback
        }, { msg ->
            val cb = callback
            //非待支付处理，直接结束
            polling = false
            // onFinish: the payment is not pending, so a later onResume starts nothing.
            pollCount = 0
        })
    }

    private fun verifyOrder(
        activity: Activity,
        bean: PayPalOrderIdCallBackBean
    ) {

        // The result arrives as a Boolean and is handed to onVerifyResult, which decides whether
        // to stop or poll again.
        PayHttpApi.verifyPayPalOrder(
            activity,
            tag,
            bean.channelId,
            bean.v3OrderId,
            bean.payPalOrderId
        ) { result -> onVerifyResult(bean, activity, result) }
    }

    private fun onVerifyResult(
        bean: PayPalOrderIdCallBackBean,
        activity: Activity,
        result: Boolean
    ) {
        if (result) {
            dismissVerifyDialog()
            LogUtil.log(tag, "PayPal订单验单完成")
            val delta = System.currentTimeMillis() - pollStartTime
            LogUtil.log(tag, "PayPal订单验单完成，轮训耗时时间：$delta ms")
        } else {
            // On a false result, wait one second, count the attempt, then let pollOrderStatus
            // choose between another verify and a timeout.
            mainHandler.postDelayed(
                Runnable {
                    LogUtil.log(tag, "PayPal订单验单中~~延迟：" + pollCount + " 次")
                    pollCount++
                    pollOrderStatus(activity, bean)
                }, 1000L
            )
        }
    }

    /**
     * skipVerify picks one of two variants that share title and message. One offers refresh and
     * contact service with no retry. The other offers retry, cancel and contact service.
     */
    private fun showRetryDialog(activity: Activity, bean: PayPalOrderIdCallBackBean) {
        if (skipVerify) {
            AnalyticsHelper.trackEventWithLabel(activity, payInfoKey, "跳过验证弹框")
        } else {

            AnalyticsHelper.trackEventWithLabel(activity, payInfoKey, "重试弹框")
        }
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title))
        if (skipVerify) {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_click_refresh)) { _, _ ->
                AnalyticsHelper.trackEventWithLabel(
                    activity,
                    payInfoKey,
                    "跳过验证弹框--点击刷新"
                )
            }
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { _, _ ->
                PayResultDispatcher.getServiceHandler()?.contactService(activity)
                AnalyticsHelper.trackEventWithLabel(
                    activity,
                    payInfoKey,
                    "跳过验证弹框--点击联系客服"
                )
            }
        } else {

            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
            builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok)) { _, _ ->
                if (subscribeBlocked) {
                    ToastUtil.show(activity, "订阅暂不支持")
                } else {
                    polling = true
                    retrying = true
                    // verifyDialog exists only if onResume created it. Restarting pollStartTime
                    // makes the timeout log measure this retry round alone.
                    verifyDialog?.show()

                    pollStartTime = System.currentTimeMillis()
                    pollOrderStatus(activity, bean)
                }
                AnalyticsHelper.trackEventWithLabel(activity, payInfoKey, "重试弹框--点击重试")
            }
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel)) { _, _ ->
                AnalyticsHelper.trackEventWithLabel(activity, payInfoKey, "重试弹框--点击取消")
            }
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { _, _ ->
                PayResultDispatcher.getServiceHandler()?.contactService(activity)
                AnalyticsHelper.trackEventWithLabel(activity, payInfoKey, "重试弹框--点击联系客服")
            }
        }
        // Not cancellable, so the dialog closes only through one of its buttons.
        builder.setCancelable(false)
        builder.show()
    }

    interface PayCallback

}
