// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the popup's show animation.
// This stand-in shows and hides without animation; the app only ever asks for NoAnimation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
