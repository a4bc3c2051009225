/*
 * Hosts a tabbed pager whose first page is always the "mingshu" page; three fortune pages are
 * added only when AppStatusManager reports isActive as false, and the tab bar is hidden when a
 * single page remains. initView builds the tabs first and then applies the tab named in arguments,
 * because selection is checked against the tabs list and is ignored while it is empty. A corner
 * button opens a menu dialog that either switches the fortune tab or asks for a storage or media
 * permission and then shares a bitmap of the current page's content view.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.ShareUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.databinding.FragmentPanAnalysisTotalBinding
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.ui.dialog.PanTotalMenuDialog
import com.velviria.bazi.bazipan.util.ShotCutUtil
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel
import resource.ResourceHelper
import viewext.clickNoRepeat
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fastpager.adapter.FastPagerAdapter
import pager.TabItem
import analytics.EventTracker

/**
 * 排盘分析总页面
 *
 * - TabLayout: 命书 | 日运 | 月运 | 年运
 * - ViewPager2: 子 Fragment 容纳对应内容
 * - 右侧快捷按钮: 展开 PanTotalMenuDialog
 */
class PanAnalysisTotalFragment : BaseBaZiPanFragment<FragmentPanAnalysisTotalBinding>() {

  /** 父 Activity 提供的 ViewModel，用于读取档案数据 */
  private val viewModel: PanTotalPageViewModel by activityViewModels()

  /** 权限请求 Launcher，用于截图分享前申请权限 */
  private var mPermissionLauncher: RequestPermissionLauncher? = null

  /**
   * tab 页集合（命书 + 日运/月运/年运）
   */
  private val tabs = ArrayList<TabItem>(6)
  /**
   * Created in setupTabs from the same tabs list, so the pager pages and the tabs entries are
   * indexed in the same order.
   */
  private var pagerAdapter: FastPagerAdapter? = null

  /**
   * ViewPager 页码回调，在 Fragment 销毁时通过 [ViewPager2.unregisterOnPageChangeCallback] 注销
   */
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  /**
   * 检查权限
   * - Android 13+ → READ_MEDIA_IMAGES
   * - Android 13- → WRITE_EXTERNAL_STORAGE
   */
  private fun checkPermissionAndShortcut() {
    // From API 33 (TIRAMISU) onward the image-read permission is requested; older versions request
    // write access to external storage.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      Manifest.permission.READ_MEDIA_IMAGES
    } else {
      Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    val permissionReason = ResourceHelper.getString(R.string.pan_total_permission)

    // Nothing happens if the launcher is still null, since it is only created in onCreate;
    // takeShortcut is passed as the callback for this request.
    mPermissionLauncher?.requestPermission(permission, permissionReason) { takeShortcut() }
  }

  /** 从 tab 页获取当前选中的 Fragment 内容（用于截图分享） */
  private fun getCurrentFragmentView(): View? {
    // Looks up the page by the pager's current index, so it depends on tabs keeping the same order
    // the adapter was given.
    val currentFragment = tabs[viewBinding.viewPager.currentItem].fragment

    // 未添加或已分离的 Fragment 不截图
    val isNotExistFragment = !currentFragment.isAdded || currentFragment.isDetached
    if (isNotExistFragment) return null
    if (currentFragment !is PanVellaVexCommonFragment) return null

    return currentFragment.getContentView()
  }

  /** 页面初次创建时，从 [arguments] 获取 tab 选中项 */
  private fun loadInitialTab() {
    val tab = arguments?.getString(ARG_TAB) ?: ""
    selectTabByName(tab)
  }

  /**
   * 截取当前 tab 的内容，并通过 [ShareUtil.shareImage] 传入 Bitmap 进行分享
   */
  private fun takeShortcut() {
    // Returns before showing the loading indicator when there is no usable view, so no loading
    // state is left open.
    val currentView = getCurrentFragmentView() ?: return

    showLoading()
    ShotCutUtil
        .savePictureAndGoWeChat(currentView) { bitmap ->
          dismissLoading()
          if (bitmap != null) {
            ShareUtil.shareImage(_mActivity, null, null, null, bitmap)
          }
        }
  }

  /**
   * 构建 tab 页并绑定 ViewPager2 与 TabLayout
   */
  private fun setupTabs() {
    // When this is true, only the first tab is added, which leaves tabs.size at 1 and hides the
    // TabLayout further down.
    val isTW = AppStatusManager.getInstance().isActive

    // 菜单 tab
    val pageTitles = arrayOf(
      ResourceHelper.getString(R.string.pan_analysis_tab_mingshu),
      ResourceHelper.getString(R.string.pan_analysis_tab_daily),
      ResourceHelper.getString(R.string.pan_analysis_tab_month),
      ResourceHelper.getString(R.string.pan_analysis_tab_year)
    )

    // Clearing first keeps tabs from duplicating entries if setup runs again.
    tabs.clear()
    tabs.add(TabItem(PanAnalysisMingShuFragment(), pageTitles[0], 0.toLong()))

    if (!isTW) {
      tabs.add(TabItem(FortuneDailyFortuneFragment(), pageTitles[1], 1.toLong()))
      tabs.add(TabItem(FortuneMonthFragment(), pageTitles[2], 2.toLong()))
      tabs.add(TabItem(FortuneYearFragment(), pageTitles[3], 3.toLong()))
    }

    pagerAdapter = FastPagerAdapter(this, tabs)
    viewBinding.viewPager.isUserInputEnabled = true
    viewBinding.viewPager.adapter = pagerAdapter
    // The limit equals the page count, so the pager keeps every page around instead of recreating
    // pages as the user swipes.
    viewBinding.viewPager.offscreenPageLimit = tabs.size

    // 关联 TabLayout 与 ViewPager2
    TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
      tab.text = pageTitles[position]
    }.attach()

