/*
 * Exposes a ConstraintLayout as the root view of this binding, meeting the ViewBinding contract
 * through getRoot alone.
 */
package com.privira.tianmingbazi.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogPrivacyRejectTipBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
