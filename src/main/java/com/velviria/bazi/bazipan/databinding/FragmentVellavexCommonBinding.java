/*
 * Declares a ViewBinding whose getRoot returns its private FrameLayout field rootView, the class's
 * only state.
 */
package com.velviria.bazi.bazipan.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentVellavexCommonBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
