/*
 * Hosts PanRuleDiZhiZangGanEditFragment as its only content and applies the default status bar
 * after the base class's window setup.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.PanRuleDiZhiZangGanEditFragment

import oms.mmc.fast.base.BaseCommonActivity

import statusbar.StatusBarHelper

class PanRuleDiZhiZangGanEditActivity : BaseCommonActivity() {
    override fun setupWindow() {
        super.setupWindow()
        StatusBarHelper.applyDefaultStatusBar(this)
    }
    override fun getFragmentClass(): Class<*> {
        return PanRuleDiZhiZangGanEditFragment::class.java
    }
}
