/*
 * Binds a merge layout holding a title TextView and a LinearLayout container, both placed inside a
 * parent the caller provides. inflate merges the views into that parent and hands the parent to
 * bind, so the parent becomes the root. bind looks up the title first and the container second; if
 * either is absent it throws a NullPointerException carrying that view's resource name.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bazi.bazipan.R;

/**
 * Holds the views of view_bazi_analysis_result_single_content (a merge into the content card): the title and the container the parts are added to.
 */
public final class ViewBaziAnalysisResultSingleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentContainer;

  private ViewBaziAnalysisResultSingleContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views always join the given parent.
    inflater.inflate(R.layout.view_bazi_analysis_result_single_content, parent);
    // The merged views now sit inside parent, so bind must search parent; calling bind on a view
    // that does not contain them fails the lookup.
    return bind(parent);
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a failure here reports contentContainer, not
      // titleView.
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root cast requires parent to be a ConstraintLayout.
      return new ViewBaziAnalysisResultSingleContentBinding((ConstraintLayout) rootView, titleView, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
