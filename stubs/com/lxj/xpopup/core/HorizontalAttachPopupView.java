// Stand-in for XPopup's HorizontalAttachPopupView (com.lxj.xpopup, not served by the registry): an
// attach popup placed left or right of its anchor.
package com.lxj.xpopup.core;

import android.content.Context;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
        horizontal = true;
    }
}
