/*
 * Binds the fragment_hepan_analysis_result layout: a ConstraintLayout root holding a TabLayout, a
 * TopBarView and a ViewPager2. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks the three views in order and either returns a binding with all of them set or throws
 * on the first one it cannot find.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.bazi.bazipan.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentHepanAnalysisResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under HeHunResult_tabLayout; this binding only holds the reference and does not link it
   * to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHepanAnalysisResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TopBarView topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHepanAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHepanAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, happens by a
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hepan_analysis_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHepanAnalysisResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookup order is tab layout, top bar, then view pager. If more than one view is missing,
      // only the first in this order is reported.
      id = R.id.HeHunResult_tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.HeHunResult_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.HeHunResult_viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentHepanAnalysisResultBinding((ConstraintLayout) rootView,
          tabLayout, topBar, viewPager);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
