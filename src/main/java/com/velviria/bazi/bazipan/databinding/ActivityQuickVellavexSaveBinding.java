/*
 * Inflates or binds activity_quick_vellavex_save, whose children include a TopBarView, two
 * TextViews and a UserInfoInputView from the app's own view package. The flow is inflate, then an
 * optional addView to a parent, then bind. Bind resolves each required id beneath the root, and
 * the first unresolved one ends the call with a NullPointerException.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.UserInfoInputView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Holds the root and four child views of activity_quick_vellavex_save. No field is null after
 * construction, because bind throws first.
 */
public final class ActivityQuickVellavexSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView QuickPanSaveTopBar;

  @NonNull
  public final TextView QuickPanSaveTvConfirm;

  @NonNull
  public final TextView QuickPanSaveTvTips;

  @NonNull
  public final UserInfoInputView QuickPanSaveUserInfoView;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * returned a view.
   */
  private ActivityQuickVellavexSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView QuickPanSaveTopBar, @NonNull TextView QuickPanSaveTvConfirm,
      @NonNull TextView QuickPanSaveTvTips,
      @NonNull UserInfoInputView QuickPanSaveUserInfoView) {
    this.rootView = rootView;
    this.QuickPanSaveTopBar = QuickPanSaveTopBar;
    this.QuickPanSaveTvConfirm = QuickPanSaveTvConfirm;
    this.QuickPanSaveTvTips = QuickPanSaveTvTips;
    this.QuickPanSaveUserInfoView = QuickPanSaveUserInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickVellavexSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickVellavexSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the inflated ConstraintLayout. Attaching
    // afterwards with addView keeps bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.activity_quick_vellavex_save, parent, false);
    if (attachToParent) {
      // A null parent throws NullPointerException here; only the three-argument overload can reach
      // this line with attachToParent true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickVellavexSaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // This order decides which id is reported when several are absent. A layout missing both the
      // confirm and tips text views reports QuickPanSaveTvConfirm.
      id = R.id.QuickPanSaveTopBar;
      TopBarView QuickPanSaveTopBar = ViewBindings.findChildViewById(rootView, id);
      if (QuickPanSaveTopBar == null) {
        break missingId;
      }

      id = R.id.QuickPanSaveTvConfirm;
      TextView QuickPanSaveTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuickPanSaveTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuickPanSaveTvTips;
      TextView QuickPanSaveTvTips = ViewBindings.findChildViewById(rootView, id);
      if (QuickPanSaveTvTips == null) {
        break missingId;
      }

      id = R.id.QuickPanSaveUserInfoView;
      UserInfoInputView QuickPanSaveUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (QuickPanSaveUserInfoView == null) {
        break missingId;
      }

      return new ActivityQuickVellavexSaveBinding((ConstraintLayout) rootView, QuickPanSaveTopBar,
          QuickPanSaveTvConfirm, QuickPanSaveTvTips, QuickPanSaveUserInfoView);
    }
    // Execution cannot fall out of the labelled block, because the block ends in return, so this
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
