/*
 * Centered membership guide popup: a tap anywhere on its content closes it, then tries to start
 * the home service's flow for a result.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bazi.bazipan.R
import vellavex.bazi.service.ServiceManager
import viewext.setOnViewClick

/**
 * 合盘会员引导弹窗
 */
class HePanZalvaVoDialog protected constructor() : CenterPopupView(null) {
    private var context: Context? = null

    override fun getImplLayoutId() = R.layout.dialog_hepan_vip_guide

    override fun onCreate() {
        super.onCreate()
        contentView.setOnViewClick {
            dismiss()
            goVipPay()
        }
    }

    /**
     * Launches only when context is a FragmentActivity and homeService is non-null, otherwise
     * nothing happens; the result lambda discards resultCode and data.
     */
    private fun goVipPay() {
        if (context is FragmentActivity) {
            ServiceManager.getInstance().homeService?.let {
                it.launchForResult(context as FragmentActivity) { resultCode: Int, data: Intent? -> }
            }
        }
    }
}
