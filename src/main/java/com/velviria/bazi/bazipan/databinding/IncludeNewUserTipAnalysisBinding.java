/*
 * Wraps an already inflated LinearLayout and its one text view, NewUserTipAnalysisTvContent1. Only
 * bind is offered, so the caller must inflate the view tree first and then pass its root here.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class IncludeNewUserTipAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NewUserTipAnalysisTvContent1;

  private IncludeNewUserTipAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView NewUserTipAnalysisTvContent1) {
    this.rootView = rootView;
    this.NewUserTipAnalysisTvContent1 = NewUserTipAnalysisTvContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewUserTipAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so a miss reports NewUserTipAnalysisTvContent1 by resource
    // name below.
    missingId: {
      id = R.id.NewUserTipAnalysisTvContent1;
      TextView NewUserTipAnalysisTvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (NewUserTipAnalysisTvContent1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeNewUserTipAnalysisBinding((LinearLayout) rootView,
          NewUserTipAnalysisTvContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
