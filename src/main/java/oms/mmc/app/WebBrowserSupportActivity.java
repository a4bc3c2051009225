/*
 * Shows a web page in a WebBrowserSupportFragment inside a BaseSupportActivity. onCreate checks
 * the WebIntentParams extra, stores the subtitle and back style, sets the layout from getLayoutId,
 * then wires the top bar found by id before it shows the fragment. Refresh, results and back go to
 * the fragment only when isFragmentReady is true.
 */
package oms.mmc.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talvavan.pay.PayActivity;

import oms.mmc.R;
import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.app.fragment.BaseSupportActivity;
import oms.mmc.app.fragment.WebBrowserSupportFragment;
import oms.mmc.pay.MMCPayActivity;
import oms.mmc.util.LogUtil;
import oms.mmc.web.ActivityClassProvider;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.MMCTopBarView;

import core.Refreshable;

public class WebBrowserSupportActivity extends BaseSupportActivity implements ActivityClassProvider {

    /**
     * The tag is MMCPayActivity's simple name, not this class's, so log lines here carry that
     * name.
     */
    public final static String TAG = MMCPayActivity.class.getSimpleName();

    protected String title;
    protected int pageType;
    public WebBrowserSupportFragment supportFragment;
    public RequestPermissionLauncher permissionLauncher = new RequestPermissionLauncher(this);

    private void setupTopBarLayout(MMCTopBarView topbar) {
        // The optional extra names a top bar layout resource; the default -1 means it is absent
        // and the layout is unchanged.
        final int resId = getIntent().getIntExtra("topbarview_layout", -1);
        if (resId != -1) {
            topbar.setLayout(resId);
        }
    }

    private void setupCloseButton(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupRefreshButton(Button rightButton) {
        rightButton.setText(R.string.oms_mmc_web_refresh_text);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFragmentReady())
                    supportFragment.reload();
            }
        });
        // The refresh button is set up but starts hidden; a click reloads only when the fragment
        // is ready.
        rightButton.setVisibility(View.GONE);
    }

    private void setupTitleView(TextView text) {
        if (!TextUtils.isEmpty(title)) text.setText(title);
    }

    private Class getPayActivityClass() {
        return PayActivity.class;
    }

    /**
     * A subclass may return another layout, but that layout must still contain the container and
     * top bar ids used by showFragment and initTopBar.
     */
    protected int getLayoutId() {
        return R.layout.oms_mmc_support_frame_layout;
    }

    protected void showFragment(WebIntentParams params) {
        supportFragment = WebBrowserSupportFragment.newInstance(params);
        replaceFragment(R.id.oms_mmc_support_frame_container, supportFragment);
    }

    protected void initTopBar() {
        // The top bar is looked up by id, so this works only after setContentView has installed a
        // layout that contains it.
        MMCTopBarView topbar = (MMCTopBarView) findViewById(R.id.oms_mmc_bottom_mmtopbarview);

        setupTopBarLayout(topbar);
        setupTitleView(topbar.getTopTextView());
        setupCloseButton(topbar.getLeftButton());
        setupRefreshButton(topbar.getRightButton());
    }

    protected boolean isFragmentReady() {
        // Only true once showFragment has created the fragment and it implements Refreshable.
        return supportFragment != null && supportFragment instanceof Refreshable;
    }

    public void setTitleText(String title) {
        // Like initTopBar, this depends on the top bar id being present in the current content
        // view.
        MMCTopBarView topbar = (MMCTopBarView) findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        topbar.getTopTextView().setText(title);
    }

    @Override
    public void onBack() {
        // The fragment gets the first chance; if it consumes the back press, the activity stays
        // open.
        if (isFragmentReady() && supportFragment.handleBackPressed()) return;
        super.onBack();
    }

    @Override
    public Class<?> getActivityClass() {
        // A back style of 1 selects MMCPayActivity, and any other value, including the default 0,
        // selects PayActivity.
        if (pageType == 1) {
            return MMCPayActivity.class;
        }
        return getPayActivityClass();
    }

    /**
     * Receive the result from a previous call to
     * {@link #startActivityForResult(Intent, int)}.  This follows the
     * related Activity API as described there in
     * {@link android.app.Activity#onActivityResult(int, int, Intent)}.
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
            supportFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent, missing params or an empty URL each finish the activity before any
        // layout is set.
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
                title = parcelable.getSubtitle();
                pageType = parcelable.getBackStyle();

                // The order matters: the layout must exist before initTopBar looks up the bar and
                // before showFragment fills its container.
                setContentView(getLayoutId());
                initTopBar();
                showFragment(parcelable);
            }
        }
    }
}
