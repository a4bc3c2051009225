/*
 * Exposes a ConstraintLayout as the root view that the ViewBinding interface requires, and holds
 * no child view references.
 */
package com.velviria.bazi.bazipan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFortuneDailyFortuneBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
