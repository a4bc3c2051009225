/*
 * Returns a FrameLayout root from getRoot, holds no child view references, and offers no inflate
 * or bind method.
 */
package com.velviria.bazi.bazipan.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemArchvieListArchiveSimpleBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
