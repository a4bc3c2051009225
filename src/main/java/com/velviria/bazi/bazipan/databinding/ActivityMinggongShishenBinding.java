/*
 * Implements ViewBinding with a getRoot that returns the View stored in the private rootView
 * field.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMinggongShishenBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
