/*
 * Binds the views of a merged hour layout. inflate adds the views to a given parent, then bind
 * looks up fourteen required views by id in declaration order before calling the private
 * constructor. The views are text fields, a bar background, two containers, eight
 * DailyFortuneHoursMenuItemView entries and one LinearLayout. bind casts the parent to
 * ConstraintLayout, and getRoot returns it. The first missing id ends bind with a
 * NullPointerException naming that resource.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.DailyFortuneHoursMenuItemView;

/**
 * Holds the views of item_daily_fortune_jixiong_jianyi (a merge into the hour card): the twelve-hour bar, the current hour and the hour's menu items.
 */
public final class ItemDailyFortuneJixiongJianyiBinding implements ViewBinding {
  /**
   * This is the parent the merged views joined, shared with any other children that parent holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentHour;

  @NonNull
  public final TextView tvHourTime;

  /**
   * Typed only as View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View hoursBarBackground;

  /**
   * The lookup casts to FrameLayout; a different class under this id throws ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public final FrameLayout hoursBarLayout;

  /**
   * The lookup casts to LinearLayout.
   */
  @NonNull
  public final LinearLayout hoursContainer;

  /**
   * The first of eight DailyFortuneHoursMenuItemView fields; each lookup casts to that class, so a
   * plain view under one of these ids fails with ClassCastException.
   */
  @NonNull
  public final DailyFortuneHoursMenuItemView itemJiXiong;

  @NonNull
  public final DailyFortuneHoursMenuItemView itemDirection;

  @NonNull
  public final DailyFortuneHoursMenuItemView itemChong;

  @NonNull
  public final DailyFortuneHoursMenuItemView itemQiGuan;

  @NonNull
  public final DailyFortuneHoursMenuItemView itemXiShen;

  @NonNull
  public final DailyFortuneHoursMenuItemView itemCaiShen;

  @NonNull
  public final DailyFortuneHoursMenuItemView itemShengMen;

  @NonNull
  public final DailyFortuneHoursMenuItemView itemGuiShen;

  /**
   * The field name keeps the id's leading capital exactly as declared, and code must refer to it
   * that way.
   */
  @NonNull
  public final LinearLayout FortuneJiXiongLlGoMoreVellaVexInfo;

  /**
   * Private; only bind reaches it, with all fourteen arguments already null-checked.
   */
  private ItemDailyFortuneJixiongJianyiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCurrentHour, @NonNull TextView tvHourTime, @NonNull View hoursBarBackground, @NonNull FrameLayout hoursBarLayout, @NonNull LinearLayout hoursContainer, @NonNull DailyFortuneHoursMenuItemView itemJiXiong, @NonNull DailyFortuneHoursMenuItemView itemDirection, @NonNull DailyFortuneHoursMenuItemView itemChong, @NonNull DailyFortuneHoursMenuItemView itemQiGuan, @NonNull DailyFortuneHoursMenuItemView itemXiShen, @NonNull DailyFortuneHoursMenuItemView itemCaiShen, @NonNull DailyFortuneHoursMenuItemView itemShengMen, @NonNull DailyFortuneHoursMenuItemView itemGuiShen, @NonNull LinearLayout FortuneJiXiongLlGoMoreVellaVexInfo) {
    this.rootView = rootView;
    this.tvCurrentHour = tvCurrentHour;
    this.tvHourTime = tvHourTime;
    this.hoursBarBackground = hoursBarBackground;
    this.hoursBarLayout = hoursBarLayout;
    this.hoursContainer = hoursContainer;
    this.itemJiXiong = itemJiXiong;
    this.itemDirection = itemDirection;
    this.itemChong = itemChong;
    this.itemQiGuan = itemQiGuan;
    this.itemXiShen = itemXiShen;
    this.itemCaiShen = itemCaiShen;
    this.itemShengMen = itemShengMen;
    this.itemGuiShen = itemGuiShen;
    this.FortuneJiXiongLlGoMoreVellaVexInfo = FortuneJiXiongLlGoMoreVellaVexInfo;
  }

  /**
   * Returns the parent, so detaching it also detaches any unrelated children it holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Bound from parent after inflating, so a second inflate into the same parent adds duplicate
   * ids, and bind takes the first match in child order.
   */
  @NonNull
  public static ItemDailyFortuneJixiongJianyiBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views always join the given parent.
    inflater.inflate(R.layout.item_daily_fortune_jixiong_jianyi, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDailyFortuneJixiongJianyiBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that failed.
    int id;
    // Each null result breaks out of this block, skipping the return and falling through to the
    // error path.
    missingId: {
      id = R.id.tvCurrentHour;
      // Searches the children of rootView and their descendants, not rootView itself, and yields
      // null when no view has this id.
      TextView tvCurrentHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHour == null) {
        break missingId;
      }

      id = R.id.tvHourTime;
      TextView tvHourTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTime == null) {
        break missingId;
      }

      id = R.id.hoursBarBackground;
      View hoursBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (hoursBarBackground == null) {
        break missingId;
      }

      id = R.id.hoursBarLayout;
      FrameLayout hoursBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursBarLayout == null) {
        break missingId;
      }

      id = R.id.hoursContainer;
      LinearLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainer == null) {
        break missingId;
      }

      // Eight custom-item lookups follow in declaration order; the first one missing ends the
      // search.
      id = R.id.itemJiXiong;
      DailyFortuneHoursMenuItemView itemJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (itemJiXiong == null) {
        break missingId;
      }

      id = R.id.itemDirection;
      DailyFortuneHoursMenuItemView itemDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemDirection == null) {
        break missingId;
      }

      id = R.id.itemChong;
      DailyFortuneHoursMenuItemView itemChong = ViewBindings.findChildViewById(rootView, id);
      if (itemChong == null) {
        break missingId;
      }

      id = R.id.itemQiGuan;
      DailyFortuneHoursMenuItemView itemQiGuan = ViewBindings.findChildViewById(rootView, id);
      if (itemQiGuan == null) {
        break missingId;
      }

      id = R.id.itemXiShen;
      DailyFortuneHoursMenuItemView itemXiShen = ViewBindings.findChildViewById(rootView, id);
      if (itemXiShen == null) {
        break missingId;
      }

      id = R.id.itemCaiShen;
      DailyFortuneHoursMenuItemView itemCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (itemCaiShen == null) {
        break missingId;
      }

      id = R.id.itemShengMen;
      DailyFortuneHoursMenuItemView itemShengMen = ViewBindings.findChildViewById(rootView, id);
      if (itemShengMen == null) {
        break missingId;
      }

      id = R.id.itemGuiShen;
      DailyFortuneHoursMenuItemView itemGuiShen = ViewBindings.findChildViewById(rootView, id);
      if (itemGuiShen == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds can the binding be built.
      id = R.id.FortuneJiXiongLlGoMoreVellaVexInfo;
      LinearLayout FortuneJiXiongLlGoMoreVellaVexInfo = ViewBindings.findChildViewById(rootView, id);
      if (FortuneJiXiongLlGoMoreVellaVexInfo == null) {
        break missingId;
      }

      // Needs all fourteen views. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ItemDailyFortuneJixiongJianyiBinding((ConstraintLayout) rootView, tvCurrentHour, tvHourTime, hoursBarBackground, hoursBarLayout, hoursContainer, itemJiXiong, itemDirection, itemChong, itemQiGuan, itemXiShen, itemCaiShen, itemShengMen, itemGuiShen, FortuneJiXiongLlGoMoreVellaVexInfo);
    }
    // Converts the id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if itemChong and itemGuiShen are both absent, only itemChong is named, because
    // lookups stop at the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
