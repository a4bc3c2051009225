/*
 * Forwards the activity's create, pause and resume events to an ActivityLifecycleHelper. Every
 * resume reports a page start and every pause reports a page end, both keyed by the local class
 * name, and push setup starts on create.
 */
package oms.mmc.app;

import android.app.Activity;
import android.os.Bundle;

import mmc.config.AnalyticsHelper;

import core.ActivityLifecycleHelper;

/**
 * 基础Activity, 需要在所有Activity的基类里面使用该
 */
public class BaseActivity extends Activity {

    ActivityLifecycleHelper helper = new ActivityLifecycleHelper();

    public Activity getActivity() {
        return this;
    }

    /**
     * Returns whatever the helper supplies; the helper is given this activity only in onCreate.
     */
    public MMCApplication getMMCApplication() {
        return helper.getMMCApplication();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.onCreate(this);
        AnalyticsHelper.initPushIfAvailable(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd comes before onPause here, the reverse of the onResume order, so the page
        // events sit inside the helper's resume and pause.
        helper.onPageEnd(getLocalClassName());
        helper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.onPageStart(getLocalClassName());
        helper.onResume();
    }
}
