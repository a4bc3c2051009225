// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the life state of a popup.
// Written from the app's callers.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
