/*
 * Binds the fragment_new_user_tip_detail layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up nine ids in a fixed order and calls the private
 * constructor only after every lookup succeeds. Five of those lookups are include roots, and each
 * is passed at once to its own binding class's bind. The result holds those nested bindings beside
 * the scroll view, the top bar and two text views. A caller gets either a fully populated binding
 * or an exception, never a partly filled instance.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentNewUserTipDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the include with id NewUserTipDetailLayoutAnalysis; views inside that
   * include are reached through it, not through this class.
   */
  @NonNull
  public final IncludeNewUserTipAnalysisBinding analysis;

  /**
   * Built from the include with id NewUserTipDetailLayoutVellaVex, whose casing differs from this
   * field's name.
   */
  @NonNull
  public final IncludeNewUserTipVellavexBinding vellavex;

  @NonNull
  public final IncludeNewUserTipRecordBinding record;

  @NonNull
  public final IncludeNewUserTipSettingBinding setting;

  @NonNull
  public final IncludeNewUserTipShareBinding share;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView titleText;

  private FragmentNewUserTipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNewUserTipAnalysisBinding analysis,
      @NonNull IncludeNewUserTipVellavexBinding vellavex, @NonNull IncludeNewUserTipRecordBinding record,
      @NonNull IncludeNewUserTipSettingBinding setting, @NonNull IncludeNewUserTipShareBinding share,
      @NonNull NestedScrollView contentScroll, @NonNull TopBarView topBar,
      @NonNull TextView nextText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.vellavex = vellavex;
    this.record = record;
    this.setting = setting;
    this.share = share;
    this.contentScroll = contentScroll;
    this.topBar = topBar;
    this.nextText = nextText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserTipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserTipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added by hand below, so parent only supplies layout
    // params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_user_tip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserTipDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.NewUserTipDetailLayoutAnalysis;
      // Each lookup is checked right away, so the error names the first absent id in this order.
      // With both the VellaVex include and titleText missing, it names
      // NewUserTipDetailLayoutVellaVex.
      View analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates before the remaining ids are checked.
      IncludeNewUserTipAnalysisBinding binding_analysis = IncludeNewUserTipAnalysisBinding.bind(analysis);

      id = R.id.NewUserTipDetailLayoutVellaVex;
      View vellavex = ViewBindings.findChildViewById(rootView, id);
      if (vellavex == null) {
        break missingId;
      }
      IncludeNewUserTipVellavexBinding binding_vellavex = IncludeNewUserTipVellavexBinding.bind(vellavex);

      id = R.id.NewUserTipDetailLayoutRecord;
      View record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }
      IncludeNewUserTipRecordBinding binding_record = IncludeNewUserTipRecordBinding.bind(record);

      id = R.id.NewUserTipDetailLayoutSetting;
      View setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }
      IncludeNewUserTipSettingBinding binding_setting = IncludeNewUserTipSettingBinding.bind(setting);

      id = R.id.NewUserTipDetailLayoutShare;
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      IncludeNewUserTipShareBinding binding_share = IncludeNewUserTipShareBinding.bind(share);

      id = R.id.NewUserTipDetailNsvContent;
      // The generic lookup casts to the declared local type. A view under this id of another class
      // throws ClassCastException, not the missing-view error.
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.NewUserTipDetailTopBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.NewUserTipDetailTvNext;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.NewUserTipDetailTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentNewUserTipDetailBinding((ConstraintLayout) rootView, binding_analysis,
          binding_vellavex, binding_record, binding_setting, binding_share, contentScroll, topBar,
          nextText, titleText);
    }
    // Reached only through a break. getResourceName turns the failed int id into package:id/name
    // text, for example ending in id/NewUserTipDetailTvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
