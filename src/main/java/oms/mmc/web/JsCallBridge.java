/*
 * Answers web-page requests for app data and app actions. A bridge gets its activity, pay activity
 * class, WebView and page params from the constructor or init. The read calls build a JSONObject
 * and pass it to respond, which posts a javascript: call to the page function named by the
 * callback id. They also return the same JSON text to the caller. Goto, share and pay answer
 * through that respond path too; pay answers only once the pay screen's result reaches
 * handlePayResult. With a null activity, fields read from it directly become empty strings and the
 * action calls do nothing.
 */
package oms.mmc.web;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import component.ComponentManager;
import oms.mmc.util.ChannelUtilHelper;
import oms.mmc.util.LogUtil;
import oms.mmc.util.LtvUtil;
import router.BaseModuleRouter;

/**
 * What a web page may ask of the app. The page reaches it through MMCJsCallJava ("lingjiWebApp")
 * or MMCJsCallJavaV2 ("MMCWKEventClient"); answers go back to the page function named by the
 * callback id (respond / dispatch). Subclasses add user fields (getUserParams) and the open hooks.
 */
public class JsCallBridge {
    public static final String TAG = "JsCallBridge";

    protected FragmentActivity activity;
    /** The pay activity the page's pay hand-off opens (ActivityClassProvider). */
    protected Class<?> clazz;
    protected WebView webView;
    protected WebIntentParams webIntentParams;
    /**
     * Every reply in this class takes its version from this one instance, so every answer
     * currently carries "100".
     */
    protected final WebConfig webConfig = new WebConfig();

    /** Reply settings the page reads. */
    public static class WebConfig {
        public String getCallbackVersion() {
            return "100";
        }
    }

    /**
     * Leaves every field null until init runs. Until then respond sends nothing, because the
     * WebView is null, and the fields read from the activity are empty.
     */
    public JsCallBridge() {
    }

    public JsCallBridge(FragmentActivity activity, Class<?> clazz, WebView webView, WebIntentParams webIntentParams) {
        init(activity, clazz, webView, webIntentParams);
    }

