/*
 * Forwards the activity's create, pause and resume events to an ActivityLifecycleHelper and starts
 * push setup on create. Page start and end events, keyed by the local class name, are reported
 * unless isFullScreen returns true.
 */
package oms.mmc.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import mmc.config.AnalyticsHelper;

import core.ActivityLifecycleHelper;

/**
 * MMC 基础的使用 ActionBar 方案
 */
public class BaseActionBarActivity extends AppCompatActivity {

    ActivityLifecycleHelper helper = new ActivityLifecycleHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.onCreate(this);
        AnalyticsHelper.initPushIfAvailable(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A full-screen page skips onPageEnd, matching onResume, which skips onPageStart in the
        // same case, so every page start has a matching end.
        if (isFullScreen()) {
            helper.onPause();
        } else {
            helper.onPageEnd(getLocalClassName());
            helper.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFullScreen()) {
            helper.onResume();
        } else {
            helper.onPageStart(getLocalClassName());
            helper.onResume();
        }
    }

    /**
     * Defaults to false, so page tracking is on; a subclass returns true to keep lifecycle
     * forwarding but drop page start and end events.
     */
    public boolean isFullScreen() {
        return false;
    }
}
