/*
 * Gives typed access to the views of the fragment_hepan_analysis_page_detail layout, whose root is
 * a ConstraintLayout. Both inflate overloads end in bind, and bind can also be called directly on
 * a root that is already inflated. bind looks up five descendant views by id in a fixed order. It
 * returns a binding only when all five are found, so every field of a returned binding is
 * non-null; otherwise it throws, naming the first id that was missing.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class FragmentHepanAnalysisPageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id HeHunResultAnalysisFlBottomPayView, which does not match the field
   * name, so search the layout by that id when changing it.
   */
  @NonNull
  public final ConstraintLayout payView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout HeHunResultAnalysisLlTopContent;

  /**
   * vipImage and unlockText come from the ids HeHunResultBottomGuidePayIvVip and
   * HeHunResultBottomGuidePayTvUnlock.
   */
  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView unlockText;

  private FragmentHepanAnalysisPageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payView,
      @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout HeHunResultAnalysisLlTopContent,
      @NonNull ImageView vipImage,
      @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.payView = payView;
    this.contentLayout = contentLayout;
    this.HeHunResultAnalysisLlTopContent = HeHunResultAnalysisLlTopContent;
    this.vipImage = vipImage;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent can still supply layout params while
    // attaching stays under this method's control; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hepan_analysis_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.HeHunResultAnalysisFlBottomPayView;
      ConstraintLayout payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.HeHunResultAnalysis_llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.HeHunResultAnalysis_llTopContent;
      LinearLayout HeHunResultAnalysisLlTopContent = ViewBindings.findChildViewById(rootView, id);
      if (HeHunResultAnalysisLlTopContent == null) {
        break missingId;
      }

      id = R.id.HeHunResultBottomGuidePayIvVip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.HeHunResultBottomGuidePayTvUnlock;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException.
      return new FragmentHepanAnalysisPageDetailBinding((ConstraintLayout) rootView,
          payView, contentLayout,
          HeHunResultAnalysisLlTopContent, vipImage,
          unlockText);
    }
    // Reached only by a break; the String may reuse the label's name because Java keeps labels in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
