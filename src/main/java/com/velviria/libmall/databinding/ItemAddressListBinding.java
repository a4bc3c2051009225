/*
 * Binds a layout whose root is a FrameLayout and gives that root to callers through the
 * ViewBinding getRoot method.
 */
package com.velviria.libmall.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressListBinding implements ViewBinding {

  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
