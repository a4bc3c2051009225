/*
 * Centered popup that shows a fixed gender-error tip layout; its only wiring is the close icon,
 * which dismisses the popup.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bazi.bazipan.R
import viewext.setOnViewClick

/**
 * 合盘性别错误提示
 */
class HePanGenderErrorTipDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_hepan_gender_error_tip

    override fun onCreate() {
        super.onCreate()

        val ivClose = findViewById<View>(R.id.HePanGenderErrorTipIvClose)
        ivClose.setOnViewClick { dismiss() }
    }
}
