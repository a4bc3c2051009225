package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.UserInfoTopView;
import com.velviria.bazi.bazipan.view.navigation.TopTabNavigation;

/**
 * Holds the views of fragment_pi_duan. Every field is resolved once in bind and is never null
 * afterwards.
 */
public final class FragmentPiDuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout PiDuanClContent;

  @NonNull
  public final FrameLayout PiDuanFlNotSupportLayout;

  @NonNull
  public final TopTabNavigation vPiDuanTopNavigation;

  @NonNull
  public final UserInfoTopView vPiDuanUserInfoView;

  @NonNull
  public final ViewPager2 vPiDuanViewPager;

  private FragmentPiDuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout PiDuanClContent, @NonNull FrameLayout PiDuanFlNotSupportLayout,
      @NonNull TopTabNavigation vPiDuanTopNavigation, @NonNull UserInfoTopView vPiDuanUserInfoView,
      @NonNull ViewPager2 vPiDuanViewPager) {
    this.rootView = rootView;
    this.PiDuanClContent = PiDuanClContent;
    this.PiDuanFlNotSupportLayout = PiDuanFlNotSupportLayout;
    this.vPiDuanTopNavigation = vPiDuanTopNavigation;
    this.vPiDuanUserInfoView = vPiDuanUserInfoView;
    this.vPiDuanViewPager = vPiDuanViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPiDuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPiDuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params and attaching happens
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pi_duan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPiDuanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the first missing view in the order
    // checked here.
    missingId: {
      id = R.id.PiDuanClContent;
      ConstraintLayout PiDuanClContent = ViewBindings.findChildViewById(rootView, id);
      if (PiDuanClContent == null) {
        break missingId;
      }

      id = R.id.PiDuanFlNotSupportLayout;
      FrameLayout PiDuanFlNotSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (PiDuanFlNotSupportLayout == null) {
        break missingId;
      }

      id = R.id.vPiDuanTopNavigation;
      TopTabNavigation vPiDuanTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanTopNavigation == null) {
        break missingId;
      }

      id = R.id.vPiDuanUserInfoView;
      UserInfoTopView vPiDuanUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanUserInfoView == null) {
        break missingId;
      }

      id = R.id.vPiDuanViewPager;
      ViewPager2 vPiDuanViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPiDuanBinding((ConstraintLayout) rootView, PiDuanClContent,
          PiDuanFlNotSupportLayout, vPiDuanTopNavigation, vPiDuanUserInfoView, vPiDuanViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
