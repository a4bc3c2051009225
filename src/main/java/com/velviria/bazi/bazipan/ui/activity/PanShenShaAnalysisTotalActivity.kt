/*
 * Hosts PanShiShenShenShaTotalFragment as its only content, and after the base class's window
 * setup it sets the status bar to white with dark icons.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.fragment.PanShiShenShenShaTotalFragment

import oms.mmc.fast.base.BaseCommonActivity

import statusbar.StatusBarHelper

class PanShenShaAnalysisTotalActivity : BaseCommonActivity() {
    override fun setupWindow() {
        super.setupWindow()
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        StatusBarHelper.setLightStatusBar(this)
    }
    override fun getFragmentClass(): Class<*> {
        return PanShiShenShenShaTotalFragment::class.java
    }
}