    /**
     * Returns this so a bridge made with the no-arg constructor can be set up and handed on in one
     * expression. Calling it again rebinds all four fields, so later replies go to the new
     * WebView.
     */
    public JsCallBridge init(FragmentActivity activity, Class<?> clazz, WebView webView, WebIntentParams webIntentParams) {
        this.activity = activity;
        this.clazz = clazz;
        this.webView = webView;
        this.webIntentParams = webIntentParams;
        return this;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public WebConfig getWebConfig() {
        return webConfig;
    }

    /*----------------------------- answers to the page -----------------------------*/

    /** Calls the page's function {@code callbackId} with {status, data, version}. */
    public static void respond(WebView webView, String callbackId, int status, Object data, String version) {
        // Every caller in this class passes status 1. A null data becomes an empty object, so the
        // page always finds a data key. A JSONException is only logged, and then nothing reaches
        // the page.
        try {
            JSONObject result = new JSONObject();
            result.put("status", status);
            result.put("data", data == null ? new JSONObject() : data);
            result.put("version", version);
            call(webView, callbackId, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Calls the page's function {@code callbackId} with {data, version} (an event, not a reply). */
    public static void dispatch(WebView webView, String callbackId, JSONObject data, String version) {
        // Same wrapping as respond, but without a status key.
        try {
            JSONObject event = new JSONObject();
            event.put("data", data == null ? new JSONObject() : data);
            event.put("version", version);
            call(webView, callbackId, event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void call(final WebView webView, String callbackId, JSONObject argument) {
        // With no WebView or no callback id the page function is never called, but the public read
        // methods still return their JSON text to the caller.
        if (webView == null || TextUtils.isEmpty(callbackId)) return;
        // The id sits inside a single-quoted script string, so its single quotes are escaped. The
        // typeof check makes a page without that function ignore the call instead of throwing. The
        // argument is quoted again by JSONObject.quote, so the page receives a string it must
        // parse: id cb1 with {"status":1} becomes window['cb1']("{\"status\":1}").
        final String script = "javascript:if(typeof window['" + callbackId.replace("'", "\\'") + "']==='function'){window['"
                + callbackId.replace("'", "\\'") + "'](" + JSONObject.quote(argument.toString()) + ");}";
        Runnable load = new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        };
        // WebView calls must run on the main thread, but JavascriptInterface calls arrive on a
        // WebView background thread. From there the load is posted, so the page's callback fires
        // after the script call has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) load.run();
        else new Handler(Looper.getMainLooper()).post(load);
    }

    /*----------------------------- what the page reads -----------------------------*/

    /** The user fields handed to the page; subclasses add the logged-in user's. */
    public JSONObject getUserParams() {
        // buildUserInfo, buildLastUserInfo, buildOnlineUserInfo and buildCommonParams all start
        // from this method, so a subclass override changes all four at once.
        JSONObject u = new JSONObject();
        try {
            Context context = activity;
            u.put("channel", ChannelUtilHelper.getChannel(context));
            u.put("uniqueId", context == null ? "" : LtvUtil.getInstance().getUniqueId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return u;
    }

    protected JSONObject buildAppInfo() {
        JSONObject o = new JSONObject();
        try {
            Context context = activity;
            o.put("appName", ChannelUtilHelper.getAppName(context));
            o.put("packageName", context == null ? "" : context.getPackageName());
            o.put("versionName", ChannelUtilHelper.getVersionName(context));
            o.put("channel", ChannelUtilHelper.getChannel(context));
            // Null page params give an empty source rather than leaving the key out.
            o.put("source", webIntentParams == null ? "" : webIntentParams.getSource());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    protected JSONObject buildDeviceInfo() {
        JSONObject o = new JSONObject();
        try {
            o.put("platform", "android");
            o.put("systemVersion", Build.VERSION.RELEASE);
            o.put("model", Build.MODEL);
            o.put("brand", Build.BRAND);
            // The same uniqueId also appears under user in buildCommonParams, because
            // getUserParams puts it there too.
            o.put("uniqueId", activity == null ? "" : LtvUtil.getInstance().getUniqueId(activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    protected JSONObject buildUserInfo() {
        return getUserParams();
    }

    protected JSONObject buildLastUserInfo() {
        return getUserParams();
    }

    /**
     * The arg is added only when non-empty, and it replaces any "arg" a subclass's user fields
     * already hold.
     */
    protected JSONObject buildOnlineUserInfo(String arg) {
        JSONObject o = getUserParams();
        try {
            if (!TextUtils.isEmpty(arg)) o.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * The app fields stay at the top level, with device and user nested: {appName, packageName,
     * versionName, channel, source, device:{…}, user:{…}}.
     */
    protected JSONObject buildCommonParams() {
        JSONObject o = buildAppInfo();
        try {
            JSONObject device = buildDeviceInfo();
            o.put("device", device);
            o.put("user", getUserParams());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * All six read methods follow this pattern: reply to the callback with status 1 and return the
     * same text, so a page can use either the return value or the callback.
     */
    public String getAppInfo(String callBackID) {
        JSONObject result = buildAppInfo();
        respond(webView, callBackID, 1, result, webConfig.getCallbackVersion());
        return result.toString();
    }

    public String getDeviceInfo(String callBackID) {
        JSONObject result = buildDeviceInfo();
        respond(webView, callBackID, 1, result, webConfig.getCallbackVersion());
        return result.toString();
    }

    public String getLastUserInfoFromApp(String callBackID) {
        JSONObject result = buildLastUserInfo();
        respond(webView, callBackID, 1, result, webConfig.getCallbackVersion());
        return result.toString();
    }

    public String getUserInfo(String callBackID) {
        JSONObject result = buildUserInfo();
        respond(webView, callBackID, 1, result, webConfig.getCallbackVersion());
        return result.toString();
    }

    public String MMCOnlineGetUserInfo(String arg, String callBackID) {
        JSONObject result = buildOnlineUserInfo(arg);
        respond(webView, callBackID, 1, result, webConfig.getCallbackVersion());
        return result.toString();
    }

    public String MMCGetCommonParams(String callBackID) {
        JSONObject result = buildCommonParams();
        respond(webView, callBackID, 1, result, webConfig.getCallbackVersion());
        return result.toString();
    }

    /*----------------------------- what the page asks the app to do -----------------------------*/

    /**
     * Opens a module: {"modulename": key, "data": "..."} goes to the module router the app
     * registered (ComponentManager), which opens the module's screen.
     */
    public void MMCGoto(String data, String callBackID) {
        // The JSON is parsed only to check for modulename; the router gets the page's raw string.
        // Malformed JSON lands in the catch and gets no reply. A missing router is only logged. So
        // the callback fires only after startModule has returned.
        if (TextUtils.isEmpty(data) || activity == null) return;
        try {
            JSONObject json = new JSONObject(data);
            if (!json.has("modulename")) return;
            BaseModuleRouter router = ComponentManager.getInstance().getRouter();
            if (router == null) {
                LogUtil.log(TAG, "no module router registered; not opening " + json.optString("modulename"));
                return;
            }
            router.startModule(activity, data);
            respond(webView, callBackID, 1, new JSONObject(), webConfig.getCallbackVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** A login request from the page opens the app's login screen (the LoginManager's provider). */
    public void MMCLogin(String callBackID) {
        // With no activity, or no provider registered with LoginManager, the request does nothing.
        if (activity == null) return;
        app.login.LoginProvider provider = app.login.LoginManager.getInstance().getLoginProvider();
        if (provider != null) provider.openLogin(activity);
    }

    /** Announces a logout (login broadcast, type 2) to the app's login receiver. */
    public void MMCLogout() {
        if (activity == null) return;
        // The broadcast goes to any receiver of this action, carrying this app's package name and
        // type 2. The page gets no reply.
        android.content.Intent intent = new android.content.Intent("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", activity.getPackageName());
        intent.putExtra("talvavan_login_type", 2);
        activity.sendBroadcast(intent);
    }

    /**
     * The page's pay hand-off: {payWay, payParams (the PayParams to pay), couponId} opens the pay
     * screen for those params; how it ended goes back to the page (handlePayResult).
     */
    public void MMCPay(String data, final String callBackID) {
        if (TextUtils.isEmpty(data) || activity == null) return;
        oms.mmc.web.jscall.BaseSimJsCallJavaImpl.H5PayParams h5 = new com.google.gson.Gson().fromJson(data, oms.mmc.web.jscall.BaseSimJsCallJavaImpl.H5PayParams.class);
        // Without payParams there is no pay screen and no reply.
        if (h5 == null || h5.getPayParams() == null) return;
        // A non-empty couponId at the top level of the page's message is set on the pay params
        // before they are launched.
        if (!TextUtils.isEmpty(h5.getCouponId())) h5.getPayParams().setCouponId(h5.getCouponId());
        // The lambda captures callBackID, so the result that arrives after the pay screen closes
        // is answered to the callback given with this request.
        com.talvavan.pay.model.PayParams.startPayLauncher(activity, h5.getPayParams(), null,
                (resultCode, intent) -> handlePayResult(resultCode, intent, callBackID));
    }

    /** Tells the page how the pay screen ended: {payStatus: 1 paid, 0 not; orderId when known}. */
    public void handlePayResult(int which, android.content.Intent data, final String payCallBackID) {
        // PayResultDispatcher decides between success and failure from the code and intent. Both
        // paths reply with outer status 1, so the page must read payStatus to tell paid from
        // unpaid. For example, success for order A sends {status:1, data:{payStatus:1,
        // orderId:"A"}, version:"100"}. The orderId is left out when the model or its id is null.
        paycore.PayResultDispatcher.handlePayResult(which, data, new paycore.PayResultListener() {
            @Override
            public void onPaySuccess(com.talvavan.pay.model.PayOrderModel model) {
                reply(1, model);
            }

            @Override
            public void onPayFail(com.talvavan.pay.model.PayOrderModel model) {
                reply(0, model);
            }

            private void reply(int status, com.talvavan.pay.model.PayOrderModel model) {
                try {
                    JSONObject response = new JSONObject().put("payStatus", status);
                    if (model != null && model.getOrderId() != null) response.put("orderId", model.getOrderId());
                    respond(webView, payCallBackID, 1, response, webConfig.getCallbackVersion());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Shares the page's {title, description, imgUrl/thumb, url} as text through the system chooser. */
    public void MMCShare(String data, String callBackID) {
        if (TextUtils.isEmpty(data) || activity == null) return;
        try {
            JSONObject json = new JSONObject(data);
            StringBuilder text = new StringBuilder();
            // Only title, description and url are read, in that order, one per line, skipping
            // empty ones. Title "T" and url "U" with no description give "T\nU".
            for (String key : new String[]{"title", "description", "url"}) {
                String v = json.optString(key);
                if (!TextUtils.isEmpty(v)) {
                    if (text.length() > 0) text.append('\n');
                    text.append(v);
                }
            }
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(android.content.Intent.EXTRA_SUBJECT, json.optString("title"));
            send.putExtra(android.content.Intent.EXTRA_TEXT, text.toString());
            // The chooser and subject use the title, which is empty when absent. The catch covers
            // both malformed JSON and a failed startActivity; either way no reply is sent.
            activity.startActivity(android.content.Intent.createChooser(send, json.optString("title")));
            respond(webView, callBackID, 1, new JSONObject(), webConfig.getCallbackVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
