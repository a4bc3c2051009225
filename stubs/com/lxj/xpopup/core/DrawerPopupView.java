// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup, not served by the registry): a popup whose
// content fills the window's height at its left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new PopupContainer(context);
        drawerContentContainer.setBackgroundColor(Color.WHITE);
        addView(drawerContentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return drawerContentContainer;
    }
}
