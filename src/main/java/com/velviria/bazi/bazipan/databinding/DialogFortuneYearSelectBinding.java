/*
 * Implements ViewBinding with a getRoot that hands back the private rootView field typed as
 * ConstraintLayout rather than View.
 */
package com.velviria.bazi.bazipan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogFortuneYearSelectBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
