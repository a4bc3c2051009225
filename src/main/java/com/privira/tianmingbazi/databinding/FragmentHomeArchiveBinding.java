/*
 * Satisfies ViewBinding for this archive fragment layout by returning its stored root View from
 * getRoot.
 */
package com.privira.tianmingbazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeArchiveBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
