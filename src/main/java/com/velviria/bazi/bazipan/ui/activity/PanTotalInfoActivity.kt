/*
 * Shows an archive's chart in a swipe-locked ViewPager2 with three tabs: chart, MingShu and
 * PiDuan, or only the chart tab for a celebrity archive. The view model loads the archive from the
 * intent extras, and the tab setup reads it from there. The settings menu leads to archive editing
 * or chart settings, and their results refresh the fragments that are already added. Screenshot
 * monitoring runs from onStart to onStop. A guide-comment timestamp set by handleGuideComment is
 * checked on each onResume.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.screenshot.ScreenShotEventDispatcher
import com.velviria.base.util.screenshot.ScreenShotListener
import com.velviria.base.util.screenshot.ScreenShotMonitor
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.databinding.ActivityPanTotalAnalysisBinding
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanActivity
import com.velviria.bazi.bazipan.ui.dialog.MingShuGuideCommentDialog
import com.velviria.bazi.bazipan.ui.dialog.PanSettingDialog
import com.velviria.bazi.bazipan.ui.fragment.PanAnalysisTotalFragment
import com.velviria.bazi.bazipan.ui.fragment.PanPiDuanFragment
import com.velviria.bazi.bazipan.ui.fragment.PanTotalInfoFragment
import com.velviria.bazi.bazipan.util.BaZiPanStorage
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel
import resource.ResourceHelper
import viewutils.ViewClickHelper
import java.lang.ref.WeakReference
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fastpager.adapter.FastPagerAdapter
import oms.mmc.util.AppMetaData
import helper.ActivityInitHelper
import pager.TabItem
import analytics.EventTracker
import toast.ToastUtil

class PanTotalInfoActivity : BaseBaZiPanActivity<ActivityPanTotalAnalysisBinding>() {

    private val viewModel by viewModels<PanTotalPageViewModel>()

    private var shortcutRunning: Boolean = false

    private var pagerAdapter: FastPagerAdapter? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Kept in pager order, so a pager position can be used directly as an index here; the 6 is
     * only the initial capacity.
     */
    private val tabs = ArrayList<TabItem>(6)

    /** 上次跳转引导评论的时间 */
    private var lastGuideTime = 0L

    /**
     * Created in initData and passed to ScreenShotMonitor on each onStart; while it is null,
     * registerScreenShot does nothing.
     */
    private var permissionLauncher: RequestPermissionLauncher? = null

    /**
     * A zero lastGuideTime means the guide dialog has not been confirmed yet. Example: confirmed
     * at t=0 and resumed at 4000 ms, the diff is under 10000 and it returns; resumed at 12000 ms,
     * it marks the comment as done and refreshes MingShu. After that, the early return skips all
     * later checks.
     */
    private fun checkGuideShown() {
        val storage = BaZiPanStorage.instance
        if (storage.isCommentSuccess) return

        if (lastGuideTime != 0L) {
            val now = System.currentTimeMillis()
            val diff = now - lastGuideTime
            if (diff < 10000) return

            BaZiPanStorage.instance.isCommentSuccess = true
            refreshMingShu()
        }
    }

    private fun refreshCurrentTab() {
        // Assumes tabs matches the adapter, since the pager's currentItem indexes it directly.
        val f = tabs[viewBinding.PanTotalViewPager.currentItem].fragment
        if (f is PanTotalInfoFragment) {
            f.startShortcut(true)
        }
    }

    /**
     * The "totalTab" extra chooses the start page. Example: "piduan" maps to 2, but a celebrity
     * archive has only one tab, so 2 is out of range and page 0 stays selected. The jump is made
     * without smooth scrolling.
     */
    private fun selectInitialTab() {
        val totalTab = intent.getStringExtra("totalTab")
        val tabIndex = when (totalTab) {
            "mingshu" -> 1
            "piduan" -> 2
            else -> 0
        }
        if (tabIndex != 0 && tabIndex in tabs.indices) {
            viewBinding.PanTotalViewPager.setCurrentItem(tabIndex, false)
        }
    }

    /**
     * Only fragments that are already added are touched. The chart fragment is always refreshed
     * and gets the flag passed on, MingShu is refreshed only when the archive changed, and PiDuan
     * is never refreshed here.
     */
    private fun refreshAllFragments(archiveChanged: Boolean = false) {
        for (fragment in tabs) {
            if (fragment.fragment.isAdded) {
                val f = fragment.fragment
                if (f is PanTotalInfoFragment) {
                    f.refreshAllFragments(archiveChanged)
                } else if (archiveChanged && f is PanAnalysisTotalFragment) {
                    f.refreshMingShuFragments()
                }
            }
        }
    }

    private fun registerScreenShot() {
        val launcher = permissionLauncher
        if (launcher != null) {
            // Each screenshot event restarts the shortcut on whichever tab is current, if that tab
            // is the chart fragment.
            ScreenShotMonitor.getInstance().start(WeakReference(this), launcher)
            ScreenShotEventDispatcher.setListener(object : ScreenShotListener() {
                override fun onScreenShot(path: String) {
                    refreshCurrentTab()
                }
            })
        }
    }

    /**
     * 设置主界面的 tabLayout + Fragment 框架
     */
    private fun setupPanFragmentAndPager() {
        // The same bundle goes to both the chart and MingShu fragments, with an empty tab name
        // when the extra is missing.
        val panTab: String = intent.getStringExtra("panTab") ?: ""
        // A celebrity archive gets only the chart tab, which leaves MingShu and PiDuan out of the
        // pager.
        val isCelebrityPersonArchive = viewModel.archive?.isCelebrityPersonArchive == true

        val bundle = Bundle().apply {
            putString("tab", panTab)
        }

        val tabListName = arrayOf(
            ResourceHelper.getString(R.string.pan_tab_bazi_vellavex),
            ResourceHelper.getString(R.string.pan_tab_bazi_mingshu),
            ResourceHelper.getString(R.string.pan_tab_bazi_piduan),
        )

        tabs.clear()
        val pan = PanTotalInfoFragment()
        val mingshu = PanAnalysisTotalFragment()
        pan.arguments = bundle
        mingshu.arguments = bundle

        tabs.add(TabItem(pan, tabListName[0], 0))
        if (!isCelebrityPersonArchive) {
            tabs.add(TabItem(mingshu, tabListName[1], 1))
            tabs.add(TabItem(PanPiDuanFragment(), tabListName[2], 2))
        }

        pagerAdapter = FastPagerAdapter(this, tabs)
        viewBinding.PanTotalViewPager.adapter = pagerAdapter
        // Setting the limit to the tab count keeps the neighbouring pages created, so the refresh
        // loops can usually find them with isAdded.
        viewBinding.PanTotalViewPager.offscreenPageLimit = tabs.size
        // Titles are looked up by position in tabListName; this works because the tabs are added
        // in the same order as the names.
        TabLayoutMediator(viewBinding.PanTotalTabLayout, viewBinding.PanTotalViewPager) { tab, position ->
            setTabTitle(tabListName, tab, position)
        }.attach()

        viewBinding.PanTotalTabLayout.tabMode = TabLayout.MODE_FIXED

        // Tracking events are indexed by page position, and the range check in onPageSelected
        // skips any position past the list.
        val list = listOf(
            "V106_bazipaipan_top|进入_八字排盘",
            "V106_baziminshu_top|进入_八字命书",
            "V106_mypituan_top|进入_我的批断"
        )
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position in 0..<list.size) {
                    EventTracker.track(list[position])
                }
            }
        }
        // Swiping is off, so the page changes only through tab taps, selectInitialTab or
        // selectPage.
        viewBinding.PanTotalViewPager.isUserInputEnabled = false
        pageChangeCallback?.let { viewBinding.PanTotalViewPager.registerOnPageChangeCallback(it) }
    }

    private fun setTabTitle(tabListName: Array<String>, tab: TabLayout.Tab?, position: Int) {
        tab?.text = tabListName[position]
    }

    private fun setupTopBar() {
        // 顶部设置菜单
        val menuInfo: View = viewBinding.vTopBarView.findViewById(R.id.PanTotalTopMenuTvSetting)
        ViewClickHelper.setOnClick(menuInfo) {
            showSettingDialog(it)
        }

        viewBinding.vTopBarView.setBackIconClickCallback {
            onBack()
        }
    }

    private fun showSettingDialog(v: View) {
        // The first callback edits the archive. Example and celebrity archives only show a toast.
        // Otherwise the update screen opens, and on RESULT_OK the returned intent replaces the
        // archive and all fragments refresh with archiveChanged true. The second callback opens
        // the chart settings and refreshes without the archive flag.
        PanSettingDialog(this, {
            val archive = viewModel.archive
            if (archive != null) {
                if (archive.isExample) {
                    ToastUtil.show(this@PanTotalInfoActivity, R.string.pan_total_piduan_not_support)
                } else if (archive.isCelebrityPersonArchive) {
                    ToastUtil.show(this, R.string.pan_total_celebrity_person_not_support)
                } else  {
                    ActivityManager.goArchiveUpdate(this@PanTotalInfoActivity, archive) { resultCode: Int, data: Intent? ->
                        if (resultCode == RESULT_OK) {
                            viewModel.updateArchiveFromIntent(data)
                            refreshAllFragments(true)
                        }
                    }
                }
            }
        }, { tab ->
            ActivityManager.goVellaVexTotalSetting(this@PanTotalInfoActivity, tab) {
                refreshAllFragments()
            }
        }).showAt(v)
    }

    override fun initView() {
        setupTopBar()
        setupPanFragmentAndPager()
        selectInitialTab()

        // The large watermark image is set only while the app status reports active.
        if (AppStatusManager.instance.isActive) {
            viewBinding.PanTotalIvWaterMark.setImageResource(com.velviria.base.R.drawable.base_common_watermark_big_tools)
        }

    }

    override fun initData() {
        // The archive is loaded before the base initData runs.
        viewModel.loadArchiveFromBundle(intent.extras)
        super.initData()
        ActivityInitHelper.init(this)

        // Creates the launcher that registerScreenShot needs; until then, screenshot monitoring
        // stays off.
        permissionLauncher = RequestPermissionLauncher(this)
    }

    override fun inflateBinding(): ActivityPanTotalAnalysisBinding {
        return ActivityPanTotalAnalysisBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Clears the current shared archive before the base teardown, and the page callback is
        // unregistered afterwards.
        if (shortcutRunning) {
            ArchiveManager.instance.clearCurrentArchive()
        }
        super.onDestroy()
        pageChangeCallback?.let {
            viewBinding.PanTotalViewPager.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onResume() {
        super.onResume()
        checkGuideShown()
    }

    override fun onStart() {
        super.onStart()
        registerScreenShot()
    }

    override fun onStop() {
        super.onStop()
        // Stops monitoring, ending the listen period begun in onStart.
        ScreenShotMonitor.getInstance().stop(WeakReference(this))
    }

    /**
     * 显示命书引导评论弹窗
     */
    fun handleGuideComment() {
        // The dialog callback marks the guide as shown and stamps the time that checkGuideShown
        // compares on the next resume.
        MingShuGuideCommentDialog(this) {
            AppMetaData.markShown(this)

            lastGuideTime = System.currentTimeMillis()
        }.showNow()
    }

    /**
     * Refreshes only the first added MingShu fragment found and then stops searching.
     */
    fun refreshMingShu() {
        for (it in tabs) {
            val f = it.fragment
            if (f.isAdded && f is PanAnalysisTotalFragment) {
                f.refreshMingShuFragments()
                break
            }
        }
    }

    /**
     * 选择指定的 tab 页
     *
     * @param position 页码
     * @param tabName 子页标记名
     */
    fun selectPage(position: Int, tabName: String? = null) {
        // Out-of-range positions are ignored. A non-empty tabName is passed on to the chart or
        // MingShu fragment to choose its sub-tab, while PiDuan gets no sub-tab selection.
        if (position in tabs.indices) {
            viewBinding.PanTotalViewPager.setCurrentItem(position)
            if (!tabName.isNullOrEmpty()) {
                // 选择子页
                val selectPage = tabs[position].fragment
                if (selectPage is PanTotalInfoFragment) {
                    selectPage.selectTabByName(tabName)
                } else if (selectPage is PanAnalysisTotalFragment) {
                    selectPage.selectTabByName(tabName)
                }
            }
        }
    }

}
