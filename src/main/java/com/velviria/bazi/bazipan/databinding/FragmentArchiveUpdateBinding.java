/*
 * Gives typed, non-null references to the three child views of the archive update layout: a top
 * bar, a save text view and a user info input view. Its lookups use the same ArchiveInput IDs that
 * the archive input binding uses for its top bar, save text and input view. inflate delegates to
 * bind, which returns an instance only when all three views are found and otherwise throws, naming
 * the missing ID.
 */
package com.velviria.bazi.bazipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bazi.bazipan.R;
import com.velviria.bazi.bazipan.view.UserInfoInputView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * fragment_archive_update 布局的视图绑定。
 */
public final class FragmentArchiveUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final UserInfoInputView userInfoInputView;

    /**
     * Private; built only by bind, after every lookup succeeds.
     */
    private FragmentArchiveUpdateBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TopBarView topBar,
            @NonNull TextView saveText,
            @NonNull UserInfoInputView userInfoInputView
    ) {
        this.rootView = rootView;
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
    public static FragmentArchiveUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArchiveUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only. Attaching is left to the code below, so the returned
        // view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_archive_update, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArchiveUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // Lookups stop at the first null. If ArchiveInputTvSave is missing, the top bar already
        // found is dropped and id keeps ArchiveInputTvSave for the exception.
        id = R.id.ArchiveInputTopBar;
        TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar == null) break missingId;
        id = R.id.ArchiveInputTvSave;
        TextView saveText = ViewBindings.findChildViewById(rootView, id);
        if (saveText == null) break missingId;
        id = R.id.ArchiveInputUserInputView;
        UserInfoInputView userInfoInputView = ViewBindings.findChildViewById(rootView, id);
        if (userInfoInputView == null) break missingId;
        // Throws a ClassCastException if the root is not a ConstraintLayout.
        return new FragmentArchiveUpdateBinding(
            (ConstraintLayout) rootView,
            topBar,
            saveText,
            userInfoInputView
        );
    }
    // Only reached by a break; the message shows id as a package:type/name string.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
