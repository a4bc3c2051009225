/*
 * Shows three settings pages (common, mingpan, xipan) in a ViewPager2 linked to a fixed TabLayout,
 * and opens on the page named by the "totalTab" intent extra. initView builds the pager first,
 * because the initial-tab step checks the tabs list that the pager setup fills. Swiping is turned
 * off, so the page changes only through the tabs or through code. A page-change callback is
 * registered during setup and unregistered in onDestroy. Leaving the screen always returns
 * RESULT_OK.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.databinding.ActivityPanTotalAnalysisBinding
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanActivity
import com.velviria.bazi.bazipan.ui.fragment.PanSettingCommonSettingFragment
import com.velviria.bazi.bazipan.ui.fragment.PanSettingMingPanFragment
import com.velviria.bazi.bazipan.ui.fragment.PanSettingXiPanFragment
import resource.ResourceHelper
import viewutils.ViewClickHelper
import oms.mmc.fastpager.adapter.FastPagerAdapter
import pager.TabItem
import setup.ActivitySetupHelper

/**
 * 盘面设置界面
 */
class PanTotalSettingActivity : BaseBaZiPanActivity<ActivityPanTotalAnalysisBinding>() {

    /**
     * Holds the pages in display order; the adapter, the initial-tab bounds check and the page
     * callback all read this list.
     */
    private val tabs = ArrayList<TabItem>(6)
    private lateinit var pagerAdapter: FastPagerAdapter
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView() {
        setupTopBar()
        setupViewPager()
        // This must run after setupViewPager: with an empty tabs list, the size check would skip
        // the jump.
        selectInitialTab()
        viewBinding.PanTotalIvWaterMark.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        ActivitySetupHelper.setupActivity(this)
    }

    override fun inflateBinding() = ActivityPanTotalAnalysisBinding.inflate(layoutInflater)

    /**
     * Both the top-bar back icon and the back path finish with RESULT_OK, so the caller gets the
     * same result either way.
     */
    override fun onBack() {
        finishWithOk()
    }

    private fun setupTopBar() {
        viewBinding.vTopBarView.rightContainer.visibility = View.GONE
        val backIcon = viewBinding.vTopBarView.findViewById<View>(oms.mmc.fastlist.R.id.vTopBarBackIcon)
        ViewClickHelper.setOnClick(backIcon) { onBack() }
    }

    /**
     * 根据入参选择初始的Tab
     */
    private fun selectInitialTab() {
        intent.getStringExtra("totalTab")?.let {
            // "xipan" maps to 2, "mingpan" maps to 1, and any other value maps to 0; a missing
            // extra skips this block and leaves page 0.
            val defaultIndex = if (it == "xipan") 2
                else if (it == "mingpan") 1
                else 0
            // Index 0 is skipped because the pager already starts there; passing false jumps
            // straight to the page with no scroll animation.
            if (defaultIndex != 0 && defaultIndex < tabs.size) {
                viewBinding.PanTotalViewPager.setCurrentItem(defaultIndex, false)
            }
        }
    }

    private fun setupViewPager() {
        val pageTitles = arrayOf(ResourceHelper.getString(R.string.pan_setting_tab_common),
            ResourceHelper.getString(R.string.pan_setting_tab_mingpan),
            ResourceHelper.getString(R.string.pan_setting_tab_xipan))
        // Under a large font scale each title is cut to its first two characters, so every title
        // string must have at least two characters or substring throws.
        if (FontScaleUtil.instance.isLargeFontScale()) {
            for (i in pageTitles.indices) {
                pageTitles[i] = pageTitles[i].substring(0, 2)
            }
        }

        // Clearing first keeps a repeated call from adding the pages twice.
        tabs.clear()
        tabs += TabItem(PanSettingCommonSettingFragment(), pageTitles[0], 0)
        tabs += TabItem(PanSettingMingPanFragment(), pageTitles[1], 1)
        tabs += TabItem(PanSettingXiPanFragment(), pageTitles[2], 2)

        pagerAdapter = FastPagerAdapter(this, tabs)
        viewBinding.PanTotalViewPager.adapter = pagerAdapter
        // A limit of 3 keeps all pages alive, so their state survives when the user switches tabs.
        viewBinding.PanTotalViewPager.offscreenPageLimit = tabs.size
        // Tabs are labelled by position from pageTitles, so pageTitles and tabs must stay in the
        // same order.
        TabLayoutMediator(viewBinding.PanTotalTabLayout, viewBinding.PanTotalViewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = pageTitles[position]
        }.attach()
        viewBinding.PanTotalTabLayout.tabMode = TabLayout.MODE_FIXED
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position>=0 && tabs.size>position) {
                }
            }
        }
        // With swiping disabled, tab taps routed by the mediator and setCurrentItem are the only
        // ways to change the page.
        viewBinding.PanTotalViewPager.isUserInputEnabled = false
        viewBinding.PanTotalViewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is null only if setupViewPager never ran.
        if (pageChangeCallback != null) {
            viewBinding.PanTotalViewPager.unregisterOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    private fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
