/*
 * Binds a merge layout whose title and value TextViews are inflated straight into a parent the
 * caller supplies. inflate adds the views to that parent and then calls bind on the parent itself,
 * so the parent becomes the binding's root. bind finds both text views by ID in turn and throws a
 * NullPointerException naming the first one missing.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bazi.bazipan.R;

/**
 * Holds the views of view_base_piduan_single_line_layout (a merge into the line view): the title and the value.
 */
public final class ViewBasePiduanSingleLineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private ViewBasePiduanSingleLineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasePiduanSingleLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views always join the given parent.
    inflater.inflate(R.layout.view_base_piduan_single_line_layout, parent);
    // bind receives the parent rather than an inflated root, so the parent must be a
    // ConstraintLayout or the cast in bind throws ClassCastException.
    return bind(parent);
  }

  @NonNull
  public static ViewBasePiduanSingleLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ViewBasePiduanSingleLineLayoutBinding((ConstraintLayout) rootView, titleView, valueView);
    }
    // Reached only through break missingId; getResourceName turns the failed ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
