/*
 * Binds a layout consisting of a single XPopup PhotoView, which getRoot returns typed as
 * PhotoView.
 */
package com.velviria.libmall.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.photoview.PhotoView;

public final class ItemVpImgPreviewBinding implements ViewBinding {

  @NonNull
  private PhotoView rootView;

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }
}
