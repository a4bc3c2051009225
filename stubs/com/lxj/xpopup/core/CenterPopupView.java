// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by the registry): a popup whose
// content sits in the middle of the window, at most a share of the window's width unless the popup
// sets its own (maxWidth / popupWidth); a match_parent content takes that whole width. Written from
// the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    /** The share of the window's width a centre popup takes at most when it sets no width of its own. */
    private static final float WIDTH_SHARE = 0.8f;

    protected FrameLayout centerPopupContainer;
    /** The inflated getImplLayoutId() view. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new PopupContainer(context);
        addView(centerPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = super.getMaxWidth();
        return maxWidth > 0 ? maxWidth : (int) (XPopupUtils.getAppWidth(getContext()) * WIDTH_SHARE);
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return centerPopupContainer;
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        centerPopupContainer.addView(contentView, lp);
    }
}
