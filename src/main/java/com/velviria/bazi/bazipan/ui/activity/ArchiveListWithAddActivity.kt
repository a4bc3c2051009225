/*
 * Hosts ArchiveListWithAddFragment as its single screen and applies ActivityHelper.setup to itself
 * after the base initView has finished.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.ArchiveListWithAddFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

class ArchiveListWithAddActivity: BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return ArchiveListWithAddFragment::class.java
    }

    override fun initView() {
        super.initView()
        ActivityHelper.setup(this)
    }
}
