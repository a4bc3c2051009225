/*
 * Builds the order screen on a fast-pager base, supplying its tab page and its pager styling
 * through two overrides.
 */
package com.privira.tianmingbazi.ui.activity

import com.privira.tianmingbazi.ui.fragment.OrderFragment
import com.wanzong.bazi.gm.R

import priverio.PriveRioConfig

import oms.mmc.fastpager.base.BaseFastPagerActivity

import pager.TabItem

import resource.ResourceHelper

/**
 * 订单列表页。
 * 当前仅包含“八字”一个 Tab。
 */
class MyOrderActivity : BaseFastPagerActivity() {

    /**
     * Exactly one tab is added: a new OrderFragment titled with the bazi order string and given id
     * 0.
     */
    override fun addTabs(list: MutableList<TabItem>) {
        list.add(
            TabItem(
                fragment = OrderFragment(),
                title = ResourceHelper.getString(R.string.order_title_bazi),
                id = 0L
            )
        )
    }

    override fun configurePager(config: PriveRioConfig) {
        super.configurePager(config)
        // These run after super.configurePager, so each setting here takes precedence over any the
        // base made.
        config.setLayoutRes(R.layout.activity_my_order)
        config.setSelectedTextColor(ResourceHelper.getColor(R.color.white))
        config.setUnselectedTextColor(ResourceHelper.getColor(R.color.white_alpha_50))
        // Selected and unselected text are both 17sp, so only the text color marks the active tab.
        config.setSelectedTextSize(ResourceHelper.sp(17f))
        config.setUnselectedTextSize(ResourceHelper.sp(17f))
        config.setIndicatorColor(ResourceHelper.getColor(R.color.white))
        config.setIndicatorHeight(ResourceHelper.dp(2))
    }
}
