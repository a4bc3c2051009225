/*
 * Binds the full mall main page layout: a banner, the top menu with search text and cart icon,
 * four option rows and four tip icons, a refresh container holding a FastListView of goods, a cart
 * count text and a top background view. inflate creates the view tree detached and optionally
 * attaches it before calling bind. bind resolves all seventeen child views by id in a fixed order
 * and stops at the first one missing, throwing an exception that names it. Otherwise it passes
 * them all to the private constructor, which stores them as public final fields.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;
import com.youth.banner.Banner;

import oms.mmc.fastlist.view.FastListView;

/**
 * Root is a ConstraintLayout; every field below is non-null once bind returns, since a single
 * absent view aborts construction.
 */
public final class FragmentMallMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout topMenu;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView hotTipIcon;

  @NonNull
  public final ImageView latestTipIcon;

  @NonNull
  public final ImageView priceSortTipIcon;

  @NonNull
  public final ImageView selectTagsTipIcon;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final LinearLayout selectOptionsLayout;

  @NonNull
  public final FrameLayout refreshLayout;

  @NonNull
  public final FastListView goodsList;

  @NonNull
  public final TextView cartNumText;

  @NonNull
  public final LinearLayout hotOption;

  @NonNull
  public final LinearLayout latestOption;

  @NonNull
  public final LinearLayout priceSortOption;

  @NonNull
  public final LinearLayout selectTagsOption;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View topBackground;

  /**
   * Private; the argument order here must match the order in which bind passes the views, since
   * several parameters share a type and a swap would still compile.
   */
  private FragmentMallMainPageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout topMenu, @NonNull TextView searchText,
      @NonNull ImageView hotTipIcon, @NonNull ImageView latestTipIcon,
      @NonNull ImageView priceSortTipIcon, @NonNull ImageView selectTagsTipIcon,
      @NonNull AppCompatImageView cartIcon, @NonNull LinearLayout selectOptionsLayout,
      @NonNull FrameLayout refreshLayout, @NonNull FastListView goodsList,
      @NonNull TextView cartNumText, @NonNull LinearLayout hotOption,
      @NonNull LinearLayout latestOption, @NonNull LinearLayout priceSortOption,
      @NonNull LinearLayout selectTagsOption, @NonNull View topBackground) {
    this.rootView = rootView;
    this.banner = banner;
    this.topMenu = topMenu;
    this.searchText = searchText;
    this.hotTipIcon = hotTipIcon;
    this.latestTipIcon = latestTipIcon;
    this.priceSortTipIcon = priceSortTipIcon;
    this.selectTagsTipIcon = selectTagsTipIcon;
    this.cartIcon = cartIcon;
    this.selectOptionsLayout = selectOptionsLayout;
    this.refreshLayout = refreshLayout;
    this.goodsList = goodsList;
    this.cartNumText = cartNumText;
    this.hotOption = hotOption;
    this.latestOption = latestOption;
    this.priceSortOption = priceSortOption;
    this.selectTagsOption = selectTagsOption;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the root's layout params for
    // that parent; addView then attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallMainPageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id at the first view not found;
    // with a layout lacking only the top background, sixteen lookups pass and the message names
    // the seventeenth id.
    missingId: {
      id = R.id.MallMain_banner;
      // findChildViewById returns a generic type, so a view with this id of a different class
      // fails with ClassCastException at this assignment rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.MallMain_ivHotTip;
      ImageView hotTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotTipIcon == null) {
        break missingId;
      }

      id = R.id.MallMain_ivLatestTip;
      ImageView latestTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (latestTipIcon == null) {
        break missingId;
      }

      id = R.id.MallMain_ivPriceSortTip;
      ImageView priceSortTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceSortTipIcon == null) {
        break missingId;
      }

      id = R.id.MallMain_ivSelectTagsTip;
      ImageView selectTagsTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectTagsTipIcon == null) {
        break missingId;
      }

      id = R.id.MallMain_ivShoppingCart;
      AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.MallMain_llSelectOptions;
      LinearLayout selectOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionsLayout == null) {
        break missingId;
      }

      id = R.id.MallMain_refreshLayout;
      // Declared as FrameLayout, so whatever sits under this id must be a FrameLayout or a
      // subclass of it.
      FrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.MallMain_rvGoods;
      FastListView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.MallMain_tvCartNum;
      TextView cartNumText = ViewBindings.findChildViewById(rootView, id);
      if (cartNumText == null) {
        break missingId;
      }

      id = R.id.MallMain_vHot;
      LinearLayout hotOption = ViewBindings.findChildViewById(rootView, id);
      if (hotOption == null) {
        break missingId;
      }

      id = R.id.MallMain_vLatest;
      LinearLayout latestOption = ViewBindings.findChildViewById(rootView, id);
      if (latestOption == null) {
        break missingId;
      }

      id = R.id.MallMain_vPriceSort;
      LinearLayout priceSortOption = ViewBindings.findChildViewById(rootView, id);
      if (priceSortOption == null) {
        break missingId;
      }

      id = R.id.MallMain_vSelectTags;
      LinearLayout selectTagsOption = ViewBindings.findChildViewById(rootView, id);
      if (selectTagsOption == null) {
        break missingId;
      }

      id = R.id.MallMain_viewTopBg;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if a different root type is
      // bound, even when all children exist.
      return new FragmentMallMainPageBinding((ConstraintLayout) rootView, banner, topMenu,
          searchText, hotTipIcon, latestTipIcon, priceSortTipIcon, selectTagsTipIcon, cartIcon,
          selectOptionsLayout, refreshLayout, goodsList, cartNumText, hotOption, latestOption,
          priceSortOption, selectTagsOption, topBackground);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
