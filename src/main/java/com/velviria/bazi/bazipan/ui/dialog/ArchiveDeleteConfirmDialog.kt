/*
 * Centered confirmation popup built from dialog_confirm_delete. onCreate wires its buttons:
 * confirm closes the popup and then runs deleteConfirmCallback, while cancel only closes it.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bazi.bazipan.R
import viewext.click

class ArchiveDeleteConfirmDialog(
    context: Context,
    private val deleteConfirmCallback: () -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_delete
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.DeleteConfirmDialogTvConfirm).click {
            dismiss()
            deleteConfirmCallback.invoke()
        }
        findViewById<TextView>(R.id.DeleteConfirmDialogTvCancel).click {
            dismiss()
        }
    }
}
