/*
 * Implements ViewBinding for a ConstraintLayout-rooted dialog layout; getRoot returns the private
 * rootView field and nothing else.
 */
package com.privira.tianmingbazi.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogPrivacyPermissionBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
