/*
 * Binds a layout that is a single TextView and returns it directly from getRoot, typed as
 * TextView.
 */
package com.velviria.libmall.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewShoppingCartListRightMenuBinding implements ViewBinding {

  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
