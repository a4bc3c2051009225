/*
 * Sets up the home screen's app-wide services and keeps user state in step with login changes,
 * mostly through shared singletons. initInfo is the entry point: it sets the online-params cache
 * time, refreshes user info, checks the access token, subscribes to login broadcasts, and loads
 * archives and VIP data. It then configures the feedback, ad-page and mall integrations. Login
 * broadcasts route to handleLoginSuccess or refreshUserSession, and these rewrite the session,
 * archive, VIP and mall state.
 */
package com.privira.tianmingbazi.viewmodel

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.PayActivity
import com.velviria.base.bean.JumpContentBean
import com.velviria.base.status.AppStatusManager
import com.velviria.base.status.VipManager
import com.velviria.base.util.MiniProgramManager
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.TimeRegionManager
import com.velviria.libmall.MallConfig
import com.velviria.libmall.MallManager
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.receiver.LoginActionReceiver
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.dialog.GuideLoginTipDialog
import com.privira.tianmingbazi.util.VipPayHelper
import com.wanzong.bazi.gm.R
import mmc.config.OnlineParams
import app.syrivio.SyriVioApi
import app.login.LoginManager
import message.MessageBus
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.util.ChannelUtilHelper
import oms.mmc.util.FeedbackLauncher
import oms.mmc.util.LtvUtil
import resource.ResourceHelper
import session.UserSessionStore
import com.privira.tianmingbazi.util.SdkInitHelper as InitHelper
import toast.ToastUtil

class HomeViewModel : BaseViewModel() {

    /**
     * Delegates to VipPayHelper.refreshUserInfo with an optional follow-up callback; initInfo
     * calls it with none.
     */
    private fun loginThen(mActivity: FragmentActivity, doNext: (() -> Unit)? = null) {
        VipPayHelper.refreshUserInfo(mActivity, doNext)
    }

    /**
     * The observer is added to the activity's lifecycle, so it is tied to that activity; codes
     * other than 1 and 2 are ignored.
     */
    private fun addLoginReceiver(mActivity: FragmentActivity) {
        // 1: 登录成功, 2: 退出登录
        mActivity.lifecycle.addObserver(LoginActionReceiver { integer: Int ->
            when (integer) {
                1 -> handleLoginSuccess(mActivity)
                2 -> refreshUserSession()
                else -> {
                }
            }
        })
    }

    /**
     * Runs from the loadArchives callback in initInfo, so the list is already loaded; 9 archives
     * send nothing, 10 or more send the event.
     */
    private fun reportArchiveOverTen() {
        val archives = ArchiveManager.getInstance().getArchives()
        if (archives.size >= 10) {
            EventTracker.trackEvent("V106_over_ten_files_active_users|超过10个档案的用户活跃数")
        }
    }

    private fun reportVipActive() {
        // Reports only when AppStatusManager marks the user active; it is called after the status
        // refresh in initInfo completes.
        if (AppStatusManager.getInstance().isActive) {
            EventTracker.trackEvent("V106_vip_active_users|付费用户活跃数")
        }
    }

    /**
     * 刷新用户登录相关数据
     */
    private fun refreshUserSession() {
        // Clears the login first, then reloads archives, authorization and VIP codes for the
        // logged-out state, and asks LtvUtil for a user id that updateUserIdentity stores.
        LoginManager.getInstance().clear(context)
        ArchiveManager.getInstance().loadArchives()
        ArchiveManager.getInstance().fetchAuthorizeCode()
        VipManager.getInstance().fetchVipCode()
        LtvUtil.getInstance().requestUserId(context!!) { userId ->
            updateUserIdentity(userId)
        }
        AppStatusManager.getInstance().clearPaidState()
        MallManager.getInstance().clearUserInfo()
    }

    /**
     * 登录成功后的业务更新
     */
    private fun handleLoginSuccess(mActivity: FragmentActivity) {
        // The user id is read once and reused for archive binding, the session store and the mall,
        // so all of them receive the same value.
        val userId = LoginManager.getInstance().userId

        // The app status is refreshed only after the archive bind finishes, not alongside it.
        ArchiveManager.getInstance().syncBindAccount(mActivity, userId) {
            AppStatusManager.getInstance().refresh()
        }

        VipManager.getInstance().fetchVipCode()

        // After a login, both ids hold the account id; updateUserIdentity instead keeps only the
        // user id and blanks the login id.
        UserSessionStore.getInstance().setLoginUserId(userId)
        UserSessionStore.getInstance().setUserId(userId)

        MallManager.getInstance().apply {
            setUserInfo(userId, "")
        }

        // Only a HomeActivity host runs checkSyriVioCode; other activities skip it.
        if (mActivity is HomeActivity) {
            mActivity.checkSyriVioCode()
        }
    }

    private fun updateUserIdentity(userId: String) {
        // Stores the id obtained from LtvUtil as the user id and clears the login user id, leaving
        // the session with no logged-in account.
        UserSessionStore.getInstance().setUserId(userId)
        UserSessionStore.getInstance().setLoginUserId("")
    }

    private fun stopKeFu(s: String) {
        // Called for every MessageBus message registered in initInfo; each one stops the feedback
        // launcher.
        FeedbackLauncher.stop()
    }

