// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): confirm button callback of
// ConfirmPopupView.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
