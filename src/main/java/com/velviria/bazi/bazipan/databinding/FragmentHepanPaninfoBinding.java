/*
 * Binds the fragment_hepan_paninfo layout: a ConstraintLayout root with a Barrier, two
 * HePanPanArchiveInfoView views, a content LinearLayout, a top bar and a go-analysis TextView. The
 * inflate overloads produce a root and hand it to bind. bind resolves the six views by id in
 * declaration order and either returns a binding with every field set or throws on the first one
 * that is absent.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.HePanPanArchiveInfoView;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentHepanPaninfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View subclass, so it is found by id like the others and is a required entry;
   * without it in the layout, bind fails.
   */
  @NonNull
  public final Barrier HePanPanInfoBarrier;

  /**
   * femaleInfoView and maleInfoView come from HePanPanInfoInfoViewFemale and
   * HePanPanInfoInfoViewMale; they share one type, so only the id tells them apart.
   */
  @NonNull
  public final HePanPanArchiveInfoView femaleInfoView;

  @NonNull
  public final HePanPanArchiveInfoView maleInfoView;

  /**
   * Taken from HePanPanInfoLlContent; this binding keeps the reference but fills nothing into it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView HePanPanInfoTvGoAnalysis;

  private FragmentHepanPaninfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier HePanPanInfoBarrier,
      @NonNull HePanPanArchiveInfoView femaleInfoView,
      @NonNull HePanPanArchiveInfoView maleInfoView,
      @NonNull LinearLayout contentLayout, @NonNull TopBarView topBar,
      @NonNull TextView HePanPanInfoTvGoAnalysis) {
    this.rootView = rootView;
    this.HePanPanInfoBarrier = HePanPanInfoBarrier;
    this.femaleInfoView = femaleInfoView;
    this.maleInfoView = maleInfoView;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
    this.HePanPanInfoTvGoAnalysis = HePanPanInfoTvGoAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHepanPaninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHepanPaninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate addView that needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hepan_paninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHepanPaninfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view: barrier,
    // female view, male view, content, top bar, then the go-analysis text.
    missingId: {
      id = R.id.HePanPanInfoBarrier;
      Barrier HePanPanInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanInfoBarrier == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoInfoViewFemale;
      HePanPanArchiveInfoView femaleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (femaleInfoView == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoInfoViewMale;
      HePanPanArchiveInfoView maleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (maleInfoView == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoLlContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoTopBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoTvGoAnalysis;
      TextView HePanPanInfoTvGoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanInfoTvGoAnalysis == null) {
        break missingId;
      }

      // The female and male views are passed in the same order as the constructor's parameters;
      // since both have the same type, swapping them would still compile.
      return new FragmentHepanPaninfoBinding((ConstraintLayout) rootView, HePanPanInfoBarrier,
          femaleInfoView, maleInfoView, contentLayout,
          topBar, HePanPanInfoTvGoAnalysis);
    }
    // Only reachable by a break, so id is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
