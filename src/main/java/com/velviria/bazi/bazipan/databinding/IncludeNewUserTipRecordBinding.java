/*
 * Wraps an already inflated LinearLayout root and binds no child views; bind only checks the root
 * and casts it.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeNewUserTipRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeNewUserTipRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewUserTipRecordBinding bind(@NonNull View rootView) {
    // A null root throws here with a message naming the parameter; a non-null root of another type
    // fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeNewUserTipRecordBinding((LinearLayout) rootView);
  }
}
