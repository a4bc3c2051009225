/*
 * Opens a web page in a single-fragment screen. The static launch and start methods check the
 * params and put them in the intent under one extra key. onCreate reads them back under that same
 * key and adds BaZiWebBrowserFragment with them. Back presses go to the fragment first, and
 * getActivityClass returns PayActivity.
 */
package com.velviria.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.pay.PayActivity;
import com.velviria.base.util.WebParamsHelper;
import com.wanzong.bazi.gm.R;

import oms.mmc.util.LogUtil;
import oms.mmc.web.ActivityClassProvider;
import oms.mmc.web.WebIntentParams;

/**
 * The app's web page screen: hosts BaZiWebBrowserFragment (page, JS bridge) for the
 * WebIntentParams it is started with. The page's pay hand-off opens PayActivity.
 */
public class BaZiWebBrowserActivity extends AppCompatActivity implements ActivityClassProvider {
    public static final String TAG = BaZiWebBrowserActivity.class.getSimpleName();

    private BaZiWebBrowserFragment browserFragment;

    public static void launch(Context context, WebIntentParams params) {
        // A null context, null params or an empty url returns without starting anything.
        if (context == null || params == null || TextUtils.isEmpty(params.getUrl())) return;
        Intent intent = new Intent(context, BaZiWebBrowserActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com_velviria_web_intent_params", params);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url) {
        WebIntentParams params = WebParamsHelper.INSTANCE.buildWebIntentParams(false);
        params.setUrl(url);
        launch(context, params);
    }

    public static void start(Context context, String url, String title) {
        WebIntentParams params = WebParamsHelper.INSTANCE.buildWebIntentParams(false);
        params.setUrl(url);
        // onCreate uses the subtitle as the screen title.
        params.setSubtitle(title);
        launch(context, params);
    }

    @Override
    public Class<?> getActivityClass() {
        return PayActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebIntentParams params = getIntent().getParcelableExtra("com_velviria_web_intent_params");
        // Missing params or an empty url finish the screen before any layout is set.
        if (params == null || TextUtils.isEmpty(params.getUrl())) {
            LogUtil.log(TAG, "WebIntentParams / Url 不能为空");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(params.getSubtitle())) setTitle(params.getSubtitle());
        setContentView(R.layout.com_velviria_frame_layout);
        // On a fresh start the fragment is added, and commitNow attaches it at once. After
        // recreation the fragment manager has already restored the fragment, so it is only looked
        // up, which keeps a second copy from being added.
        if (savedInstanceState == null) {
            browserFragment = BaZiWebBrowserFragment.newInstance(params);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.com_velviria_frame_container, browserFragment).commitNow();
        } else {
            browserFragment = (BaZiWebBrowserFragment) getSupportFragmentManager().findFragmentById(R.id.com_velviria_frame_container);
        }
    }

    @Override
    public void onBackPressed() {
        // When the fragment reports that it handled back, the activity stays open.
        if (browserFragment != null && browserFragment.handleBack()) return;
        super.onBackPressed();
    }
}
