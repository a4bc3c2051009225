/*
 * Binds the fragment_piduan_teacher_comment layout, a NestedScrollView root, to six children: a
 * chooser layout, conclusion and remark edit fields with their titles, and a save button. Bind
 * resolves the children in order and fails on the first one absent. The chooser and save button
 * use the same id names as the mingzhu feedback layout, but each search is limited to the given
 * root, so the two layouts do not interfere.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;

public final class FragmentPiduanTeacherCommentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout vPiDuanChooseLinearLayout;

  @NonNull
  public final AppCompatEditText conclusionEdit;

  @NonNull
  public final TextView vPiDuanConclusionTitle;

  @NonNull
  public final AppCompatEditText remarkEdit;

  @NonNull
  public final TextView vPiDuanRemarkTitle;

  @NonNull
  public final AppCompatTextView vPiDuanSaveBtn;

  private FragmentPiduanTeacherCommentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout vPiDuanChooseLinearLayout,
      @NonNull AppCompatEditText conclusionEdit, @NonNull TextView vPiDuanConclusionTitle,
      @NonNull AppCompatEditText remarkEdit, @NonNull TextView vPiDuanRemarkTitle,
      @NonNull AppCompatTextView vPiDuanSaveBtn) {
    this.rootView = rootView;
    this.vPiDuanChooseLinearLayout = vPiDuanChooseLinearLayout;
    this.conclusionEdit = conclusionEdit;
    this.vPiDuanConclusionTitle = vPiDuanConclusionTitle;
    this.remarkEdit = remarkEdit;
    this.vPiDuanRemarkTitle = vPiDuanRemarkTitle;
    this.vPiDuanSaveBtn = vPiDuanSaveBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPiduanTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root receives no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPiduanTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation and handled by addView, which fails if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_piduan_teacher_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPiduanTeacherCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search so a break reports the right view. If vPiDuanRemarkEdt is
    // missing, three lookups succeed, id is R.id.vPiDuanRemarkEdt, and the remark title and save
    // button are skipped.
    missingId: {
      id = R.id.vPiDuanChooseLinearLayout;
      LinearLayout vPiDuanChooseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanChooseLinearLayout == null) {
        break missingId;
      }

      id = R.id.vPiDuanConclusionEdt;
      AppCompatEditText conclusionEdit = ViewBindings.findChildViewById(rootView, id);
      if (conclusionEdit == null) {
        break missingId;
      }

      id = R.id.vPiDuanConclusionTitle;
      TextView vPiDuanConclusionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanConclusionTitle == null) {
        break missingId;
      }

      id = R.id.vPiDuanRemarkEdt;
      AppCompatEditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.vPiDuanRemarkTitle;
      TextView vPiDuanRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanRemarkTitle == null) {
        break missingId;
      }

      id = R.id.vPiDuanSaveBtn;
      AppCompatTextView vPiDuanSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (vPiDuanSaveBtn == null) {
        break missingId;
      }

      // The root view must itself be a NestedScrollView, or this cast throws.
      return new FragmentPiduanTeacherCommentBinding((NestedScrollView) rootView,
          vPiDuanChooseLinearLayout, conclusionEdit, vPiDuanConclusionTitle, remarkEdit,
          vPiDuanRemarkTitle, vPiDuanSaveBtn);
    }
    // Converts the unresolved id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
