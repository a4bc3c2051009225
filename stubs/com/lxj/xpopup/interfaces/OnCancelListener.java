// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): cancel button callback of
// ConfirmPopupView.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
