package oms.mmc.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * For pages opened for a result (their params carry a product title): a result that comes back
 * to the page's fragment with RESULT_OK (e.g. a pay screen's) becomes the hosting activity's own
 * result, so whoever opened the page gets it.
 */
public class ActivityResultHandler {
    private static final String KEY_RESULT_CODE = "oms_mmc_web_result_code";

    private Fragment fragment;
    /** The last result passed on (kept across a state restore under KEY_RESULT_CODE). */
    private int resultCode = Activity.RESULT_CANCELED;

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            resultCode = savedInstanceState.getInt(KEY_RESULT_CODE, Activity.RESULT_CANCELED);
        }
    }

    public void attach(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || fragment == null) return;
        this.resultCode = resultCode;
        Activity activity = fragment.getActivity();
        if (activity != null) activity.setResult(resultCode, data);
    }
}
