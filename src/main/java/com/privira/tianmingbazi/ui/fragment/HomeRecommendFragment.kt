/*
 * Builds a two-tab pager in which each tab is a CommonCeSuanFragment created from a fixed page id.
 * configure sets the layout and the tab text and indicator styling. setupPager turns off swiping
 * and hides the top bar's back icon. createTabs fills the tab list.
 */
package com.privira.tianmingbazi.ui.fragment

import android.view.View
import com.wanzong.bazi.gm.R
import priverio.PriveRioConfig
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.base.BaseFastPagerFragment
import pager.TabItem
import resource.ResourceHelper

class HomeRecommendFragment : BaseFastPagerFragment() {

    /**
     * Both fields are replaced with new fragments on every createTabs call.
     */
    private var toolsFragment: CommonCeSuanFragment? = null

    private var calcFragment: CommonCeSuanFragment? = null

    override fun setupPager(view: View) {
        super.setupPager(view)
        val pHost = getPriveRioView()

        // With user input off, pages change only when a tab is tapped.
        pHost?.getVViewPager()?.setUserInputEnabled(false)

        pHost?.findViewById<TopBarView>(R.id.vTopBarView)?.setBackIconVisibility(View.GONE)
    }

    override fun configure(config: PriveRioConfig) {
        super.configure(config)
        config.setLayoutRes(R.layout.fragment_home_recommend)
        config.setUnselectedTextColor(ResourceHelper.getColor(R.color.base_theme_color_alpha80))
        // Selected and unselected tabs both use 17f, so they differ only in colour.
        config.setUnselectedTextSize(ResourceHelper.toPx(17f))
        config.setSelectedTextColor(ResourceHelper.getColor(R.color.base_theme_color))
        config.setSelectedTextSize(ResourceHelper.toPx(17f))
        config.setIndicatorColor(ResourceHelper.getColor(R.color.base_theme_color))
    }

    private fun getCalcPageId(): String {
        return "41"
    }

    private fun getToolsPageId(): String {
        return "215"
    }

    override fun createTabs(list: MutableList<TabItem>) {
        toolsFragment=CommonCeSuanFragment.create(getToolsPageId())
        calcFragment=CommonCeSuanFragment.create(getCalcPageId())
        // The calc tab comes first with id 1L and the tools tab second with id 2L, even though the
        // tools fragment is created first.
        list.add(TabItem(calcFragment!!, "测算", 1L))
        list.add(TabItem(toolsFragment!!, "工具", 2L))
    }
}
