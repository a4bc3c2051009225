/*
 * Binds an address-selection layout. The static bind method finds seven required child views by id
 * under a given root, checking each one in turn. It then builds a binding that keeps the root as a
 * ConstraintLayout and the found views in public final fields. Only bind calls the private
 * constructor.
 */
package com.velviria.libmall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;

public final class ViewAddressSelectBinding implements ViewBinding {

  /**
   * Private; callers reach it through getRoot, which is typed as ConstraintLayout because bind
   * casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final RecyclerView rlAddressList;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvSelectedArea;

  @NonNull
  public final TextView tvSelectedCity;

  @NonNull
  public final TextView tvSelectedProvince;

  @NonNull
  public final TextView tvSelectedStreet;

  /**
   * Only stores views that bind has already found non-null; it does no lookups or checks of its
   * own.
   */
  private ViewAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTopTip, @NonNull RecyclerView rlAddressList,
      @NonNull TextView tvSelectTip, @NonNull TextView tvSelectedArea,
      @NonNull TextView tvSelectedCity, @NonNull TextView tvSelectedProvince,
      @NonNull TextView tvSelectedStreet) {
    this.rootView = rootView;
    this.llTopTip = llTopTip;
    this.rlAddressList = rlAddressList;
    this.tvSelectTip = tvSelectTip;
    this.tvSelectedArea = tvSelectedArea;
    this.tvSelectedCity = tvSelectedCity;
    this.tvSelectedProvince = tvSelectedProvince;
    this.tvSelectedStreet = tvSelectedStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding with every field set, or throws NullPointerException; it never returns null.
   */
  @NonNull
  public static ViewAddressSelectBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view ends the search, so ids after it
      // are neither checked nor reported.
      id = R.id.MallAddressSelect_llTopTip;
      LinearLayout llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.MallAddressSelect_rlAddressList;
      RecyclerView rlAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressList == null) {
        break missingId;
      }

      id = R.id.MallAddressSelect_tvSelectTip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.MallAddressSelect_tvSelectedArea;
      TextView tvSelectedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedArea == null) {
        break missingId;
      }

      id = R.id.MallAddressSelect_tvSelectedCity;
      TextView tvSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCity == null) {
        break missingId;
      }

      id = R.id.MallAddressSelect_tvSelectedProvince;
      TextView tvSelectedProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProvince == null) {
        break missingId;
      }

      id = R.id.MallAddressSelect_tvSelectedStreet;
      TextView tvSelectedStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStreet == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // seven children were found.
      return new ViewAddressSelectBinding((ConstraintLayout) rootView, llTopTip, rlAddressList,
          tvSelectTip, tvSelectedArea, tvSelectedCity, tvSelectedProvince, tvSelectedStreet);
    }
    // Turns the numeric id into its resource name for the message. A missing street view, for
    // example, is reported by a name ending in id/MallAddressSelect_tvSelectedStreet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
