/*
 * Binds a vertical LinearLayout holding a title TextView and a value TextView. The single-argument
 * inflate delegates with a null parent and no attaching; the three-argument overload inflates
 * without attaching and adds the root to parent by hand when asked. Both end in bind, which finds
 * the title and then the value by ID and throws a NullPointerException naming the first one
 * absent.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

/**
 * Binding of view_minggong_shishen_analysis_content: a title and a value text in a vertical
 * LinearLayout (included twice by fragment_minggong_shishen_minggong).
 */
public final class ViewMinggongShishenAnalysisContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MingGongAnalysisContentTvTitle;

  @NonNull
  public final TextView MingGongAnalysisContentTvValue;

  private ViewMinggongShishenAnalysisContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MingGongAnalysisContentTvTitle,
      @NonNull TextView MingGongAnalysisContentTvValue) {
    this.rootView = rootView;
    this.MingGongAnalysisContentTvTitle = MingGongAnalysisContentTvTitle;
    this.MingGongAnalysisContentTvValue = MingGongAnalysisContentTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinggongShishenAnalysisContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinggongShishenAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.view_minggong_shishen_analysis_content, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinggongShishenAnalysisContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.MingGongAnalysisContentTvTitle;
      TextView MingGongAnalysisContentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (MingGongAnalysisContentTvTitle == null) {
        break missingId;
      }

      id = R.id.MingGongAnalysisContentTvValue;
      TextView MingGongAnalysisContentTvValue = ViewBindings.findChildViewById(rootView, id);
      if (MingGongAnalysisContentTvValue == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; calling bind on a different view type
      // fails this cast.
      return new ViewMinggongShishenAnalysisContentBinding((LinearLayout) rootView,
          MingGongAnalysisContentTvTitle, MingGongAnalysisContentTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
