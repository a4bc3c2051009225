/*
 * Binds the fragment_pan_analysis_total layout. inflate builds the tree and passes the root to
 * bind, which looks up the shortcut image, tab layout, ViewPager2 and top bar in that order before
 * the private constructor runs. The first absent id stops the chain and is named in a
 * NullPointerException, so a returned binding holds all four views.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.bazi.bazipan.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentPanAnalysisTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name matches the id constant PanTotalIvShotcut; the Vellavex binding exposes the view
   * under that id as shortcutImage.
   */
  @NonNull
  public final ImageView PanTotalIvShotcut;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TopBarView topBar;

  private FragmentPanAnalysisTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PanTotalIvShotcut, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.PanTotalIvShotcut = PanTotalIvShotcut;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanAnalysisTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanAnalysisTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so only when asked, and a true flag
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pan_analysis_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanAnalysisTotalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // FragmentPanVellavexTotalBinding looks up the same id constants, including vTopBarView. Both
      // layouts must keep defining them for either bind to succeed.
      id = R.id.PanTotalIvShotcut;
      ImageView PanTotalIvShotcut = ViewBindings.findChildViewById(rootView, id);
      if (PanTotalIvShotcut == null) {
        break missingId;
      }

      id = R.id.PanTotalTabLayout;
      // A view under PanTotalTabLayout of a class other than TabLayout fails the generic cast with
      // ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.PanTotalViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Checked last, so if vTopBarView and an earlier id are both absent, the error names the
      // earlier one.
      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root element is
      // another type.
      return new FragmentPanAnalysisTotalBinding((ConstraintLayout) rootView, PanTotalIvShotcut,
          tabLayout, viewPager, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
