/*
 * Connects the activity_pan_total_analysis layout to code, holding its ConstraintLayout root plus
 * an ImageView, a TabLayout, a ViewPager2 and a TopBarView. Both inflate overloads build the tree
 * detached and then call bind. Bind fetches each child by id and either returns a complete binding
 * or throws.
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

public final class ActivityPanTotalAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PanTotalIvWaterMark;

  @NonNull
  public final TabLayout PanTotalTabLayout;

  @NonNull
  public final ViewPager2 PanTotalViewPager;

  @NonNull
  public final TopBarView vTopBarView;

  private ActivityPanTotalAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PanTotalIvWaterMark, @NonNull TabLayout PanTotalTabLayout,
      @NonNull ViewPager2 PanTotalViewPager, @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.PanTotalIvWaterMark = PanTotalIvWaterMark;
    this.PanTotalTabLayout = PanTotalTabLayout;
    this.PanTotalViewPager = PanTotalViewPager;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanTotalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanTotalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. A
    // parent, if given, only shapes the layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_pan_total_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanTotalAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Views are checked in declaration order, and a null result breaks out with id still naming
      // that view. For example, a layout lacking PanTotalTabLayout fails at the second lookup, and
      // PanTotalViewPager and vTopBarView are never searched.
      id = R.id.PanTotalIvWaterMark;
      ImageView PanTotalIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (PanTotalIvWaterMark == null) {
        break missingId;
      }

      id = R.id.PanTotalTabLayout;
      TabLayout PanTotalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (PanTotalTabLayout == null) {
        break missingId;
      }

      id = R.id.PanTotalViewPager;
      ViewPager2 PanTotalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (PanTotalViewPager == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new ActivityPanTotalAnalysisBinding((ConstraintLayout) rootView,
          PanTotalIvWaterMark, PanTotalTabLayout, PanTotalViewPager, vTopBarView);
    }
    // The thrown message reads "Missing required view with ID:" followed by the resource name in
    // package:id/name form, for example ending in id/vTopBarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
