// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served by the registry): a centred box
// with title, content, cancel and confirm. With layout id 0 it builds its own views; a custom layout
// must hold TextViews with the ids xpopup_title, xpopup_content, xpopup_cancel, xpopup_confirm.
// Written from the app's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wanzong.bazi.gm.R;

/**
 * A centred confirm box whose views exist once the constructor returns, so callers can reach them
 * before show; the XPopup class inflates its views only when first shown.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private TextView titleTextView;
    private TextView contentTextView;
    private TextView cancelTextView;
    private TextView confirmTextView;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        // A custom layout here must use these app ids; XPopup's own class looks up tv_title,
        // tv_content, tv_cancel and tv_confirm.
        if (bindLayoutId != 0) {
            super.addInnerContent();
            titleTextView = contentView.findViewById(R.id.xpopup_title);
            contentTextView = contentView.findViewById(R.id.xpopup_content);
            cancelTextView = contentView.findViewById(R.id.xpopup_cancel);
            confirmTextView = contentView.findViewById(R.id.xpopup_confirm);
        } else {
            buildDefaultViews(context);
        }
        cancelTextView.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        confirmTextView.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    private void buildDefaultViews(Context context) {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        titleTextView = new TextView(context);
        titleTextView.setTextSize(18);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setGravity(Gravity.CENTER);
        contentTextView = new TextView(context);
        contentTextView.setTextColor(Color.DKGRAY);
        contentTextView.setPadding(0, pad / 2, 0, pad / 2);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelTextView = new TextView(context);
        cancelTextView.setText(android.R.string.cancel);
        cancelTextView.setPadding(pad, pad / 2, pad, pad / 2);
        confirmTextView = new TextView(context);
        confirmTextView.setText(android.R.string.ok);
        confirmTextView.setTextColor(0xFF1E88E5);
        confirmTextView.setPadding(pad, pad / 2, 0, pad / 2);
        buttons.addView(cancelTextView);
        buttons.addView(confirmTextView);
        box.addView(titleTextView);
        box.addView(contentTextView);
        box.addView(buttons);
        contentView = box;
        centerPopupContainer.addView(box, new LayoutParams(
                (int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        // The views were built or inflated in the constructor, so callers can set their texts first.
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    public TextView getCancelTextView() {
        return cancelTextView;
    }

    public TextView getConfirmTextView() {
        return confirmTextView;
    }

    /** Sets title, content and (when there is an input) its hint; an empty title is hidden. */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        // The hint argument is ignored in this stub, unlike XPopup, which puts it in an input
        // field when the layout has one.
        titleTextView.setText(title);
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentTextView.setText(content);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmTextView.setText(text);
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelTextView.setText(text);
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }
}
