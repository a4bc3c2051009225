/*
 * A VIP payment shell that hosts VipPayFragment through the common activity base and, once the
 * base setup is done, prepares and then applies the activity style.
 */
package com.privira.tianmingbazi.ui.activity

import activitystyle.ActivityStyleHelper

import com.privira.tianmingbazi.ui.fragment.VipPayFragment

import oms.mmc.fast.base.BaseCommonActivity

/**
 * @ClassName VipPayActivity
 * @Desc VIP支付页面
 */
class VipPayActivity : BaseCommonActivity() {

    override fun setupView() {
        super.setupView()
        ActivityStyleHelper.prepareStyle(this)
        ActivityStyleHelper.applyStyle(this)
    }

    override fun getFragmentClass(): Class<*> = VipPayFragment::class.java
}
