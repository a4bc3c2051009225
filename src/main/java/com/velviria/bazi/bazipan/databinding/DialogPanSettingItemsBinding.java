/*
 * Implements ViewBinding with a getRoot that returns the LinearLayout in rootView, narrowing
 * ViewBinding's View return type.
 */
package com.velviria.bazi.bazipan.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPanSettingItemsBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
