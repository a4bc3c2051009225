/*
 * Binds the fragment_new_user_tip layout, whose ConstraintLayout root holds six TextView items and
 * a TopBarView. The inflate overloads inflate the layout and pass its root to bind, which is also
 * usable on its own. bind finds the seven views by id in declaration order. It returns a binding
 * with every field set, or throws on the first view it cannot find, so callers need not null-check
 * the fields.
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

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentNewUserTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six TextView fields share a name prefix with their ids and match them one for one, so the
   * field name is also the id to search for in the layout.
   */
  @NonNull
  public final TextView NewUserTipItemAnalysis;

  @NonNull
  public final TextView NewUserTipItemGuide;

  @NonNull
  public final TextView NewUserTipItemVellaVex;

  @NonNull
  public final TextView NewUserTipItemRecord;

  @NonNull
  public final TextView NewUserTipItemSetting;

  @NonNull
  public final TextView NewUserTipItemShare;

  /**
   * The top bar is the only field that is not a TextView; it is looked up last, after all six
   * items.
   */
  @NonNull
  public final TopBarView NewUserTipTopBar;

  /**
   * The six TextView parameters share one type, so the order here must match the order of the
   * arguments in bind or fields get crossed without any compile error.
   */
  private FragmentNewUserTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NewUserTipItemAnalysis, @NonNull TextView NewUserTipItemGuide,
      @NonNull TextView NewUserTipItemVellaVex, @NonNull TextView NewUserTipItemRecord,
      @NonNull TextView NewUserTipItemSetting, @NonNull TextView NewUserTipItemShare,
      @NonNull TopBarView NewUserTipTopBar) {
    this.rootView = rootView;
    this.NewUserTipItemAnalysis = NewUserTipItemAnalysis;
    this.NewUserTipItemGuide = NewUserTipItemGuide;
    this.NewUserTipItemVellaVex = NewUserTipItemVellaVex;
    this.NewUserTipItemRecord = NewUserTipItemRecord;
    this.NewUserTipItemSetting = NewUserTipItemSetting;
    this.NewUserTipItemShare = NewUserTipItemShare;
    this.NewUserTipTopBar = NewUserTipTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes only layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_new_user_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Each step records its id before the lookup, so after a break, id names the first missing
    // view in the order Analysis, Guide, the third item, Record, Setting, Share, then the top bar.
    missingId: {
      id = R.id.NewUserTipItemAnalysis;
      TextView NewUserTipItemAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (NewUserTipItemAnalysis == null) {
        break missingId;
      }

      id = R.id.NewUserTipItemGuide;
      TextView NewUserTipItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (NewUserTipItemGuide == null) {
        break missingId;
      }

      id = R.id.NewUserTipItemVellaVex;
      TextView NewUserTipItemVellaVex = ViewBindings.findChildViewById(rootView, id);
      if (NewUserTipItemVellaVex == null) {
        break missingId;
      }

      id = R.id.NewUserTipItemRecord;
      TextView NewUserTipItemRecord = ViewBindings.findChildViewById(rootView, id);
      if (NewUserTipItemRecord == null) {
        break missingId;
      }

      id = R.id.NewUserTipItemSetting;
      TextView NewUserTipItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (NewUserTipItemSetting == null) {
        break missingId;
      }

      id = R.id.NewUserTipItemShare;
      TextView NewUserTipItemShare = ViewBindings.findChildViewById(rootView, id);
      if (NewUserTipItemShare == null) {
        break missingId;
      }

      id = R.id.NewUserTipTopBar;
      TopBarView NewUserTipTopBar = ViewBindings.findChildViewById(rootView, id);
      if (NewUserTipTopBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the arguments follow the constructor's
      // parameter order, and the root must be a ConstraintLayout for the cast.
      return new FragmentNewUserTipBinding((ConstraintLayout) rootView, NewUserTipItemAnalysis,
          NewUserTipItemGuide, NewUserTipItemVellaVex, NewUserTipItemRecord, NewUserTipItemSetting,
          NewUserTipItemShare, NewUserTipTopBar);
    }
    // getResourceName turns the leftover id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
