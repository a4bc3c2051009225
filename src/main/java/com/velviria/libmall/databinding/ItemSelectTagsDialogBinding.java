/*
 * Binds a layout made of one Material Chip, which getRoot returns directly as the whole view.
 */
package com.velviria.libmall.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ItemSelectTagsDialogBinding implements ViewBinding {

  @NonNull
  private Chip rootView;

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }
}
