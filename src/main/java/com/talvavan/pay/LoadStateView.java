/*
 * A frame layout with a centered progress bar and a centered network-error text, one of which is
 * shown at a time. showLoading and showError switch between the two. The static updateState goes
 * further and chooses between this view and a content view from a state code.
 */
package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 支付页加载状态：加载中（1）、加载完成（4，显示内容）、加载失败（其他，点击重试）。
 */
public class LoadStateView extends FrameLayout {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 4;

    private final ProgressBar progressBar;
    private final TextView errorText;

    public LoadStateView(Context context) {
        this(context, null);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorText = new TextView(context);
        errorText.setText(R.string.pay_net_error);
        errorText.setGravity(Gravity.CENTER);
        addView(errorText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The error text starts hidden, so a new view shows only the spinner.
        errorText.setVisibility(GONE);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        errorText.setVisibility(GONE);
        // Removing the listener keeps a tap during loading from starting another retry.
        setOnClickListener(null);
    }

    public void showError(View.OnClickListener retryListener) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        errorText.setVisibility(VISIBLE);
        // The whole view, not just the text, takes the tap; a null retryListener shows the error
        // with no retry.
        setOnClickListener(retryListener);
    }

    /**
     * Shows content or the state view for a state: loading hides the content, success shows only the
     * content, any other state shows the error with a tap to retry.
     */
    public static void updateState(View content, LoadStateView stateView, int state, View.OnClickListener retryListener) {
        // State 4 hides this view entirely. State 1 shows the spinner. Any other code, for example
        // 0 or 2, falls to the error branch, so an unknown state never leaves the content visible.
        if (state == STATE_SUCCESS) {
            stateView.setVisibility(GONE);
            content.setVisibility(VISIBLE);
        } else if (state == STATE_LOADING) {
            content.setVisibility(GONE);
            stateView.showLoading();
        } else {
            content.setVisibility(GONE);
            stateView.showError(retryListener);
        }
    }
}
