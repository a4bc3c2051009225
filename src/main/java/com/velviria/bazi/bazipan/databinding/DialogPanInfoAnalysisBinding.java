/*
 * Binds an already inflated dialog view to five required children: a content FrameLayout, back and
 * close image views, a RecyclerView and a title TextView. The class offers only bind, so the
 * caller inflates the layout and passes its root in. Bind resolves each id beneath that root and
 * either constructs the binding or throws, naming the first absent id.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class DialogPanInfoAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout PanInfoAnalysisDialogFlContent;

  @NonNull
  public final ImageView PanInfoAnalysisDialogIvBack;

  @NonNull
  public final ImageView PanInfoAnalysisDialogIvClose;

  @NonNull
  public final RecyclerView PanInfoAnalysisDialogRvShenList;

  @NonNull
  public final TextView PanInfoAnalysisDialogTvTitle;

  /**
   * The constructor is private, so bind in this class is the way to get an instance, and bind
   * passes views already checked for null.
   */
  private DialogPanInfoAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout PanInfoAnalysisDialogFlContent,
      @NonNull ImageView PanInfoAnalysisDialogIvBack,
      @NonNull ImageView PanInfoAnalysisDialogIvClose,
      @NonNull RecyclerView PanInfoAnalysisDialogRvShenList,
      @NonNull TextView PanInfoAnalysisDialogTvTitle) {
    this.rootView = rootView;
    this.PanInfoAnalysisDialogFlContent = PanInfoAnalysisDialogFlContent;
    this.PanInfoAnalysisDialogIvBack = PanInfoAnalysisDialogIvBack;
    this.PanInfoAnalysisDialogIvClose = PanInfoAnalysisDialogIvClose;
    this.PanInfoAnalysisDialogRvShenList = PanInfoAnalysisDialogRvShenList;
    this.PanInfoAnalysisDialogTvTitle = PanInfoAnalysisDialogTvTitle;
  }

  /**
   * Returns the same view that was handed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanInfoAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a search fails the variable names that
      // view. For example, if the back and close icons are present but the RecyclerView is absent,
      // the break leaves R.id.PanInfoAnalysisDialogRvShenList in id, and the title is never
      // searched.
      id = R.id.PanInfoAnalysisDialogFlContent;
      FrameLayout PanInfoAnalysisDialogFlContent = ViewBindings.findChildViewById(rootView, id);
      if (PanInfoAnalysisDialogFlContent == null) {
        break missingId;
      }

      id = R.id.PanInfoAnalysisDialogIvBack;
      ImageView PanInfoAnalysisDialogIvBack = ViewBindings.findChildViewById(rootView, id);
      if (PanInfoAnalysisDialogIvBack == null) {
        break missingId;
      }

      id = R.id.PanInfoAnalysisDialogIvClose;
      ImageView PanInfoAnalysisDialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (PanInfoAnalysisDialogIvClose == null) {
        break missingId;
      }

      id = R.id.PanInfoAnalysisDialogRvShenList;
      RecyclerView PanInfoAnalysisDialogRvShenList = ViewBindings.findChildViewById(rootView, id);
      if (PanInfoAnalysisDialogRvShenList == null) {
        break missingId;
      }

      id = R.id.PanInfoAnalysisDialogTvTitle;
      TextView PanInfoAnalysisDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (PanInfoAnalysisDialogTvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the dialog layout's root is some
      // other ViewGroup.
      return new DialogPanInfoAnalysisBinding((ConstraintLayout) rootView,
          PanInfoAnalysisDialogFlContent, PanInfoAnalysisDialogIvBack,
          PanInfoAnalysisDialogIvClose, PanInfoAnalysisDialogRvShenList,
          PanInfoAnalysisDialogTvTitle);
    }
    // getResourceName maps the stored id to a package:id/name string, so the exception text
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
