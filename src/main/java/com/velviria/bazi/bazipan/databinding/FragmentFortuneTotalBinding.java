/*
 * Implements ViewBinding with a plain View as its root and no child view references.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentFortuneTotalBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
