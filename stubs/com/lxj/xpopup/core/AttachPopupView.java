// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served by the registry): a popup placed
// next to the builder's atView, below it (above it for PopupPosition.Top, or when there is no room
// below), moved by offsetX / offsetY. Written from the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    /** Set by the horizontal kinds: the popup goes left or right of the anchor. */
    boolean horizontal;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new PopupContainer(context);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return attachPopupContainer;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        applyBg();
    }

    /** Gives the content a plain background when its own layout has none. */
    protected void applyBg() {
        View impl = getPopupImplView();
        if (impl != null && impl.getBackground() == null) attachPopupContainer.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) return;
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        int ax = at[0] - me[0];
        int ay = at[1] - me[1];
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        int w = attachPopupContainer.getMeasuredWidth();
        int h = attachPopupContainer.getMeasuredHeight();
        PopupPosition position = popupInfo.popupPosition;
        int x;
        int y;
        if (horizontal) {
            boolean toLeft = position == PopupPosition.Left
                    || (position != PopupPosition.Right && ax + aw + w > getWidth());
            x = (toLeft ? ax - w : ax + aw) + popupInfo.offsetX;
            y = ay + (ah - h) / 2 + popupInfo.offsetY;
        } else {
            boolean up = position == PopupPosition.Top
                    || (position != PopupPosition.Bottom && ay + ah + h > getHeight() && ay >= h);
            // Anchors in the right half get the popup's right edge on theirs.
            x = (ax + aw / 2 > getWidth() / 2 ? ax + aw - w : ax) + popupInfo.offsetX;
            y = (up ? ay - h : ay + ah) + popupInfo.offsetY;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        attachPopupContainer.layout(x, y, x + w, y + h);
    }
}
