/*
 * Holds the layout, background, gravity, text size and color resources for the top tab navigation;
 * every setter is private and nothing here changes them, so each instance keeps these defaults.
 */
package app.ui.tab

import android.view.Gravity

import com.velviria.bazi.bazipan.R

import resource.ResourceHelper

// 顶部 Tab 导航的外观与布局参数。
class TabNavigationStyle {
    var tabFlags: Int = 0
        private set

    var layoutRes: Int = R.layout.view_top_tab_navigation
        private set

    var backgroundRes: Int = R.drawable.piduan_navigation_bg
        private set

    var gravity: Int = Gravity.CENTER
        private set

    var tabTextSize: Float = ResourceHelper.toPx(16F)
        private set

    var tabColorRes: Int = R.color.piduan_navigation_tab_color_selector
        private set
}
