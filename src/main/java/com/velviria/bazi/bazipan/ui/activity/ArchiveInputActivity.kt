/*
 * Hosts ArchiveInputFragment as its content and applies ActivityHelper.setup to itself once the
 * base view setup has run.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.ArchiveInputFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

class ArchiveInputActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return ArchiveInputFragment::class.java
    }

    override fun initView() {
        super.initView()
        ActivityHelper.setup(this)
    }

}
