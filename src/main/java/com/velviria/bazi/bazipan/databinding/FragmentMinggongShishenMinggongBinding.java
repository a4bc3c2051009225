/*
 * Binds the fragment_minggong_shishen_minggong layout, whose root is a NestedScrollView. Two
 * included sections are wrapped in nested ViewMinggongShishenAnalysisContentBinding objects, and a
 * content LinearLayout and a title TextView are held directly. The inflate overloads lead to bind.
 * For each of the four lookups, bind first checks by id that the view exists, then builds the
 * nested binding or keeps the view. It throws on the first id it cannot find.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class FragmentMinggongShishenMinggongBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding rather than a view; the section's children are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final ViewMinggongShishenAnalysisContentBinding MingGongAnalysisContentGongHeng;

  /**
   * Built the same way as the GongHeng section, but from the view with id
   * MingGongAnalysisContentLlGongWei.
   */
  @NonNull
  public final ViewMinggongShishenAnalysisContentBinding MingGongAnalysisContentGongWei;

  @NonNull
  public final LinearLayout MingGongAnalysisLlContent;

  @NonNull
  public final TextView MingGongAnalysisTvTitle;

  private FragmentMinggongShishenMinggongBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewMinggongShishenAnalysisContentBinding MingGongAnalysisContentGongHeng,
      @NonNull ViewMinggongShishenAnalysisContentBinding MingGongAnalysisContentGongWei,
      @NonNull LinearLayout MingGongAnalysisLlContent, @NonNull TextView MingGongAnalysisTvTitle) {
    this.rootView = rootView;
    this.MingGongAnalysisContentGongHeng = MingGongAnalysisContentGongHeng;
    this.MingGongAnalysisContentGongWei = MingGongAnalysisContentGongWei;
    this.MingGongAnalysisLlContent = MingGongAnalysisLlContent;
    this.MingGongAnalysisTvTitle = MingGongAnalysisTvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinggongShishenMinggongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinggongShishenMinggongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_minggong_shishen_minggong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinggongShishenMinggongBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // For each lookup, id is set first, so a break reports the first missing view among GongHeng,
    // GongWei, content and title.
    missingId: {
      id = R.id.MingGongAnalysisContentLlGongHeng;
      View MingGongAnalysisContentLlGongHeng = ViewBindings.findChildViewById(rootView, id);
      if (MingGongAnalysisContentLlGongHeng == null) {
        break missingId;
      }
      // The existence check above runs before delegating, so a missing include is reported with
      // this binding's id. The found view then becomes the root passed to the nested bind.
      ViewMinggongShishenAnalysisContentBinding MingGongAnalysisContentGongHeng = ViewMinggongShishenAnalysisContentBinding.bind(MingGongAnalysisContentLlGongHeng);

      id = R.id.MingGongAnalysisContentLlGongWei;
      View MingGongAnalysisContentLlGongWei = ViewBindings.findChildViewById(rootView, id);
      if (MingGongAnalysisContentLlGongWei == null) {
        break missingId;
      }
      // The GongWei section is wrapped the same way, so both nested bindings are built before the
      // plain views are looked up.
      ViewMinggongShishenAnalysisContentBinding MingGongAnalysisContentGongWei = ViewMinggongShishenAnalysisContentBinding.bind(MingGongAnalysisContentLlGongWei);

      id = R.id.MingGongAnalysisLlContent;
      LinearLayout MingGongAnalysisLlContent = ViewBindings.findChildViewById(rootView, id);
      if (MingGongAnalysisLlContent == null) {
        break missingId;
      }

      id = R.id.MingGongAnalysisTvTitle;
      TextView MingGongAnalysisTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (MingGongAnalysisTvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView here, unlike the ConstraintLayout roots of the hepan
      // bindings; any other root type fails the cast.
      return new FragmentMinggongShishenMinggongBinding((NestedScrollView) rootView,
          MingGongAnalysisContentGongHeng, MingGongAnalysisContentGongWei, MingGongAnalysisLlContent,
          MingGongAnalysisTvTitle);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
