/*
 * Binds the fragment_minggong_shishen_shishen layout, whose root is a NestedScrollView holding two
 * required containers: a ConstraintLayout and a LinearLayout. Both inflate overloads end in bind.
 * bind looks the two up by id and returns a binding only when both exist; otherwise it throws,
 * naming the id that was missing.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class FragmentMinggongShishenShishenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as ConstraintLayout and looked up under MingGongAnalysisClContent, the same id name this
   * class uses for its field.
   */
  @NonNull
  public final ConstraintLayout MingGongAnalysisClContent;

  /**
   * LinearLayout found under ShiShenAnalysisLlContent; the binding exposes it without adding
   * anything.
   */
  @NonNull
  public final LinearLayout ShiShenAnalysisLlContent;

  private FragmentMinggongShishenShishenBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout MingGongAnalysisClContent,
      @NonNull LinearLayout ShiShenAnalysisLlContent) {
    this.rootView = rootView;
    this.MingGongAnalysisClContent = MingGongAnalysisClContent;
    this.ShiShenAnalysisLlContent = ShiShenAnalysisLlContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinggongShishenShishenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinggongShishenShishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_minggong_shishen_shishen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinggongShishenShishenBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // MingGongAnalysisClContent is checked before ShiShenAnalysisLlContent, so if both are
    // missing, the exception names the first.
    missingId: {
      id = R.id.MingGongAnalysisClContent;
      ConstraintLayout MingGongAnalysisClContent = ViewBindings.findChildViewById(rootView, id);
      if (MingGongAnalysisClContent == null) {
        break missingId;
      }

      id = R.id.ShiShenAnalysisLlContent;
      LinearLayout ShiShenAnalysisLlContent = ViewBindings.findChildViewById(rootView, id);
      if (ShiShenAnalysisLlContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new FragmentMinggongShishenShishenBinding((NestedScrollView) rootView,
          MingGongAnalysisClContent, ShiShenAnalysisLlContent);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
