/*
 * View binding for the image preview layout, which has a ConstraintLayout root holding one
 * required ViewPager2. inflate builds the layout, attaches it to a parent if asked, and passes the
 * root to bind. bind looks up the pager by id and either creates the binding or throws, naming the
 * missing id.
 */
package com.velviria.libmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.libmall.R;

public final class ActivityImgPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityImgPreviewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot set to false, so the parent only
        // supplies layout params. Attaching happens through addView when attachToParent is true,
        // and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_img_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImgPreviewBinding bind(@NonNull View rootView) {
        int id;
        // If the view is missing, this labeled block breaks out to the throw below with id still
        // holding the id that failed, so the error message can name it.
        missingId: {
            id = R.id.ImgPreview_viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityImgPreviewBinding((ConstraintLayout) rootView, viewPager);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
