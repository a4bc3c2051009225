/*
 * Binds a reusable setting row made of an icon image, a title text and a separator line view. The
 * static bind method looks up the three children of the given root by id, in that order. It builds
 * the binding only when all three are present; otherwise it throws a NullPointerException naming
 * the first missing id. The root is kept as a plain View, so bind does no cast and accepts any
 * root type.
 */
package com.privira.tianmingbazi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wanzong.bazi.gm.R;

public final class ViewCommonSettingItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    private ViewCommonSettingItemBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull View line, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommonSettingItemBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw below with id still set to the missing view's id, so
        // the message names that view.
        missingId: {
            id = R.id.CommonSettingItemIvIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.CommonSettingItemLine;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.CommonSettingItemTvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewCommonSettingItemBinding(rootView, icon, line, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
