/*
 * Holds a ConstraintLayout as the root of a view binding and returns it from getRoot, the one
 * method ViewBinding requires.
 */
package com.privira.tianmingbazi.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WanzongQuickLoginBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
