/*
 * Implements ViewBinding for a LinearLayout-rooted dialog layout; getRoot returns the private
 * rootView field and nothing else.
 */
package com.privira.tianmingbazi.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogOrderTipBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
