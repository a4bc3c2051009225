/*
 * Answers calls from a web page through the JsCallBridge base. Each request builds a JSON result
 * and sends it back with JsCallBridge.respond under the page's callback ID. It covers app, device
 * and user info, module navigation, login and logout, sharing and payment results. Several hooks,
 * such as openModule, requestLogin and shareContent, are empty here and are meant to be filled in
 * by subclasses. The small callback classes in this package route results that arrive later back
 * into the send* methods.
 */
package oms.mmc.web.jscall

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.singlepay.MMCV3Pay
import imageloader.BitmapLoadCallback
import imageloader.ImageLoaderManager
import java.io.Serializable
import oms.mmc.web.JsCallBridge
import org.json.JSONException
import org.json.JSONObject
import paycore.PayResultDispatcher
import paycore.PayResultListener

open class BaseSimJsCallJavaImpl : JsCallBridge() {
    var shareCallbackId = ""
    private var loginCallbackId: String? = null
    private var loginCallback: ((Boolean) -> Unit)? = null
    /**
     * sendSensorStatus responds only when this equals 1.
     */
    private var sensorState = 0

    // Lets the callback classes of this package reach the WebView
    internal val callbackWebView: WebView?
        get() = webView

    /**
     * The angles go out under the keys "degree", "slant" and "rotation". No response is sent when
     * callBackId is null.
     */
    open fun sendSensorStatus(
        azimuth: Float,
        pitch: Float,
        roll: Float,
        callBackId: String?
    ) {
        if (sensorState != 1) return
        if (callBackId != null) {
            val data = JSONObject()
            data.put("degree", azimuth)
            data.put("slant", pitch)
            data.put("rotation", roll)
            JsCallBridge.respond(webView, callBackId, 1, data, "100")
        }
    }

    /**
     * When no ID is given, the fixed ID "handleUserLoginStatus" is used, as LoginStatusListener
     * does.
     */
    open fun sendLoginStatus(status: Int, callBackId: String? = "handleUserLoginStatus") {

        JsCallBridge.respond(webView, callBackId, 1, status, "100")
    }

    /**
     * This and the following info getters share one pattern: they build the JSON, respond to the
     * page with webConfig's callback version, and also return the same JSON as text for a caller
     * that waits for the result.
     */
    override fun getAppInfo(callBackID: String?): String {
        val result = buildAppInfo()
        JsCallBridge.respond(webView, callBackID, 1, result, webConfig.getCallbackVersion())
        return result.toString()
    }

    override fun getDeviceInfo(callBackID: String?): String {
        val result = buildDeviceInfo()
        JsCallBridge.respond(webView, callBackID, 1, result, webConfig.getCallbackVersion())
        return result.toString()
    }

    override fun getLastUserInfoFromApp(callBackID: String?): String {
        val result = buildLastUserInfo()
        JsCallBridge.respond(webView, callBackID, 1, result, webConfig.getCallbackVersion())
        return result.toString()
    }

    override fun getUserInfo(callBackID: String?): String {
        val result = buildUserInfo()
        JsCallBridge.respond(webView, callBackID, 1, result, webConfig.getCallbackVersion())
        return result.toString()
    }

    override fun MMCOnlineGetUserInfo(arg: String?, callBackID: String?): String {
        val result = buildOnlineUserInfo(arg)
        JsCallBridge.respond(webView, callBackID, 1, result, webConfig.getCallbackVersion())
        return result.toString()
    }

    override fun MMCGetCommonParams(callBackID: String?): String {
        val result = buildCommonParams()
        JsCallBridge.respond(webView, callBackID, 1, result, webConfig.getCallbackVersion())
        return result.toString()
    }

