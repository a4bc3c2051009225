/*
 * Binds a merge layout of two TextViews and three LinearLayout rows into a parent the caller
 * gives, which then serves as the binding's root. inflate adds the views to the parent and passes
 * the parent to bind. bind looks up the five views in a fixed order, tvName, tvSub, then the three
 * rows, and stops at the first one missing, throwing a NullPointerException with that view's
 * resource name. Each field name matches the view ID it is looked up by, which is why some begin
 * with a capital letter.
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
 * Holds the views of view_hepan_pan_archive_info (a merge into the archive card): name, lunar date and the stem, branch and da-yun rows.
 */
public final class ViewHepanPanArchiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final LinearLayout HePanArchiveInfoLlTianGan;

  @NonNull
  public final LinearLayout HePanArchiveInfoLlDiZhi;

  @NonNull
  public final LinearLayout HePanArchiveInfoLlDaYun;

  private ViewHepanPanArchiveInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull TextView tvSub, @NonNull LinearLayout HePanArchiveInfoLlTianGan, @NonNull LinearLayout HePanArchiveInfoLlDiZhi, @NonNull LinearLayout HePanArchiveInfoLlDaYun) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.HePanArchiveInfoLlTianGan = HePanArchiveInfoLlTianGan;
    this.HePanArchiveInfoLlDiZhi = HePanArchiveInfoLlDiZhi;
    this.HePanArchiveInfoLlDaYun = HePanArchiveInfoLlDaYun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHepanPanArchiveInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views always join the given parent.
    inflater.inflate(R.layout.view_hepan_pan_archive_info, parent);
    // The two-argument inflate attaches the merged children to parent, so they are looked up from
    // parent itself.
    return bind(parent);
  }

  @NonNull
  public static ViewHepanPanArchiveInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The three row lookups follow the text views; a layout that has both text views but lacks
      // any row still fails here.
      id = R.id.HePanArchiveInfoLlTianGan;
      LinearLayout HePanArchiveInfoLlTianGan = ViewBindings.findChildViewById(rootView, id);
      if (HePanArchiveInfoLlTianGan == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlDiZhi;
      LinearLayout HePanArchiveInfoLlDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (HePanArchiveInfoLlDiZhi == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlDaYun;
      LinearLayout HePanArchiveInfoLlDaYun = ViewBindings.findChildViewById(rootView, id);
      if (HePanArchiveInfoLlDaYun == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all five fields are non-null as annotated;
      // the root cast needs parent to be a ConstraintLayout.
      return new ViewHepanPanArchiveInfoBinding((ConstraintLayout) rootView, tvName, tvSub, HePanArchiveInfoLlTianGan, HePanArchiveInfoLlDiZhi, HePanArchiveInfoLlDaYun);
    }
    // id still holds the view that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
