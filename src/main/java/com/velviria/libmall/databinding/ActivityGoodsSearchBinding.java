/*
 * View binding for the goods search screen. getRoot returns the stored root view, and no child
 * views are exposed.
 */
package com.velviria.libmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGoodsSearchBinding implements ViewBinding {

    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
