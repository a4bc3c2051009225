/*
 * Exposes the LinearLayout root of the privacy acceptance row in the login screens through the
 * ViewBinding getRoot method.
 */
package com.privira.tianmingbazi.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TalvavanLoginAcceptPrivacyLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
