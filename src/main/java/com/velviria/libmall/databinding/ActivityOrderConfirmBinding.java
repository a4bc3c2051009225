/*
 * Binds the order confirmation layout to typed view references. The static inflate overloads build
 * the view tree from R.layout.activity_order_confirm and pass it to bind. bind looks up each of
 * the 24 child views by id, stops at the first one that is absent, and calls the private
 * constructor only when all are present. The resulting object holds the root plus one final field
 * per child, so callers read views through these fields. getRoot returns that root for the caller
 * to display.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;
import com.velviria.libmall.ui.view.MallPriceShowView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Instances exist only through bind, so every field is non-null once an object is handed out.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final EditText etComment;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so changing its
   * visibility changes all of those views at once.
   */
  @NonNull
  public final Group groupAddressInfo;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivAddressTip;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final MallPriceShowView totalPriceView;

  @NonNull
  public final TextView tvAddNow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvExpressNormalTip;

  @NonNull
  public final TextView tvExpressTitle;

  @NonNull
  public final TextView tvGoodsCountTip;

  @NonNull
  public final TextView tvGoodsInfoTitle;

  @NonNull
  public final TextView tvGoodsItemCountTip;

  @NonNull
  public final TextView tvGoodsItemPriceTip;

  @NonNull
  public final TextView tvGoodsItemPriceValue;

  @NonNull
  public final TextView tvGoodsPriceTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Unlike the other fields, this one is resolved from R.id.mall_order_text rather than from an id
   * with the OrderConfirm_ prefix.
   */
  @NonNull
  public final TextView tvOrderText;

  /**
   * Only bind calls this, and it stores each view unchanged. The argument order must match the
   * order bind passes them in: many parameters share the TextView type, so a swap would still
   * compile.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu, @NonNull ConstraintLayout clAddressInfo,
      @NonNull EditText etComment, @NonNull Group groupAddressInfo, @NonNull ImageView ivAddressArrow,
      @NonNull ImageView ivAddressTip, @NonNull RecyclerView rvGoods, @NonNull TopBarView topBar,
      @NonNull MallPriceShowView totalPriceView, @NonNull TextView tvAddNow,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentTitle, @NonNull TextView tvEmptyAddress,
      @NonNull TextView tvExpressNormalTip, @NonNull TextView tvExpressTitle,
      @NonNull TextView tvGoodsCountTip, @NonNull TextView tvGoodsInfoTitle,
      @NonNull TextView tvGoodsItemCountTip, @NonNull TextView tvGoodsItemPriceTip,
      @NonNull TextView tvGoodsItemPriceValue, @NonNull TextView tvGoodsPriceTip,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvOrderText) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.clAddressInfo = clAddressInfo;
    this.etComment = etComment;
    this.groupAddressInfo = groupAddressInfo;
    this.ivAddressArrow = ivAddressArrow;
    this.ivAddressTip = ivAddressTip;
    this.rvGoods = rvGoods;
    this.topBar = topBar;
    this.totalPriceView = totalPriceView;
    this.tvAddNow = tvAddNow;
    this.tvAddress = tvAddress;
    this.tvCommentTitle = tvCommentTitle;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvExpressNormalTip = tvExpressNormalTip;
    this.tvExpressTitle = tvExpressTitle;
    this.tvGoodsCountTip = tvGoodsCountTip;
    this.tvGoodsInfoTitle = tvGoodsInfoTitle;
    this.tvGoodsItemCountTip = tvGoodsItemCountTip;
    this.tvGoodsItemPriceTip = tvGoodsItemPriceTip;
    this.tvGoodsItemPriceValue = tvGoodsItemPriceValue;
    this.tvGoodsPriceTip = tvGoodsPriceTip;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvOrderText = tvOrderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is not attached.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to obtain layout params for the root, and always tells
   * LayoutInflater not to attach, so attachment happens here instead. When attachToParent is true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // The root is added after inflation instead of letting the inflater attach it. This keeps root
    // pointing at the layout itself, because with attach set to true, inflate would return parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves every child view by id in a fixed order and returns a binding only when all are
   * found. Otherwise it converts the last tried id to its resource name and throws
   * NullPointerException. rootView must be the layout's ConstraintLayout root, since it is cast at
   * the end.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break fires, with
    // id still holding the id that failed. Example: if etComment is absent, bottomMenu and
    // clAddressInfo are found, id becomes R.id.OrderConfirm_etComment, and the break skips every
    // later lookup.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, so each id must
      // name a descendant of the inflated root.
      id = R.id.OrderConfirm_bottomMenu;
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_clAddressInfo;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_groupAddressInfo;
      Group groupAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressInfo == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_ivAddressArrow;
      ImageView ivAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_ivAddressTip;
      ImageView ivAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTip == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_totalPriceView;
      MallPriceShowView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvAddNow;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvEmptyAddress;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvExpressNormalTip;
      TextView tvExpressNormalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNormalTip == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvExpressTitle;
      TextView tvExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTitle == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvGoodsCountTip;
      TextView tvGoodsCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCountTip == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvGoodsInfoTitle;
      TextView tvGoodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvGoodsItemCountTip;
      TextView tvGoodsItemCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsItemCountTip == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvGoodsItemPriceTip;
      TextView tvGoodsItemPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsItemPriceTip == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvGoodsItemPriceValue;
      TextView tvGoodsItemPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsItemPriceValue == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvGoodsPriceTip;
      TextView tvGoodsPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceTip == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.OrderConfirm_tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.mall_order_text;
      TextView tvOrderText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderText == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other view type raises
      // ClassCastException even after all lookups passed.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, bottomMenu,
          clAddressInfo, etComment, groupAddressInfo, ivAddressArrow, ivAddressTip, rvGoods,
          topBar, totalPriceView, tvAddNow, tvAddress, tvCommentTitle, tvEmptyAddress,
          tvExpressNormalTip, tvExpressTitle, tvGoodsCountTip, tvGoodsInfoTitle,
          tvGoodsItemCountTip, tvGoodsItemPriceTip, tvGoodsItemPriceValue, tvGoodsPriceTip, tvName,
          tvPhone, tvOrderText);
    }
    // getResourceName gives the full package:type/name string, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
