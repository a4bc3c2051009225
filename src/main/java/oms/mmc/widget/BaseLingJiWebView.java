package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.lzy.okgo.utils.MMCHostManage;

import java.io.IOException;
import java.util.Map;

import oms.mmc.util.LogUtil;

/**
 * The app's page view. Web addresses (http/https) go to the one host setting like every other
 * request of the app (MMCHostManage: app.server, the stand-in server on this machine); with no
 * setting a web address is not loaded. Other addresses (javascript:, file:, about:) load as given.
 */
public class BaseLingJiWebView extends WebView {
    public BaseLingJiWebView(Context context) {
        super(context);
    }

    public BaseLingJiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadUrl(String url) {
        String target = toServer(url);
        if (target != null) super.loadUrl(target);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        String target = toServer(url);
        if (target != null) super.loadUrl(target, additionalHttpHeaders);
    }

    private static String toServer(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return url;
        try {
            return MMCHostManage.getInstance().mapToServer(url);
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.log("BaseLingJiWebView", "not loading " + url + ": " + e.getMessage());
            return null;
        }
    }
}
