/*
 * Binds a layout rooted in a ConstraintLayout and hands that root to callers through the
 * ViewBinding getRoot contract.
 */
package com.velviria.libmall.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemExpressRouteBinding implements ViewBinding {

  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
