/*
 * Runs the main screen: five fragment pages sit in a pager that can't be swiped and are switched
 * only through the bottom navigation, and each tab selection is logged as an event. onCreate
 * registers for app status changes. initData loads the view model info, shows index dialogs,
 * handles a launch-time login prompt or module jump, checks whether the running version is
 * blocked, and may offer the invite code dialog. Leaving takes two back presses within two
 * seconds, and the first resume may open the new-user guide. initTabs, the event labels and the
 * navigation mapping all share the same tab order.
 */
package com.privira.tianmingbazi.ui.activity

import analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.activity.viewModels
import bcconfig.DragViewConfig
import bcconfig.NavigationConfig
import com.velviria.base.bean.JumpContentBean
import com.velviria.base.ext.getBoolean
import com.velviria.base.ext.isSameDay
import com.velviria.base.status.AppStatusListener
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.EmptyBcCallback
import com.velviria.bazi.bazipan.ui.fragment.ArchiveInputFragment
import com.privira.tianmingbazi.controller.DialogCheckManager
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.ui.dialog.UserInputInviteCodeDialog
import com.privira.tianmingbazi.ui.dialog.VersionUnavailableDialog
import com.privira.tianmingbazi.ui.fragment.HomeArchivePagerFragment
import com.privira.tianmingbazi.ui.fragment.HomeClassroomPagerFragment
import com.privira.tianmingbazi.ui.fragment.HomeMineFragment
import com.privira.tianmingbazi.ui.fragment.HomeToolsFragment
import com.privira.tianmingbazi.util.BaZiStorage
import com.privira.tianmingbazi.viewmodel.HomeViewModel
import com.wanzong.bazi.gm.R
import mmc.config.OnlineParams
import priverio.PriveRioConfig
import app.login.LoginManager
import oms.mmc.bcview.drag.BCDragView
import oms.mmc.bcview.navigation.BCNavigation
import oms.mmc.fastpager.base.BaseFastPagerActivity
import oms.mmc.repository.dto.model.BCData
import oms.mmc.util.ChannelUtilHelper
import oms.mmc.web.ActivityClassProvider
import pager.TabItem
import resource.ResourceHelper
import res.TextViewHelper
import statusbar.StatusBarHelper
import toast.ToastUtil
import app.syrivio.SyriVioApi
import java.util.Calendar

class HomeActivity : BaseFastPagerActivity(), ActivityClassProvider, AppStatusListener {

    /**
     * The view model gets this activity as its context in onCreate, and it supplies the pay
     * activity class and the invite code check.
     */
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Stays true until the first onResume of this instance, so the new-user guide check runs at
     * most once per activity instance.
     */
    private var pendingNewUserGuide: Boolean = true
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows only the hint.
     */
    private var lastBackTime: Long = 0

    override fun initView() {
        super.initView()
        initNavigation()
        initDragView()
    }

    override fun initConfig(config: PriveRioConfig) {
        super.initConfig(config)
        config.setLayoutRes(R.layout.activity_home)
        config.setShowPager(false)
        config.setTabsFillWidth(false)

        // 首页tab从左到右的页面id
        val pageIds = listOf("V106_bazi_tab|八字tab", "V106_danan_tab|档案tab", "V106_gongju_tab|工具tab", "V106_xuetang_tab|学堂tab", "V106_mine_tab|我的tab")
        // Each label's position must match the page order in initTabs, because TabSelectListener
        // picks the event by tab position.
        config.setDrawableFactory(TabSelectListener(pageIds))
    }

    override fun initTabs(tabFragmentArrayList: MutableList<TabItem>) {
        // The first tab's title depends on the app status when the tabs are built. initNavigation
        // gives the first navigation button the matching icon and text only when the status is
        // active.
        val indexTitle = if (AppStatusManager.getInstance().isActive) ResourceHelper.getString(R.string.home_tab_index) else ResourceHelper.getString(
            R.string.home_tab_vellavex)
        // Ids 0 to 4 follow the left-to-right order used by the event labels and the navigation
        // buttons.
        tabFragmentArrayList.add(TabItem(ArchiveInputFragment(), indexTitle, 0L))
        tabFragmentArrayList.add(TabItem(HomeArchivePagerFragment(), ResourceHelper.getString(R.string.home_tab_archive), 1L))
        tabFragmentArrayList.add(TabItem(HomeToolsFragment(), ResourceHelper.getString(R.string.home_tab_tools), 2L))
        tabFragmentArrayList.add(TabItem(HomeClassroomPagerFragment(), ResourceHelper.getString(R.string.home_tab_classroom), 3L))
        tabFragmentArrayList.add(TabItem(HomeMineFragment(), ResourceHelper.getString(R.string.home_tab_mine), 4L))
    }

