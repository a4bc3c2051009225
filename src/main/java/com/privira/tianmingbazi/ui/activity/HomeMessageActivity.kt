/*
 * Hosts the message fragment as the screen content and applies the shared status bar setup after
 * the base initialisation.
 */
package com.privira.tianmingbazi.ui.activity

import com.privira.tianmingbazi.ui.fragment.HomeMessageFragment
import oms.mmc.fast.base.BaseCommonActivity
import statusbar.StatusBarHelper

class HomeMessageActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return HomeMessageFragment::class.java
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarHelper.setup(this)
    }
}
