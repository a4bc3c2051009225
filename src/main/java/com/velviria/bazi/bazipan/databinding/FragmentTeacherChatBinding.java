/*
 * Exposes a ConstraintLayout root through getRoot and binds no child views; it has no inflate or
 * bind factory.
 */
package com.velviria.bazi.bazipan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTeacherChatBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
