/*
 * Gives typed access to the views of the school_activity_course_detail_layout layout. The inflate
 * overloads build the tree and pass its root to bind. bind resolves eleven required children,
 * including text views, a nested ConstraintLayout, a status view, a top bar and a video player, in
 * a fixed order. It throws on the first child it cannot find, so a binding either holds every view
 * or is never created. The root and children are final fields set once by the private constructor.
 */
package com.valretec.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valretec.tools.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastvideoplayer.ui.view.AGVideo;

public final class SchoolActivityCourseDetailLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, which holds because bind casts the root view
   * to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView detailButton;

  @NonNull
  public final AppCompatTextView completeButton;

  @NonNull
  public final AppCompatTextView courseIntroText;

  @NonNull
  public final AppCompatTextView guideText;

  /**
   * A ConstraintLayout nested inside the root and found by its own id; it is distinct from
   * rootView even though both share a type.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView theoryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final AGVideo videoPlayer;

  private SchoolActivityCourseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authorText, @NonNull AppCompatTextView detailButton,
      @NonNull AppCompatTextView completeButton, @NonNull AppCompatTextView courseIntroText,
      @NonNull AppCompatTextView guideText, @NonNull ConstraintLayout infoLayout,
      @NonNull AppCompatTextView theoryText, @NonNull AppCompatTextView titleText,
      @NonNull StatusView statusView, @NonNull TopBarView topBarView, @NonNull AGVideo videoPlayer) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.detailButton = detailButton;
    this.completeButton = completeButton;
    this.courseIntroText = courseIntroText;
    this.guideText = guideText;
    this.infoLayout = infoLayout;
    this.theoryText = theoryText;
    this.titleText = titleText;
    this.statusView = statusView;
    this.topBarView = topBarView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.school_activity_course_detail_layout, parent, false);
    // Attaching needs a non-null parent because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing child.
    // For example, if the author and detail-button views exist but vCourseDetailCompleteBtn does
    // not, id ends as R.id.vCourseDetailCompleteBtn and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.vCourseDetailAuthor;
      AppCompatTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.vCourseDetailBtn;
      AppCompatTextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.vCourseDetailCompleteBtn;
      AppCompatTextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.vCourseDetailCourseIntro;
      AppCompatTextView courseIntroText = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroText == null) {
        break missingId;
      }

      id = R.id.vCourseDetailGuide;
      AppCompatTextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.vCourseDetailInfoL;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.vCourseDetailTheory;
      AppCompatTextView theoryText = ViewBindings.findChildViewById(rootView, id);
      if (theoryText == null) {
        break missingId;
      }

      id = R.id.vCourseDetailTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // R.id.vStatusView and R.id.vTopBarView are the same constants used by the teacher-page
      // binding, so both layouts must give these views those exact ids.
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

      id = R.id.vVideoPlayer;
      AGVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SchoolActivityCourseDetailLayoutBinding((ConstraintLayout) rootView, authorText,
          detailButton, completeButton, courseIntroText, guideText, infoLayout, theoryText,
          titleText, statusView, topBarView, videoPlayer);
    }
    // getResourceName converts the numeric id into its full resource name, so the message points
    // to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
