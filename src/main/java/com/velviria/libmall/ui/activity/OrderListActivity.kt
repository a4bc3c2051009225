/*
 * Builds a tabbed order list. setupConfig sets the layout and gives the indicator and selected
 * text the theme color, and setupFragments adds five OrderListFragment tabs in display order.
 */
package com.velviria.libmall.ui.activity

import com.velviria.libmall.R
import com.velviria.libmall.ui.fragment.OrderListFragment
import resource.ResourceHelper
import oms.mmc.fastpager.base.BaseFastPagerActivity
import pager.TabItem
import priverio.PriveRioConfig

/**
 * 订单列表
 */
class OrderListActivity : BaseFastPagerActivity() {

    override fun setupConfig(config: PriveRioConfig) {
        super.setupConfig(config)
        config.layoutRes = R.layout.activity_my_order_list
        config.indicatorColor = ResourceHelper.getColor(R.color.mall_main_theme_color)
        config.selectedTextColor = ResourceHelper.getColor(R.color.mall_main_theme_color)
        // Selected tabs keep the unselected text size, so selecting a tab changes only its color.
        config.selectedTextSize = config.unselectedTextSize
    }

    override fun setupFragments(fragments: MutableList<TabItem>) {

        // Each tab passes a 0-based index to newInstance and, as its third TabItem argument, that
        // index plus one; for example, the unpaid tab gets 1 and 2. Keep both numbers in step when
        // adding, removing or reordering tabs.
        fragments.add(
            TabItem(
                OrderListFragment.newInstance(0),
                ResourceHelper.getString(R.string.mall_order_list_type_all),
                1
            )
        )

        fragments.add(
            TabItem(
                OrderListFragment.newInstance(1),
                ResourceHelper.getString(R.string.mall_order_list_type_un_paid),
                2
            )
        )

        fragments.add(
            TabItem(
                OrderListFragment.newInstance(2),
                ResourceHelper.getString(R.string.mall_order_list_type_paid_status),
                3
            )
        )

        fragments.add(
            TabItem(
                OrderListFragment.newInstance(3),
                ResourceHelper.getString(R.string.mall_order_list_type_confirm_status),
                4
            )
        )

        fragments.add(
            TabItem(
                OrderListFragment.newInstance(4),
                ResourceHelper.getString(R.string.mall_order_list_type_finished),
                5
            )
        )

    }
}
