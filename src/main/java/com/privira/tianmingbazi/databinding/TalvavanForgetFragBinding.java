/*
 * Returns the ConstraintLayout root of the password-recovery fragment layout, the only member this
 * ViewBinding implements.
 */
package com.privira.tianmingbazi.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TalvavanForgetFragBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
