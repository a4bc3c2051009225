/*
 * Gives typed, non-null references to the views of the archive input layout so callers skip manual
 * lookups. Both inflate methods end in bind, and bind can also be called on a root that was
 * inflated elsewhere. bind finds all sixteen child views by ID and builds the instance only when
 * every one is found; at the first missing ID it throws and names that ID. All fields are final
 * and set once in the private constructor, so the references never change for the life of the
 * binding.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.UserInfoInputView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * fragment_archive_input 布局的视图绑定。
 */
public final class FragmentArchiveInputBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout; it is private and reached only through getRoot, which
     * the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout goodsLayout;

    @NonNull
    public final ConstraintLayout vellaVexMenuLayout;

    @NonNull
    public final ImageView archiveMenuIcon;

    @NonNull
    public final ImageView contrastMenuIcon;

    @NonNull
    public final ImageView hePanMenuIcon;

    @NonNull
    public final ImageView quickVellaVexMenuIcon;

    @NonNull
    public final ImageView settingMenuIcon;

    @NonNull
    public final ImageView topBannerImage;

    @NonNull
    public final LinearLayout userInfoLayout;

    @NonNull
    public final Space menuSpace;

    /**
     * Only the view is held here; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView goodsRecyclerView;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final Space space;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final UserInfoInputView userInfoInputView;

    /**
     * Private so that bind is the only way to build an instance, which guarantees that every
     * argument passed in was found and is non-null.
     */
    private FragmentArchiveInputBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout goodsLayout,
            @NonNull ConstraintLayout vellaVexMenuLayout,
            @NonNull ImageView archiveMenuIcon,
            @NonNull ImageView contrastMenuIcon,
            @NonNull ImageView hePanMenuIcon,
            @NonNull ImageView quickVellaVexMenuIcon,
            @NonNull ImageView settingMenuIcon,
            @NonNull ImageView topBannerImage,
            @NonNull LinearLayout userInfoLayout,
            @NonNull Space menuSpace,
            @NonNull RecyclerView goodsRecyclerView,
            @NonNull NestedScrollView scrollContent,
            @NonNull Space space,
            @NonNull TopBarView topBar,
            @NonNull TextView saveText,
            @NonNull UserInfoInputView userInfoInputView
    ) {
        this.rootView = rootView;
        this.goodsLayout = goodsLayout;
        this.vellaVexMenuLayout = vellaVexMenuLayout;
        this.archiveMenuIcon = archiveMenuIcon;
        this.contrastMenuIcon = contrastMenuIcon;
        this.hePanMenuIcon = hePanMenuIcon;
        this.quickVellaVexMenuIcon = quickVellaVexMenuIcon;
        this.settingMenuIcon = settingMenuIcon;
        this.topBannerImage = topBannerImage;
        this.userInfoLayout = userInfoLayout;
        this.menuSpace = menuSpace;
        this.goodsRecyclerView = goodsRecyclerView;
        this.scrollContent = scrollContent;
        this.space = space;
        this.topBar = topBar;
        this.saveText = saveText;
        this.userInfoInputView = userInfoInputView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArchiveInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArchiveInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit that container.
        // Attaching stays false because LayoutInflater would otherwise return the parent instead
        // of the layout root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.fragment_archive_input, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArchiveInputBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each lookup below breaks out of this block on null; the return at its end is the only
        // way past the throw.
        missingId: {
        // Lookups run in field order and stop at the first miss. For example, if
        // ArchiveInputIvMenuContrast is absent, the three views already found are dropped, id
        // keeps that ID, and the exception reports it.
        id = R.id.ArchiveInputClGoodsLayout;
        ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
        if (goodsLayout == null) break missingId;
        id = R.id.ArchiveInputClVellaVexMenuLayout;
        ConstraintLayout vellaVexMenuLayout = ViewBindings.findChildViewById(rootView, id);
        if (vellaVexMenuLayout == null) break missingId;
        id = R.id.ArchiveInputIvMenuArchive;
        ImageView archiveMenuIcon = ViewBindings.findChildViewById(rootView, id);
        if (archiveMenuIcon == null) break missingId;
        id = R.id.ArchiveInputIvMenuContrast;
        ImageView contrastMenuIcon = ViewBindings.findChildViewById(rootView, id);
        if (contrastMenuIcon == null) break missingId;
        id = R.id.ArchiveInputIvMenuHePan;
        ImageView hePanMenuIcon = ViewBindings.findChildViewById(rootView, id);
        if (hePanMenuIcon == null) break missingId;
        id = R.id.ArchiveInputIvMenuQuickVellaVex;
        ImageView quickVellaVexMenuIcon = ViewBindings.findChildViewById(rootView, id);
        if (quickVellaVexMenuIcon == null) break missingId;
        id = R.id.ArchiveInputIvMenuSetting;
        ImageView settingMenuIcon = ViewBindings.findChildViewById(rootView, id);
        if (settingMenuIcon == null) break missingId;
        id = R.id.ArchiveInputIvTopBanner;
        ImageView topBannerImage = ViewBindings.findChildViewById(rootView, id);
        if (topBannerImage == null) break missingId;
        id = R.id.ArchiveInputLlUserInfo;
        LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
        if (userInfoLayout == null) break missingId;
        id = R.id.ArchiveInputMenuSpace;
        Space menuSpace = ViewBindings.findChildViewById(rootView, id);
        if (menuSpace == null) break missingId;
        id = R.id.ArchiveInputRvGoods;
        RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (goodsRecyclerView == null) break missingId;
        id = R.id.ArchiveInputScrollContent;
        NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
        if (scrollContent == null) break missingId;
        id = R.id.ArchiveInputSpace;
        Space space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) break missingId;
        id = R.id.ArchiveInputTopBar;
        TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar == null) break missingId;
        id = R.id.ArchiveInputTvSave;
        TextView saveText = ViewBindings.findChildViewById(rootView, id);
        if (saveText == null) break missingId;
        id = R.id.ArchiveInputUserInputView;
        UserInfoInputView userInfoInputView = ViewBindings.findChildViewById(rootView, id);
        if (userInfoInputView == null) break missingId;
        // The root itself must be a ConstraintLayout; any other view type fails this cast with a
        // ClassCastException even when all children are found.
        return new FragmentArchiveInputBinding(
            (ConstraintLayout) rootView,
            goodsLayout,
            vellaVexMenuLayout,
            archiveMenuIcon,
            contrastMenuIcon,
            hePanMenuIcon,
            quickVellaVexMenuIcon,
            settingMenuIcon,
            topBannerImage,
            userInfoLayout,
            menuSpace,
            goodsRecyclerView,
            scrollContent,
            space,
            topBar,
            saveText,
            userInfoInputView
        );
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string, such as com.velviria.bazi.bazipan:id/ArchiveInputTvSave, so the
    // message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
