/*
 * Gives page script a single message entry point. postMessage parses one JSON message, picks the
 * bridge call by its method field and passes data and callbackId along. Read calls return the
 * bridge's JSON text. Action calls, unknown or missing methods, and messages that fail to parse
 * all return an empty string.
 */
package oms.mmc.web;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The object a page reaches as {@code window.MMCWKEventClient}: one entry, postMessage, taking
 * {"method": name, "data": ..., "callbackId": id} (the message style of pages written for
 * WKWebView), dispatched to the same JsCallBridge calls as MMCJsCallJava.
 */
public class MMCJsCallJavaV2 {
    private final JsCallBridge bridge;

    public MMCJsCallJavaV2(JsCallBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public String postMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String method = json.optString("method");
            // data may be an object or a string in the message; String.valueOf turns either into
            // text. {"method":"MMCShare","data":{"title":"T"}} hands the bridge the text
            // {"title":"T"}, which MMCShare parses again.
            String data = json.has("data") ? String.valueOf(json.get("data")) : null;
            // A missing callbackId gives null, so the page gets only the return value and no
            // callback call.
            String callbackId = json.optString("callbackId", null);
            switch (method) {
                case "getAppInfo":
                    return bridge.getAppInfo(callbackId);
                case "getDeviceInfo":
                    return bridge.getDeviceInfo(callbackId);
                case "getUserInfo":
                    return bridge.getUserInfo(callbackId);
                case "getLastUserInfoFromApp":
                    return bridge.getLastUserInfoFromApp(callbackId);
                case "MMCOnlineGetUserInfo":
                    return bridge.MMCOnlineGetUserInfo(data, callbackId);
                case "MMCGetCommonParams":
                    return bridge.MMCGetCommonParams(callbackId);
                case "MMCGoto":
                    bridge.MMCGoto(data, callbackId);
                    return "";
                case "MMCLogin":
                    bridge.MMCLogin(callbackId);
                    return "";
                case "MMCLogout":
                    bridge.MMCLogout();
                    return "";
                case "MMCShare":
                    bridge.MMCShare(data, callbackId);
                    return "";
                case "MMCPay":
                    bridge.MMCPay(data, callbackId);
                    return "";
                default:
                    return "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
