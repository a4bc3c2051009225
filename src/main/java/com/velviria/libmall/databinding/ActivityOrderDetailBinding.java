/*
 * Connects the order detail layout to typed fields. inflate builds the tree from
 * R.layout.activity_order_detail, optionally adds it to a parent, and passes it to bind. bind
 * looks up 23 child views in the same order the fields are declared and constructs the binding
 * only when each is present; otherwise it throws with the name of the first missing id. The
 * private constructor copies those references, and getRoot exposes the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Every field is final and set once through the private constructor, so a binding object cannot be
 * re-pointed at other views.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpressInfo;

  @NonNull
  public final ImageView ivExpressIcon;

  /**
   * Typed as LinearLayout, so the layout element with this id must be a LinearLayout or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvCreateTimeValue;

  @NonNull
  public final TextView tvExpressLatestInfo;

  @NonNull
  public final TextView tvExpressQuery;

  @NonNull
  public final TextView tvExpressState;

  @NonNull
  public final TextView tvGoKeFu;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvOrderCommentTip;

  @NonNull
  public final TextView tvOrderCommentValue;

  @NonNull
  public final TextView tvOrderIdCopy;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvPackagedTimeTitle;

  @NonNull
  public final TextView tvPackagedTimeValue;

  @NonNull
  public final TextView tvPaidTimeTitle;

  @NonNull
  public final TextView tvPaidTimeValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  /**
   * Held as a plain View, so any view type in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters arrive in the order bind resolves them. Keep both lists aligned when adding a view,
   * since neighbouring TextView parameters can be swapped without a compile error.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpressInfo, @NonNull ImageView ivExpressIcon,
      @NonNull LinearLayout llGoodsInfo, @NonNull TopBarView topBar,
      @NonNull TextView tvCreateTimeTitle, @NonNull TextView tvCreateTimeValue,
      @NonNull TextView tvExpressLatestInfo, @NonNull TextView tvExpressQuery,
      @NonNull TextView tvExpressState, @NonNull TextView tvGoKeFu, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvOrderCommentTip, @NonNull TextView tvOrderCommentValue,
      @NonNull TextView tvOrderIdCopy, @NonNull TextView tvOrderIdTitle,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvPackagedTimeTitle,
      @NonNull TextView tvPackagedTimeValue, @NonNull TextView tvPaidTimeTitle,
      @NonNull TextView tvPaidTimeValue, @NonNull TextView tvPrice, @NonNull TextView tvPriceTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clExpressInfo = clExpressInfo;
    this.ivExpressIcon = ivExpressIcon;
    this.llGoodsInfo = llGoodsInfo;
    this.topBar = topBar;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvCreateTimeValue = tvCreateTimeValue;
    this.tvExpressLatestInfo = tvExpressLatestInfo;
    this.tvExpressQuery = tvExpressQuery;
    this.tvExpressState = tvExpressState;
    this.tvGoKeFu = tvGoKeFu;
    this.tvInfoTitle = tvInfoTitle;
    this.tvOrderCommentTip = tvOrderCommentTip;
    this.tvOrderCommentValue = tvOrderCommentValue;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvPackagedTimeTitle = tvPackagedTimeTitle;
    this.tvPackagedTimeValue = tvPackagedTimeValue;
    this.tvPaidTimeTitle = tvPaidTimeTitle;
    this.tvPaidTimeValue = tvPaidTimeValue;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.viewLine = viewLine;
  }

  /**
   * Returns the exact view bind received, cast to ConstraintLayout, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent, the root's layout_ attributes
   * are not turned into layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so its return value is the inflated root itself,
   * and attachment is then done by hand. Passing attachToParent as true with a null parent makes
   * addView throw NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // By the time bind runs, the root may already be in parent, so a failed lookup leaves it
    // attached.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of activity_order_detail; a root of another
   * type passes the lookups but fails the final cast.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed check breaks out of this block, and the block's last statement returns, so the
    // throw below handles only the missing-view case. For instance, if only tvPrice is absent, the
    // first 20 lookups succeed, id is left at R.id.OrderDetail_tvPrice, and tvPriceTip and
    // viewLine are never looked up.
    missingId: {
      // The lookup covers descendants of rootView but not rootView itself.
      id = R.id.OrderDetail_clExpressInfo;
      ConstraintLayout clExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clExpressInfo == null) {
        break missingId;
      }

      id = R.id.OrderDetail_ivExpressIcon;
      ImageView ivExpressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressIcon == null) {
        break missingId;
      }

      id = R.id.OrderDetail_llGoodsInfo;
      LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.OrderDetail_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvCreateTimeTitle;
      TextView tvCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvCreateTimeValue;
      TextView tvCreateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeValue == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvExpressLatestInfo;
      TextView tvExpressLatestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressLatestInfo == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvExpressQuery;
      TextView tvExpressQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressQuery == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvExpressState;
      TextView tvExpressState = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressState == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvGoKeFu;
      TextView tvGoKeFu = ViewBindings.findChildViewById(rootView, id);
      if (tvGoKeFu == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvOrderCommentTip;
      TextView tvOrderCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommentTip == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvOrderCommentValue;
      TextView tvOrderCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommentValue == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvOrderIdCopy;
      TextView tvOrderIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvOrderIdTitle;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvOrderIdValue;
      TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvPackagedTimeTitle;
      TextView tvPackagedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagedTimeTitle == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvPackagedTimeValue;
      TextView tvPackagedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagedTimeValue == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvPaidTimeTitle;
      TextView tvPaidTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTimeTitle == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvPaidTimeValue;
      TextView tvPaidTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTimeValue == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.OrderDetail_tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.OrderDetail_viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clExpressInfo,
          ivExpressIcon, llGoodsInfo, topBar, tvCreateTimeTitle, tvCreateTimeValue,
          tvExpressLatestInfo, tvExpressQuery, tvExpressState, tvGoKeFu, tvInfoTitle,
          tvOrderCommentTip, tvOrderCommentValue, tvOrderIdCopy, tvOrderIdTitle, tvOrderIdValue,
          tvPackagedTimeTitle, tvPackagedTimeValue, tvPaidTimeTitle, tvPaidTimeValue, tvPrice,
          tvPriceTip, viewLine);
    }
    // Resource ids are bare integers, so the name lookup turns the failing id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
