/*
 * Binds a layout whose root is a LinearLayout and returns that root through the ViewBinding
 * getRoot method.
 */
package com.velviria.libmall.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMyOrderListBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
