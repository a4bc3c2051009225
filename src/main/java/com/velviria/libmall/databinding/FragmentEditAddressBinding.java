/*
 * Builds a typed binding for the edit-address layout: three text inputs, a row for picking an
 * address, a default switch, two text views and a top bar, all under a LinearLayout root. inflate
 * always inflates detached, optionally adds the root to the parent, then delegates to bind. bind
 * resolves the eight child views in declaration order and throws NullPointerException with the
 * resource name of the first one absent. On success the private constructor stores them as public
 * final fields.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.libmall.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText addressDetailInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final LinearLayout selectAddressLayout;

  @NonNull
  public final SwitchCompat defaultSwitch;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final TopBarView topBar;

  /**
   * Only reachable from bind, so every field is set to a view that was actually found under the
   * root.
   */
  private FragmentEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText addressDetailInput, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText phoneInput, @NonNull LinearLayout selectAddressLayout,
      @NonNull SwitchCompat defaultSwitch, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView saveText, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.addressDetailInput = addressDetailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.selectAddressLayout = selectAddressLayout;
    this.defaultSwitch = defaultSwitch;
    this.addressText = addressText;
    this.saveText = saveText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: layout params declared on the root element are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attaching is
    // done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup writes id first, and a null result breaks out with id still
    // naming that view; for example, a layout lacking only the save text passes six lookups, stops
    // at the seventh and reports that name.
    missingId: {
      id = R.id.AddressEdit_etDetailAddress;
      AppCompatEditText addressDetailInput = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailInput == null) {
        break missingId;
      }

      id = R.id.AddressEdit_etName;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.AddressEdit_etPhone;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.AddressEdit_llGoSelectAddress;
      LinearLayout selectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
        break missingId;
      }

      id = R.id.AddressEdit_switchDefault;
      SwitchCompat defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.AddressEdit_tvAddress;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.AddressEdit_tvSave;
      AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.EditAddress_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type raises ClassCastException here even
      // when every child was found.
      return new FragmentEditAddressBinding((LinearLayout) rootView, addressDetailInput, nameInput,
          phoneInput, selectAddressLayout, defaultSwitch, addressText, saveText, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
