/*
 * Gives typed, non-null references to the views of the archive list layout, among them a check
 * box, an edit text, a tab layout, a refresh layout and a recycler view. Callers inflate through
 * either inflate method, both of which end in bind, or hand an already inflated root to bind. bind
 * looks up all fifteen child views by ID and returns an instance only if each one exists;
 * otherwise it throws with the name of the first missing ID. The fields are final and assigned
 * once, so they stay fixed for the binding's lifetime.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velviria.bazi.bazipan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

/**
 * fragment_archive_list 布局的视图绑定。
 */
public final class FragmentArchiveListBinding implements ViewBinding {
    /**
     * Private top-level view, exposed only through getRoot as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox allSelectCheckBox;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final ConstraintLayout manageLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView addArchiveIcon;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final LinearLayout topMenuLayout;

    /**
     * Type comes from the SmartRefresh library; only the reference is held, and no refresh
     * listener is set on it in this class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds just the view; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final TextView manageCancelText;

    @NonNull
    public final TextView manageDeleteText;

    /**
     * Private, so every instance comes from bind, with all arguments already checked for null.
     */
    private FragmentArchiveListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox allSelectCheckBox,
            @NonNull ConstraintLayout listLayout,
            @NonNull ConstraintLayout manageLayout,
            @NonNull EditText searchInput,
            @NonNull ImageView addArchiveIcon,
            @NonNull LinearLayout filterLayout,
            @NonNull LinearLayout searchLayout,
            @NonNull LinearLayout topMenuLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView dataRecyclerView,
            @NonNull StatusView statusView,
            @NonNull TabLayout tabLayout,
            @NonNull TopBarView topBar,
            @NonNull TextView manageCancelText,
            @NonNull TextView manageDeleteText
    ) {
        this.rootView = rootView;
        this.allSelectCheckBox = allSelectCheckBox;
        this.listLayout = listLayout;
        this.manageLayout = manageLayout;
        this.searchInput = searchInput;
        this.addArchiveIcon = addArchiveIcon;
        this.filterLayout = filterLayout;
        this.searchLayout = searchLayout;
        this.topMenuLayout = topMenuLayout;
        this.refreshLayout = refreshLayout;
        this.dataRecyclerView = dataRecyclerView;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.manageCancelText = manageCancelText;
        this.manageDeleteText = manageDeleteText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach; the returned root has no container layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is left false so that LayoutInflater
        // returns the layout's own root rather than parent, which bind requires.
        View root = inflater.inflate(R.layout.fragment_archive_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArchiveListBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that the failing ID survives the break and can be
        // reported.
        int id;
        // Any null lookup breaks out of this block; only the return at its end avoids the throw.
        missingId: {
        // Lookups go in field order and stop at the first null. For example, with
        // ArchiveListLlFilter absent, the five views found earlier are discarded and id holds
        // ArchiveListLlFilter for the message.
        id = R.id.ArchiveListCbAllSelect;
        CheckBox allSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (allSelectCheckBox == null) break missingId;
        id = R.id.ArchiveListClListLayout;
        ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
        if (listLayout == null) break missingId;
        id = R.id.ArchiveListClManage;
        ConstraintLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
        if (manageLayout == null) break missingId;
        id = R.id.ArchiveListEtSearchInput;
        EditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) break missingId;
        id = R.id.ArchiveListIvAddArchive;
        ImageView addArchiveIcon = ViewBindings.findChildViewById(rootView, id);
        if (addArchiveIcon == null) break missingId;
        id = R.id.ArchiveListLlFilter;
        LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
        if (filterLayout == null) break missingId;
        id = R.id.ArchiveListLlSearch;
        LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchLayout == null) break missingId;
        id = R.id.ArchiveListLlTopMenu;
        LinearLayout topMenuLayout = ViewBindings.findChildViewById(rootView, id);
        if (topMenuLayout == null) break missingId;
        id = R.id.ArchiveListRefreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) break missingId;
        id = R.id.ArchiveListRvData;
        RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (dataRecyclerView == null) break missingId;
        id = R.id.ArchiveListStatusView;
        StatusView statusView = ViewBindings.findChildViewById(rootView, id);
        if (statusView == null) break missingId;
        id = R.id.ArchiveListTabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) break missingId;
        id = R.id.ArchiveListTopBar;
        TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar == null) break missingId;
        id = R.id.ArchiveListTvManageCancel;
        TextView manageCancelText = ViewBindings.findChildViewById(rootView, id);
        if (manageCancelText == null) break missingId;
        id = R.id.ArchiveListTvManageDelete;
        TextView manageDeleteText = ViewBindings.findChildViewById(rootView, id);
        if (manageDeleteText == null) break missingId;
        // Fails with a ClassCastException if the given root view is not itself a ConstraintLayout.
        return new FragmentArchiveListBinding(
            (ConstraintLayout) rootView,
            allSelectCheckBox,
            listLayout,
            manageLayout,
            searchInput,
            addArchiveIcon,
            filterLayout,
            searchLayout,
            topMenuLayout,
            refreshLayout,
            dataRecyclerView,
            statusView,
            tabLayout,
            topBar,
            manageCancelText,
            manageDeleteText
        );
    }
    // Reached only on a break. getResourceName gives the package:type/name form of id, for example
    // com.velviria.bazi.bazipan:id/ArchiveListTabLayout, so the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
