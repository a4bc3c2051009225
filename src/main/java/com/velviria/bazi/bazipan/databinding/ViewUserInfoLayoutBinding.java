/*
 * Binds the top user-information block and accepts a root of any View type. bind looks up six
 * child views by id in a fixed order. Only if all are found does it hand them, with the root, to
 * the private constructor, which stores them in public final fields. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class ViewUserInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind performs no cast on the root and accepts any view type, unlike
   * the bindings with a LinearLayout or ConstraintLayout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView UserInfoTopIvAvatar;

  @NonNull
  public final AppCompatImageView UserInfoTopIvRealTimeFlag;

  /**
   * A plain TextView rather than an AppCompatTextView, so the view with this id only needs to be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView UserInfoTopTvChange;

  @NonNull
  public final AppCompatTextView UserInfoTopTvLunarBirth;

  @NonNull
  public final AppCompatTextView UserInfoTopTvName;

  @NonNull
  public final AppCompatTextView UserInfoTopTvSolarBirth;

  private ViewUserInfoLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView UserInfoTopIvAvatar,
      @NonNull AppCompatImageView UserInfoTopIvRealTimeFlag, @NonNull TextView UserInfoTopTvChange,
      @NonNull AppCompatTextView UserInfoTopTvLunarBirth,
      @NonNull AppCompatTextView UserInfoTopTvName,
      @NonNull AppCompatTextView UserInfoTopTvSolarBirth) {
    this.rootView = rootView;
    this.UserInfoTopIvAvatar = UserInfoTopIvAvatar;
    this.UserInfoTopIvRealTimeFlag = UserInfoTopIvRealTimeFlag;
    this.UserInfoTopTvChange = UserInfoTopTvChange;
    this.UserInfoTopTvLunarBirth = UserInfoTopTvLunarBirth;
    this.UserInfoTopTvName = UserInfoTopTvName;
    this.UserInfoTopTvSolarBirth = UserInfoTopTvSolarBirth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id holds the id of whichever lookup is in progress, and a null result breaks out of the
    // block with that id. So if UserInfoTopTvChange is missing, the two image views have been
    // found and the message names UserInfoTopTvChange.
    missingId: {
      id = R.id.UserInfoTopIvAvatar;
      AppCompatImageView UserInfoTopIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoTopIvAvatar == null) {
        break missingId;
      }

      id = R.id.UserInfoTopIvRealTimeFlag;
      AppCompatImageView UserInfoTopIvRealTimeFlag = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoTopIvRealTimeFlag == null) {
        break missingId;
      }

      id = R.id.UserInfoTopTvChange;
      TextView UserInfoTopTvChange = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoTopTvChange == null) {
        break missingId;
      }

      id = R.id.UserInfoTopTvLunarBirth;
      AppCompatTextView UserInfoTopTvLunarBirth = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoTopTvLunarBirth == null) {
        break missingId;
      }

      id = R.id.UserInfoTopTvName;
      AppCompatTextView UserInfoTopTvName = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoTopTvName == null) {
        break missingId;
      }

      id = R.id.UserInfoTopTvSolarBirth;
      AppCompatTextView UserInfoTopTvSolarBirth = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoTopTvSolarBirth == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root is passed on without a
      // cast.
      return new ViewUserInfoLayoutBinding(rootView, UserInfoTopIvAvatar, UserInfoTopIvRealTimeFlag,
          UserInfoTopTvChange, UserInfoTopTvLunarBirth, UserInfoTopTvName, UserInfoTopTvSolarBirth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
