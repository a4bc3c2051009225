/*
 * Gives typed access to an already inflated LinearLayout root with no child bindings; bind is the
 * only way to build it.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeNewUserTipSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeNewUserTipSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewUserTipSettingBinding bind(@NonNull View rootView) {
    // Null is rejected with an exception naming rootView, and the later cast requires the root to
    // be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeNewUserTipSettingBinding((LinearLayout) rootView);
  }
}
