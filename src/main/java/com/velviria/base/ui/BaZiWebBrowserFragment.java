/*
 * Hosts a web page inside a fragment. onCreate reads WebIntentParams from the arguments and
 * finishes the host activity if the params or their URL are missing. onViewCreated then builds the
 * WebView in code and runs a fixed chain: WebHelper settings and app metadata, the page client,
 * the chrome client, the JavaScript bridge, then the URL load. Each step uses the webHelper and
 * webView set by the steps before it. PageClient and ChromeClient share the progress bar, the
 * WebView and the reload layout, and switch between the page and a tap-to-reload view as loads
 * start, fail or finish. Activity results and permission results are passed back to the helpers
 * that started them.
 */
package com.velviria.base.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.velviria.base.util.BaZiSimJsCallJavaImpl;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.AppMetaData;
import oms.mmc.util.ChannelUtilHelper;
import oms.mmc.util.LogUtil;
import oms.mmc.web.ActivityClassProvider;
import oms.mmc.web.ActivityResultHandler;
import oms.mmc.web.FileChooserChromeClient;
import oms.mmc.web.JsCallBridge;
import oms.mmc.web.LinkWebViewClient;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.PermissionHelper;
import oms.mmc.web.WebHelper;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.BaseLingJiWebView;

import q9.WebEventListener;

import core.Refreshable;

import u7.JsBridgeProvider;

/**
 * onEvent, onShow and onHide are empty, so the events and visibility calls from these interfaces
 * change nothing here.
 */
public class BaZiWebBrowserFragment extends BaseFragment implements WebEventListener, Refreshable {
    public static final String TAG = BaZiWebBrowserFragment.class.getSimpleName();

    protected WebView webView;
    protected View reloadLayout;
    protected ProgressBar progressBar;
    protected ActivityResultHandler resultHandler;
    protected WebHelper webHelper;

    /**
     * Set in onCreate from the arguments. The setup methods and both clients dereference it
     * without a null check, so they rely on onCreate having returned normally.
     */
    protected WebIntentParams params;
    private PermissionHelper permissionHelper;
    /**
     * Built on the first certificate error and reused for later ones. Its buttons stay bound to
     * the handler that was passed in when it was built.
     */
    private AlertDialog sslDialog;

    /**
     * Static entry point that ChromeClient uses to reach the private dialog method of the given
     * fragment.
     */
    static void showAlert(BaZiWebBrowserFragment test, String title, String message) {
        test.showAlertDialog(title, message);
    }

    private void onReloadClick(View view) {
        webView.reload();
    }

    /**
     * With null params no arguments are set at all, so onCreate later sees a null bundle and
     * finishes the activity.
     */
    public static BaZiWebBrowserFragment newInstance(WebIntentParams params) {
        BaZiWebBrowserFragment fragment = new BaZiWebBrowserFragment();
        Bundle arg = new Bundle();
        if (params != null) {
            arg.putParcelable("com_velviria_web_intent_params", params);
            fragment.setArguments(arg);
        }
        return fragment;
    }

    /**
     * One-button dialog whose button only dismisses it. It is built from getActivity(), so the
     * fragment must still be attached.
     */
    private void showAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.com_velviria_pay_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onEvent(String eventName) {

    }

    /**
     * Throws unless the host activity implements ActivityClassProvider. When JsBridgeProvider
     * holds a bridge, that bridge is re-initialised with this fragment's activity, WebView and
     * params; otherwise a new BaZiSimJsCallJavaImpl is made. The one bridge is exposed to page
     * JavaScript under both lingjiWebApp and MMCWKEventClient, each name through its own wrapper.
     * It needs webHelper, so it must run after initWebHelper.
     */
    protected void setupJsBridge() {
        if (!(getActivity() instanceof ActivityClassProvider)) {
            throw new IllegalArgumentException("当前Fragment对应的Activity必须实现IGetPayActivity接口");
        }
        Class activityClass = ((ActivityClassProvider) getActivity()).getActivityClass();

        JsCallBridge jsCallBridge = null;
        if (JsBridgeProvider.getInstance().getJsCallBridge() == null) {
            jsCallBridge = new BaZiSimJsCallJavaImpl(getActivity(), activityClass, webView, params);
        } else {
            jsCallBridge = JsBridgeProvider.getInstance().getJsCallBridge();
            jsCallBridge.init(getActivity(), activityClass, webView, params);
        }
        webHelper.addJavascriptInterface(new MMCJsCallJava(jsCallBridge), "lingjiWebApp");
        webHelper.addJavascriptInterface(new MMCJsCallJavaV2(jsCallBridge), "MMCWKEventClient");
    }


