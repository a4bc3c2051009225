/*
 * Shows either the user agreement or the privacy policy in a WebView. The int extra "index"
 * chooses both the URL built by PrivacyPolicyUrl and the top bar title. The WebView is configured
 * before the page loads, so JavaScript, DOM storage, zoom and the other settings apply to that
 * load.
 */
package com.privira.tianmingbazi.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.privira.tianmingbazi.util.PrivacyPolicyUrl;
import com.wanzong.bazi.gm.R;

import oms.mmc.fastlist.view.TopBarView;

import helper.ActivityHelper;

public class PrivacyWebActivity extends AppCompatActivity {
    private int pageIndex = 1;

    /**
     * Settings only affect loads that start after they are set, which is why onCreate calls this
     * before loadUrl.
     */
    private void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_web_view);
        ActivityHelper.setup(this);

        // A missing extra gives 1, which is the user agreement.
        this.pageIndex = this.getIntent().getIntExtra("index", 1);
        TopBarView topBarView = findViewById(R.id.EasyWeb_topBar);
        String url = PrivacyPolicyUrl.buildPrivacyUrl(this.pageIndex);
        // Only index 1 gets the agreement title. Any other value, such as 2, gets the privacy
        // policy title, while the URL is still built from that same index.
        if (this.pageIndex == 1) {
            topBarView.setTitle(R.string.privacy_title_user_agreement);
        } else {
            topBarView.setTitle(R.string.privacy_title_privacy_policy);
        }

        topBarView.refresh();
        WebView webView = findViewById(R.id.EasyWeb_webView);
        configureWebView(webView);
        webView.loadUrl(url);
    }
}
