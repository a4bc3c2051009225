/*
 * Binds fragment_pan_vellavex_total. inflate builds the tree and hands its root to bind, which
 * checks six ids in order and then builds the binding around a ConstraintLayout root. Four ids are
 * shared with the analysis total layout. PanTotalFlBottomBtn and PanTotalTvMarquee are looked up
 * only here, so their absence breaks this binding alone.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.bazi.bazipan.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Holds the views of fragment_pan_vellavex_total. Every field is non-null because bind checks each
 * view before the private constructor runs.
 */
public final class FragmentPanVellavexTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from PanTotalFlBottomBtn.
   */
  @NonNull
  public final FrameLayout bottomButtonContainer;

  /**
   * Bound from PanTotalIvShotcut, which FragmentPanAnalysisTotalBinding exposes as
   * PanTotalIvShotcut.
   */
  @NonNull
  public final ImageView shortcutImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound from PanTotalTvMarquee.
   */
  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TopBarView topBar;

  private FragmentPanVellavexTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomButtonContainer, @NonNull ImageView shortcutImage,
      @NonNull TabLayout tabLayout, @NonNull TextView marqueeText, @NonNull ViewPager2 viewPager,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.bottomButtonContainer = bottomButtonContainer;
    this.shortcutImage = shortcutImage;
    this.tabLayout = tabLayout;
    this.marqueeText = marqueeText;
    this.viewPager = viewPager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanVellavexTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanVellavexTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. With attachToParent true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.fragment_pan_vellavex_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failing bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPanVellavexTotalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // PanTotalFlBottomBtn is checked first, so a layout lacking it reports that id even if later
      // views are gone too.
      id = R.id.PanTotalFlBottomBtn;
      FrameLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.PanTotalIvShotcut;
      ImageView shortcutImage = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImage == null) {
        break missingId;
      }

      id = R.id.PanTotalTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.PanTotalTvMarquee;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.PanTotalViewPager;
      // The generic lookup casts to ViewPager2 at assignment, so a view of another class under
      // this id throws ClassCastException instead.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentPanVellavexTotalBinding((ConstraintLayout) rootView, bottomButtonContainer,
          shortcutImage, tabLayout, marqueeText, viewPager, topBar);
    }
    // Reached only through a break, with id left at the failed constant, for example
    // R.id.PanTotalTvMarquee when only the marquee text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
