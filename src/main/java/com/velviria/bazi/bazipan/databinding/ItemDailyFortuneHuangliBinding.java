/*
 * Binds the views of a merged almanac layout. inflate adds the views to a given parent, then bind
 * finds five required TextViews by id in declaration order and builds the binding. bind casts the
 * parent to ConstraintLayout. The first missing view ends bind with a NullPointerException naming
 * that id.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bazi.bazipan.R;

/**
 * Holds the views of item_daily_fortune_huangli (a merge into the almanac card): the year/week line, month-day, lunar date and the yi/ji lines.
 */
public final class ItemDailyFortuneHuangliBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or bind, so it can hold children beyond the five bound
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvYearWeek;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvJi;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemDailyFortuneHuangliBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvYearWeek, @NonNull TextView tvMonthDay, @NonNull TextView tvLunarDate, @NonNull TextView tvYi, @NonNull TextView tvJi) {
    this.rootView = rootView;
    this.tvYearWeek = tvYearWeek;
    this.tvMonthDay = tvMonthDay;
    this.tvLunarDate = tvLunarDate;
    this.tvYi = tvYi;
    this.tvJi = tvJi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is returned from parent, so this parent must be a ConstraintLayout or the cast in
   * bind fails.
   */
  @NonNull
  public static ItemDailyFortuneHuangliBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views always join the given parent.
    inflater.inflate(R.layout.item_daily_fortune_huangli, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDailyFortuneHuangliBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.tvYearWeek;
      TextView tvYearWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvYearWeek == null) {
        break missingId;
      }

      id = R.id.tvMonthDay;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      // Reached only when all five TextViews were found; each was already cast to TextView by the
      // generic lookup.
      return new ItemDailyFortuneHuangliBinding((ConstraintLayout) rootView, tvYearWeek, tvMonthDay, tvLunarDate, tvYi, tvJi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvYi is missing, tvJi is never looked up, and the message names tvYi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
