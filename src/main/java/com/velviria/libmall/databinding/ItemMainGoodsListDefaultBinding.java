/*
 * Binds a layout whose root is a ConstraintLayout and returns that root from ViewBinding's
 * getRoot, typed as ConstraintLayout.
 */
package com.velviria.libmall.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMainGoodsListDefaultBinding implements ViewBinding {

  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
