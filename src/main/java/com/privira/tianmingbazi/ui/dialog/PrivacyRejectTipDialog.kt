/*
 * Shows a centered popup with an agree button and a reject button, and reports the choice through
 * a boolean callback. onCreate wires both buttons to onClick, which dismisses the popup before
 * calling callback with true for agree or false for reject. showNow shows the popup without a
 * status bar shadow or navigation bar, at 40 dp narrower than the app width.
 */
package com.privira.tianmingbazi.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.wanzong.bazi.gm.R
import popup.PopupFactory
import resource.ResourceHelper

@SuppressLint("ViewConstructor")
class PrivacyRejectTipDialog(var context: Activity, private val callback: (Boolean) -> Unit) :
    CenterPopupView(context), View.OnClickListener {

    override fun getImplLayoutId(): Int = R.layout.dialog_privacy_reject_tip

    override fun onClick(v: View) {
        // Clicks on views other than the two buttons match no branch, so they neither dismiss the
        // popup nor call the callback.
        when (v.id) {
            R.id.RejectTipDialog_tvAgree -> {
                dismiss()
                callback(true)
            }
            R.id.RejectTipDialog_tvReject -> {
                dismiss()
                callback(false)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.RejectTipDialog_tvAgree).setOnClickListener(this)
        findViewById<TextView>(R.id.RejectTipDialog_tvReject).setOnClickListener(this)
    }

    override fun showNow() {
        // The width is taken from the view's own context, not from the activity property
        PopupFactory.Builder(context)
            .hasStatusBarShadow(false)
            .hasNavigationBar(false)
            .maxWidth(XPopupUtils.getAppWidth(getContext()) - ResourceHelper.dpToPx(40))
            .asCustom(this)
            .show()
    }
}
