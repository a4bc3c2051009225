/*
 * Implements ViewBinding by returning the stored LinearLayout from getRoot; it exposes no child
 * views.
 */
package com.valretec.tools.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AlcBaseTimepickerBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
