package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.HePanArchiveSelectView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Binding for fragment_hepan_input. All eleven views must be present in every variant of this
 * layout, including both HePanArchiveSelectView pickers and the archive-list manage bar, because
 * any one missing makes bind throw.
 */
public final class FragmentHepanInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox HePanInputArchiveListCbAllSelect;

  @NonNull
  public final ConstraintLayout HePanInputArchiveListClManage;

  @NonNull
  public final TextView HePanInputArchiveListTvManageCancel;

  @NonNull
  public final TextView HePanInputArchiveListTvManageDelete;

  @NonNull
  public final FrameLayout HePanInputFlArchiveListContainer;

  @NonNull
  public final ImageView HePanInputIvTopBanner;

  @NonNull
  public final Space HePanInputSpace;

  @NonNull
  public final TopBarView HePanInputTopBar;

  @NonNull
  public final TextView HePanInputTvStart;

  @NonNull
  public final HePanArchiveSelectView hePanInputArchiveViewFemale;

  @NonNull
  public final HePanArchiveSelectView hePanInputArchiveViewMale;

  private FragmentHepanInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox HePanInputArchiveListCbAllSelect,
      @NonNull ConstraintLayout HePanInputArchiveListClManage,
      @NonNull TextView HePanInputArchiveListTvManageCancel,
      @NonNull TextView HePanInputArchiveListTvManageDelete,
      @NonNull FrameLayout HePanInputFlArchiveListContainer,
      @NonNull ImageView HePanInputIvTopBanner, @NonNull Space HePanInputSpace,
      @NonNull TopBarView HePanInputTopBar, @NonNull TextView HePanInputTvStart,
      @NonNull HePanArchiveSelectView hePanInputArchiveViewFemale,
      @NonNull HePanArchiveSelectView hePanInputArchiveViewMale) {
    this.rootView = rootView;
    this.HePanInputArchiveListCbAllSelect = HePanInputArchiveListCbAllSelect;
    this.HePanInputArchiveListClManage = HePanInputArchiveListClManage;
    this.HePanInputArchiveListTvManageCancel = HePanInputArchiveListTvManageCancel;
    this.HePanInputArchiveListTvManageDelete = HePanInputArchiveListTvManageDelete;
    this.HePanInputFlArchiveListContainer = HePanInputFlArchiveListContainer;
    this.HePanInputIvTopBanner = HePanInputIvTopBanner;
    this.HePanInputSpace = HePanInputSpace;
    this.HePanInputTopBar = HePanInputTopBar;
    this.HePanInputTvStart = HePanInputTvStart;
    this.hePanInputArchiveViewFemale = hePanInputArchiveViewFemale;
    this.hePanInputArchiveViewMale = hePanInputArchiveViewMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHepanInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHepanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params. With attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_hepan_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHepanInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // These four ArchiveList ids lack the HePanInput prefix their fields carry, so look them up
      // in the layout by id, not by field name.
      id = R.id.ArchiveListCbAllSelect;
      CheckBox HePanInputArchiveListCbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputArchiveListCbAllSelect == null) {
        break missingId;
      }

      id = R.id.ArchiveListClManage;
      ConstraintLayout HePanInputArchiveListClManage = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputArchiveListClManage == null) {
        break missingId;
      }

      id = R.id.ArchiveListTvManageCancel;
      TextView HePanInputArchiveListTvManageCancel = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputArchiveListTvManageCancel == null) {
        break missingId;
      }

      id = R.id.ArchiveListTvManageDelete;
      TextView HePanInputArchiveListTvManageDelete = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputArchiveListTvManageDelete == null) {
        break missingId;
      }

      id = R.id.HePanInputFlArchiveListContainer;
      FrameLayout HePanInputFlArchiveListContainer = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputFlArchiveListContainer == null) {
        break missingId;
      }

      id = R.id.HePanInputIvTopBanner;
      ImageView HePanInputIvTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputIvTopBanner == null) {
        break missingId;
      }

      // HePanInputSpace is a Space and draws nothing, yet it is still required: removing it from
      // the layout makes bind throw.
      id = R.id.HePanInputSpace;
      Space HePanInputSpace = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputSpace == null) {
        break missingId;
      }

      id = R.id.HePanInputTopBar;
      TopBarView HePanInputTopBar = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputTopBar == null) {
        break missingId;
      }

      id = R.id.HePanInputTvStart;
      TextView HePanInputTvStart = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputTvStart == null) {
        break missingId;
      }

      // The female picker is checked before the male one. If both are missing, the error names
      // only hePanInputArchiveViewFemale.
      id = R.id.hePanInputArchiveViewFemale;
      HePanArchiveSelectView hePanInputArchiveViewFemale = ViewBindings.findChildViewById(rootView, id);
      if (hePanInputArchiveViewFemale == null) {
        break missingId;
      }

      id = R.id.hePanInputArchiveViewMale;
      HePanArchiveSelectView hePanInputArchiveViewMale = ViewBindings.findChildViewById(rootView, id);
      if (hePanInputArchiveViewMale == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentHepanInputBinding((ConstraintLayout) rootView,
          HePanInputArchiveListCbAllSelect, HePanInputArchiveListClManage,
          HePanInputArchiveListTvManageCancel, HePanInputArchiveListTvManageDelete,
          HePanInputFlArchiveListContainer, HePanInputIvTopBanner, HePanInputSpace, HePanInputTopBar,
          HePanInputTvStart, hePanInputArchiveViewFemale, hePanInputArchiveViewMale);
    }
    // id holds the first id that was not found, so the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
