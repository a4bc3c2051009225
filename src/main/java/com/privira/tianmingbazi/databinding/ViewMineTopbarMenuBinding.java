/*
 * Exposes the FrameLayout root of the mine-tab top bar menu layout through the ViewBinding getRoot
 * method.
 */
package com.privira.tianmingbazi.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMineTopbarMenuBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
