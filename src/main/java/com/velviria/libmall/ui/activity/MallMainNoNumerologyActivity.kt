/*
 * Hosts MallMainNoNumerologyFragment through BaseCommonActivity. setupActivity runs the base
 * setup, then ActivityHelper's common setup, then a login check that no config flag gates.
 */
package com.velviria.libmall.ui.activity

import com.velviria.libmall.ui.fragment.MallMainNoNumerologyFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

/**
 * 没有算命咨询的商城首页
 */
class MallMainNoNumerologyActivity: BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return MallMainNoNumerologyFragment::class.java
    }

    override fun setupActivity() {
        super.setupActivity()
        ActivityHelper.setupCommon(this)
        ActivityHelper.checkLogin(this)
    }

}
