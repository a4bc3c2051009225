/*
 * Implements ViewBinding over a LinearLayout root that is held in a private field and returned
 * unchanged by getRoot.
 */
package com.velviria.bazi.bazipan.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTabItemInHehunResultBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
