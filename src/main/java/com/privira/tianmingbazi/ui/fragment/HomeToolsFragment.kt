/*
 * Reuses CommonCeSuanFragment for page id "511" with filtering turned on. It sets a tag, turns off
 * autoLoad and uses a top offset of 8. While its view exists, it refreshes the list whenever the
 * VIP status changes.
 */
package com.privira.tianmingbazi.ui.fragment

import android.os.Bundle
import android.view.View
import com.velviria.base.status.AppStatusListener
import com.velviria.base.status.AppStatusManager
import com.wanzong.bazi.gm.R
import ui.list.FastListConfig
import resource.ResourceHelper

class HomeToolsFragment : CommonCeSuanFragment(), AppStatusListener {

    override fun getPageId(): String {
        return "511"
    }

    override fun isFilterEnabled(): Boolean {
        return true
    }

    override fun setupTopBar(view: View) {
        super.setupTopBar(view)
        getFastListView()?.getVTopBarView()?.setNeedStatusBarHeight(true)
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.tag = ResourceHelper.getString(R.string.home_tab_tools)
        config.autoLoad = false
        config.topOffset = 8
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The removal pairs with the registration in onViewCreated, so refresh is not called after
        // the view is gone.
        AppStatusManager.getInstance().removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppStatusManager.getInstance().addListener(this)
    }

    /**
     * Both VIP transitions trigger the same list refresh, so the list reloads whichever way the
     * status changes.
     */
    override fun onVipActive() {
        getFastListView()?.refresh()
    }

    override fun onVipInactive() {
        getFastListView()?.refresh()
    }
}
