/*
 * Holds only the LinearLayout root of an inflated tree; bind validates the root and wraps it, with
 * no child lookups.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeNewUserTipShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeNewUserTipShareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewUserTipShareBinding bind(@NonNull View rootView) {
    // Rejects a null root by name; any other non-LinearLayout root throws ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeNewUserTipShareBinding((LinearLayout) rootView);
  }
}
