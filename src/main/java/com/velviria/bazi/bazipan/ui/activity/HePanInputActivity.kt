/*
 * Serves two input screens from one activity. The boolean extra "isHeHun" picks HeHunInputFragment
 * or HePanInputFragment, and ActivityHelper.setup runs after the base initView.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.HeHunInputFragment
import com.velviria.bazi.bazipan.ui.fragment.HePanInputFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

class HePanInputActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        // Only an explicit true picks the HeHun screen. Missing extras, a missing key or false all
        // fall through to HePanInputFragment.
        return if (intent.extras?.getBoolean("isHeHun", false) == true) {
            HeHunInputFragment::class.java
        } else {
            HePanInputFragment::class.java
        }
    }

    override fun initView() {
        super.initView()
        ActivityHelper.setup(this)
    }

}
