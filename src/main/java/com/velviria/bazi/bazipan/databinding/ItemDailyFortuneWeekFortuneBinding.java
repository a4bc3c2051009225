/*
 * Wraps the week-strip layout, whose root is a LinearLayout, and exposes its HorizontalScrollView
 * so handlers such as the day click can scroll it. Both inflate overloads inflate without
 * attaching and then go through bind, which looks the scroll view up by ID and throws if it is
 * absent.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bazi.bazipan.R;

/**
 * Holds the views of item_daily_fortune_week_fortune: the horizontally scrolling week strip.
 */
public final class ItemDailyFortuneWeekFortuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView weekScrollView;

  private ItemDailyFortuneWeekFortuneBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView weekScrollView) {
    this.rootView = rootView;
    this.weekScrollView = weekScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyFortuneWeekFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyFortuneWeekFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and attaching is
    // done by hand below; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_daily_fortune_week_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyFortuneWeekFortuneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.weekScrollView;
      HorizontalScrollView weekScrollView = ViewBindings.findChildViewById(rootView, id);
      if (weekScrollView == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or it throws ClassCastException.
      return new ItemDailyFortuneWeekFortuneBinding((LinearLayout) rootView, weekScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