    /**
     * The getPayUrl value is appended as a channel query parameter, unless that value is empty or
     * the URL already contains the text channel anywhere. Example: page.html with value 7 becomes
     * page.html?channel=7, and page.html?a=1 becomes page.html?a=1&channel=7.
     */
    protected void loadPageUrl() {
        String h5Url = params.getUrl();
        String channelCode = params.getPayUrl();
        if (!TextUtils.isEmpty(channelCode) && !h5Url.contains("channel")) {
            h5Url += h5Url.contains("?") ? "&" : "?";
            h5Url = h5Url + "channel" + "=" + channelCode;
        }
        if (LogUtil.isDebug) {
            LogUtil.log(TAG, "WebView 加载的链接：" + h5Url);
        }
        webView.loadUrl(h5Url);
    }


    /**
     * 条件触发回调
     */
    protected void initResultHandler(Bundle savedInstanceState) {
        // The handler exists only when params has a non-empty title. savedInstanceState is null on
        // first creation and holds the saved state after a recreate.
        if (params != null && !TextUtils.isEmpty(params.getTitle())) {
            resultHandler = new ActivityResultHandler();
            resultHandler.restoreState(savedInstanceState);
            resultHandler.attach(this);
        }
    }

    protected void initViews(View rootView) {
        // 隐藏所有的，然后根据条件显示
        progressBar = (ProgressBar) rootView.findViewById(R.id.web_progressbar);
        reloadLayout = rootView.findViewById(R.id.web_reload_layout);

        FrameLayout fl = (FrameLayout) rootView.findViewById(R.id.web_container);

        // The WebView is inserted at index 0, so it fills the container beneath any children the
        // layout already placed there.
        webView = new BaseLingJiWebView(getActivity());

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fl.addView(webView, 0, lp);
        // 控制点击事件
        reloadLayout.setVisibility(View.GONE);
        reloadLayout.setOnClickListener(v -> onReloadClick(v));

        // 初始化变量
        initWebHelper();
        // Order matters here. Every later step uses webHelper from initWebHelper, and the clients
        // and the bridge are attached before loadPageUrl starts the first load.
        initWebViewClient();
        initChromeClient();
        setupJsBridge();
        loadPageUrl();

        // The helper is created once per fragment and keeps the WebView it was first given.
        // Permissions are requested again each time the views are built.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(getActivity(), webView);
        }
        permissionHelper.requestPermissions();
    }

    protected void initChromeClient() {
        // ActivityLauncher starts the file chooser's picker from the host activity, and its result
        // comes back through onActivityResult to webHelper.
        ChromeClient mActivityStarter = new ChromeClient(getActivity(), new ActivityLauncher());
        webHelper.setWebChromeClient(mActivityStarter);
    }

    protected void initWebHelper() {
        webHelper = new WebHelper(webView);
        webHelper.initSettings();// 设置
        String title = null;
        // When a title is present, it is the status code, not the title, that fills the metadata's
        // title argument; with no title that argument is null.
        if (!TextUtils.isEmpty(params.getTitle())) {
            title = params.getStatusCode();
        }
        String channel = ChannelUtilHelper.getChannel(getActivity());
        // The JSON combines the source, the loading flag, that value, the install channel and the
        // return URL.
        String jsonMetaData = AppMetaData.buildJson(getActivity(), params.getSource(), params.isShowLoading(), title, channel, params.getReturnUrl());
        webHelper.setAppMetaData(jsonMetaData);

        // 设置字体大小永远为 100% : 不随着系统字体显示大小而变化。
        webView.getSettings().setTextZoom(100);
    }

    protected void initWebViewClient() {
        PageClient mLingJiClient = new PageClient(getActivity());
        webHelper.setWebViewClient(mLingJiClient);
    }

    @Override
    public void onShow() {
    }


    /**
     * Returns true when back was used up by stepping back in the WebView history. A false result
     * leaves back handling to the caller.
     */
    public boolean handleBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onHide() {
    }

    /**
     * Does nothing once onDestroy has cleared webView.
     */
    public void reloadPage() {
        // 刷新
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick continue or cancel on the handler. It
     * is shown only when not already on screen, so repeated errors do not stack dialogs.
     */
    protected void showSslWarning(final SslErrorHandler handler) {

        if (sslDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.oms_mmc_webView_ssl_warming_title));
            builder.setMessage(getString(R.string.oms_mmc_webView_ssl_warming));
            builder.setPositiveButton(getString(R.string.oms_mmc_webView_ssl_continue), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton(getString(R.string.oms_mmc_webView_ssl_cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setCancelable(false);
            sslDialog = builder.create();
        }

        if (sslDialog != null && !sslDialog.isShowing()) {
            sslDialog.show();
        }
    }

    /**
     * onPageStarted clears loadFailed and onReceivedError sets it. onPageFinished, which also
     * arrives after a failed load, then reads the flag to choose between the page and the reload
     * view.
     */
    public class PageClient extends LinkWebViewClient {

        private boolean loadFailed = false;
        /**
         * Set once a link with the fixed prefix is intercepted. After that, every page finish ends
         * the host activity.
         */
        private boolean closeOnFinish = false;

        public PageClient(Context context) {
            super(context);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            if (loadFailed) {
                webView.setVisibility(View.GONE);
                reloadLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                reloadLayout.setVisibility(View.GONE);

                // Runs the page's MMCReady() only after a load without errors, as a signal to page
                // script.
                webView.loadUrl("javascript:MMCReady()");
            }
            if (closeOnFinish) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadFailed = false;
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadFailed = true;
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // 如果是显示进度条的界面(业务)，就会显示证书警告
            if (params.isShowLoading()) {
                showSslWarning(handler);
            } else {
                // When the loading bar is off, the page with the certificate error is refused
                // without asking the user.
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This only marks the flag. The link is still handled by LinkWebViewClient, and the
            // activity closes at the next page finish.
            if (url.startsWith("weixin://biz/ww/profile/https%3A%2F%2Fwork.weixin.qq.com")) {
                closeOnFinish = true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Adds debug alert dialogs and progress-bar updates on top of the file-chooser client; confirm
     * and prompt go straight to the base class.
     */
    public class ChromeClient extends FileChooserChromeClient {
        public ChromeClient(Activity activty, ActivityStarter activityStarter) {
            super(activty, activityStarter);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (LogUtil.isDebug) {
                // In debug builds the page URL and alert text are also shown in a native dialog,
                // and the base class still handles the alert.
                showAlert(BaZiWebBrowserFragment.this, "WebView Alert消息", "地址 : " + url + "\n消息 : " + message);
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A value of 100 hides the bar. Any other value shows it and sets its progress, so the
            // bar comes back on each new load.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    public class ActivityLauncher implements FileChooserChromeClient.ActivityStarter {
        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            // The activity starts the picker, so the result reaches the activity's
            // onActivityResult first.
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    /*//////////////////////////////////////////////////////////////////////////////////////////////
                                    与Activity的回调交互
     *///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result goes to the result handler, if a title made one, and then to webHelper.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultHandler != null) {
            resultHandler.onActivityResult(requestCode, resultCode, data);
        }
        if (webHelper != null) {
            webHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Each missing input finishes the host activity and returns early, leaving params and the
        // result handler unset.
        if (bundle == null) {
            LogUtil.log(TAG, "getArguments 参数不能为空");
            getActivity().finish();
            return;
        }

        params = bundle.getParcelable("com_velviria_web_intent_params");
        if (params == null) {
            LogUtil.log(TAG, "WebIntentParams 必须不能为空");
            getActivity().finish();
            return;
        }

        String url = params.getUrl();
        if (TextUtils.isEmpty(url)) {
            LogUtil.log(TAG, "Url不能为空");
            getActivity().finish();
            return;
        }
        initResultHandler(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        return inflater.inflate(R.layout.oms_mmc_webbrowser_no_webview, null);
    }

    @Override
    public void onDestroy() {
        // The WebView is hidden and emptied before super.onDestroy and destroyed after it.
        // Anything thrown by destroy is ignored, and the field is then cleared so that handleBack
        // and reloadPage see null.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
        }
        super.onDestroy();
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Throwable e) {
            }
            if (webView != null) {
                webView = null;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded only once initViews has created the helper.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All WebView setup happens here, after onCreate has checked params.
        initViews(view);
    }
}
