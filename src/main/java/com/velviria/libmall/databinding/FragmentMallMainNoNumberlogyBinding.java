/*
 * Provides typed access to a mall main layout variant with a top menu holding search text and a
 * cart icon, a FrameLayout refresh container, a FastListView of goods and a cart count text.
 * Callers either inflate the layout through one of the two inflate overloads or bind an existing
 * view. Both paths end in bind, which fails fast on the first missing id.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;

import oms.mmc.fastlist.view.FastListView;

public final class FragmentMallMainNoNumberlogyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topMenu;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final FrameLayout refreshLayout;

  @NonNull
  public final FastListView goodsList;

  @NonNull
  public final TextView cartNumText;

  /**
   * Private constructor; bind calls it only after all six child lookups have succeeded.
   */
  private FragmentMallMainNoNumberlogyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topMenu, @NonNull TextView searchText,
      @NonNull AppCompatImageView cartIcon, @NonNull FrameLayout refreshLayout,
      @NonNull FastListView goodsList, @NonNull TextView cartNumText) {
    this.rootView = rootView;
    this.topMenu = topMenu;
    this.searchText = searchText;
    this.cartIcon = cartIcon;
    this.refreshLayout = refreshLayout;
    this.goodsList = goodsList;
    this.cartNumText = cartNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallMainNoNumberlogyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root layout params from the XML
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallMainNoNumberlogyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then add the root manually when requested; the parent must be non-null in
    // that case because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mall_main_no_numberlogy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallMainNoNumberlogyBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before every lookup so that, after a break, it identifies the
    // view that was not found; getResourceName then turns it into a readable package:type/entry
    // name for the message.
    missingId: {
      id = R.id.MallMain_clTopMenu;
      ConstraintLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.MallMain_etSearch;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.MallMain_ivShoppingCart;
      AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.MallMain_refreshLayout;
      FrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.MallMain_rvGoods;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // FastListView throws ClassCastException rather than breaking out.
      FastListView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.MallMain_tvCartNum;
      TextView cartNumText = ViewBindings.findChildViewById(rootView, id);
      if (cartNumText == null) {
        break missingId;
      }

      return new FragmentMallMainNoNumberlogyBinding((ConstraintLayout) rootView, topMenu,
          searchText, cartIcon, refreshLayout, goodsList, cartNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
