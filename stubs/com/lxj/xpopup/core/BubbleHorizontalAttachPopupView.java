// Stand-in for XPopup's BubbleHorizontalAttachPopupView (com.lxj.xpopup, not served by the registry):
// a bubble popup placed left or right of its anchor.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {
    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
        horizontal = true;
    }
}
