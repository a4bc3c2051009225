/*
 * Routes WebView navigations by URL pattern: some open in other apps, start a download or dial,
 * and the rest load in the WebView. handleUrl returns true when it took the URL and false to let
 * the WebView load it itself, including when an external launch fails.
 */
package oms.mmc.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import oms.mmc.util.AppMetaData;
import oms.mmc.util.ChannelUtilHelper;
import oms.mmc.util.LogUtil;

public class LinkWebViewClient extends WebViewClient {
    public static final String TAG = "h";

    private Context context;

    public LinkWebViewClient(Context ctx) {
        context = ctx;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    public boolean handleUrl(WebView view, String url) {
        if (LogUtil.isLog) {
            LogUtil.log(TAG, "shouldOverrideUrlLoading 地址 -------------> " + url);
        }

        // Checked before the .apk suffix, so this prefix wins when both match; a false from
        // openUrl falls back to the WebView.
        if (url.startsWith("http://weixin.qq.com/r/")) {
            if (!AppMetaData.openUrl(context, url, false)) return false;
        } else if (url.endsWith(".apk")) {
            if (!AppMetaData.downloadApk(context, url)) return false;
        } else if (url.startsWith("wtai:")) {  // 打开拨号器  
            String callPhoneStr = url.replace("wtai://wp/mc;", "tel:");
            Intent tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(callPhoneStr));
            tempIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(tempIntent);
            } catch (Exception e) {
                return false;
            }
        } else {
            // Any scheme not starting with http goes to whichever app handles it; if starting it
            // throws, false is returned.
            if (!url.startsWith("http")) {
                Intent tempIntent = new Intent(Intent.ACTION_VIEW);
                tempIntent.setData(Uri.parse(url));
                tempIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(tempIntent);
                } catch (Exception e) {
                    return false;
                }
            } else if (url.contains("https://play.google.com") && (url.contains("id="))) {//https://play.google.com/store/apps/details?id=
                // Takes the text after the first id=, e.g. details?id=com.a.b gives com.a.b; when
                // that package is already installed nothing opens, yet returning true still keeps
                // the WebView from loading the page.
                String id = url.split("id=")[1];
                if (ChannelUtilHelper.getAppInfo(context, id) == null) {
                    AppMetaData.openMarket(context, id);
                }
            } else {
                // Ordinary web pages: false lets the WebView load them.
                return false;
            }
        }

        return true;
    }


}
