/*
 * Hosts NewUserTipDetailFragment as its content and applies ActivityHelper.setup to itself once
 * the base view setup has run.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.NewUserTipDetailFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

class NewUserTipDetailActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return NewUserTipDetailFragment::class.java
    }

    override fun initView() {
        super.initView()
        ActivityHelper.setup(this)
    }
}
