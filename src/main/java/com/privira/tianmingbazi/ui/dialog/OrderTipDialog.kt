/*
 * Shows a centred popup built from the dialog_order_tip layout. Tapping its confirm text closes
 * the popup and then opens a web page through WebParamsHelper, using the popup's context.
 */
package com.privira.tianmingbazi.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.base.util.WebParamsHelper
import com.wanzong.bazi.gm.R

@SuppressLint("ViewConstructor")
class OrderTipDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_order_tip

    override fun onCreate() {
        super.onCreate()
        val tvConfirm = findViewById<TextView>(R.id.GuidePay1ToUnlockTvConfirm)
        tvConfirm.setOnClickListener {
            dismiss()
            WebParamsHelper.launchWebPage(context)
        }
    }
}
