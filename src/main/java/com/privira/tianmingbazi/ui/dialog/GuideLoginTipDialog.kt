/*
 * Shows a centred popup that asks the user to log in. Its confirm button first dismisses the
 * popup, then opens the login screen through the login manager's provider with the popup's
 * context.
 */
package com.privira.tianmingbazi.ui.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.wanzong.bazi.gm.R
import app.login.LoginManager
import viewext.click

class GuideLoginTipDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_login_tip
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.HePanGenderErrorTipTvConfirm).click {
            dismiss()
            LoginManager.getInstance().loginProvider.openLogin(context)
        }
    }
}
