/*
 * Inflates or binds the address-list layout and keeps typed references to its add-address row,
 * RecyclerView, top bar and empty-state text. Both inflate overloads funnel into bind. bind looks
 * each view up by resource id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The root must be a ConstraintLayout, since bind casts it.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addAddressLayout;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView emptyText;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private FragmentAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addAddressLayout, @NonNull RecyclerView addressList,
      @NonNull TopBarView topBar, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.addAddressLayout = addAddressLayout;
    this.addressList = addressList;
    this.topBar = topBar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params; attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id holding the first
    // missing view, which the code after the block turns into a resource name for the exception
    // message.
    missingId: {
      id = R.id.AddressList_llAddAddress;
      LinearLayout addAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.AddressList_rvList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.AddressList_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.AddressList_tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentAddressListBinding((ConstraintLayout) rootView, addAddressLayout,
          addressList, topBar, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
