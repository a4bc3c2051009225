/*
 * Implements ViewBinding by returning the stored root View from getRoot; it exposes no child
 * views.
 */
package com.valretec.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSmartCompassInfoBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
