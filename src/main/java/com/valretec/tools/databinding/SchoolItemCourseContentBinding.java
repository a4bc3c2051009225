/*
 * Implements ViewBinding by returning the stored ConstraintLayout from getRoot, typed as that
 * class; it exposes no child views.
 */
package com.valretec.tools.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SchoolItemCourseContentBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
