/*
 * Binds the user-information input form, whose root is a ConstraintLayout. The static bind method
 * looks up fifteen child views by id in a fixed order and stops at the first absent one. Only when
 * all are present does it pass them, with the root, to the private constructor, which copies each
 * into a public final field. Callers therefore get either a fully populated binding or a
 * NullPointerException naming the missing id, never a partially bound object.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.CommonSwitchCompat;

public final class ViewUserInfoInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText UserInfoInputEtExtra;

  @NonNull
  public final AppCompatEditText UserInfoInputEtName;

  /**
   * Declared as a LinearLayout, so the view with this id must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout UserInfoInputRgGender;

  @NonNull
  public final AppCompatTextView UserInfoInputTvBirthCity;

  @NonNull
  public final AppCompatTextView UserInfoInputTvBirthCityValue;

  @NonNull
  public final AppCompatTextView UserInfoInputTvBirthTip;

  @NonNull
  public final AppCompatTextView UserInfoInputTvBirthValue;

  @NonNull
  public final AppCompatTextView UserInfoInputTvFemale;

  @NonNull
  public final AppCompatTextView UserInfoInputTvGenderTip;

  @NonNull
  public final AppCompatTextView UserInfoInputTvGroupTip;

  @NonNull
  public final AppCompatTextView UserInfoInputTvGroupValue;

  @NonNull
  public final AppCompatTextView UserInfoInputTvMale;

  @NonNull
  public final AppCompatTextView UserInfoInputTvNameTip;

  @NonNull
  public final AppCompatTextView UserInfoInputTvRealTimeTip;

  /**
   * Typed as the app's CommonSwitchCompat, so bind needs the view with this id to be that class or
   * a subclass.
   */
  @NonNull
  public final CommonSwitchCompat userInfoInputSwitchRealTime;

  private ViewUserInfoInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText UserInfoInputEtExtra,
      @NonNull AppCompatEditText UserInfoInputEtName,
      @NonNull LinearLayout UserInfoInputRgGender,
      @NonNull AppCompatTextView UserInfoInputTvBirthCity,
      @NonNull AppCompatTextView UserInfoInputTvBirthCityValue,
      @NonNull AppCompatTextView UserInfoInputTvBirthTip,
      @NonNull AppCompatTextView UserInfoInputTvBirthValue,
      @NonNull AppCompatTextView UserInfoInputTvFemale,
      @NonNull AppCompatTextView UserInfoInputTvGenderTip,
      @NonNull AppCompatTextView UserInfoInputTvGroupTip,
      @NonNull AppCompatTextView UserInfoInputTvGroupValue,
      @NonNull AppCompatTextView UserInfoInputTvMale,
      @NonNull AppCompatTextView UserInfoInputTvNameTip,
      @NonNull AppCompatTextView UserInfoInputTvRealTimeTip,
      @NonNull CommonSwitchCompat userInfoInputSwitchRealTime) {
    // Stores the references as given, so the fields point at the same view objects that sit in the
    // hierarchy, and changes made through them act on the displayed views.
    this.rootView = rootView;
    this.UserInfoInputEtExtra = UserInfoInputEtExtra;
    this.UserInfoInputEtName = UserInfoInputEtName;
    this.UserInfoInputRgGender = UserInfoInputRgGender;
    this.UserInfoInputTvBirthCity = UserInfoInputTvBirthCity;
    this.UserInfoInputTvBirthCityValue = UserInfoInputTvBirthCityValue;
    this.UserInfoInputTvBirthTip = UserInfoInputTvBirthTip;
    this.UserInfoInputTvBirthValue = UserInfoInputTvBirthValue;
    this.UserInfoInputTvFemale = UserInfoInputTvFemale;
    this.UserInfoInputTvGenderTip = UserInfoInputTvGenderTip;
    this.UserInfoInputTvGroupTip = UserInfoInputTvGroupTip;
    this.UserInfoInputTvGroupValue = UserInfoInputTvGroupValue;
    this.UserInfoInputTvMale = UserInfoInputTvMale;
    this.UserInfoInputTvNameTip = UserInfoInputTvNameTip;
    this.UserInfoInputTvRealTimeTip = UserInfoInputTvRealTimeTip;
    this.userInfoInputSwitchRealTime = userInfoInputSwitchRealTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each findChildViewById result is assigned to a specifically typed local. Because the method is
   * generic, a view that has the right id but an incompatible class fails with ClassCastException
   * at that assignment instead of being reported as missing.
   */
  @NonNull
  public static ViewUserInfoInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the id just tried. For example, if UserInfoInputEtName is absent, the
    // UserInfoInputEtExtra lookup has already passed, id equals R.id.UserInfoInputEtName, and no
    // later view is searched.
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the earliest
      // one in this sequence wins.
      id = R.id.UserInfoInputEtExtra;
      AppCompatEditText UserInfoInputEtExtra = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputEtExtra == null) {
        break missingId;
      }

      id = R.id.UserInfoInputEtName;
      AppCompatEditText UserInfoInputEtName = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputEtName == null) {
        break missingId;
      }

      id = R.id.UserInfoInputRgGender;
      LinearLayout UserInfoInputRgGender = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputRgGender == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvBirthCity;
      AppCompatTextView UserInfoInputTvBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvBirthCity == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvBirthCityValue;
      AppCompatTextView UserInfoInputTvBirthCityValue = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvBirthCityValue == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvBirthTip;
      AppCompatTextView UserInfoInputTvBirthTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvBirthTip == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvBirthValue;
      AppCompatTextView UserInfoInputTvBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvBirthValue == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvFemale;
      AppCompatTextView UserInfoInputTvFemale = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvFemale == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvGenderTip;
      AppCompatTextView UserInfoInputTvGenderTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvGenderTip == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvGroupTip;
      AppCompatTextView UserInfoInputTvGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvGroupTip == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvGroupValue;
      AppCompatTextView UserInfoInputTvGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvGroupValue == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvMale;
      AppCompatTextView UserInfoInputTvMale = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvMale == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvNameTip;
      AppCompatTextView UserInfoInputTvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvNameTip == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvRealTimeTip;
      AppCompatTextView UserInfoInputTvRealTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvRealTimeTip == null) {
        break missingId;
      }

      // The switch is looked up last, so it is reported only when every other view was found.
      id = R.id.userInfoInputSwitchRealTime;
      CommonSwitchCompat userInfoInputSwitchRealTime = ViewBindings.findChildViewById(rootView, id);
      if (userInfoInputSwitchRealTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ViewUserInfoInputBinding((ConstraintLayout) rootView, UserInfoInputEtExtra,
          UserInfoInputEtName, UserInfoInputRgGender, UserInfoInputTvBirthCity,
          UserInfoInputTvBirthCityValue, UserInfoInputTvBirthTip, UserInfoInputTvBirthValue,
          UserInfoInputTvFemale, UserInfoInputTvGenderTip, UserInfoInputTvGroupTip,
          UserInfoInputTvGroupValue, UserInfoInputTvMale, UserInfoInputTvNameTip,
          UserInfoInputTvRealTimeTip, userInfoInputSwitchRealTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind; no binding object has been created at this point, so nothing
    // partially bound escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
