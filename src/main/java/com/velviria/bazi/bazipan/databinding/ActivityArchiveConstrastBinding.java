/*
 * Connects the activity_archive_constrast layout to code. Inflate builds the view tree, and bind
 * finds four required children by id and stores them in final fields next to the ConstraintLayout
 * root. Both inflate overloads end in bind, so every instance comes from a lookup in which all
 * four views were found; when one is absent, bind throws rather than returning a partial binding.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.bazi.bazipan.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityArchiveConstrastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ArchiveContrastFlTopArchiveInfo;

  @NonNull
  public final TopBarView ArchiveContrastTopBar;

  @NonNull
  public final TextView ArchiveContrastTvAdd;

  @NonNull
  public final ViewPager2 ArchiveContrastViewPager;

  private ActivityArchiveConstrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ArchiveContrastFlTopArchiveInfo,
      @NonNull TopBarView ArchiveContrastTopBar, @NonNull TextView ArchiveContrastTvAdd,
      @NonNull ViewPager2 ArchiveContrastViewPager) {
    this.rootView = rootView;
    this.ArchiveContrastFlTopArchiveInfo = ArchiveContrastFlTopArchiveInfo;
    this.ArchiveContrastTopBar = ArchiveContrastTopBar;
    this.ArchiveContrastTvAdd = ArchiveContrastTvAdd;
    this.ArchiveContrastViewPager = ArchiveContrastViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveConstrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveConstrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated layout root is returned instead of parent. A
    // non-null parent still supplies the layout params, and attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_archive_constrast, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true. The one-argument inflate passes
      // null and false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveConstrastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // view is reported. For example, if the top bar is found but the add text view is absent, id
      // holds R.id.ArchiveContrastTvAdd at the break.
      id = R.id.ArchiveContrastFlTopArchiveInfo;
      FrameLayout ArchiveContrastFlTopArchiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveContrastFlTopArchiveInfo == null) {
        break missingId;
      }

      id = R.id.ArchiveContrastTopBar;
      TopBarView ArchiveContrastTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveContrastTopBar == null) {
        break missingId;
      }

      id = R.id.ArchiveContrastTvAdd;
      TextView ArchiveContrastTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveContrastTvAdd == null) {
        break missingId;
      }

      id = R.id.ArchiveContrastViewPager;
      ViewPager2 ArchiveContrastViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveContrastViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityArchiveConstrastBinding((ConstraintLayout) rootView,
          ArchiveContrastFlTopArchiveInfo, ArchiveContrastTopBar, ArchiveContrastTvAdd,
          ArchiveContrastViewPager);
    }
    // This runs only after a break, because the block ends in return. getResourceName turns the
    // numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
