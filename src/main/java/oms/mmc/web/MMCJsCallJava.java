/*
 * Exposes JsCallBridge to page script: each method passes its arguments straight to the bridge
 * method of the same name. The read methods return the bridge's JSON text as the script call's
 * result, while the bridge also calls the page's callback. The action methods return nothing to
 * script. Only methods marked @JavascriptInterface are visible to the page, so a new bridge call
 * needs a new annotated method here.
 */
package oms.mmc.web;

import android.webkit.JavascriptInterface;

/**
 * The object a page reaches as {@code window.lingjiWebApp}: each method is one call the page may
 * make, handed to the JsCallBridge on the main thread's terms (the bridge posts its answers).
 */
public class MMCJsCallJava {
    private final JsCallBridge bridge;

    public MMCJsCallJava(JsCallBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * These run on a WebView background thread, not the main thread; the bridge posts its page
     * replies to the main thread itself.
     */
    @JavascriptInterface
    public String getAppInfo(String callBackID) {
        return bridge.getAppInfo(callBackID);
    }

    @JavascriptInterface
    public String getDeviceInfo(String callBackID) {
        return bridge.getDeviceInfo(callBackID);
    }

    @JavascriptInterface
    public String getUserInfo(String callBackID) {
        return bridge.getUserInfo(callBackID);
    }

    @JavascriptInterface
    public String getLastUserInfoFromApp(String callBackID) {
        return bridge.getLastUserInfoFromApp(callBackID);
    }

    @JavascriptInterface
    public String MMCOnlineGetUserInfo(String arg, String callBackID) {
        return bridge.MMCOnlineGetUserInfo(arg, callBackID);
    }

    @JavascriptInterface
    public String MMCGetCommonParams(String callBackID) {
        return bridge.MMCGetCommonParams(callBackID);
    }

    @JavascriptInterface
    public void MMCGoto(String data, String callBackID) {
        bridge.MMCGoto(data, callBackID);
    }

    @JavascriptInterface
    public void MMCLogin(String callBackID) {
        bridge.MMCLogin(callBackID);
    }

    @JavascriptInterface
    public void MMCLogout() {
        bridge.MMCLogout();
    }

    @JavascriptInterface
    public void MMCShare(String data, String callBackID) {
        bridge.MMCShare(data, callBackID);
    }

    @JavascriptInterface
    public void MMCPay(String data, String callBackID) {
        bridge.MMCPay(data, callBackID);
    }
}
