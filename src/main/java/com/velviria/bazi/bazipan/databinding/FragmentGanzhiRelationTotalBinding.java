/*
 * Implements ViewBinding with a plain View root, returned by getRoot, and no child view fields.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentGanzhiRelationTotalBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
