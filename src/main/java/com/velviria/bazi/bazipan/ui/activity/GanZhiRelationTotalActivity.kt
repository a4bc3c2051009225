/*
 * Hosts GanZhiRelationTotalFragment. After the base initView it sets the status bar colour to
 * white and then calls setLightStatusBar on this activity.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.fragment.GanZhiRelationTotalFragment
import statusbar.StatusBarHelper
import oms.mmc.fast.base.BaseCommonActivity

class GanZhiRelationTotalActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return GanZhiRelationTotalFragment::class.java
    }

    override fun initView() {
        super.initView()
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        StatusBarHelper.setLightStatusBar(this)
    }

}
