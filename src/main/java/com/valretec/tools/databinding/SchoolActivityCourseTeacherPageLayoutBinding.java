/*
 * Gives typed access to the views of the school_activity_course_teacher_page_layout layout. The
 * inflate overloads build that tree and hand its root to bind. bind looks up five required
 * children in order: a RecyclerView, an image view, a text view, a status view and a top bar. It
 * throws on the first one missing, and otherwise keeps all of them in final fields with the root
 * ConstraintLayout.
 */
package com.valretec.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valretec.tools.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class SchoolActivityCourseTeacherPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final AppCompatImageView teacherImage;

  @NonNull
  public final AppCompatTextView teacherIntroText;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBarView;

  private SchoolActivityCourseTeacherPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseRecyclerView, @NonNull AppCompatImageView teacherImage,
      @NonNull AppCompatTextView teacherIntroText, @NonNull StatusView statusView,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.courseRecyclerView = courseRecyclerView;
    this.teacherImage = teacherImage;
    this.teacherIntroText = teacherIntroText;
    this.statusView = statusView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching, so the same root is bound whether or not
    // attaching follows.
    View root = inflater.inflate(R.layout.school_activity_course_teacher_page_layout, parent, false
    );
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it at the first absent child. For example,
    // if the RecyclerView and image are found but vCourseTeaIntro is not, id holds
    // R.id.vCourseTeaIntro and the status and top-bar lookups never run.
    missingId: {
      id = R.id.vCourseTeaCourseRv;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.vCourseTeaImage;
      AppCompatImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.vCourseTeaIntro;
      AppCompatTextView teacherIntroText = ViewBindings.findChildViewById(rootView, id);
      if (teacherIntroText == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // Only reached with all five children found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new SchoolActivityCourseTeacherPageLayoutBinding((ConstraintLayout) rootView,
          courseRecyclerView, teacherImage, teacherIntroText, statusView, topBarView);
    }
    // The full resource name from getResourceName lets the exception identify the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
