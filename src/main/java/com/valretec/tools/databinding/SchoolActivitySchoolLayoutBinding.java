/*
 * Implements ViewBinding by returning the stored root View from getRoot; it exposes no child
 * views.
 */
package com.valretec.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SchoolActivitySchoolLayoutBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
