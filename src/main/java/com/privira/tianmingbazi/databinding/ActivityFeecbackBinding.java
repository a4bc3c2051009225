/*
 * Holds typed references to the views of the activity_feecback layout, so callers need no lookups
 * of their own. inflate builds the layout, adding it to a parent if asked, and hands the root to
 * bind. bind looks up each required child by id and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Three views are reachable under
 * two field names each, and both names point to the same object.
 */
package com.privira.tianmingbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityFeecbackBinding implements ViewBinding {

    /**
     * The layout root, which bind casts to ConstraintLayout; a root of another type fails there
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText inputContent;

    @NonNull
    public final ImageView imageAddTip;

    @NonNull
    public final LinearLayout imageHolder;

    @NonNull
    public final LinearLayout imageContainer;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final TextView imgTip;

    @NonNull
    public final TextView imgTipPrefix;

    @NonNull
    public final TextView inputCountTip;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView submit;

    /** inputContent under its layout id's name, as FeedBackActivity reads it. */
    @NonNull
    public final EditText FeedbackEtInputContent;

    /** imageAddTip under its layout id's name, as FeedBackActivity reads it. */
    @NonNull
    public final ImageView FeedbackImageAddTip;

    /** submit under its layout id's name, as FeedBackActivity reads it. */
    @NonNull
    public final TextView FeedbackTvSubmit;

    /**
     * Only bind calls this constructor. It fills every field, including the three aliases, which
     * receive the same instances as inputContent, imageAddTip and submit.
     */
    private ActivityFeecbackBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText inputContent,
            @NonNull ImageView imageAddTip,
            @NonNull LinearLayout imageHolder,
            @NonNull LinearLayout imageContainer,
            @NonNull TopBarView topBar,
            @NonNull TextView imgTip,
            @NonNull TextView imgTipPrefix,
            @NonNull TextView inputCountTip,
            @NonNull TextView subTitle,
            @NonNull TextView submit) {
        this.rootView = rootView;
        this.inputContent = inputContent;
        this.imageAddTip = imageAddTip;
        this.imageHolder = imageHolder;
        this.imageContainer = imageContainer;
        this.topBar = topBar;
        this.imgTip = imgTip;
        this.imgTipPrefix = imgTipPrefix;
        this.inputCountTip = inputCountTip;
        this.subTitle = subTitle;
        this.submit = submit;
        // The aliases are assigned from the same parameters, so FeedbackTvSubmit == submit holds
        // and either name reaches the same view.
        this.FeedbackEtInputContent = inputContent;
        this.FeedbackImageAddTip = imageAddTip;
        this.FeedbackTvSubmit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeecbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeecbackBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params and the root is added explicitly below. If attachToParent is true
        // and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_feecback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeecbackBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was missing.
        int id;
        // Each lookup that returns null breaks out of this labelled block to the error path below.
        // Reaching the return means all ten children were found.
        missingId: {
            id = R.id.FeedbackEtInputContent;
            // The result is cast to the declared type, so a view of another class under this id
            // fails with ClassCastException instead of returning null.
            EditText inputContent = ViewBindings.findChildViewById(rootView, R.id.FeedbackEtInputContent);
            if (inputContent == null) {
                break missingId;
            }

            id = R.id.FeedbackImageAddTip;
            ImageView imageAddTip = ViewBindings.findChildViewById(rootView, R.id.FeedbackImageAddTip);
            if (imageAddTip == null) {
                break missingId;
            }

            id = R.id.FeedbackImageHolder;
            LinearLayout imageHolder = ViewBindings.findChildViewById(rootView, R.id.FeedbackImageHolder);
            if (imageHolder == null) {
                break missingId;
            }

            id = R.id.FeedbackLlImgContainer;
            LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.FeedbackLlImgContainer);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.FeedbackTopBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, R.id.FeedbackTopBar);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.FeedbackTvImgTip;
            TextView imgTip = ViewBindings.findChildViewById(rootView, R.id.FeedbackTvImgTip);
            if (imgTip == null) {
                break missingId;
            }

            id = R.id.FeedbackTvImgTipPrefix;
            TextView imgTipPrefix = ViewBindings.findChildViewById(rootView, R.id.FeedbackTvImgTipPrefix);
            if (imgTipPrefix == null) {
                break missingId;
            }

            id = R.id.FeedbackTvInputCountTip;
            TextView inputCountTip = ViewBindings.findChildViewById(rootView, R.id.FeedbackTvInputCountTip);
            if (inputCountTip == null) {
                break missingId;
            }

            id = R.id.FeedbackTvSubTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.FeedbackTvSubTitle);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.FeedbackTvSubmit;
            TextView submit = ViewBindings.findChildViewById(rootView, R.id.FeedbackTvSubmit);
            if (submit == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the id names; for example,
            // FeedbackLlImgContainer becomes imageContainer and FeedbackImageHolder becomes
            // imageHolder.
            return new ActivityFeecbackBinding((ConstraintLayout) rootView, inputContent,
                    imageAddTip, imageHolder, imageContainer, topBar, imgTip, imgTipPrefix,
                    inputCountTip, subTitle, submit);
        }
        // getResourceName turns the int id into its full resource name, whose entry part reads,
        // for example, id/FeedbackTvSubmit, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so a partly filled binding is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
