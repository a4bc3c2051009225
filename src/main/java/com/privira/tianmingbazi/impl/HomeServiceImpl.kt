/*
 * Provides the home service registered with ARouter at /home/service, so other modules reach home
 * screens through the route and not through the activity classes. Most methods start one activity
 * from the given context. openProfile checks login first. launchForResult opens VipPayActivity
 * through a result launcher and returns its code. openModule changes the tab only when the context
 * is already HomeActivity.
 */
package com.privira.tianmingbazi.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.base.bean.JumpContentBean
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.ui.activity.ChangeFontSizeActivity
import com.privira.tianmingbazi.ui.activity.FeedBackActivity
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.NewUserGuideActivity
import com.privira.tianmingbazi.ui.activity.SyriVioUserActivity
import com.privira.tianmingbazi.ui.activity.VipPayActivity
import com.privira.tianmingbazi.ui.fragment.HomeArchivePagerFragment
import com.privira.tianmingbazi.util.BaZiStorage
import com.wanzong.bazi.gm.R
import app.login.LoginManager
import oms.mmc.actresult.core.obtainResultLauncher
import vellavex.bazi.service.home.HomeService
import toast.ToastUtil

@Route(path = "/home/service")
class HomeServiceImpl : HomeService {

    override fun init(context: Context?) {
    }

    override fun isAvailable(): Boolean {
        // Availability depends only on the stored recommend switch, and init does no setup.
        return BaZiStorage.getInstance().isOpenRecommend()
    }

    /**
     * Opens SyriVioUserActivity. The guide screen is reached through startHome and HomeActivity
     * through openTab.
     */
    override fun openHome(context: Context) {
        context.startActivity(
            Intent(
                context,
                SyriVioUserActivity::class.java
            )
        )
    }

    override fun showFragment(fragment: Fragment) {
        // Only HomeArchivePagerFragment reacts, and any other fragment passed in is ignored.
        if (fragment is HomeArchivePagerFragment) {
            fragment.resetManageState()
        }
    }

    override fun startHome(context: Context, showBack: Boolean) {
        NewUserGuideActivity.start(context, showBack)
    }

    override fun jumpToContent(context: Context, bean: JumpContentBean) {
        FunctionJumpController.lazyInstance.openJumpContent(context, bean)
    }

    override fun openSettings(context: Context) {
        context.startActivity(Intent(context, ChangeFontSizeActivity::class.java))
    }

    override fun openProfile(context: Context) {
        // A user who is not logged in gets a toast and the quick-login screen, and
        // FeedBackActivity is not opened.
        if (!LoginManager.getInstance().isValidLogin()) {
            ToastUtil.showToast(context, R.string.vip_pay_login_first)
            LoginManager.getInstance().loginProvider.openQuickLogin(context)
            return
        }
        context.startActivity(Intent(context, FeedBackActivity::class.java))
    }

    override fun launchForResult(
        activity: FragmentActivity,
        callback: (Int, Intent) -> Unit
    ) {
        val intent = Intent(activity, VipPayActivity::class.java)
        // If this returns null, nothing is launched and the callback is never called.
        val launcher = obtainResultLauncher(activity)
        // A result with no data is given an empty Intent, because the callback's parameter cannot
        // be null.
        launcher?.launch(intent) { result ->
            callback.invoke(result.resultCode, result.data ?: Intent())
        }
    }

    override fun openModule(context: Context, module: Int) {
        // For any other context this does nothing; use openTab to start HomeActivity on a tab.
        if (context is HomeActivity) {
            context.selectTab(module)
        }
    }

    override fun openTab(context: Context, tab: Int) {
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            // If HomeActivity is already in the task, CLEAR_TOP finishes the activities above it.
            // The "tabIndex" extra then chooses the tab.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("tabIndex", tab)
        })
    }
}
