/*
 * Gives typed access to the views of the activity_smart_compass layout, so callers don't look each
 * child up by id themselves. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind searches for nine required children by id in a fixed order and throws on
 * the first one it cannot find. The resulting object holds the root ConstraintLayout and those
 * children in final fields, set once by the private constructor.
 */
package com.valretec.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valretec.tools.R;
import com.valretec.tools.compass.ui.view.CompassView;
import com.valretec.tools.compass.ui.view.SmartCompassInfoView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivitySmartCompassBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, which holds because bind casts the root view
   * to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartCompassInfoView compassInfoView;

  @NonNull
  public final AppCompatImageView lockButton;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the vCompassMeasureHelper id.
   */
  @NonNull
  public final View measureHelper;

  @NonNull
  public final AppCompatImageView scaleBiggerButton;

  @NonNull
  public final AppCompatImageView scaleSmallerButton;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final AppCompatImageView compassBackground;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TopBarView topBarView;

  private ActivitySmartCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartCompassInfoView compassInfoView, @NonNull AppCompatImageView lockButton,
      @NonNull View measureHelper, @NonNull AppCompatImageView scaleBiggerButton,
      @NonNull AppCompatImageView scaleSmallerButton, @NonNull CompassView compassView,
      @NonNull AppCompatImageView compassBackground, @NonNull ComposeView composeView,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.compassInfoView = compassInfoView;
    this.lockButton = lockButton;
    this.measureHelper = measureHelper;
    this.scaleBiggerButton = scaleBiggerButton;
    this.scaleSmallerButton = scaleSmallerButton;
    this.compassView = compassView;
    this.compassBackground = compassBackground;
    this.composeView = composeView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the root and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; attaching happens below, and
    // the same root is bound either way.
    View root = inflater.inflate(R.layout.activity_smart_compass, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores its id before searching. A break therefore leaves id naming the first
    // missing view: if vCompassInfoView is found but vCompassLock is not, id holds
    // R.id.vCompassLock and the remaining seven ids are never searched.
    missingId: {
      id = R.id.vCompassInfoView;
      SmartCompassInfoView compassInfoView = ViewBindings.findChildViewById(rootView, id);
      if (compassInfoView == null) {
        break missingId;
      }

      id = R.id.vCompassLock;
      AppCompatImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.vCompassMeasureHelper;
      View measureHelper = ViewBindings.findChildViewById(rootView, id);
      if (measureHelper == null) {
        break missingId;
      }

      id = R.id.vCompassScaleBigger;
      AppCompatImageView scaleBiggerButton = ViewBindings.findChildViewById(rootView, id);
      if (scaleBiggerButton == null) {
        break missingId;
      }

      id = R.id.vCompassScaleSmaller;
      AppCompatImageView scaleSmallerButton = ViewBindings.findChildViewById(rootView, id);
      if (scaleSmallerButton == null) {
        break missingId;
      }

      id = R.id.vCompassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.vCompassViewBg;
      AppCompatImageView compassBackground = ViewBindings.findChildViewById(rootView, id);
      if (compassBackground == null) {
        break missingId;
      }

      id = R.id.vComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.vTTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivitySmartCompassBinding((ConstraintLayout) rootView, compassInfoView,
          lockButton, measureHelper, scaleBiggerButton, scaleSmallerButton, compassView,
          compassBackground, composeView, topBarView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
