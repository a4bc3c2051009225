// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the options a popup builder
// gives a popup. Only the options the app sets are held.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int offsetX;
    public int offsetY;
    /** Space left free above the popup's overlay (e.g. the status bar). */
    public int topOffset;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow = false;
    public boolean hasNavigationBar = true;
    public boolean autoOpenSoftInput = false;
    public boolean isViewMode = true;
    public boolean isDestroyOnDismiss = false;
}
