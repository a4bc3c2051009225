package paycore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.PayOrderModel
import environment.AppEnvironment
import oms.mmc.util.LogUtil
import toolkit.InitCallback
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 账号/支付 SDK 的入口：保存 init 传入的配置，并提供时区等公共信息。
 * 支付页也会创建它的实例，所以是类，公共成员在伴生对象里。
 * The instance opens the pay channels (Alipay, WeChat). No channel SDK is present here, so each
 * channel answers unpaid: the listener hears onPayFail.
 */
class PayResultDispatcher {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun payWithAlipayApp(activity: Activity?, payInfo: String?, listener: PayResultListener?) = answerUnpaid("alipay_app", listener)

    fun payWithWechatApp(activity: Activity?, payInfo: String?, listener: PayResultListener?) = answerUnpaid("wechat_app", listener)

    fun payWithWechatH5(activity: Activity?, payInfo: String?, listener: PayResultListener?) = answerUnpaid("wechat_h5", listener)

    fun payWithAlipayWap(activity: Activity?, payInfo: String?, listener: PayResultListener?) = answerUnpaid("alipay_wap", listener)

    private fun answerUnpaid(channel: String, listener: PayResultListener?) {
        logStep()
        mainHandler.post {
            listener?.onPayMessage("$channel unavailable")
            listener?.onPayFail()
        }
    }

    /** Drops the channel answers not yet delivered. */
    fun release() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {

        var isDebug: Boolean = false
            private set

        var packageName: String = ""
            private set

        var appKey: String = ""
            private set

        var initCallback: InitCallback? = null
            private set

        /**
         * 保存配置；callback 是应用的客服入口，支付页"联系客服"时以其 Activity 回调 onInit。
         */
        @JvmStatic
        fun init(debug: Boolean, packageName: String, key: String, callback: InitCallback?) {
            this.isDebug = debug
            this.packageName = packageName
            this.appKey = key
            this.initCallback = callback
        }

        /**
         * 本机时区相对 UTC 的小时数，如东八区为 "8"。
         */
        @JvmStatic
        fun getTimeZone(): String {
            return (TimeZone.getDefault().rawOffset / (60 * 60 * 1000)).toString()
        }

        @JvmStatic
        fun getTimezone(): String = getTimeZone()
        @JvmStatic fun getTimeZoneId(): String = getTimeZone()

        private val pageHandler: PayPageHandler? = null
        private val serviceHandler: PayServiceHandler = object : PayServiceHandler {
            override fun contactService(activity: Activity?) {
                activity?.let { initCallback?.onInit(it) }
            }
        }

        @JvmStatic
        fun getPageHandler(): PayPageHandler? = pageHandler

        @JvmStatic
        fun getServiceHandler(): PayServiceHandler? = serviceHandler

        /** Logs the calling method of the pay flow (debug builds only). */
        @JvmStatic
        fun logStep() {
            if (isDebug) {
                val caller = Throwable().stackTrace.drop(1).firstOrNull { it.methodName != "logStep" && it.methodName != "answerUnpaid" }
                LogUtil.log("PayStep", "${caller?.className}.${caller?.methodName}:${caller?.lineNumber}")
            }
        }

        /** Parses time with the pattern; 0 when it cannot be read. */
        @JvmStatic
        fun parseTime(pattern: String, time: String?): Long {
            return try {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(time ?: "")?.time ?: 0L
            } catch (e: Exception) {
                0L
            }
        }

        /** Whole hours from now until the given time (negative when it has passed). */
        @JvmStatic
        fun getHoursUntil(timeMillis: Long): Long = (timeMillis - System.currentTimeMillis()) / (60 * 60 * 1000)

        /** "HH:mm:ss", hours not wrapped at 24. */
        @JvmStatic
        fun formatCountdown(millis: Long): String {
            val seconds = millis.coerceAtLeast(0) / 1000
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }

        /** "mm:ss". */
        @JvmStatic
        fun formatShortCountdown(millis: Long): String {
            val seconds = millis.coerceAtLeast(0) / 1000
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }

        /** True when there is no activity or it is finishing or destroyed. */
        @JvmStatic
        fun isActivityInvalid(activity: Activity?): Boolean {
            return activity == null || activity.isFinishing || activity.isDestroyed
        }

        /** True when the WeChat app is installed. */
        @JvmStatic
        fun isWechatAvailable(context: Context?): Boolean {
            if (context == null) return false
            return try {
                context.packageManager.getPackageInfo("com.tencent.mm", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Reads the pay screen's result: "pay_status" 2 is a payment, with the order in
         * "pay_order_data"; anything else, a missing intent included, is a failure.
         */
        @JvmStatic
        fun handlePayResult(resultCode: Int, data: Intent?, listener: PayResultListener?) {
            val order = data?.getStringExtra("pay_order_data")?.let { GsonUtils.fromJson(it, PayOrderModel::class.java) }
            if (data?.getIntExtra("pay_status", 0) == 2) {
                listener?.onPaySuccess(order)
            } else {
                listener?.onPayFail(order)
            }
        }

        @JvmStatic
        fun dispatch(resultCode: Int, data: Intent?, listener: PayResultListener?) = handlePayResult(resultCode, data, listener)
    }
}
