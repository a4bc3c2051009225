/*
 * Binds the views of a merged score layout. inflate adds the layout's views to a given parent and
 * then calls bind on that parent. bind looks up fifteen required views by id and passes them to
 * the private constructor. bind casts the parent to ConstraintLayout, and getRoot returns that
 * parent. A missing view stops bind at the first gap and throws with that view's resource name.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bazi.bazipan.R;

/**
 * Holds the views of item_daily_fortune_fortune_score (a merge into the score card): today's score, the wealth/career/emotion bars and the lucky items.
 */
public final class ItemDailyFortuneFortuneScoreBinding implements ViewBinding {
  /**
   * This is the parent the merged views joined, not a view made by this layout, so it may also
   * contain other children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTodayScore;

  /**
   * Declared as ProgressBar, so bind's generic lookup casts to ProgressBar, and a view of another
   * class under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ProgressBar progressTodayScore;

  @NonNull
  public final TextView tvWealthScore;

  @NonNull
  public final ProgressBar progressWealth;

  @NonNull
  public final TextView tvWealthContent;

  @NonNull
  public final TextView tvCareerScore;

  @NonNull
  public final ProgressBar progressCareer;

  @NonNull
  public final TextView tvCareerContent;

  @NonNull
  public final TextView tvEmotionScore;

  @NonNull
  public final ProgressBar progressEmotion;

  @NonNull
  public final TextView tvEmotionContent;

  @NonNull
  public final TextView tvCaiWei;

  @NonNull
  public final TextView tvTaoHuaWei;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyNumber;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already passed its
   * null check.
   */
  private ItemDailyFortuneFortuneScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTodayScore, @NonNull ProgressBar progressTodayScore, @NonNull TextView tvWealthScore, @NonNull ProgressBar progressWealth, @NonNull TextView tvWealthContent, @NonNull TextView tvCareerScore, @NonNull ProgressBar progressCareer, @NonNull TextView tvCareerContent, @NonNull TextView tvEmotionScore, @NonNull ProgressBar progressEmotion, @NonNull TextView tvEmotionContent, @NonNull TextView tvCaiWei, @NonNull TextView tvTaoHuaWei, @NonNull TextView tvLuckyColor, @NonNull TextView tvLuckyNumber) {
    this.rootView = rootView;
    this.tvTodayScore = tvTodayScore;
    this.progressTodayScore = progressTodayScore;
    this.tvWealthScore = tvWealthScore;
    this.progressWealth = progressWealth;
    this.tvWealthContent = tvWealthContent;
    this.tvCareerScore = tvCareerScore;
    this.progressCareer = progressCareer;
    this.tvCareerContent = tvCareerContent;
    this.tvEmotionScore = tvEmotionScore;
    this.progressEmotion = progressEmotion;
    this.tvEmotionContent = tvEmotionContent;
    this.tvCaiWei = tvCaiWei;
    this.tvTaoHuaWei = tvTaoHuaWei;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyNumber = tvLuckyNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binding from parent means that inflating twice into one parent adds a second copy, and bind
   * then takes the first match for each id in child order.
   */
  @NonNull
  public static ItemDailyFortuneFortuneScoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views always join the given parent.
    inflater.inflate(R.layout.item_daily_fortune_fortune_score, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDailyFortuneFortuneScoreBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out past the return and lands on the error path below.
    missingId: {
      id = R.id.tvTodayScore;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      TextView tvTodayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayScore == null) {
        break missingId;
      }

      id = R.id.progressTodayScore;
      ProgressBar progressTodayScore = ViewBindings.findChildViewById(rootView, id);
      if (progressTodayScore == null) {
        break missingId;
      }

      id = R.id.tvWealthScore;
      TextView tvWealthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthScore == null) {
        break missingId;
      }

      id = R.id.progressWealth;
      ProgressBar progressWealth = ViewBindings.findChildViewById(rootView, id);
      if (progressWealth == null) {
        break missingId;
      }

      id = R.id.tvWealthContent;
      TextView tvWealthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthContent == null) {
        break missingId;
      }

      id = R.id.tvCareerScore;
      TextView tvCareerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerScore == null) {
        break missingId;
      }

      id = R.id.progressCareer;
      ProgressBar progressCareer = ViewBindings.findChildViewById(rootView, id);
      if (progressCareer == null) {
        break missingId;
      }

      id = R.id.tvCareerContent;
      TextView tvCareerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerContent == null) {
        break missingId;
      }

      id = R.id.tvEmotionScore;
      TextView tvEmotionScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionScore == null) {
        break missingId;
      }

      id = R.id.progressEmotion;
      ProgressBar progressEmotion = ViewBindings.findChildViewById(rootView, id);
      if (progressEmotion == null) {
        break missingId;
      }

      id = R.id.tvEmotionContent;
      TextView tvEmotionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionContent == null) {
        break missingId;
      }

      id = R.id.tvCaiWei;
      TextView tvCaiWei = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiWei == null) {
        break missingId;
      }

      id = R.id.tvTaoHuaWei;
      TextView tvTaoHuaWei = ViewBindings.findChildViewById(rootView, id);
      if (tvTaoHuaWei == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyNumber;
      TextView tvLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumber == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child was found.
      return new ItemDailyFortuneFortuneScoreBinding((ConstraintLayout) rootView, tvTodayScore, progressTodayScore, tvWealthScore, progressWealth, tvWealthContent, tvCareerScore, progressCareer, tvCareerContent, tvEmotionScore, progressEmotion, tvEmotionContent, tvCaiWei, tvTaoHuaWei, tvLuckyColor, tvLuckyNumber);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvCaiWei is absent but the eleven views checked before it exist, the message
    // names tvCaiWei, and any later missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
