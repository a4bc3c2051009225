/*
 * Gives typed, non-null references to the six child views of the archive list-with-add layout: an
 * input view, a recycler view, a status view, a top bar and two text views. Either inflate method
 * delegates to bind. bind finds each view by ID in field order and builds the instance only when
 * all six exist; otherwise it throws with the first missing ID's resource name. The references are
 * final and fixed once the binding is built.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.UserInfoInputView;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

/**
 * fragment_archive_list_with_add 布局的视图绑定。
 */
public final class FragmentArchiveListWithAddBinding implements ViewBinding {
    /**
     * Top-level ConstraintLayout, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UserInfoInputView addInputView;

    @NonNull
    public final RecyclerView addRecyclerView;

    @NonNull
    public final StatusView addStatusView;

    @NonNull
    public final TopBarView addTopBar;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    /**
     * Private; bind is the only caller, so all arguments are known to be non-null.
     */
    private FragmentArchiveListWithAddBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull UserInfoInputView addInputView,
            @NonNull RecyclerView addRecyclerView,
            @NonNull StatusView addStatusView,
            @NonNull TopBarView addTopBar,
            @NonNull TextView confirmText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.addInputView = addInputView;
        this.addRecyclerView = addRecyclerView;
        this.addStatusView = addStatusView;
        this.addTopBar = addTopBar;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArchiveListWithAddBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArchiveListWithAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below rather than by LayoutInflater, so this call returns the layout
        // root, not parent; parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_archive_list_with_add, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArchiveListWithAddBinding bind(@NonNull View rootView) {
        // Declared before the block so that the last ID tried is still known after a break.
        int id;
        missingId: {
        // The first null stops the lookups. For example, if ArchiveListAddTopBar is missing, id
        // holds it and the three views found before it are dropped.
        id = R.id.ArchiveListAddInputView;
        UserInfoInputView addInputView = ViewBindings.findChildViewById(rootView, id);
        if (addInputView == null) break missingId;
        id = R.id.ArchiveListAddRvList;
        RecyclerView addRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (addRecyclerView == null) break missingId;
        id = R.id.ArchiveListAddStatusView;
        StatusView addStatusView = ViewBindings.findChildViewById(rootView, id);
        if (addStatusView == null) break missingId;
        id = R.id.ArchiveListAddTopBar;
        TopBarView addTopBar = ViewBindings.findChildViewById(rootView, id);
        if (addTopBar == null) break missingId;
        id = R.id.ArchiveListAddTvConfirm;
        TextView confirmText = ViewBindings.findChildViewById(rootView, id);
        if (confirmText == null) break missingId;
        id = R.id.ArchiveListAddTvTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) break missingId;
        // The passed root must itself be a ConstraintLayout, or this cast throws a
        // ClassCastException.
        return new FragmentArchiveListWithAddBinding(
            (ConstraintLayout) rootView,
            addInputView,
            addRecyclerView,
            addStatusView,
            addTopBar,
            confirmText,
            titleText
        );
    }
    // Only reached through a break; getResourceName renders id as package:type/name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
