/*
 * View binding for the order list screen, whose root is a ConstraintLayout. getRoot returns that
 * root, and no child views are exposed.
 */
package com.velviria.libmall.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyOrderListBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