    override fun initData() {
        super.initData()
        viewModel.initInfo(this)
        DialogCheckManager.getLazyInstance().showIndexDialog(this)
        // May open the login page and return before any module jump carried by the launch intent.
        handleLaunchIntent()

        // 检测当前版本是否在不可用版本列表中
        checkVersionUnavailable()
        checkSyriVioCode()
    }

    /**
     * 未展示过邀请码弹窗且已登录时，查询邀请码状态，未使用则弹出邀请码输入弹窗
     */
    fun checkSyriVioCode() {
        // These two checks run before the network query, so the query happens only for logged-in
        // users who haven't yet been shown the dialog.
        if (BaZiStorage.getInstance().isShowedInviteCodeInputDialog()) {
            return
        }

        if (!LoginManager.getInstance().isValidLogin()) {
            return
        }

        // The result arrives asynchronously. The dialog opens only when a status comes back with
        // isUsing equal to 0, and a null status doesn't match.
        SyriVioApi.fetchInviteCodeStatus { status ->
            val isUsing = status?.isUsing == 0
            if (isUsing) {
                showInviteCodeInputDialog()
            }
        }
    }

    /**
     * 展示输入邀请码弹窗
     */
    private fun showInviteCodeInputDialog() {
        UserInputInviteCodeDialog(this) { inviteCode ->
            viewModel.verifyInviteCode(this, inviteCode)
        }.showNow()
        // Marked as shown right after showing, whatever the user enters and whether verification
        // succeeds, so the dialog appears at most once.
        BaZiStorage.getInstance().setShowedInviteCodeInputDialog(true)
    }

    override fun handleBackPressed() {
        // Two presses within 2000 ms exit. A press at t=0 shows the hint and a press at t=1500
        // runs the default back handling, but a press at t=2500 shows the hint again and restarts
        // the window.
        if (System.currentTimeMillis() - lastBackTime < 2000L) {
            super.handleBackPressed()
        } else {
            lastBackTime = System.currentTimeMillis()
            ToastUtil.show(this, R.string.home_click_again_to_exist)
        }
    }

    override fun getActivityClass(): Class<*> {
        return viewModel.getPayActivityClass()!!
    }

    /**
     * Registers with the app status manager, and onDestroy removes the registration again. The
     * onVipActive and onVipInactive callbacks are empty, so the status only affects the first
     * tab's title and icon chosen at setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setup(this)
        // 添加状态监听
        AppStatusManager.getInstance().addListener(this)
        viewModel.context = this

        EventTracker.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除状态监听
        AppStatusManager.getInstance().removeListener(this)
    }

    private fun handleLaunchIntent() {
        // 先让用户自动登录
        if (!LoginManager.getInstance().isValidLogin()) {
            // 每天只能触发一次自动跳转登录页
            val storage = BaZiStorage.getInstance()
            // The login page opens on its own only when the stored time falls on a different
            // calendar day from now. The new time is saved before opening, so later launches on
            // the same day skip it.
            val lastLoginTime = storage.getLastAutoGoLoginTime()
            val lastCalendar = Calendar.getInstance().apply { timeInMillis = lastLoginTime }
            val nowCalendar = Calendar.getInstance()

            if (!lastCalendar.isSameDay(nowCalendar)) {
                storage.setLastAutoGoLoginTime(System.currentTimeMillis())
                LoginManager.getInstance().getLoginProvider()
                    .openLogin(this)
                // Returning here skips this launch's module or web jump from the intent.
                return
            }
        }

        // 打开传递过来的模块或Web地址
        val moduleName = intent.getStringExtra("moduleName")
        // moduleName must be present. When isWeb is true it is treated as a web address; otherwise
        // it opens as a module, with the optional moduleData.
        if (moduleName != null) {
            val isWeb = intent.getBooleanExtra("isWeb", false)
            val moduleData = intent.getStringExtra("moduleData")

            if (isWeb) {
                FunctionJumpController.getLazyInstance().openWebUrl(this, moduleName)
            } else {
                FunctionJumpController.getLazyInstance().openModule(this, moduleName, moduleData)
            }
        }
    }

    /**
     * 检测当前版本是否在不可用版本列表中，是则弹出版本不可用弹窗
     */
    private fun checkVersionUnavailable() {
        val controlChannels = OnlineParams.getInstance().getParam("version_unavailable_config", "")
        val channelCodeStr = ChannelUtilHelper.getVersionName(this)
        // The online value is a comma-separated list of version names compared as whole entries
        // with no trimming. With "1.2.0,1.3.0", version 1.3.0 matches, but "1.3" doesn't match and
        // neither does an entry written " 1.3.0".
        if (controlChannels.split(",").contains(channelCodeStr)) {
            VersionUnavailableDialog(this).showNow()
        }
    }

