/*
 * Binds the fragment_piduan_mingzhu_feedback layout, whose root is a NestedScrollView, to eight
 * child views: a chooser layout, three title and edit pairs, and a save button. Inflation goes
 * through inflate into bind, which resolves the children in a fixed order and builds the binding
 * only if all eight exist. Several fields are named differently from their ids; healthEdit, for
 * instance, comes from vPiDuanHealthEdt. Renaming an id in the layout therefore means changing the
 * matching lookup here, not just the field.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class FragmentPiduanMingzhuFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout vPiDuanChooseLinearLayout;

  @NonNull
  public final AppCompatEditText healthEdit;

  @NonNull
  public final TextView vPiDuanHealthTitle;

  @NonNull
  public final AppCompatEditText keyEventEdit;

  @NonNull
  public final TextView vPiDuanKeyEventTitle;

  @NonNull
  public final AppCompatTextView vPiDuanSaveBtn;

  @NonNull
  public final AppCompatEditText sixRelationEdit;

  @NonNull
  public final TextView vPiDuanSixRelationShipTitle;

  private FragmentPiduanMingzhuFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout vPiDuanChooseLinearLayout, @NonNull AppCompatEditText healthEdit,
      @NonNull TextView vPiDuanHealthTitle, @NonNull AppCompatEditText keyEventEdit,
      @NonNull TextView vPiDuanKeyEventTitle, @NonNull AppCompatTextView vPiDuanSaveBtn,
      @NonNull AppCompatEditText sixRelationEdit,
      @NonNull TextView vPiDuanSixRelationShipTitle) {
    this.rootView = rootView;
    this.vPiDuanChooseLinearLayout = vPiDuanChooseLinearLayout;
    this.healthEdit = healthEdit;
    this.vPiDuanHealthTitle = vPiDuanHealthTitle;
    this.keyEventEdit = keyEventEdit;
    this.vPiDuanKeyEventTitle = vPiDuanKeyEventTitle;
    this.vPiDuanSaveBtn = vPiDuanSaveBtn;
    this.sixRelationEdit = sixRelationEdit;
    this.vPiDuanSixRelationShipTitle = vPiDuanSixRelationShipTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPiduanMingzhuFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root carries no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPiduanMingzhuFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens explicitly and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_piduan_mingzhu_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPiduanMingzhuFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss, and id always holds the id being
    // searched. If the save button is missing, the first five views are found, id ends as
    // R.id.vPiDuanSaveBtn, and the two six-relation views are never searched.
    missingId: {
      id = R.id.vPiDuanChooseLinearLayout;
      LinearLayout vPiDuanChooseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanChooseLinearLayout == null) {
        break missingId;
      }

      id = R.id.vPiDuanHealthEdt;
      AppCompatEditText healthEdit = ViewBindings.findChildViewById(rootView, id);
      if (healthEdit == null) {
        break missingId;
      }

      id = R.id.vPiDuanHealthTitle;
      TextView vPiDuanHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanHealthTitle == null) {
        break missingId;
      }

      id = R.id.vPiDuanKeyEventEdt;
      AppCompatEditText keyEventEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyEventEdit == null) {
        break missingId;
      }

      id = R.id.vPiDuanKeyEventTitle;
      TextView vPiDuanKeyEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanKeyEventTitle == null) {
        break missingId;
      }

      id = R.id.vPiDuanSaveBtn;
      AppCompatTextView vPiDuanSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanSaveBtn == null) {
        break missingId;
      }

      id = R.id.vPiDuanSixRelationShipEdt;
      AppCompatEditText sixRelationEdit = ViewBindings.findChildViewById(rootView, id);
      if (sixRelationEdit == null) {
        break missingId;
      }

      id = R.id.vPiDuanSixRelationShipTitle;
      TextView vPiDuanSixRelationShipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanSixRelationShipTitle == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentPiduanMingzhuFeedbackBinding((NestedScrollView) rootView,
          vPiDuanChooseLinearLayout, healthEdit, vPiDuanHealthTitle, keyEventEdit,
          vPiDuanKeyEventTitle, vPiDuanSaveBtn, sixRelationEdit,
          vPiDuanSixRelationShipTitle);
    }
    // Only a break reaches here; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
