/*
 * Hosts the chart pages in a tab bar over a ViewPager2 with swiping turned off, and builds the
 * page list from the app's active status and from whether the shared archive is a celebrity
 * archive. initView runs setup in a fixed order: it hides the header, builds the pager, then
 * selects the tab named in the arguments, because selecting only works once tabFragments is
 * filled. tabFragments is the one list that the adapter, tab selection, screenshot and refresh
 * helpers all index by the pager position. Screenshots pass from the current page's
 * handleScreenshot through ShotCutUtil to a save-and-share step, guarded by shortcutRunning, and
 * analysis requests go to a helper tied to the host activity's lifecycle.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.databinding.FragmentPanVellavexTotalBinding
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.ui.dialog.PanTotalMenuDialog
import com.velviria.bazi.bazipan.util.VellaVexAnalysisHelper
import com.velviria.bazi.bazipan.util.ShotCutUtil
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel
import resource.ResourceHelper
import viewutils.ViewClickHelper
import oms.mmc.fastpager.adapter.FastPagerAdapter
import pager.TabItem
import analytics.EventTracker

class PanTotalInfoFragment : BaseBaZiPanFragment<FragmentPanVellavexTotalBinding>() {

    /**
     * Scoped to the host activity, so the archive read here is the same instance other fragments
     * in that activity see.
     */
    private val viewModel by activityViewModels<PanTotalPageViewModel>()

    private var pagerAdapter: FastPagerAdapter? = null
    /** 页面列表，索引与 tabLayout 的 tab 对齐。 */
    private val tabFragments: ArrayList<TabItem> = ArrayList(6)
    /**
     * Created in onCreate and stays null before that, in which case runAnalysis does nothing.
     */
    private var vellaVexHelper: VellaVexAnalysisHelper? = null
    /** 快捷方式是否正在生成中，用于防止重复点击。 */
    private var shortcutRunning = false
    /** ViewPager2 页面切换监听，用于统计。 */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * 获取当前选中页面的排盘内容视图。
     * 排盘类的 Fragment（PanVellaVexCommonFragment）会返回其自身的排盘 View，
     * 其他 Fragment 返回 null。
     */
    private val currentPanView: View?
        get() {
            // Indexes by the pager position, which requires setupPanFragmentAndPager to have
            // filled tabFragments first.
            val fragment = tabFragments[viewBinding.viewPager.currentItem].fragment
            // Pages that are not added or are already detached have no usable view, so they yield
            // null instead of a stale view.
            if (fragment.isAdded && !fragment.isDetached) {
                if (fragment is PanVellaVexCommonFragment) {
                    return fragment.getContentView()
                }
            }
            return null
        }

    override fun createViewBinding() = FragmentPanVellavexTotalBinding.inflate(layoutInflater)


    /** 从传入的 Bundle 中读取标签页参数，定位到对应的 tab 页。 */
    private fun loadTabFromArguments() {
        // A missing argument becomes the empty string, which selectTabByName maps to -1, so the
        // pager stays on its first page.
        val tabName = arguments?.getString("tab") ?: ""
        selectTabByName(tabName)
    }

    /** 初始化 Tab 和 ViewPager2，动态生成各页面子 Fragment。 */
    private fun setupPanFragmentAndPager() {
        // isActive picks the second tab's title variant and also decides below whether the extra
        // pages are added.
        val isActive = AppStatusManager.getInstance().isActive
        val mingpanTitle = if (isActive) ResourceHelper.getString(R.string.pan_total_tab_mingpan) else ResourceHelper.getString(R.string.pan_total_tab_mingpan_paid)
        val pageTitles = arrayOf(
                ResourceHelper.getString(R.string.pan_total_tab_base),
                mingpanTitle,
                ResourceHelper.getString(R.string.pan_total_tab_xipan),
                ResourceHelper.getString(R.string.pan_total_tab_liunian_paid))
        // 大字体模式下基础页标题截取前两个字
        if (FontScaleUtil.isLargeFontScale()) {
            pageTitles[0] = pageTitles[0].substring(0, 2)
        }
        // Cleared first so a repeated setup does not append duplicate pages.
        tabFragments.clear()
        tabFragments.add(TabItem(PanBasePanFragment(), pageTitles[0], 0))
        tabFragments.add(TabItem(PanMingPanFragment(), pageTitles[1], 1))
        // Page count by case: active status gives 2 pages (base, mingpan); inactive gives 3 with
        // xipan, or 4 when liunian is added because the archive is missing or not a celebrity
        // archive.
        if (!AppStatusManager.getInstance().isActive) {
            tabFragments.add(TabItem(PanXiPanFragment(), pageTitles[2], 2))
            // 名人档案不显示流年页
            val archive = viewModel.archive
            if (archive == null || !archive.isCelebrityPersonArchive) {
                tabFragments.add(TabItem(PanLiuNianFragment(), pageTitles[3], 3))
            }
        }
        pagerAdapter = FastPagerAdapter(this@PanTotalInfoFragment, tabFragments)
        // With swiping off, pages change only through tab taps or setCurrentTab.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.adapter = pagerAdapter
        // Keeping every page alive off screen keeps them all added, so updateOtherFragments and
        // refreshAllFragments can reach each one.
        viewBinding.viewPager.offscreenPageLimit = tabFragments.size
        // Titles come from pageTitles by position, which lines up with tabFragments because pages
        // are only ever dropped from the end of the list.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = pageTitles[position]
        }.attach()

        // 页面切换统计
        val analysisKeys = listOf("V106_vellavex_jichu|排盘_基础", "V106_vellavex_minpan|排盘_命盘", "V106_vellavex_xipan|排盘_细盘", "V106_vellavex_dayun|排盘_大运", "V106_vellavex_liunian|排盘_流年")
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position in analysisKeys.indices) {
                    EventTracker.onEvent(analysisKeys[position])
                }
            }
        }
        // The same instance is kept in pageChangeCallback so onDestroy can unregister it.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)

        // 仅一个 tab 时隐藏 tab 栏
        if (tabFragments.size == 1) {
            viewBinding.tabLayout.visibility = View.GONE
        }
    }

    /** 若当前容器为独立 PanTotalInfoActivity，则隐藏顶部标题栏。 */
    private fun hideHeaderIfStandalone() {
        // When any other activity hosts this fragment, the top bar stays visible.
        if (_mActivity is PanTotalInfoActivity) {
            viewBinding.topBar.visibility = View.GONE
        }
    }

    /** 显示排盘菜单弹窗，提供运势与快捷方式入口。 */
    private fun showMenuDialog() {
        val dialog = PanTotalMenuDialog(_mActivity)
        // Receives a tab name and passes it with page index 1 to the host activity; with no
        // archive loaded nothing happens.
        dialog.clickFortuneCallback = { tabName ->
            val pageViewModel = viewModel
            val archive = pageViewModel.archive
            if (archive != null) {
                if (archive.isCelebrityPersonArchive) {
                    // 名人档案不支持
                    copyToClipboard(ResourceHelper.getString(R.string.pan_total_celebrity_person_not_support))
                } else if (_mActivity is PanTotalInfoActivity) {
                    val activity = _mActivity as PanTotalInfoActivity
                    activity.selectPage(1, tabName)
                }
            }
        }
        dialog.clickShortcutCallback = {
            EventTracker.onEvent("")
            //快捷方式
            startShortcut(false)
        }
        dialog.showAt(viewBinding.shortcutImage)
    }

    override fun initView() {
        hideHeaderIfStandalone()
        // Must come before loadTabFromArguments: with tabFragments still empty, the index check in
        // setCurrentTab would drop the selection.
        setupPanFragmentAndPager()
        loadTabFromArguments()
        val isVisitorCan = !AppStatusManager.getInstance().isActive
        // The bottom container stays visible only for inactive status with a missing or
        // non-celebrity archive; for example, inactive status with no archive keeps it shown.
        val containerNeedHide = viewModel.archive?.isCelebrityPersonArchive == true || !isVisitorCan
        if (containerNeedHide) {
            viewBinding.bottomButtonContainer.visibility = View.GONE
        }
        ViewClickHelper.setOnClick(viewBinding.shortcutImage) { showMenuDialog() }
        // Asks the standalone host to switch to page 1; other hosts ignore the tap.
        ViewClickHelper.setOnClick(viewBinding.bottomButtonContainer) {
            if (_mActivity is PanTotalInfoActivity) {
                val activity = _mActivity as PanTotalInfoActivity
                activity.selectPage(1)
            }
        }
        // 选中后跑马灯开始滚动
        if (!AppStatusManager.getInstance().isActive) {
            viewBinding.marqueeText.visibility = View.GONE
        } else {
            viewBinding.marqueeText.isSelected = true
        }
    }

    /** 切换到指定索引的 tab 页。 */
    fun setCurrentTab(index: Int) {
        // Out-of-range indices are ignored: for example, "liunian" maps to 3, but with active
        // status only indices 0 and 1 exist, so the pager does not move.
        if (index in tabFragments.indices) {
            viewBinding.viewPager.setCurrentItem(index)
        }
    }

    /** 按名称选中对应的 tab 页（base/mingpan/xipan/liunian）。 */
    fun selectTabByName(name: String) {
        // The fixed indices follow the build order base, mingpan, xipan, liunian; since missing
        // pages are only those at the end, an index either hits the right page or is dropped.
        val index = when (name) {
            "base" -> 0
            "mingpan" -> 1
            "xipan" -> 2
            "liunian" -> 3
            else -> -1
        }
        if (index >= 0) {
            setCurrentTab(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 排盘分析助手，绑定宿主 Activity 生命周期
        val helper = VellaVexAnalysisHelper(_mActivity)
        vellaVexHelper = helper
        // Registered on the activity's lifecycle, so the helper follows the activity rather than
        // this fragment.
        _mActivity.lifecycle.addObserver(helper)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback added in setupPanFragmentAndPager so the pager keeps no reference
        // to it.
        pageChangeCallback?.let { viewBinding.viewPager.unregisterOnPageChangeCallback(it) }
    }

    /**
     * 将除 sourceFragment 以外的已添加排盘页面标记为需要重新检测。
     */
    fun updateOtherFragments(sourceFragment: PanVellaVexCommonFragment) {
        for (item in tabFragments) {
            val fragment = item.fragment
            // Only added common pages other than the sender are flagged; the sender keeps its
            // current state.
            if (fragment.isAdded && fragment is PanVellaVexCommonFragment && fragment != sourceFragment) {
                fragment.setNeedCheck(true)
            }
        }
    }

    /**
     * 刷新所有已添加的排盘页面；档案更换后（archiveChanged）各页先取档案的新生辰。
     */
    fun refreshAllFragments(archiveChanged: Boolean = false) {
        for (item in tabFragments) {
            val fragment = item.fragment
            if (fragment.isAdded && fragment is PanVellaVexCommonFragment) {
                // archiveChanged picks onArchiveChanged instead of refreshContent, never both.
                if (archiveChanged) fragment.onArchiveChanged() else fragment.refreshContent()
            }
        }
    }

    /**
     * 交由 [VellaVexAnalysisHelper] 处理分析。
     */
    fun runAnalysis(entryType: Int, dataList: List<String>, otherMatchChartList: List<String>?) {
        // Does nothing if called before onCreate, because the helper is still null then.
        vellaVexHelper?.showAnalysisByType(entryType, dataList, otherMatchChartList)
    }

    /**
     * 对当前排盘页截图，拼接后保存并分享。
     */
    fun startShortcut(isFromSystemScreenShot: Boolean) {
        val currentItem = tabFragments[viewBinding.viewPager.currentItem].fragment
        // These early returns leave shortcutRunning untouched: a detached page, a shot already
        // running, or a page that is not a PanDetailNeedArchiveFragment ends the call.
        if (!currentItem.isAdded || currentItem.isDetached) return
        if (shortcutRunning) return
        if (currentItem is PanDetailNeedArchiveFragment) {
            val panView = currentPanView
            // The view comes from currentPanView, so a page that is a PanDetailNeedArchiveFragment
            // but not a PanVellaVexCommonFragment yields null and no shot.
            if (panView == null) return
            // Set before loading starts and cleared only in the stitching callback, which blocks a
            // second shot in between.
            shortcutRunning = true
            showLoading()
            val bmpList = ArrayList<Bitmap>()
            val wrapper = currentItem
            // The first lambda captures panView at the scale it is given and keeps only non-null
            // bitmaps; the second stitches whatever was collected into one image.
            wrapper.handleScreenshot({ scale ->
                val bitmap = ShotCutUtil.getViewBitmap(panView, scale)
                if (bitmap != null) {
                    bmpList.add(bitmap)
                }
            }) {
                ShotCutUtil.getBitmapByBitmapList(_mActivity, bmpList) { bitmap ->
                    dismissLoading()
                    // 防止重复点击
                    shortcutRunning = false
                    // A null stitched bitmap ends the flow after loading is dismissed and the
                    // guard is reset, so no share screen opens.
                    if (bitmap == null) return@getBitmapByBitmapList
                    val archive = viewModel.archive
                    // Falls back to "male" when there is no archive or it gives no gender string.
                    val gender = archive?.apiRequestGenderStr ?: "male"
                    // The last flag is the inverse of isFromSystemScreenShot.
                    ShotCutUtil.goVellaVexShotCutSaveAndShare(_mActivity, bitmap, gender, !isFromSystemScreenShot)
                }
            }
        }
    }
}
