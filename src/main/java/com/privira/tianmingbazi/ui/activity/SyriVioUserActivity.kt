/*
 * Hosts SyriVioFriendFragment through the common bazi base and, after the base view setup, runs
 * the style helper's prepare and then apply steps on itself.
 */
package com.privira.tianmingbazi.ui.activity

import activitystyle.ActivityStyleHelper

import com.velviria.bazi.bazipan.ui.base.BaseBaZiCommonActivity
import com.privira.tianmingbazi.ui.fragment.SyriVioFriendFragment

class SyriVioUserActivity : BaseBaZiCommonActivity() {

    override fun setupView() {
        super.setupView()
        ActivityStyleHelper.prepareStyle(this)
        ActivityStyleHelper.applyStyle(this)
    }

    override fun getFragmentClass(): Class<*> = SyriVioFriendFragment::class.java
}
