/*
 * Gives typed access to the twenty views of the activity_mine_setting layout, from the two
 * switches and the top bar to the many text rows. inflate builds the layout and passes its root to
 * bind. bind looks up every child in a fixed order and either calls the private constructor or
 * throws, naming the first id that was missing. The version value view has a second field name,
 * and both names point to the same instance.
 */
package com.privira.tianmingbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.view.CommonSwitchCompat;
import com.wanzong.bazi.gm.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityMineSettingBinding implements ViewBinding {

    /**
     * The layout root, which bind casts to ConstraintLayout; any other root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout menuItems;

    /**
     * Declared as RelativeLayout, so the view under MineSettingLlVersionInfo must be a
     * RelativeLayout or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout versionInfo;

    /**
     * Both switches are typed CommonSwitchCompat, so the views under MineSettingSwitchNotify and
     * MineSettingSwitchRecommend must be instances of that class.
     */
    @NonNull
    public final CommonSwitchCompat switchNotify;

    @NonNull
    public final CommonSwitchCompat switchRecommend;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final TextView beiAn;

    @NonNull
    public final TextView beiAnValue;

    @NonNull
    public final TextView consult;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final TextView fontSize;

    @NonNull
    public final TextView notify;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView recommend;

    @NonNull
    public final TextView userAgreement;

    @NonNull
    public final TextView userCollectTitle;

    @NonNull
    public final TextView userOtherTitle;

    @NonNull
    public final TextView userPermissionTitle;

    @NonNull
    public final TextView version;

    @NonNull
    public final TextView versionTip;

    @NonNull
    public final TextView versionValue;

    /** The version value view under its layout id's name, as MineSettingActivity reads it. */
    @NonNull
    public final TextView MineSettingTvVersionValue;

    /**
     * Many parameters share the type TextView, and the two switches share a type too, so swapped
     * arguments still compile. The parameter order must match both the assignments below and the
     * call in bind.
     */
    private ActivityMineSettingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout menuItems,
            @NonNull RelativeLayout versionInfo,
            @NonNull CommonSwitchCompat switchNotify,
            @NonNull CommonSwitchCompat switchRecommend,
            @NonNull TopBarView topBar,
            @NonNull TextView beiAn,
            @NonNull TextView beiAnValue,
            @NonNull TextView consult,
            @NonNull TextView feedback,
            @NonNull TextView fontSize,
            @NonNull TextView notify,
            @NonNull TextView privacy,
            @NonNull TextView recommend,
            @NonNull TextView userAgreement,
            @NonNull TextView userCollectTitle,
            @NonNull TextView userOtherTitle,
            @NonNull TextView userPermissionTitle,
            @NonNull TextView version,
            @NonNull TextView versionTip,
            @NonNull TextView versionValue) {
        this.rootView = rootView;
        this.menuItems = menuItems;
        this.versionInfo = versionInfo;
        this.switchNotify = switchNotify;
        this.switchRecommend = switchRecommend;
        this.topBar = topBar;
        this.beiAn = beiAn;
        this.beiAnValue = beiAnValue;
        this.consult = consult;
        this.feedback = feedback;
        this.fontSize = fontSize;
        this.notify = notify;
        this.privacy = privacy;
        this.recommend = recommend;
        this.userAgreement = userAgreement;
        this.userCollectTitle = userCollectTitle;
        this.userOtherTitle = userOtherTitle;
        this.userPermissionTitle = userPermissionTitle;
        this.version = version;
        this.versionTip = versionTip;
        this.versionValue = versionValue;
        // Same instance as versionValue, so updating the view through either field changes the one
        // view.
        this.MineSettingTvVersionValue = versionValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the root is added explicitly
        // below. Passing attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSettingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        // The twenty lookups run top to bottom, and the first null breaks to the error path. For
        // example, if both MineSettingTvConsult and MineSettingTvVersion are missing, only
        // MineSettingTvConsult is reported, because it is checked first.
        missingId: {
            id = R.id.MineSettingLlMenuItems;
            LinearLayout menuItems = ViewBindings.findChildViewById(rootView, R.id.MineSettingLlMenuItems);
            if (menuItems == null) {
                break missingId;
            }

            id = R.id.MineSettingLlVersionInfo;
            RelativeLayout versionInfo = ViewBindings.findChildViewById(rootView, R.id.MineSettingLlVersionInfo);
            if (versionInfo == null) {
                break missingId;
            }

            id = R.id.MineSettingSwitchNotify;
            // The result is cast to CommonSwitchCompat on assignment, so a plain switch under this
            // id fails with ClassCastException rather than returning null.
            CommonSwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, R.id.MineSettingSwitchNotify);
            if (switchNotify == null) {
                break missingId;
            }

            id = R.id.MineSettingSwitchRecommend;
            CommonSwitchCompat switchRecommend = ViewBindings.findChildViewById(rootView, R.id.MineSettingSwitchRecommend);
            if (switchRecommend == null) {
                break missingId;
            }

            id = R.id.MineSettingTopBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, R.id.MineSettingTopBar);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.MineSettingTvBeiAn;
            TextView beiAn = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvBeiAn);
            if (beiAn == null) {
                break missingId;
            }

            id = R.id.MineSettingTvBeiAnValue;
            TextView beiAnValue = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvBeiAnValue);
            if (beiAnValue == null) {
                break missingId;
            }

            id = R.id.MineSettingTvConsult;
            TextView consult = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvConsult);
            if (consult == null) {
                break missingId;
            }

            id = R.id.MineSettingTvFeedback;
            TextView feedback = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvFeedback);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.MineSettingTvFontSize;
            TextView fontSize = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvFontSize);
            if (fontSize == null) {
                break missingId;
            }

            id = R.id.MineSettingTvNotify;
            TextView notify = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvNotify);
            if (notify == null) {
                break missingId;
            }

            id = R.id.MineSettingTvPrivacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvPrivacy);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.MineSettingTvRecommend;
            TextView recommend = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvRecommend);
            if (recommend == null) {
                break missingId;
            }

            id = R.id.MineSettingTvUserAgreement;
            TextView userAgreement = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvUserAgreement);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.MineSettingTvUserCollectTitle;
            TextView userCollectTitle = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvUserCollectTitle);
            if (userCollectTitle == null) {
                break missingId;
            }

            id = R.id.MineSettingTvUserOtherTitle;
            TextView userOtherTitle = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvUserOtherTitle);
            if (userOtherTitle == null) {
                break missingId;
            }

            id = R.id.MineSettingTvUserPermissionTitle;
            TextView userPermissionTitle = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvUserPermissionTitle);
            if (userPermissionTitle == null) {
                break missingId;
            }

            id = R.id.MineSettingTvVersion;
            TextView version = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvVersion);
            if (version == null) {
                break missingId;
            }

            id = R.id.MineSettingTvVersionTip;
            TextView versionTip = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvVersionTip);
            if (versionTip == null) {
                break missingId;
            }

            id = R.id.MineSettingTvVersionValue;
            TextView versionValue = ViewBindings.findChildViewById(rootView, R.id.MineSettingTvVersionValue);
            if (versionValue == null) {
                break missingId;
            }

            // Reaching this return means all twenty views were found. The arguments must keep the
            // constructor's parameter order, because the compiler cannot catch neighbouring
            // TextViews that are swapped.
            return new ActivityMineSettingBinding((ConstraintLayout) rootView, menuItems,
                    versionInfo, switchNotify, switchRecommend, topBar, beiAn, beiAnValue, consult,
                    feedback, fontSize, notify, privacy, recommend, userAgreement, userCollectTitle,
                    userOtherTitle, userPermissionTitle, version, versionTip, versionValue);
        }
        // getResourceName expands the int id into its full resource name, so the exception names
        // the missing view, for example id/MineSettingTvVersionValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
