// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup, not served by the registry): an attach
// popup the width of the window, placed under (or over) its anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
