/*
 * Binds a price-display layout with four text views: original price, real price, a real-price flag
 * and a tag. The static bind method finds each one by id in order and throws on the first one
 * missing. Unlike the other full bindings, it stores the root as a plain View without any cast, so
 * a root of any view type is accepted.
 */
package com.velviria.libmall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;

public final class ViewPriceShowViewBinding implements ViewBinding {

  /**
   * Held as View, not a layout subclass, so getRoot returns View and bind needs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceFlag;

  @NonNull
  public final TextView tvTag;

  private ViewPriceShowViewBinding(@NonNull View rootView, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvRealPrice, @NonNull TextView tvRealPriceFlag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceFlag = tvRealPriceFlag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Gives back a binding with all four text views set, or throws NullPointerException naming the
   * first id not found.
   */
  @NonNull
  public static ViewPriceShowViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    missingId: {
      // If tvOriginPrice is missing, the search stops here and the other three ids are not looked
      // up.
      id = R.id.PriceShowView_tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.PriceShowView_tvRealPrice;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.PriceShowView_tvRealPriceFlag;
      TextView tvRealPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceFlag == null) {
        break missingId;
      }

      id = R.id.PriceShowView_tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is passed as given, so the only failure left at this point would come from a
      // child of the wrong class.
      return new ViewPriceShowViewBinding(rootView, tvOriginPrice, tvRealPrice, tvRealPriceFlag,
          tvTag);
    }
    // For example, a layout missing only tvTag fails with a message ending in
    // id/PriceShowView_tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
