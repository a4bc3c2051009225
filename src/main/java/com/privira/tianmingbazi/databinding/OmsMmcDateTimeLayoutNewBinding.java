/*
 * Exposes the LinearLayout root of the date-time layout through getRoot, the single ViewBinding
 * member it implements.
 */
package com.privira.tianmingbazi.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OmsMmcDateTimeLayoutNewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
