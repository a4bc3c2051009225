/*
 * Binds a goods-information layout: a thumbnail, title, SKU text, a price view, a cart count and a
 * quantity editor with up and down images. The static bind method looks up nine required children
 * by id in a fixed order. It stops at the first one missing and throws with that id's resource
 * name. Otherwise it casts the root to ConstraintLayout and passes every view to the private
 * constructor, which only stores them in public final fields.
 */
package com.velviria.libmall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;
import com.velviria.libmall.ui.view.MallPriceShowView;
import com.velviria.libmall.ui.view.RoundCornerImageView;

public final class ViewGoodsInfoShowBinding implements ViewBinding {

  /**
   * Private, and typed as ConstraintLayout because of the cast in bind; callers get it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditNumDown;

  @NonNull
  public final ImageView ivEditNumUp;

  @NonNull
  public final RoundCornerImageView ivThumb;

  @NonNull
  public final LinearLayout llCartNumEditLayout;

  @NonNull
  public final MallPriceShowView priceView;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvEditNumValue;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already checked by bind and assigns each one to its field; it does no checking
   * itself.
   */
  private ViewGoodsInfoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditNumDown, @NonNull ImageView ivEditNumUp,
      @NonNull RoundCornerImageView ivThumb, @NonNull LinearLayout llCartNumEditLayout,
      @NonNull MallPriceShowView priceView, @NonNull TextView tvCartNum,
      @NonNull TextView tvEditNumValue, @NonNull TextView tvSkuInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEditNumDown = ivEditNumDown;
    this.ivEditNumUp = ivEditNumUp;
    this.ivThumb = ivThumb;
    this.llCartNumEditLayout = llCartNumEditLayout;
    this.priceView = priceView;
    this.tvCartNum = tvCartNum;
    this.tvEditNumValue = tvEditNumValue;
    this.tvSkuInfo = tvSkuInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every required child must exist, so a layout that lacks any of the nine ids makes this throw
   * NullPointerException instead of returning a partial binding.
   */
  @NonNull
  public static ViewGoodsInfoShowBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Checks run top to bottom in this order, so only the first missing id is reported, even if
      // several are absent.
      id = R.id.GoodsInfoView_ivEditNumDown;
      ImageView ivEditNumDown = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNumDown == null) {
        break missingId;
      }

      id = R.id.GoodsInfoView_ivEditNumUp;
      ImageView ivEditNumUp = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNumUp == null) {
        break missingId;
      }

      id = R.id.GoodsInfoView_ivThumb;
      // findChildViewById is generic, so a view that has this id but is not a RoundCornerImageView
      // fails with ClassCastException on this assignment, not with the missing-view error.
      RoundCornerImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.GoodsInfoView_llCartNumEditLayout;
      LinearLayout llCartNumEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCartNumEditLayout == null) {
        break missingId;
      }

      id = R.id.GoodsInfoView_priceView;
      // The same holds here for MallPriceShowView: a matching id on a view of another class throws
      // ClassCastException.
      MallPriceShowView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.GoodsInfoView_tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.GoodsInfoView_tvEditNumValue;
      TextView tvEditNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNumValue == null) {
        break missingId;
      }

      id = R.id.GoodsInfoView_tvSkuInfo;
      TextView tvSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.GoodsInfoView_tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewGoodsInfoShowBinding((ConstraintLayout) rootView, ivEditNumDown, ivEditNumUp,
          ivThumb, llCartNumEditLayout, priceView, tvCartNum, tvEditNumValue, tvSkuInfo, tvTitle);
    }
    // Reports the resource name, not the number. If tvCartNum is the first missing view, the
    // message ends with id/GoodsInfoView_tvCartNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
