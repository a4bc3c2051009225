/*
 * Gives typed access to the shopping cart list layout: a select-all checkbox, a bottom menu, a
 * ConstraintLayout Group, an empty-state layout, the cart RecyclerView, a top bar and five text
 * views for delete, pay and total price. Both inflate overloads inflate the layout detached,
 * attach it only on request, and hand it to bind. bind looks up the eleven children in declaration
 * order and throws a NullPointerException naming the first absent id. Otherwise it builds the
 * binding through the private constructor.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final Group payInfoGroup;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView payNowText;

  @NonNull
  public final AppCompatTextView totalPriceFlagText;

  @NonNull
  public final AppCompatTextView totalPriceTipText;

  @NonNull
  public final AppCompatTextView totalPriceValueText;

  /**
   * Private, so a binding always holds the root plus eleven non-null children found by bind.
   */
  private FragmentShoppingCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectAllCheckBox, @NonNull ConstraintLayout bottomMenu,
      @NonNull Group payInfoGroup, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView cartList, @NonNull TopBarView topBar,
      @NonNull AppCompatTextView deleteText, @NonNull AppCompatTextView payNowText,
      @NonNull AppCompatTextView totalPriceFlagText, @NonNull AppCompatTextView totalPriceTipText,
      @NonNull AppCompatTextView totalPriceValueText) {
    this.rootView = rootView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.bottomMenu = bottomMenu;
    this.payInfoGroup = payInfoGroup;
    this.emptyLayout = emptyLayout;
    this.cartList = cartList;
    this.topBar = topBar;
    this.deleteText = deleteText;
    this.payNowText = payNowText;
    this.totalPriceFlagText = totalPriceFlagText;
    this.totalPriceTipText = totalPriceTipText;
    this.totalPriceValueText = totalPriceValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching is a separate addView call, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that breaking out leaves it on the missing view; for
    // example, if only the delete text is absent, six lookups pass and the seventh id is reported.
    missingId: {
      id = R.id.CartList_cbSelectAll;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.CartList_clBottomMenu;
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.CartList_groupPayInfoViews;
      // A ConstraintLayout Group is a helper view, so it is found by id like any child, and its
      // visibility setting applies to the views it references.
      Group payInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (payInfoGroup == null) {
        break missingId;
      }

      id = R.id.CartList_llEmpty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.CartList_rvList;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.CartList_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.CartList_tvDelete;
      AppCompatTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.CartList_tvPayNow;
      AppCompatTextView payNowText = ViewBindings.findChildViewById(rootView, id);
      if (payNowText == null) {
        break missingId;
      }

      id = R.id.CartList_tvTotalPriceFlag;
      AppCompatTextView totalPriceFlagText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceFlagText == null) {
        break missingId;
      }

      id = R.id.CartList_tvTotalPriceTip;
      AppCompatTextView totalPriceTipText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTipText == null) {
        break missingId;
      }

      id = R.id.CartList_tvTotalPriceValue;
      AppCompatTextView totalPriceValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValueText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here after all lookups succeed.
      return new FragmentShoppingCartListBinding((ConstraintLayout) rootView, selectAllCheckBox,
          bottomMenu, payInfoGroup, emptyLayout, cartList, topBar, deleteText, payNowText,
          totalPriceFlagText, totalPriceTipText, totalPriceValueText);
    }
    // Runs only after a break; getResourceName yields a package:type/entry name, so the message
    // identifies the layout id rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
