/*
 * Binds a date and time entry dialog whose ConstraintLayout root holds five
 * EditTextWithBackListener fields named for year, month, day, hour and minute, two LinearLayout
 * rows, and four TextViews named Clear, Confirm, Lunar and Solar. The class offers only bind, so
 * callers inflate the layout themselves and pass its root view. Bind runs eleven id lookups in
 * alphabetical field order. It either builds a binding in which no field is null or throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.EditTextWithBackListener;

public final class DialogTimeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five edit fields share the EditTextWithBackListener type from the app's view package. They
   * are declared and looked up as day, hour, minute, month, year, not in calendar order.
   */
  @NonNull
  public final EditTextWithBackListener TimeInputDialogEtDay;

  @NonNull
  public final EditTextWithBackListener TimeInputDialogEtHour;

  @NonNull
  public final EditTextWithBackListener TimeInputDialogEtMinute;

  @NonNull
  public final EditTextWithBackListener TimeInputDialogEtMonth;

  @NonNull
  public final EditTextWithBackListener TimeInputDialogEtYear;

  @NonNull
  public final LinearLayout TimeInputDialogLlUnits;

  @NonNull
  public final LinearLayout TimeInputDialogLlValues;

  @NonNull
  public final TextView TimeInputDialogTvClear;

  @NonNull
  public final TextView TimeInputDialogTvConfirm;

  @NonNull
  public final TextView TimeInputDialogTvLunar;

  @NonNull
  public final TextView TimeInputDialogTvSolar;

  /**
   * The parameter order must match the argument order in bind's return statement. Five
   * EditTextWithBackListener parameters sit next to each other, so swapping two would still
   * compile but would wire the wrong view to a field.
   */
  private DialogTimeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithBackListener TimeInputDialogEtDay,
      @NonNull EditTextWithBackListener TimeInputDialogEtHour,
      @NonNull EditTextWithBackListener TimeInputDialogEtMinute,
      @NonNull EditTextWithBackListener TimeInputDialogEtMonth,
      @NonNull EditTextWithBackListener TimeInputDialogEtYear,
      @NonNull LinearLayout TimeInputDialogLlUnits, @NonNull LinearLayout TimeInputDialogLlValues,
      @NonNull TextView TimeInputDialogTvClear, @NonNull TextView TimeInputDialogTvConfirm,
      @NonNull TextView TimeInputDialogTvLunar, @NonNull TextView TimeInputDialogTvSolar) {
    this.rootView = rootView;
    this.TimeInputDialogEtDay = TimeInputDialogEtDay;
    this.TimeInputDialogEtHour = TimeInputDialogEtHour;
    this.TimeInputDialogEtMinute = TimeInputDialogEtMinute;
    this.TimeInputDialogEtMonth = TimeInputDialogEtMonth;
    this.TimeInputDialogEtYear = TimeInputDialogEtYear;
    this.TimeInputDialogLlUnits = TimeInputDialogLlUnits;
    this.TimeInputDialogLlValues = TimeInputDialogLlValues;
    this.TimeInputDialogTvClear = TimeInputDialogTvClear;
    this.TimeInputDialogTvConfirm = TimeInputDialogTvConfirm;
    this.TimeInputDialogTvLunar = TimeInputDialogTvLunar;
    this.TimeInputDialogTvSolar = TimeInputDialogTvSolar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches beneath rootView, not rootView itself, so an id placed on the root
   * view would count as missing and end in the exception below.
   */
  @NonNull
  public static DialogTimeInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // With eleven lookups, a layout lacking several ids reports only the first in this order.
      // For example, if TimeInputDialogEtMinute and TimeInputDialogTvSolar are both missing, the
      // message names EtMinute, because the break at the third check skips the rest.
      id = R.id.TimeInputDialogEtDay;
      EditTextWithBackListener TimeInputDialogEtDay = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogEtDay == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogEtHour;
      EditTextWithBackListener TimeInputDialogEtHour = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogEtHour == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogEtMinute;
      EditTextWithBackListener TimeInputDialogEtMinute = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogEtMinute == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogEtMonth;
      EditTextWithBackListener TimeInputDialogEtMonth = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogEtMonth == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogEtYear;
      EditTextWithBackListener TimeInputDialogEtYear = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogEtYear == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogLlUnits;
      LinearLayout TimeInputDialogLlUnits = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogLlUnits == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogLlValues;
      LinearLayout TimeInputDialogLlValues = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogLlValues == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogTvClear;
      TextView TimeInputDialogTvClear = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogTvClear == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogTvConfirm;
      TextView TimeInputDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogTvLunar;
      TextView TimeInputDialogTvLunar = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogTvLunar == null) {
        break missingId;
      }

      id = R.id.TimeInputDialogTvSolar;
      TextView TimeInputDialogTvSolar = ViewBindings.findChildViewById(rootView, id);
      if (TimeInputDialogTvSolar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list one for one. The root cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogTimeInputBinding((ConstraintLayout) rootView, TimeInputDialogEtDay,
          TimeInputDialogEtHour, TimeInputDialogEtMinute, TimeInputDialogEtMonth,
          TimeInputDialogEtYear, TimeInputDialogLlUnits, TimeInputDialogLlValues,
          TimeInputDialogTvClear, TimeInputDialogTvConfirm, TimeInputDialogTvLunar,
          TimeInputDialogTvSolar);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
