/*
 * Binds a merge layout whose eight TextViews, a title, six value cells and a bottom note, are
 * inflated into a parent the caller supplies. inflate merges the views into that parent and passes
 * the parent to bind, which makes it the root. bind checks the IDs in the order the fields are
 * declared and throws a NullPointerException naming the first absent view, so a layout missing any
 * one cell fails at bind time.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bazi.bazipan.R;

/**
 * Holds the views of view_hepan_pan_line_info (a merge into the line view): the title, the value cells and the bottom note.
 */
public final class ViewHepanPanLineInfoBinding implements ViewBinding {
  /**
   * The root is the caller's parent, because the layout is a merge; unlike the
   * ConstraintLayout-rooted merges, the cast in bind requires this parent to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * Each value-cell field matches the view ID it is looked up by, including the differing naming
   * styles across the six cells.
   */
  @NonNull
  public final TextView HePanPanLineTvValue1;

  @NonNull
  public final TextView HePanPanLineTvValue2;

  @NonNull
  public final TextView value3Tv;

  @NonNull
  public final TextView valueTv4;

  @NonNull
  public final TextView valueTv5;

  @NonNull
  public final TextView valueTv6;

  @NonNull
  public final TextView bottomTv;

  private ViewHepanPanLineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull TextView HePanPanLineTvValue1, @NonNull TextView HePanPanLineTvValue2, @NonNull TextView value3Tv, @NonNull TextView valueTv4, @NonNull TextView valueTv5, @NonNull TextView valueTv6, @NonNull TextView bottomTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.HePanPanLineTvValue1 = HePanPanLineTvValue1;
    this.HePanPanLineTvValue2 = HePanPanLineTvValue2;
    this.value3Tv = value3Tv;
    this.valueTv4 = valueTv4;
    this.valueTv5 = valueTv5;
    this.valueTv6 = valueTv6;
    this.bottomTv = bottomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHepanPanLineInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views always join the given parent.
    inflater.inflate(R.layout.view_hepan_pan_line_info, parent);
    // parent is both where the views were merged and the view bind searches.
    return bind(parent);
  }

  @NonNull
  public static ViewHepanPanLineInfoBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all eight lookups; each failure jumps to the shared throw below
    // with id holding the failing view's ID.
    missingId: {
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue1;
      TextView HePanPanLineTvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineTvValue1 == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue2;
      TextView HePanPanLineTvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineTvValue2 == null) {
        break missingId;
      }

      id = R.id.value3Tv;
      TextView value3Tv = ViewBindings.findChildViewById(rootView, id);
      if (value3Tv == null) {
        break missingId;
      }

      id = R.id.valueTv4;
      TextView valueTv4 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv4 == null) {
        break missingId;
      }

      id = R.id.valueTv5;
      TextView valueTv5 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv5 == null) {
        break missingId;
      }

      id = R.id.valueTv6;
      TextView valueTv6 = ViewBindings.findChildViewById(rootView, id);
      if (valueTv6 == null) {
        break missingId;
      }

      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since all eight share the TextView
      // type, swapping two here would bind the wrong cells without any compile error.
      return new ViewHepanPanLineInfoBinding((LinearLayout) rootView, titleTv, HePanPanLineTvValue1, HePanPanLineTvValue2, value3Tv, valueTv4, valueTv5, valueTv6, bottomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
