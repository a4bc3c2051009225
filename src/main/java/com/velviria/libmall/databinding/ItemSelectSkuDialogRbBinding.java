/*
 * Binds a layout that is a single RadioButton, so getRoot returns the button itself with no
 * children.
 */
package com.velviria.libmall.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectSkuDialogRbBinding implements ViewBinding {

  @NonNull
  private RadioButton rootView;

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }
}
