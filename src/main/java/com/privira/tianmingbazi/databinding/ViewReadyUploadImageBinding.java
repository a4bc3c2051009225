/*
 * Binds the upload-image item layout by finding its delete and image ImageViews under the given
 * root and keeping them in final fields. bind is the only way to build one, because the
 * constructor is private. It fails fast with a NullPointerException that names the first id it
 * cannot find.
 */
package com.privira.tianmingbazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wanzong.bazi.gm.R;

public final class ViewReadyUploadImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView imageView;

  /** The delete button under its layout id's name, as ReadyUploadImageView reads it. */
  @NonNull
  public final ImageView UploadImageIvDelete;

  private ViewReadyUploadImageBinding(@NonNull View rootView, @NonNull ImageView deleteButton,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    // Holds the same ImageView object as deleteButton, so either field reaches the same view.
    this.UploadImageIvDelete = deleteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadyUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one error path. Because id always holds the
    // lookup that failed, the message names the delete id when both views are missing.
    missingId: {
      id = R.id.UploadImageIvDelete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.UploadImageIvImg;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewReadyUploadImageBinding((View) rootView, deleteButton, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