    private fun initBcAdConfig() {
        // The ad page gets the access token only while the login is valid, and an empty string
        // otherwise.
        BCPageConfig.tokenProvider = {
            if (LoginManager.getInstance().isValidLogin) LoginManager.getInstance().accessToken else ""
        }
        // A null model or one with clicks disabled is ignored. Otherwise a non-empty track point
        // is logged, and a jump bean is built with null fields turned into empty strings. A title
        // is used only for AdContentModel. Navigation happens only when an activity is given, but
        // tracking still runs without one.
        BCPageConfig.adClickHandler =
            { mContext: Activity?, clickModel: AdClickModel? ->
                if (clickModel != null && clickModel.isEnableClick) {
                    // 打点统计
                    val trackPoint = clickModel.trackPoint
                    if (trackPoint != null && trackPoint.isNotEmpty()) {
                        EventTracker.trackEventWithLabel("cesuan_ad_click", trackPoint)
                    }
                    // 点击跳转,不传入activity就不做跳转
                    val adName = if (clickModel is AdContentModel) clickModel.getTitle() else ""
                    val jumpBean = JumpContentBean(
                        clickModel.contentType ?: "",
                        clickModel.content ?: "",
                        adName
                    )
                    if (mContext != null) {
                        FunctionJumpController.getLazyInstance()
                            .openJumpContent(mContext, jumpBean)
                    }
                }
            }
    }

    private fun initKeFu() {
        // Feedback links open as web pages titled with the app name followed by "客服".
        FeedbackLauncher.setUrlHandler { context: Context, url: String ->
            FunctionJumpController.getLazyInstance().openWebUrl(context, url, ChannelUtilHelper.getAppName(context) + "客服")
        }
        FeedbackLauncher.setDebug(false)
        FeedbackLauncher.setEnvironment(1)
        FeedbackLauncher.setProductId("25098")
    }

    private fun initMall() {
        // Auto-dismiss takes the active state at the time of initialization; a successful mall
        // result schedules a delayed status refresh.
        val mallConfig = MallConfig()
        mallConfig
            .setEnabled(false)
            .setAutoDismiss(AppStatusManager.getInstance().isActive)
            .setStatEnabled(false)
            .setAppId("10345")
            .setPageId("115")
            .setChannel("app_44mg_00001")
            .setOnResultCallback { success: Boolean ->
                if (success) {
                    AppStatusManager.getInstance().refreshDelayed()
                }
            }
        MallManager.getInstance().init(mallConfig)
        // The user is pushed only for a valid login; otherwise handleLoginSuccess sets it later.
        if (LoginManager.getInstance().isValidLogin) {
            MallManager.getInstance().setUserInfo(LoginManager.getInstance().userId, "")
        }
    }

    fun verifyInviteCode(
        activity: FragmentActivity,
        code: String
    ) {
        // On success a fixed string resource is shown; on failure the server message is shown, or
        // the save-failure string when it is null.
        SyriVioApi.redeemInviteCode(code) { success: Boolean, message: String? ->
            if (success) {
                ToastUtil.showResToast(activity, R.string.vip_invite_input_dialog_success)
            } else {
                ToastUtil.showTextToast(activity, message ?: ResourceHelper.getString(R.string.base_save_fail))
            }
        }
    }

    fun getPayActivityClass(): Class<*>? {
        // Returns the PayActivity class, or null after printing the stack trace if
        // ClassNotFoundException is caught.
        return try {
            PayActivity::class.java
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    fun initInfo(activity: FragmentActivity) {
        // 10 * 60 * 1000 is computed as the Int 600000 and then widened to Long, so the cache time
        // is ten minutes in milliseconds.
        OnlineParams.getInstance().setCacheTime((10 * 60 * 1000).toLong())
        MessageBus.getInstance().register(activity) { s -> stopKeFu(s) }


        // The token check runs before the login receiver is registered, so it does not depend on
        // login broadcasts.
        loginThen(activity)
        checkLoginState(activity)
        addLoginReceiver(activity)
        InitHelper.initialize(activity)
        MiniProgramManager.getInstance().init(false) { context: Context, s: String ->
            FunctionJumpController.getLazyInstance().openWebUrl(context, s)

        }

        ArchiveManager.getInstance().loadArchives {
            reportArchiveOverTen()
        }

        ArchiveManager.getInstance().fetchGroups()

        TimeRegionManager.getInstance().initCityData()

        AppStatusManager.getInstance().refresh(false) {
            reportVipActive()
        }

        // 获取用户信息
        VipManager.getInstance().fetchVipCode()
        initKeFu()
        initBcAdConfig()
        initMall()
    }

    private fun checkLoginState(mActivity: FragmentActivity) {
        // Only a valid login refreshes its access token; the callback decides whether the tip
        // dialog appears.
        if (!LoginManager.getInstance().isValidLogin) return
        LoginManager.getInstance().refreshAccessToken(mActivity
        ) { hasChange -> showLoginTipDialog(mActivity, hasChange) }
    }

    companion object {
        private fun showLoginTipDialog(mActivity: FragmentActivity, hasChange: Boolean) {
            // The guide-login dialog is shown with showNow only when the refresh reports no
            // change.
            if (!hasChange) {
                GuideLoginTipDialog(mActivity).showNow()
            }
        }
    }
}
