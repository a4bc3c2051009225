/*
 * Wraps an already inflated LinearLayout root with no child view fields; bind checks for null,
 * casts the root, and builds the binding.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeNewUserTipVellavexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeNewUserTipVellavexBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewUserTipVellavexBinding bind(@NonNull View rootView) {
    // A null root stops here with a message naming rootView, and a root that is not a LinearLayout
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeNewUserTipVellavexBinding((LinearLayout) rootView);
  }
}
