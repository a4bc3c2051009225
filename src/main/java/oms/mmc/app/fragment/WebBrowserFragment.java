/*
 * Shows the URL from a WebIntentParams argument in a WebView that is built once the view exists,
 * with a JS bridge exposed under two interface names. A factory stores the params in the
 * arguments, and onCreate reads them back and closes the host when they or their URL are missing.
 * onViewCreated then builds the view, its settings, client and bridge, and loads the page. The
 * webView field is shared with reload, back handling and onDestroy, which null-check it because it
 * is set only in onViewCreated and cleared on destroy.
 */
package oms.mmc.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import core.Refreshable;
import oms.mmc.R;
import oms.mmc.web.ActivityClassProvider;
import oms.mmc.web.JsCallBridge;
import oms.mmc.web.LinkWebViewClient;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebHelper;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.BaseLingJiWebView;
import q9.WebEventListener;
import u7.JsBridgeProvider;

/**
 * The framework's web page (WebBrowserActivity): the page of its WebIntentParams in a
 * BaseLingJiWebView, with the JS bridge (JsBridgeProvider's, or a plain JsCallBridge).
 */
public class WebBrowserFragment extends Fragment implements WebEventListener, Refreshable {
    protected WebView webView;
    protected WebHelper webHelper;
    protected WebIntentParams params;

    public static WebBrowserFragment newInstance(WebIntentParams params) {
        return withParams(new WebBrowserFragment(), params);
    }

    /**
     * Generic so subclass factories such as WebBrowserSupportFragment reuse the same argument key;
     * onCreate reads the params back under that key, so the two must stay in step.
     */
    protected static <T extends WebBrowserFragment> T withParams(T fragment, WebIntentParams params) {
        Bundle args = new Bundle();
        args.putParcelable("com_velviria_web_intent_params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = getArguments() == null ? null : (WebIntentParams) getArguments().getParcelable("com_velviria_web_intent_params");
        // Finishing the host is the only handling of missing params here; onViewCreated checks
        // params again before using it.
        if (params == null || TextUtils.isEmpty(params.getUrl())) requireActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oms_mmc_webbrowser_no_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params == null) return;
        final ProgressBar progressBar = view.findViewById(R.id.web_progressbar);
        FrameLayout container = view.findViewById(R.id.web_container);
        // The WebView is created in code and added at index 0 of the container, so any child
        // already in the container draws over it.
        webView = new BaseLingJiWebView(requireActivity());
        container.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webHelper = new WebHelper(webView);
        webHelper.initSettings();
        // The progress bar is hidden here after a page finishes and is not shown again by this
        // class.
        webHelper.setWebViewClient(new LinkWebViewClient(requireActivity()) {
            @Override
            public void onPageFinished(WebView v, String url) {
                super.onPageFinished(v, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        // payClass stays null when the host activity does not implement ActivityClassProvider.
        Class<?> payClass = getActivity() instanceof ActivityClassProvider ? ((ActivityClassProvider) getActivity()).getActivityClass() : null;
        JsCallBridge bridge = JsBridgeProvider.getInstance().getJsCallBridge();
        // A bridge from the shared JsBridgeProvider is re-initialised with this page's activity,
        // view and params; otherwise a plain JsCallBridge is built from the same four values.
        bridge = bridge == null ? new JsCallBridge(requireActivity(), payClass, webView, params)
                : bridge.init(requireActivity(), payClass, webView, params);
        // The same bridge reaches page scripts under two names, each through a different wrapper
        // class.
        webHelper.addJavascriptInterface(new MMCJsCallJava(bridge), "lingjiWebApp");
        webHelper.addJavascriptInterface(new MMCJsCallJavaV2(bridge), "MMCWKEventClient");
        webView.loadUrl(params.getUrl());
    }

    public void reload() {
        if (webView != null) webView.reload();
    }

    /** Goes back in the page's own history first; true when it did. */
    public boolean handleBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, and skipped when the view was never built.
        if (webHelper != null) webHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Clearing the field after destroy turns later reload and handleBackPressed calls into
        // no-ops.
        if (webView != null) webView.destroy();
        webView = null;
        super.onDestroy();
    }

    /**
     * Event and visibility callbacks are accepted but ignored; subclasses can override them.
     */
    @Override
    public void onEvent(String eventName) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}
