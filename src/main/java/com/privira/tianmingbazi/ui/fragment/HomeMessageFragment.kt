/*
 * Shows the message centre as a pager with one system-message tab and a clear button that forwards
 * clicks to that tab's fragment. The button comes from the pager layout and is looked up during
 * addPages. A page-change callback registered in onViewCreated shows the button on position 0 and
 * hides it on other positions; the callback is unregistered in onDestroy.
 */
package com.privira.tianmingbazi.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.wanzong.bazi.gm.R
import priverio.PriveRioConfig
import oms.mmc.fastpager.base.BaseFastPagerFragment
import pager.TabItem
import resource.ResourceHelper
import viewutils.ViewClickHelper

/**
 * 首页：消息中心
 */
class HomeMessageFragment : BaseFastPagerFragment() {
    private var messageView: TextView? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Kept so the clear button calls clickClearMessage on the same instance that was placed in the
     * tab list.
     */
    private var systemMessageFragment: SystemMessageFragment? = null

    override fun initView(view: View) {
        super.initView(view)
        // Disables swiping, so page changes come only from the tabs or from code.
        getPriveRioView()?.vViewPager?.isUserInputEnabled = false
    }

    override fun configure(config: PriveRioConfig) {
        super.configure(config)
        config.run {
            tabMode = 2
            layoutRes = R.layout.fragment_home_recommend
            unselectedTextColor = ResourceHelper.getColor(R.color.base_theme_color_alpha80)
            unselectedTextSize = ResourceHelper.toPx(16f)
            selectedTextColor = ResourceHelper.getColor(R.color.base_theme_color)
            selectedTextSize = ResourceHelper.toPx(16f)
            indicatorColor = ResourceHelper.getColor(R.color.base_theme_color)
        }
    }

    override fun addPages(list: MutableList<TabItem>) {
        systemMessageFragment = SystemMessageFragment()
        // Tab id 1L; as the only page it sits at position 0, where the clear button is visible.
        list.add(TabItem(systemMessageFragment!!, "系统消息", 1L))

        // 添加清除按钮，只有在第一页展示
        messageView = getPriveRioView()?.findViewById(R.id.vMessageView)
        messageView?.text = ResourceHelper.getString(R.string.notification_clear)
        messageView?.let { view ->
            ViewClickHelper.clicks(view) {
                // Does nothing if systemMessageFragment is null.
                systemMessageFragment?.clickClearMessage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when a callback was created in onViewCreated.
        pageChangeCallback?.let { getViewPager()?.unregisterOnPageChangeCallback(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    messageView?.visibility = View.VISIBLE
                } else {
                    messageView?.visibility = View.GONE
                }
            }
        }
        getViewPager()?.registerOnPageChangeCallback(pageChangeCallback!!)
    }
}
