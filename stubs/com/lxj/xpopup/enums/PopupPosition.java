// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): where an attach popup sits
// beside its anchor view. Written from the app's callers.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
