// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util, not served by the registry): screen
// measures used to size popups. Written from the app's callers.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Width of the app's display area in pixels. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
