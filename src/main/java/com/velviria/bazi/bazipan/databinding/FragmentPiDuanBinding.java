/*
 * Holds typed references to the root ConstraintLayout of the fragment_pi_duan layout and five
 * child views, so callers can reach them without looking them up again. Both inflate overloads
 * build the view tree and pass it to bind. Bind finds every child by id and creates the instance;
 * it can also be called directly on a tree inflated elsewhere.
 */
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

public final class FragmentPiDuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout notSupportLayout;

  @NonNull
  public final TopTabNavigation topTabNavigation;

  @NonNull
  public final UserInfoTopView userInfoView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPiDuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout notSupportLayout,
      @NonNull TopTabNavigation topTabNavigation, @NonNull UserInfoTopView userInfoView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.notSupportLayout = notSupportLayout;
    this.topTabNavigation = topTabNavigation;
    this.userInfoView = userInfoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPiDuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPiDuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false lets the parent supply layout params, and the addView
    // below does the attaching; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pi_duan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPiDuanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found. For example, if vPiDuanTopNavigation is absent, the first two lookups succeed, id
    // becomes R.id.vPiDuanTopNavigation, and the last two are never tried.
    missingId: {
      id = R.id.PiDuanClContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.PiDuanFlNotSupportLayout;
      FrameLayout notSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSupportLayout == null) {
        break missingId;
      }

      id = R.id.vPiDuanTopNavigation;
      TopTabNavigation topTabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topTabNavigation == null) {
        break missingId;
      }

      id = R.id.vPiDuanUserInfoView;
      UserInfoTopView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.vPiDuanViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPiDuanBinding((ConstraintLayout) rootView, contentLayout,
          notSupportLayout, topTabNavigation, userInfoView, viewPager);
    }
    // Reached only through a break; the missing id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
