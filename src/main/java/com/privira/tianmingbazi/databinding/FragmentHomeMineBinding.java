/*
 * Binds the mine-tab fragment layout: a top bar, a user info block with avatar, VIP status image
 * and name text, and a VIP analysis container. Both inflate overloads build the view tree from
 * R.layout.fragment_home_mine and pass it to bind. bind resolves each required child by id in a
 * fixed order. A missing child stops binding with a NullPointerException carrying the resource
 * name of the first absent id. The root must be a ConstraintLayout for bind's final cast.
 */
package com.privira.tianmingbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wanzong.bazi.gm.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentHomeMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView vipStatusImage;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final LinearLayout vipAnalysisContainer;

    /**
     * Private, so bind is the single entry point and every stored view has already passed its null
     * check.
     */
    private FragmentHomeMineBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView topBar,
            @NonNull ConstraintLayout userInfoLayout, @NonNull ImageView avatarImage,
            @NonNull ImageView vipStatusImage, @NonNull TextView userNameText,
            @NonNull LinearLayout vipAnalysisContainer) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.userInfoLayout = userInfoLayout;
        this.avatarImage = avatarImage;
        this.vipStatusImage = vipStatusImage;
        this.userNameText = userNameText;
        this.vipAnalysisContainer = vipAnalysisContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container until it is added somewhere.
     */
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout's own root rather than the parent, and
        // attaching is done by hand below. The parent, when given, still lets the root get layout
        // params generated from it.
        View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
        // A true flag with a null parent makes parent.addView throw NullPointerException, so
        // callers who ask for attachment must supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMineBinding bind(@NonNull View rootView) {
        // Keeps the last id tried so that the failure path can report which view was missing.
        int id;
        // Each null lookup breaks out to the exception code; reaching the return means all six
        // children were found.
        missingId: {
            id = R.id.HomeMineTopBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.MineClUserInfoLayout;
            ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.MineIvAvatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.MineIvVipStatus;
            ImageView vipStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (vipStatusImage == null) {
                break missingId;
            }

            id = R.id.MineTvLoginTipOrUserName;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.MineVipAnalysisContainer;
            LinearLayout vipAnalysisContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipAnalysisContainer == null) {
                break missingId;
            }

            return new FragmentHomeMineBinding((ConstraintLayout) rootView, topBar, userInfoLayout,
                    avatarImage, vipStatusImage, userNameText, vipAnalysisContainer);
        }
        // Example: if MineIvVipStatus is absent, the first three lookups succeed, id stays
        // R.id.MineIvVipStatus, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
