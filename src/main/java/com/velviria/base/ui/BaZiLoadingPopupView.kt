/*
 * Loading popup that tracks a pending show, so canShowLoading answers false from showNow until
 * showing completes or the popup dismisses.
 */
package com.velviria.base.ui

import android.content.Context

import com.lxj.xpopup.impl.LoadingPopupView

class BaZiLoadingPopupView(context: Context) : LoadingPopupView(context, 0) {
    private var showRequested = false

    override fun doAfterShow() {
        super.doAfterShow()
        showRequested = false
    }

    override fun onDismiss() {
        super.onDismiss()
        showRequested = false
    }

    /**
     * Otherwise it allows showing only when the inherited dialog is absent or hidden.
     */
    fun canShowLoading(): Boolean {
        if (showRequested) {
            return false
        }
        val dialog = dialog
        return dialog == null || !dialog.isShowing
    }

    override fun showNow() {
        showRequested = true
        super.showNow()
    }
}
