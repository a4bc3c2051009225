/*
 * Shows a web page inside a fragment-based activity. Callers pass a WebIntentParams bundle through
 * start or startWithParams, and onCreate checks it, stores the subtitle and back style, and sets
 * the layout before it shows a WebBrowserFragment. Refresh, activity results and back presses go
 * to the fragment only when isFragmentReady is true. The back style picks the pay activity class
 * that getActivityClass returns.
 */
package oms.mmc.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talvavan.pay.PayActivity;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.pay.MMCPayActivity;
import oms.mmc.util.AppMetaData;
import oms.mmc.util.LogUtil;
import oms.mmc.web.ActivityClassProvider;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.MMCTopBarView;

import core.Refreshable;

public class WebBrowserActivity extends BaseMMCFragmentActivity implements ActivityClassProvider {

    /**
     * The tag is the simple name of MMCPayActivity, not of this class, so log lines from here
     * carry that name.
     */
    public final static String TAG = MMCPayActivity.class.getSimpleName();

    /**
     * 开启 WebBrowserActivity
     *
     * @param context 传入Context对象
     * @param url     开启的Url
     */
    public static void start(Context context, String url, String title, String source) {
        // The title is stored as the subtitle; onCreate later reads the subtitle back as the top
        // bar title.
        WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        params.setSource(source);
        params.setSubtitle(title);
        startWithParams(context, params);
    }

    /**
     * 开启 WebBrowserActivity
     *
     * @param context 传入Context对象
     * @param params  需要开启的参数
     */
    public static void startWithParams(Context context, WebIntentParams params) {
        // A null or empty URL makes the call do nothing: no activity starts and nothing is logged.
        if (!TextUtils.isEmpty(params.getUrl())) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            // Android rejects starting an activity from a non-activity context, such as the
            // Application, unless the new-task flag is set.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // This key must match the one onCreate reads, or the activity finishes at once.
            intent.putExtra("com_velviria_web_intent_params", params);
            try {
                context.startActivity(intent);
            } catch (Exception exception) {
                LogUtil.logException("是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserActivity\" />", exception);
                AppMetaData.openUrl(context, params.getUrl());
            }
        }
    }

    /**
     * 获取支付Activity的类名
     *
     * @return 支付类
     */
    private Class getPayActivityClass() {
        return PayActivity.class;
    }

    protected String title;
    protected int pageType;
    protected WebBrowserFragment browserFragment;

    @Override
    protected void setupRefreshButton(Button rightButton) {
        rightButton.setText(R.string.oms_mmc_web_refresh_text);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFragmentReady())
                    browserFragment.reload();
            }
        });
        // The refresh button is set up but starts hidden; a click reloads only when the fragment
        // is ready.
        rightButton.setVisibility(View.GONE);
    }

    @Override
    protected void setupTitleView(TextView titleView) {
        // An empty title leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(title)) titleView.setText(title);
    }

    protected void showFragment(WebIntentParams params) {
        browserFragment = WebBrowserFragment.newInstance(params);
        // The container comes from the layout set in onCreate, so this must run after
        // setContentView.
        replaceFragment(R.id.com_velviria_frame_container, browserFragment);
    }

    protected boolean isFragmentReady() {
        // Only true once showFragment has created the fragment and it implements Refreshable.
        // Every path that forwards to the fragment checks this first.
        return browserFragment != null && browserFragment instanceof Refreshable;
    }

    @Override
    public Class<?> getActivityClass() {
        // pageType holds the back style from the params: 1 selects MMCPayActivity, and any other
        // value, including the default 0, selects PayActivity.
        if (pageType == 1) {
            return MMCPayActivity.class;
        }
        return getPayActivityClass();
    }

    /**
     * Receive the result from a previous call to
     * {@link #startActivityForResult(Intent, int)}.  This follows the
     * related Activity API as described there in
     * {@link Activity#onActivityResult(int, int, Intent)}.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragmentReady()) {
            // The result is passed to the fragment after the activity's own handling, and only
            // when the fragment is ready.
            browserFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance; if it consumes the back press, the activity stays
        // open.
        if (isFragmentReady() && browserFragment.handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Three checks come in order: a missing intent, missing params or an empty URL each finish
        // the activity before any content is set.
        if (intent == null) {
            LogUtil.log(TAG, "intent 必须不能为空");
            finish();
        } else {
            WebIntentParams parcelable = intent.getParcelableExtra("com_velviria_web_intent_params");
            if (parcelable == null) {
                LogUtil.log(TAG, "WebIntentParams 必须不能为空");
                finish();
            } else if (TextUtils.isEmpty(parcelable.getUrl())) {
                LogUtil.log(TAG, "Url不能为空");
                getActivity().finish();
            } else {
                // Both fields are filled before setContentView, so any bar setup it triggers sees
                // the title and the back style.
                title = parcelable.getSubtitle();
                pageType = parcelable.getBackStyle();

                setContentView(R.layout.com_velviria_frame_layout);
                setBottomBarEnabled(false);
                setExtraEnabled(false);
                // The fragment is shown last, once the layout that holds its container exists.
                showFragment(parcelable);
            }
        }
    }

    @Override
    protected void onSetupTopBar(MMCTopBarView topbar) {
        // The optional extra carries a layout resource for the top bar; the default -1 means it is
        // absent and the default layout is kept.
        int resId = getIntent().getIntExtra("topbarview_layout", -1);
        if (resId != -1) {
            topbar.setLayout(resId);
        }
    }

    @Override
    protected void setupCloseButton(Button leftButton) {
        // The close button finishes the whole activity at once, without giving the fragment a
        // chance as the back press does.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
