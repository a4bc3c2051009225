/*
 * Hosts NewUserTipFragment as its content and applies ActivityHelper.setup to itself once the base
 * view setup has run.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.NewUserTipFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

class NewUserTipActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return NewUserTipFragment::class.java
    }

    override fun initView() {
        super.initView()
        ActivityHelper.setup(this)
    }

}
