/*
 * Implements ViewBinding for the profile fragment layout, whose root is a ScrollView returned by
 * getRoot.
 */
package com.privira.tianmingbazi.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TalvavanProfileFragBinding implements ViewBinding {
    @NonNull
    private ScrollView rootView;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
