/*
 * Wraps one WebView and applies the page setup. initSettings turns on JavaScript, DOM and database
 * storage, wide viewport with overview mode, and mixed-content compatibility. The other setters
 * pass through to the WebView. The chrome client is kept so onActivityResult can hand a picked
 * file back when it is a FileChooserChromeClient.
 */
package oms.mmc.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a page's WebView: settings, clients, the script interfaces, and the app's launch values
 * (AppMetaData.buildJson) that the page reads as {@code window.lingjiAppMetaData.getAppMetaData()}.
 */
public class WebHelper {
    private final WebView webView;
    private WebChromeClient chromeClient;
    private String appMetaData = "{}";

    public WebHelper(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public void setAppMetaData(String json) {
        appMetaData = json == null ? "{}" : json;
        // A script interface becomes visible only from the next page load, so this should run
        // before loadUrl. Calling it again replaces the object under the same name. The getter
        // reads the field at call time, so a newer value is what the page sees. Null is stored as
        // "{}".
        webView.addJavascriptInterface(new MetaData(), "lingjiAppMetaData");
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void setWebChromeClient(WebChromeClient client) {
        chromeClient = client;
        webView.setWebChromeClient(client);
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** Hands a picked file (FileChooserChromeClient's request) back to the page. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other chrome clients get no result. The host must forward its own onActivityResult here
        // for the chooser to receive the file.
        if (chromeClient instanceof FileChooserChromeClient) {
            ((FileChooserChromeClient) chromeClient).onActivityResult2(requestCode, resultCode, data);
        }
    }

    private class MetaData {
        @JavascriptInterface
        public String getAppMetaData() {
            return appMetaData;
        }
    }
}