    override fun MMCGoto(data: String?, callBackID: String?) {
        super.MMCGoto(data, callBackID)
        if (data == null) {
            return
        }
        try {
            // The expected shape is {"controller":"x","gotoParams":"{\"data\":\"y\"}"}, where
            // gotoParams is itself JSON held in a string. This leads to openModule(activity, "x",
            // "y").
            val dataJsonObject = JSONObject(data)
            val action = dataJsonObject.optString("controller", "") ?: ""
            val gotoParams = dataJsonObject.optString("gotoParams", "")
            // If gotoParams is missing, this parses "" and throws. The catch below then logs the
            // error, and neither openModule nor the response is reached.
            val controllerParamsJsonObject = JSONObject(gotoParams ?: "")
            val controllerParams = controllerParamsJsonObject.optString("data", "") ?: ""
            openModule(activity, action, controllerParams)
            if (callBackID != null) {
                // An empty object is sent only after openModule has returned.
                JsCallBridge.respond(webView, callBackID, 1, JSONObject(), webConfig.getCallbackVersion())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    open fun openModule(context: Context?, moduleName: String, data: String) {}
    override fun MMCLogin(callBackID: String?) {
        super.MMCLogin(callBackID)
        // Whatever status requestLogin reports is passed on to the page under this call's ID.
        requestLogin(activity) { status: Int ->
            sendLoginStatus(status, callBackID)
        }
    }

    override fun MMCLogout() {
        // Without an activity, logout does nothing.
        val activity = activity ?: return
        val data = Intent()
        data.action = "mmc.talvavan.login.action"
        if (activity.packageName != null) {
            data.putExtra("talvavan_login_pkg", activity.packageName)
        }
        // A broadcast with login type 2 and the package name goes out before the activity is
        // closed.
        data.putExtra("talvavan_login_type", 2)
        activity.sendBroadcast(data)
        activity.finish()
    }

    override fun MMCShare(data: String?, callBackID: String?) {
        if (!TextUtils.isEmpty(callBackID)) {
            // The ID is stored only after 4000 ms on the main thread, while handleShare below
            // starts at once. An empty ID leaves the old value in place.
            Handler(Looper.getMainLooper()).postDelayed({
                shareCallbackId = callBackID ?: ""
            }, 4000)
        }
        handleShare(data)
    }

    open fun requestLogin(activity: FragmentActivity?, callback: (Int) -> Unit) {}
    open val isLoginCallbackSet: Boolean
        get() = !TextUtils.isEmpty(loginCallbackId)

    /**
     * If a login callback ID is set, the callback is kept and the page is asked for its status.
     * Otherwise the answer is false at once.
     */
    open fun requestLoginStatus(callback: (Boolean) -> Unit) {
        if (isLoginCallbackSet) {
            loginCallback = callback
            JsCallBridge.dispatch(webView, loginCallbackId, JSONObject(), "100")
        } else {
            callback.invoke(false)
        }
    }

    open fun handleShare(data: String?) {
        if (data == null) return
        try {
            val jsonData = JSONObject(data)
            val thumb = jsonData.optString("thumb")
            val imgUrl = jsonData.optString("imgUrl")
            val title = jsonData.optString("title")
            val description = jsonData.optString("description")
            // imgUrl is used first and thumb second. If both are empty, the share goes ahead
            // without a picture and with an empty link.
            if (!TextUtils.isEmpty(imgUrl)) {
                shareWithImage(imgUrl, title, description)
            } else if (!TextUtils.isEmpty(thumb)) {
                shareWithImage(thumb, title, description)
            } else {
                shareContent(activity, "", title, description, null)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    open fun shareWithImage(thumb: String?, title: String?, description: String?) {
        // shareContent is reached only from onSuccess, so a failed image load produces no share.
        ImageLoaderManager.getInstance().loadBitmap(activity, thumb, object : BitmapLoadCallback {
            override fun onFail() {}
            override fun onSuccess(bitmap: Bitmap) {
                shareContent(activity, "", title, description, bitmap)
            }
        })
    }

    open fun shareContent(
        activity: Context?,
        linkUrl: String?,
        title: String?,
        description: String?,
        bitmap: Bitmap?
    ) {
    }

    override fun handlePayResult(which: Int, data: Intent?, payCallBackID: String?) {
        // A successful payment maps to status 1 and a failed one to 0. Both go back under
        // payCallBackID.
        PayResultDispatcher.handlePayResult(which, data, object : PayResultListener {
            override fun onPaySuccess(orderModel: PayOrderModel) {
                sendPayResult(1, orderModel, payCallBackID)
            }

            override fun onPayFailed(orderModel: PayOrderModel) {
                sendPayResult(0, orderModel, payCallBackID)
            }
        })
    }

    open fun sendPayResult(status: Int, orderModel: PayOrderModel?, callBack: String?) {
        if (callBack != null) {
            try {
                val response = JSONObject()
                response.put("payStatus", status)
                // orderId is added only when the order and its ID are non-null. A null callback
                // sends nothing at all.
                if (orderModel != null && orderModel.orderId != null) {
                    response.put("orderId", orderModel.orderId)
                }
                JsCallBridge.respond(webView, callBack, 1, response, "100")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This sends the same response shape as sendPayResult, but takes a plain order number.
     * OnlinePay2StringCallback uses it.
     */
    open fun sendOrderPayResult(status: Int, orderNo: String?, callBack: String?) {
        if (callBack != null) {
            try {
                val response = JSONObject()
                response.put("payStatus", status)
                if (orderNo != null) {
                    response.put("orderId", orderNo)
                }
                JsCallBridge.respond(webView, callBack, 1, response, "100")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    open class H5PayParams : Serializable {
        var payWay: String? = null
        var payParams: PayParams? = null
        var couponId: String? = null
        val payWayEnum: MMCV3Pay.PayWay
            get() = if (payWay == "aliPay") {
                MMCV3Pay.PayWay.ALIPAY
            } else {
                MMCV3Pay.PayWay.WEIXIN
            }
    }
}
