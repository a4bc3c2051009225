/*
 * Wraps the express detail layout in a binding with 13 typed child views. inflate creates the tree
 * from R.layout.activity_order_express_detail and delegates to bind. bind requires every listed id
 * to resolve below the root before it calls the private constructor, and reports the first
 * unresolved id by name in a NullPointerException. getRoot hands back the ConstraintLayout root.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityOrderExpressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivGoodsThumb;

  /**
   * line and line2 are plain View fields, so their layout elements may be of any view type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llRoutes;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Typed as the androidx NestedScrollView, so a framework ScrollView with this id would not match
   * and the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView nsvRoute;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvCompanyNameAndExpressId;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, passing the views in the same order it looks them up.
   */
  private ActivityOrderExpressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressLogo, @NonNull ImageView ivCompanyLogo,
      @NonNull ImageView ivGoodsThumb, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout llRoutes, @NonNull LinearLayout llStatus,
      @NonNull NestedScrollView nsvRoute, @NonNull TopBarView topBar,
      @NonNull TextView tvCompanyNameAndExpressId, @NonNull TextView tvCopy,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAddressLogo = ivAddressLogo;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivGoodsThumb = ivGoodsThumb;
    this.line = line;
    this.line2 = line2;
    this.llRoutes = llRoutes;
    this.llStatus = llStatus;
    this.nsvRoute = nsvRoute;
    this.topBar = topBar;
    this.tvCompanyNameAndExpressId = tvCompanyNameAndExpressId;
    this.tvCopy = tvCopy;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout params from a
   * container.
   */
  @NonNull
  public static ActivityOrderExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so root is the layout's own top view. It is added to parent
   * afterwards only on request, which needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 13 ids in field order and stops at the first one that finds nothing. Example: if
   * ExpressDetail_line2 is missing, id holds that value when the block is left and the exception
   * names it; the remaining eight ids are never checked.
   */
  @NonNull
  public static ActivityOrderExpressDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so a match on the root view itself is not
      // counted.
      id = R.id.ExpressDetail_ivAddressLogo;
      ImageView ivAddressLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressLogo == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_ivGoodsThumb;
      ImageView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_llRoutes;
      LinearLayout llRoutes = ViewBindings.findChildViewById(rootView, id);
      if (llRoutes == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_nsvRoute;
      NestedScrollView nsvRoute = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoute == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_tvCompanyNameAndExpressId;
      TextView tvCompanyNameAndExpressId = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameAndExpressId == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_tvReceiveAddress;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.ExpressDetail_tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOrderExpressDetailBinding((ConstraintLayout) rootView, ivAddressLogo,
          ivCompanyLogo, ivGoodsThumb, line, line2, llRoutes, llStatus, nsvRoute, topBar,
          tvCompanyNameAndExpressId, tvCopy, tvReceiveAddress, tvStatus);
    }
    // Reached only through a break, since the block otherwise returns, and id still holds the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
