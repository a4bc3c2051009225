/*
 * Hosts MallMainPageFragment through BaseCommonActivity. setupActivity runs the base setup, then
 * ActivityHelper's common setup, then an unconditional login check.
 */
package com.velviria.libmall.ui.activity

import com.velviria.libmall.ui.fragment.MallMainPageFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

class MallMainPageActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> = MallMainPageFragment::class.java

    override fun setupActivity() {
        super.setupActivity()
        ActivityHelper.setupCommon(this)
        ActivityHelper.checkLogin(this)
    }
}
