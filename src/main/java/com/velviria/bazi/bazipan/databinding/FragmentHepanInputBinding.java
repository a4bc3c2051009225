/*
 * Binds the fragment_hepan_input layout, whose ConstraintLayout root holds eleven required views.
 * These are a top bar and banner, two HePanArchiveSelectView instances, a start TextView, a list
 * container, a Space, and an archive-management strip with a select-all CheckBox and cancel and
 * delete texts. Both inflate overloads lead to bind, which looks the views up by id in declaration
 * order. bind returns a fully populated binding or throws on the first id that is missing, so a
 * caller never sees a null field.
 */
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

public final class FragmentHepanInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names here drop the ArchiveList prefix of their ids: ArchiveListCbAllSelect,
   * ArchiveListClManage, ArchiveListTvManageCancel and ArchiveListTvManageDelete.
   */
  @NonNull
  public final CheckBox allSelectCheckBox;

  @NonNull
  public final ConstraintLayout manageLayout;

  @NonNull
  public final TextView manageCancelText;

  @NonNull
  public final TextView manageDeleteText;

  /**
   * FrameLayout found under HePanInputFlArchiveListContainer; this binding only exposes it and
   * adds no children.
   */
  @NonNull
  public final FrameLayout archiveListContainer;

  @NonNull
  public final ImageView topBannerImage;

  /**
   * The Space is kept as a required field, so removing it from the layout makes bind throw even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space HePanInputSpace;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView HePanInputTvStart;

  /**
   * Both archive views share the HePanArchiveSelectView type and differ only by id, so swapping
   * hePanInputArchiveViewFemale and hePanInputArchiveViewMale compiles but crosses the two.
   */
  @NonNull
  public final HePanArchiveSelectView hePanInputArchiveViewFemale;

  @NonNull
  public final HePanArchiveSelectView hePanInputArchiveViewMale;

  /**
   * The parameter order must match the argument order in bind; since all three TextView parameters
   * share one type, a swapped pair would still compile.
   */
  private FragmentHepanInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox allSelectCheckBox,
      @NonNull ConstraintLayout manageLayout,
      @NonNull TextView manageCancelText,
      @NonNull TextView manageDeleteText,
      @NonNull FrameLayout archiveListContainer,
      @NonNull ImageView topBannerImage, @NonNull Space HePanInputSpace,
      @NonNull TopBarView topBar, @NonNull TextView HePanInputTvStart,
      @NonNull HePanArchiveSelectView hePanInputArchiveViewFemale,
      @NonNull HePanArchiveSelectView hePanInputArchiveViewMale) {
    this.rootView = rootView;
    this.allSelectCheckBox = allSelectCheckBox;
    this.manageLayout = manageLayout;
    this.manageCancelText = manageCancelText;
    this.manageDeleteText = manageDeleteText;
    this.archiveListContainer = archiveListContainer;
    this.topBannerImage = topBannerImage;
    this.HePanInputSpace = HePanInputSpace;
    this.topBar = topBar;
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
    // Inflated without attaching; when attachToParent is true, the root is added to parent below,
    // and that call needs parent to be non-null.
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
    // Each lookup stores its id first, so a break leaves id on the first missing view. The order
    // is the four management views, container, banner, space, top bar, start text, then female and
    // male archive views.
    missingId: {
      id = R.id.ArchiveListCbAllSelect;
      CheckBox allSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.ArchiveListClManage;
      ConstraintLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.ArchiveListTvManageCancel;
      TextView manageCancelText = ViewBindings.findChildViewById(rootView, id);
      if (manageCancelText == null) {
        break missingId;
      }

      id = R.id.ArchiveListTvManageDelete;
      TextView manageDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (manageDeleteText == null) {
        break missingId;
      }

      id = R.id.HePanInputFlArchiveListContainer;
      FrameLayout archiveListContainer = ViewBindings.findChildViewById(rootView, id);
      if (archiveListContainer == null) {
        break missingId;
      }

      id = R.id.HePanInputIvTopBanner;
      ImageView topBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (topBannerImage == null) {
        break missingId;
      }

      id = R.id.HePanInputSpace;
      Space HePanInputSpace = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputSpace == null) {
        break missingId;
      }

      // The top bar's id is HePanInputTopBar even though the field is called topBar.
      id = R.id.HePanInputTopBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.HePanInputTvStart;
      TextView HePanInputTvStart = ViewBindings.findChildViewById(rootView, id);
      if (HePanInputTvStart == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentHepanInputBinding((ConstraintLayout) rootView,
          allSelectCheckBox, manageLayout,
          manageCancelText, manageDeleteText,
          archiveListContainer, topBannerImage, HePanInputSpace, topBar,
          HePanInputTvStart, hePanInputArchiveViewFemale, hePanInputArchiveViewMale);
    }
    // Builds the message from the full resource name of the id left over from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
