/*
 * Holds typed references to the views of a renewal dialog layout: a month item and a year item,
 * each with title and price text, plus a pay-now text. The constructor is private, so the static
 * bind method is the only way to get an instance. bind looks up each child id in a fixed order and
 * passes all seven views to the constructor. If any lookup fails, no instance is built and a
 * NullPointerException names the resource of the first id not found. The root passed in must be a
 * ConstraintLayout, because bind casts it.
 */
package com.privira.tianmingbazi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wanzong.bazi.gm.R;

public final class DialogVipRenewConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout monthItem;

    @NonNull
    public final ConstraintLayout yearItem;

    @NonNull
    public final TextView goPayNowText;

    @NonNull
    public final TextView monthPriceText;

    @NonNull
    public final TextView monthTitleText;

    @NonNull
    public final TextView yearPriceText;

    @NonNull
    public final TextView yearTitleText;

    /**
     * Private so that instances come only from bind, which has already checked every view for null
     * before it is stored here.
     */
    private DialogVipRenewConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout monthItem, @NonNull ConstraintLayout yearItem,
            @NonNull TextView goPayNowText, @NonNull TextView monthPriceText,
            @NonNull TextView monthTitleText, @NonNull TextView yearPriceText,
            @NonNull TextView yearTitleText) {
        this.rootView = rootView;
        this.monthItem = monthItem;
        this.yearItem = yearItem;
        this.goPayNowText = goPayNowText;
        this.monthPriceText = monthPriceText;
        this.monthTitleText = monthTitleText;
        this.yearPriceText = yearPriceText;
        this.yearTitleText = yearTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipRenewConfirmBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that failed, and
        // the exception message uses it.
        int id;
        // Each failed lookup breaks out of this labelled block and falls through to the exception
        // code; only a full set of seven views reaches the return.
        missingId: {
            id = R.id.VipPayClItemMonth;
            ConstraintLayout monthItem = ViewBindings.findChildViewById(rootView, id);
            if (monthItem == null) {
                break missingId;
            }

            id = R.id.VipPayClItemYear;
            ConstraintLayout yearItem = ViewBindings.findChildViewById(rootView, id);
            if (yearItem == null) {
                break missingId;
            }

            id = R.id.VipPayTvGoPayNowTop;
            TextView goPayNowText = ViewBindings.findChildViewById(rootView, id);
            if (goPayNowText == null) {
                break missingId;
            }

            id = R.id.VipPayTvItemMonthPrice;
            TextView monthPriceText = ViewBindings.findChildViewById(rootView, id);
            if (monthPriceText == null) {
                break missingId;
            }

            id = R.id.VipPayTvItemMonthTitle;
            TextView monthTitleText = ViewBindings.findChildViewById(rootView, id);
            if (monthTitleText == null) {
                break missingId;
            }

            id = R.id.VipPayTvItemYearPrice;
            TextView yearPriceText = ViewBindings.findChildViewById(rootView, id);
            if (yearPriceText == null) {
                break missingId;
            }

            id = R.id.VipPayTvItemYearTitle;
            TextView yearTitleText = ViewBindings.findChildViewById(rootView, id);
            if (yearTitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a ConstraintLayout,
            // for example when the root of a different layout is passed in.
            return new DialogVipRenewConfirmBinding((ConstraintLayout) rootView, monthItem,
                    yearItem, goPayNowText, monthPriceText, monthTitleText, yearPriceText,
                    yearTitleText);
        }
        // Example: if the year price text is absent, the first five lookups succeed, id is still
        // R.id.VipPayTvItemYearPrice here, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
