/*
 * Implements ViewBinding with a TextView root; getRoot returns the private rootView field
 * unchanged, typed as TextView.
 */
package com.velviria.bazi.bazipan.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTopBarRightSettingMenuBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
