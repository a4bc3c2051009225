/*
 * Hosts HePanPanInfoFragment as its content and applies ActivityHelper.setup to itself once the
 * base view setup has run.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.HePanPanInfoFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

class HePanPanInfoActivity: BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return HePanPanInfoFragment::class.java
    }

    override fun initView() {
        super.initView()
        ActivityHelper.setup(this)
    }

}
