/*
 * Binds a two-text-view layout whose root is a LinearLayout. bind finds a title view and a value
 * view under a given root, and the private constructor stores them with the root in final fields.
 * Callers obtain or inflate the root first, then call bind once and read the public fields.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class ViewPiduanChooseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView vPiDuanTypeValueTv;

  private ViewPiduanChooseTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView vPiDuanTypeValueTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.vPiDuanTypeValueTv = vPiDuanTypeValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException after
   * both lookups have succeeded.
   */
  @NonNull
  public static ViewPiduanChooseTypeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The view stored as titleTv is the one whose id is vPiDuanTypeTitleTv.
      id = R.id.vPiDuanTypeTitleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vPiDuanTypeValueTv;
      AppCompatTextView vPiDuanTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanTypeValueTv == null) {
        break missingId;
      }

      return new ViewPiduanChooseTypeLayoutBinding((LinearLayout) rootView, titleTv,
          vPiDuanTypeValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
