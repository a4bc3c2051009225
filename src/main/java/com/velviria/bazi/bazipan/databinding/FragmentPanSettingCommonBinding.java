/*
 * Binds the fragment_pan_setting_common layout to public final fields: two radio buttons and a
 * RadioGroup, nine CommonSwitchCompat toggles, nine text labels, a FrameLayout container and two
 * RelativeLayout rows. inflate builds the tree and passes the root to bind, which resolves
 * twenty-four ids one by one. It stops at the first absent id with a NullPointerException that
 * names it. Only when every lookup succeeds does the private constructor run, copying each view
 * into the field of the same name, so callers never see a binding with a null view.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.CommonSwitchCompat;

public final class FragmentPanSettingCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from PanSettingAgeShowRbShiSui. This button and xuSuiRadio are looked up from the root
   * on their own, not through ageShowGroup.
   */
  @NonNull
  public final RadioButton shiSuiRadio;

  @NonNull
  public final RadioButton xuSuiRadio;

  /**
   * RadioGroup from PanSettingAgeShowType, checked right after both radio buttons.
   */
  @NonNull
  public final RadioGroup ageShowGroup;

  /**
   * Bound from PanSettingColorDaYunLiuNianLiuNianStatus; search the layout by that id, not by the
   * field name.
   */
  @NonNull
  public final CommonSwitchCompat daYunLiuNianSwitch;

  /**
   * liuNianSwitch, siZhuSwitch, xiaoYunSwitch and zangGanSwitch come from
   * PanSettingColorLiuNianStatus, PanSettingColorSiZhuStatus, PanSettingColorXiaoYunStatus and
   * PanSettingColorZangGanStatus respectively.
   */
  @NonNull
  public final CommonSwitchCompat liuNianSwitch;

  @NonNull
  public final CommonSwitchCompat siZhuSwitch;

  @NonNull
  public final CommonSwitchCompat xiaoYunSwitch;

  @NonNull
  public final CommonSwitchCompat zangGanSwitch;

  /**
   * FrameLayout bound from PanSettingFlPanContainer.
   */
  @NonNull
  public final FrameLayout panContainer;

  /**
   * Bound from PanSettingGoXiPanDirectlyStatus.
   */
  @NonNull
  public final CommonSwitchCompat goXiPanDirectlySwitch;

  /**
   * fontSizeLayout and resetLayout, from PanSettingRlFontSize and PanSettingRlReset, share a type,
   * so swapping them in the constructor call would still compile.
   */
  @NonNull
  public final RelativeLayout fontSizeLayout;

  @NonNull
  public final RelativeLayout resetLayout;

  /**
   * First of eight fields bound from PanSettingSortTv ids; this one comes from
   * PanSettingSortTvLiuNianDaYunLeft.
   */
  @NonNull
  public final TextView liuNianDaYunLeftText;

  @NonNull
  public final TextView liuNianMonthLeftText;

  @NonNull
  public final TextView liuYunLeftText;

  @NonNull
  public final TextView liuYunRightText;

  /**
   * Bound from PanSettingSortTvSiZhuHDMY, while siZhuYmdhText comes from
   * PanSettingSortTvSiZhuYMDH.
   */
  @NonNull
  public final TextView siZhuHdmyText;

  @NonNull
  public final TextView siZhuLeftText;

  @NonNull
  public final TextView siZhuRightText;

  @NonNull
  public final TextView siZhuYmdhText;

  /**
   * wanZiSwitch, xiaoZhiShiSwitch and yangGanYinGanSwitch come from PanSettingWanZiStatus,
   * PanSettingXiaoZhiShiStatus and PanSettingYangGanYinGanStatus.
   */
  @NonNull
  public final CommonSwitchCompat wanZiSwitch;

  @NonNull
  public final CommonSwitchCompat xiaoZhiShiSwitch;

  /**
   * Bound from PanSettingXiaoZhiShiTvTitle, the only TextView outside the PanSettingSortTv group.
   */
  @NonNull
  public final TextView xiaoZhiShiTitleText;

  @NonNull
  public final CommonSwitchCompat yangGanYinGanSwitch;

  /**
   * Takes twenty-four views after the root, in the order bind passes them. With nine
   * CommonSwitchCompat and nine TextView parameters, a reordered argument binds the wrong view
   * without a compile error.
   */
  private FragmentPanSettingCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton shiSuiRadio, @NonNull RadioButton xuSuiRadio,
      @NonNull RadioGroup ageShowGroup, @NonNull CommonSwitchCompat daYunLiuNianSwitch,
      @NonNull CommonSwitchCompat liuNianSwitch, @NonNull CommonSwitchCompat siZhuSwitch,
      @NonNull CommonSwitchCompat xiaoYunSwitch, @NonNull CommonSwitchCompat zangGanSwitch,
      @NonNull FrameLayout panContainer, @NonNull CommonSwitchCompat goXiPanDirectlySwitch,
      @NonNull RelativeLayout fontSizeLayout, @NonNull RelativeLayout resetLayout,
      @NonNull TextView liuNianDaYunLeftText, @NonNull TextView liuNianMonthLeftText,
      @NonNull TextView liuYunLeftText, @NonNull TextView liuYunRightText,
      @NonNull TextView siZhuHdmyText, @NonNull TextView siZhuLeftText,
      @NonNull TextView siZhuRightText, @NonNull TextView siZhuYmdhText,
      @NonNull CommonSwitchCompat wanZiSwitch, @NonNull CommonSwitchCompat xiaoZhiShiSwitch,
      @NonNull TextView xiaoZhiShiTitleText, @NonNull CommonSwitchCompat yangGanYinGanSwitch) {
    this.rootView = rootView;
    this.shiSuiRadio = shiSuiRadio;
    this.xuSuiRadio = xuSuiRadio;
    this.ageShowGroup = ageShowGroup;
    this.daYunLiuNianSwitch = daYunLiuNianSwitch;
    this.liuNianSwitch = liuNianSwitch;
    this.siZhuSwitch = siZhuSwitch;
    this.xiaoYunSwitch = xiaoYunSwitch;
    this.zangGanSwitch = zangGanSwitch;
    this.panContainer = panContainer;
    this.goXiPanDirectlySwitch = goXiPanDirectlySwitch;
    this.fontSizeLayout = fontSizeLayout;
    this.resetLayout = resetLayout;
    this.liuNianDaYunLeftText = liuNianDaYunLeftText;
    this.liuNianMonthLeftText = liuNianMonthLeftText;
    this.liuYunLeftText = liuYunLeftText;
    this.liuYunRightText = liuYunRightText;
    this.siZhuHdmyText = siZhuHdmyText;
    this.siZhuLeftText = siZhuLeftText;
    this.siZhuRightText = siZhuRightText;
    this.siZhuYmdhText = siZhuYmdhText;
    this.wanZiSwitch = wanZiSwitch;
    this.xiaoZhiShiSwitch = xiaoZhiShiSwitch;
    this.xiaoZhiShiTitleText = xiaoZhiShiTitleText;
    this.yangGanYinGanSwitch = yangGanYinGanSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanSettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanSettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent, if given, only shapes layout params, and attachToParent
    // true needs it non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pan_setting_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a root attached to parent stays attached even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static FragmentPanSettingCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, not field order. With both
      // PanSettingColorSiZhuStatus and PanSettingWanZiStatus missing, only the SiZhu id is
      // reported.
      id = R.id.PanSettingAgeShowRbShiSui;
      RadioButton shiSuiRadio = ViewBindings.findChildViewById(rootView, id);
      if (shiSuiRadio == null) {
        break missingId;
      }

      id = R.id.PanSettingAgeShowRbXuSui;
      RadioButton xuSuiRadio = ViewBindings.findChildViewById(rootView, id);
      if (xuSuiRadio == null) {
        break missingId;
      }

      id = R.id.PanSettingAgeShowType;
      RadioGroup ageShowGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageShowGroup == null) {
        break missingId;
      }

      id = R.id.PanSettingColorDaYunLiuNianLiuNianStatus;
      // A view under this id declared as another class fails the generic cast with
      // ClassCastException instead of the missing-view message.
      CommonSwitchCompat daYunLiuNianSwitch = ViewBindings.findChildViewById(rootView, id);
      if (daYunLiuNianSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingColorLiuNianStatus;
      CommonSwitchCompat liuNianSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liuNianSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingColorSiZhuStatus;
      CommonSwitchCompat siZhuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (siZhuSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingColorXiaoYunStatus;
      CommonSwitchCompat xiaoYunSwitch = ViewBindings.findChildViewById(rootView, id);
      if (xiaoYunSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingColorZangGanStatus;
      CommonSwitchCompat zangGanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (zangGanSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingFlPanContainer;
      FrameLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.PanSettingGoXiPanDirectlyStatus;
      CommonSwitchCompat goXiPanDirectlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (goXiPanDirectlySwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingRlFontSize;
      RelativeLayout fontSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLayout == null) {
        break missingId;
      }

      id = R.id.PanSettingRlReset;
      RelativeLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      // The eight PanSettingSortTv labels are checked one after another, from LiuNianDaYunLeft to
      // SiZhuYMDH.
      id = R.id.PanSettingSortTvLiuNianDaYunLeft;
      TextView liuNianDaYunLeftText = ViewBindings.findChildViewById(rootView, id);
      if (liuNianDaYunLeftText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuNianMonthLeft;
      TextView liuNianMonthLeftText = ViewBindings.findChildViewById(rootView, id);
      if (liuNianMonthLeftText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuYunLeft;
      TextView liuYunLeftText = ViewBindings.findChildViewById(rootView, id);
      if (liuYunLeftText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuYunRight;
      TextView liuYunRightText = ViewBindings.findChildViewById(rootView, id);
      if (liuYunRightText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuHDMY;
      TextView siZhuHdmyText = ViewBindings.findChildViewById(rootView, id);
      if (siZhuHdmyText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuLeft;
      TextView siZhuLeftText = ViewBindings.findChildViewById(rootView, id);
      if (siZhuLeftText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuRight;
      TextView siZhuRightText = ViewBindings.findChildViewById(rootView, id);
      if (siZhuRightText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuYMDH;
      TextView siZhuYmdhText = ViewBindings.findChildViewById(rootView, id);
      if (siZhuYmdhText == null) {
        break missingId;
      }

      id = R.id.PanSettingWanZiStatus;
      CommonSwitchCompat wanZiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wanZiSwitch == null) {
        break missingId;
      }

      // xiaoZhiShiSwitch is checked before its title text, since Status sorts before TvTitle.
      id = R.id.PanSettingXiaoZhiShiStatus;
      CommonSwitchCompat xiaoZhiShiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (xiaoZhiShiSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingXiaoZhiShiTvTitle;
      TextView xiaoZhiShiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (xiaoZhiShiTitleText == null) {
        break missingId;
      }

      id = R.id.PanSettingYangGanYinGanStatus;
      CommonSwitchCompat yangGanYinGanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yangGanYinGanSwitch == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameters. The cast throws
      // ClassCastException if the root isn't a ConstraintLayout.
      return new FragmentPanSettingCommonBinding((ConstraintLayout) rootView, shiSuiRadio,
          xuSuiRadio, ageShowGroup, daYunLiuNianSwitch, liuNianSwitch, siZhuSwitch, xiaoYunSwitch,
          zangGanSwitch, panContainer, goXiPanDirectlySwitch, fontSizeLayout, resetLayout,
          liuNianDaYunLeftText, liuNianMonthLeftText, liuYunLeftText, liuYunRightText, siZhuHdmyText,
          siZhuLeftText, siZhuRightText, siZhuYmdhText, wanZiSwitch, xiaoZhiShiSwitch,
          xiaoZhiShiTitleText, yangGanYinGanSwitch);
    }
    // id still holds the failed constant, for example R.id.PanSettingRlReset when only that row is
    // absent. getResourceName turns it into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
