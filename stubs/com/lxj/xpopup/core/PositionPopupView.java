// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup, not served by the registry): a popup whose
// content sits at (offsetX, offsetY) from the window's top left.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
        positionPopupContainer = new PopupContainer(context);
        addView(positionPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return positionPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo == null) return;
        int x = popupInfo.offsetX;
        int y = popupInfo.offsetY;
        positionPopupContainer.layout(x, y, x + positionPopupContainer.getMeasuredWidth(),
                y + positionPopupContainer.getMeasuredHeight());
    }
}
