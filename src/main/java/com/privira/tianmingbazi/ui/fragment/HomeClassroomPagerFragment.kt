/*
 * Hosts the classroom tabs: a fixed first tab holding a HomeClassroomFragment web page, plus a
 * course tab that exists only while the AppStatusManager status is inactive. Status changes,
 * received for the view's lifetime, add or remove that second tab and show or hide the tab strip
 * and top bar. The child page reports its history through setCanGoBack and installs its back
 * action through setTopBarBackClick. The tab listener reapplies that stored history state whenever
 * the first tab is selected again.
 */
package com.privira.tianmingbazi.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velviria.base.status.AppStatusListener
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.LanguageUtil
import com.velviria.base.util.WebParamsHelper
import com.wanzong.bazi.gm.R
import priverio.PriveRioConfig
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.base.BaseFastPagerFragment
import pager.TabItem
import tabs.TabDrawableFactory
import resource.ResourceHelper

/**
 * 课堂 主页面
 */
class HomeClassroomPagerFragment : BaseFastPagerFragment(), AppStatusListener {
    private var topBar: TopBarView? = null
    /**
     * Last history state reported by the first tab, kept so it can be reapplied when that tab is
     * reselected.
     */
    private var canGoBack = false

    private fun createGujiFragment(): Fragment {
        // Same rule as HomeClassroomFragment.loadHomeUrl: the language picks the path segment and
        // the active status sets model to 1 or 0.
        val url = "https://hd.classroom.example/bazisuanming/${if (LanguageUtil.getLanguage() == "zh_CN") {
            "guji"
        } else {
            "gujift"
        }}?model=${if (AppStatusManager.getInstance().isActive) {
            1
        } else {
            0
        }}"
        // Starts from params built by WebParamsHelper with false and replaces only their url;
        // newInstance then appends mmc_lang.
        return HomeClassroomFragment.newInstance(WebParamsHelper.buildWebIntentParams(false).also {
            it.url = url
        })
    }

    override fun initView(view: View) {
        super.initView(view)
        val pagerView = getPriveRioView()
        topBar = pagerView?.findViewById(R.id.vTopBarView)
        // Swiping is disabled, so pages change only through the tabs or from code.
        getPriveRioView()?.vViewPager?.isUserInputEnabled = false
    }

    override fun configure(config: PriveRioConfig) {
        super.configure(config)
        config.run {
            layoutRes = R.layout.fragment_classroom_pager
            unselectedTextColor = ResourceHelper.getColor(R.color.base_text_color_999)
            unselectedTextSize = ResourceHelper.toPx(15f)
            selectedTextColor = ResourceHelper.getColor(R.color.black)
            selectedTextSize = ResourceHelper.toPx(15f)
            isIndicatorFullWidth = false
            isTabsFillWidth = false
            indicatorColor = ResourceHelper.getColor(R.color.base_theme_yellow)
            tabMode = 1
            drawableFactory = object : TabDrawableFactory {
                override fun onTabSelected(index: Int) {
                    // Tab 0 is the web page, so its stored history state decides the back icon;
                    // any other tab hides the icon.
                    if (index == 0) {
                        setCanGoBack(canGoBack)
                    } else {
                        topBar?.setBackIconVisibility(View.GONE)
                    }
                }
            }
        }
    }

    override fun addPages(list: MutableList<TabItem>) {
        list.add(TabItem(createGujiFragment(), ResourceHelper.getString(R.string.home_tab_classroom_guji), 0))
    }

    /**
     * Records the state even when topBar is null, so a later onTabSelected(0) can still apply it.
     */
    fun setCanGoBack(canGoBack: Boolean) {
        if (canGoBack) {
            topBar?.setBackIconVisibility(View.VISIBLE)
        } else {
            topBar?.setBackIconVisibility(View.GONE)
        }
        this.canGoBack = canGoBack
    }

    /**
     * Does nothing while topBar is null; otherwise the icon click runs the given callback.
     */
    fun setTopBarBackClick(clickCallback: () -> Unit) {
        topBar?.setBackIconClickCallback {
            clickCallback()
        }
    }

    override fun onVipInactive() {
        // The count check keeps this repeatable: the course tab is inserted at index 1 only when
        // just the web tab exists, so repeated inactive events never duplicate it.
        val count = getPriveRioView()?.items?.size ?: 0
        if (count == 1) {
            val item = TabItem(HomeClassroomCourseFragment(), ResourceHelper.getString(R.string.home_tab_classroom_course), 1)
            getPriveRioView()?.items?.add(item)
            getPriveRioView()?.adapter?.notifyItemInserted(1)
        }
        getTabsView()?.invalidate()
        getTabsView()?.visibility = View.VISIBLE
        topBar?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppStatusManager.getInstance().addListener(this)
    }

    override fun onDestroyView() {
        AppStatusManager.getInstance().removeListener(this)
        super.onDestroyView()
    }

    override fun onVipActive() {
        // Removes the course tab only when both tabs exist; the strip and top bar are then hidden,
        // leaving the child fragment's own top bar in use.
        val count = getPriveRioView()?.items?.size ?: 0
        if (count == 2) {
            getPriveRioView()?.items?.removeAt(1)
            getPriveRioView()?.adapter?.notifyItemRemoved(1)
        }
        getTabsView()?.invalidate()
        getTabsView()?.visibility = View.GONE
        topBar?.visibility = View.GONE
    }
}