    // 各页对应的统计事件（与 tab 位置同序）
    val totalTabs = listOf(
        "V106_vellavex_jichu|排盘_基础",
        "V106_vellavex_minpan|排盘_命盘",
        "V106_vellavex_xipan|排盘_细盘",
        "V106_vellavex_dayun|排盘_大运",
        "V106_vellavex_liunian|排盘_流年"
    )

    pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The first page gets a plain white tab bar; every other page uses the drawable
        // background.
        if (position == 0) {
          viewBinding.tabLayout.setBackgroundColor(Color.WHITE)
        } else {
          viewBinding.tabLayout.setBackgroundResource(R.drawable.pan_top_tab_bg)
        }
        // 上报页面切换事件
        if (position in totalTabs.indices) {
          EventTracker.onEvent(totalTabs[position])
        }
      }
    }
    // The callback is kept in a field so that onDestroy can unregister the same instance.
    viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)

    // 只有一个 tab 时隐藏 TabLayout
    if(tabs.size == 1) {
      viewBinding.tabLayout.visibility = View.GONE
    }
  }

  /**
   * 在 [PanTotalInfoActivity] 中隐藏顶部栏
   */
  private fun hideForInfoActivity() {
    if (_mActivity is PanTotalInfoActivity) viewBinding.topBar.visibility = View.GONE
  }

  /** 点击右侧按钮弹出 Dialog；选「更多运势」时切换对应 tab */
  private fun showMenuDialog() {
    val dialog = PanTotalMenuDialog(_mActivity)

    // 更多运势回调
    dialog.clickFortuneCallback = { tabName ->
      val archive = viewModel.archive
      // 名人档案不支持切换运势 tab
      if (archive != null) {
        // For a celebrity archive, a message is copied to the clipboard and the tab does not
        // change.
        if (archive.isCelebrityPersonArchive) {
          copyToClipboard(ResourceHelper.getString(R.string.pan_total_celebrity_person_not_support))
        } else {
          selectTabByName(tabName)
        }
      }
    }
    dialog.clickShortcutCallback = {
      // 上报后截图分享
      EventTracker.onEvent("")
      checkPermissionAndShortcut()
    }

    dialog.showAt(viewBinding.PanTotalIvShotcut)
  }

  override fun createViewBinding() = FragmentPanAnalysisTotalBinding.inflate(layoutInflater)

  override fun initView() {
    hideForInfoActivity()
    // This call must stay before loadInitialTab, or the initial tab would be dropped because tabs
    // is still empty.
    setupTabs()
    loadInitialTab()
    viewBinding.PanTotalIvShotcut.clickNoRepeat { showMenuDialog() }
  }

  /** 按位置切换 tab，越界时忽略 */
  fun selectTab(position: Int) {
    // For example, with only one tab, selectTabByName("daily") maps to 1, which is outside 0..0,
    // so the current page stays unchanged.
    if (position in tabs.indices) {
      viewBinding.viewPager.currentItem = position
    }
  }

  /** 按名称切换 tab */
  fun selectTabByName(name: String) {
    // Any name that is not listed here, including the empty default used by loadInitialTab, leaves
    // the selection unchanged.
    when (name) {
      "mingshu" -> selectTab(0)
      "daily" -> selectTab(1)
      "month" -> selectTab(2)
      "year" -> selectTab(3)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mPermissionLauncher = RequestPermissionLauncher(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Only runs when setupTabs registered a callback earlier.
    pageChangeCallback?.let { viewBinding.viewPager.unregisterOnPageChangeCallback(it) }
  }

  /** 刷新已添加的命书 Fragment；生辰改过时，各页显示（onResume）时取档案的新生辰 */
  fun refreshMingShuFragments() {
    tabs.forEach { tabItem ->
      val item = tabItem.fragment
      // Fragments that are not added, or are not PanMingShuCommonFragment, are skipped. The
      // need-check flag is set before refreshContent is called.
      if (item.isAdded && item is PanMingShuCommonFragment) {
        item.setNeedCheck(true)
        item.refreshContent()
      }
    }
  }

  companion object {
    /** arguments 中选中 tab 的参数名 */
    const val ARG_TAB = "tab"
  }
}