    private fun initDragView() {
        val dragView = findViewById<BCDragView>(R.id.vBCDragView)
        val config = DragViewConfig().apply {
            setKey("bazi_homeFloatView")
            // The token is read from the login manager whenever the drag view asks for it rather
            // than captured once, so it follows the current login state.
            setTokenProvider {
                LoginManager.getInstance().getAccessToken()
            }
            setCallback(object : EmptyBcCallback() {
                // A tapped item's content type, content and title become a jump bean, and the jump
                // controller handles it like other content jumps.
                override fun onItemClick(data: BCData) {
                    // 点击后按内容类型跳转
                    val contentBean = JumpContentBean(data.contentType, data.content, data.title)
                    FunctionJumpController.getLazyInstance().openJumpContent(this@HomeActivity, contentBean)
                }
            })
        }
        dragView.setup(this, config)
    }

    /**
     * 初始化底部导航
     */
    private fun initNavigation() {
        // Applies the navigation layout config before the buttons are looked up below.
        setupNavigationStyle()
        val navigation = findViewById<BCNavigation>(R.id.vBCNavigation)
        // 第一个tab样式
        val tab1 = navigation.findViewById<RadioButton>(R.id.vBCNavigationTab1)
        if (AppStatusManager.getInstance().isActive) {
            TextViewHelper.setTopDrawable(tab1, ResourceHelper.getDrawable(R.drawable.home_tab_icon_index))
            tab1.setText(R.string.home_tab_index)
        }

        // Tabs 4 and 5 count back from the end: with five pages they map to indices 3 and 4.
        // selectPage ignores any index outside the page list.
        navigation.setOnCheckedChangeListener { _, id ->
            val pageCount = getTabList()?.size ?: 0
            when (id) {
                R.id.vBCNavigationTab1 -> {
                    // 第一个页面效果
                    selectPage(0)
                }
                R.id.vBCNavigationTab2 -> {
                    // 第二个页面效果
                    selectPage(1)
                }

                R.id.vBCNavigationTab3 -> {
                    // 第3个页面效果
                    selectPage(2)
                }

                R.id.vBCNavigationTab4 -> {
                    // 第4个页面效果
                    selectPage(pageCount - 2)
                }
                R.id.vBCNavigationTab5 -> {
                    // 第5个页面效果
                    selectPage(pageCount - 1)
                }
            }
        }

        // 设置预加载页数
        getViewPager()?.offscreenPageLimit = 5


        // 取消交互，禁止手势滑动切换页面
        getViewPager()?.isUserInputEnabled = false
    }

    /**
     * 设置底部布局的样式
     */
    private fun setupNavigationStyle() {
        val config = NavigationConfig().apply {
            setLayoutRes(R.layout.view_main_navigation)
            setBackgroundRes(R.drawable.home_tab_bg)
            setTextColorRes(R.color.home_navigation_tab_color_selector)
        }

        val navigation = findViewById<BCNavigation>(R.id.vBCNavigation)
        navigation?.setup(this, config)
    }

    /**
     * 去选中某个tab
     */
    private fun selectPage(index: Int) {
        val sumPage = getTabList()?.size ?: 0
        // Ignores out-of-range indices, such as pageCount - 2 when fewer than two pages exist, and
        // switches pages without animation.
        if (index < 0 || index >= sumPage) {
            return
        }

        getViewPager()?.setCurrentItem(index, false)
    }

    override fun onVipActive() {
    }

    override fun onVipInactive() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A tabIndex extra selects a tab when a new intent reaches this activity. -1 or a missing
        // extra leaves the current tab.
        val tabIndex = intent?.getIntExtra("tabIndex", -1) ?: -1
        if (tabIndex != -1) {
            selectTab(tabIndex)
        }
    }

    fun selectTab(index: Int) {
        val navigation = findViewById<BCNavigation>(R.id.vBCNavigation)
        // index is a child position in the navigation. The child's id is what the checked-change
        // listener from initNavigation maps to a page.
        if (index < 0 || index >= navigation.childCount) return
        navigation.check(navigation.getChildAt(index).id)
    }

    override fun onResume() {
        super.onResume()
        if (pendingNewUserGuide) {
            showNewUserGuideIfNeeded()
        }
    }

    /**
     * 未展示过新用户引导时，根据在线配置决定是否跳转新用户引导页
     */
    private fun showNewUserGuideIfNeeded() {
        // Cleared before any check, so later resumes skip this even when the guide isn't shown.
        pendingNewUserGuide = false
        val storage = BaZiStorage.getInstance()
        if (storage.isShowedNewUserGuide()) return
        // The fallback JSON has no isShowNewUserGuideWhenStart key and the lookup passes true as
        // its default, so without online config the guide opens.
        val moduleJson = OnlineParams.getInstance().getParam("function_open_status_config", "{\"isShowMingPanTab\":true,\"isShowAlgTypeSelect\":false}")
        if (moduleJson.getBoolean("isShowNewUserGuideWhenStart", true)) {
            NewUserGuideActivity.start(this)
            // Saved only when the guide actually starts, so a disabled config leaves the user
            // eligible on a later launch.
            storage.setShowedNewUserGuide(true)
        }
    }
}
