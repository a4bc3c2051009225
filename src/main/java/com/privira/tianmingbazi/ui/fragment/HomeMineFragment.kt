/*
 * Shows the signed-in user's avatar, nickname and VIP badge, hosts a Compose menu, and routes taps
 * to login, the user's profile or the VIP purchase page. Each onResume rebuilds the header from
 * LoginManager and asks the view model to reset its paid state and query VIP orders. Between
 * onViewCreated and onDestroyView the fragment is registered with AppStatusManager, and it writes
 * VIP changes into viewModel.vipState and viewModel.updateTime. The Compose menu reads updateTime,
 * so each status callback redraws the menu. When the VIP page returns RESULT_OK and the user is
 * now VIP, a QQ group dialog is offered.
 */
package com.privira.tianmingbazi.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import analytics.EventTracker
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.status.AppStatusListener
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.AppCheckUtil
import com.privira.tianmingbazi.databinding.FragmentHomeMineBinding
import com.privira.tianmingbazi.ui.componet.HomeMineMenuItemsView
import com.privira.tianmingbazi.ui.dialog.QQGroupDialog
import com.privira.tianmingbazi.util.SdkInitHelper
import com.privira.tianmingbazi.viewmodel.HomeMineViewModel
import com.wanzong.bazi.gm.R
import imageloader.ImageLoaderManager
import app.login.LoginManager
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.fast.base.BaseFastFragment
import vellavex.bazi.service.ServiceManager
import resource.ResourceHelper

class HomeMineFragment : BaseFastFragment<FragmentHomeMineBinding>(), View.OnClickListener, AppStatusListener {
    private val viewModel: HomeMineViewModel by viewModels()

    /**
     * Runs gotoVipPage straight away; the lambda adds no check of its own.
     */
    private fun goVip() {
        val gotoVipPage = { gotoVipPage() }
        gotoVipPage.invoke()
    }


    private fun gotoVipPage() {
        // If no home service is available, the VIP tap does nothing.
        val homeService = ServiceManager.getLazyInstance().getHomeService() ?: return
        // Both RESULT_OK and the current VIP flag must hold, so an OK result for a user who is
        // still not VIP shows no dialog.
        homeService.launchForResult(_mActivity) { resultCode, _ ->
            // Offer the QQ group once the user has become VIP
            if (resultCode == Activity.RESULT_OK) {
                val loginManager = LoginManager.getInstance()
                val userInfo = loginManager.userInfo
                if (userInfo != null && userInfo.isVip) {
                    showQqGroupDialog()
                }

            }
        }
    }

    /**
     * Logged in: the avatar loads through the image loader with the default drawable as fallback,
     * and the badge follows isVip. Logged out: all three views reset to their defaults.
     */
    private fun refreshUserInfo() {
        if (LoginManager.getInstance().isValidLogin) {
            val userInfo = LoginManager.getInstance().userInfo
            // If no image loader is set, the avatar keeps whatever image it showed before.
            ImageLoaderManager.getInstance().imageLoader
                ?.loadImage(_mActivity, userInfo.getAvatar(), binding.avatarImage, R.drawable.common_avatar_default)
            binding.userNameText.text = userInfo.getNickName()
            if (userInfo.isVip()) {
                binding.vipStatusImage.setImageResource(R.drawable.mine_vip_opened)
            } else {
                binding.vipStatusImage.setImageResource(R.drawable.mine_vip_not_open)
            }
        } else {
            binding.avatarImage.setImageResource(R.drawable.common_avatar_default)
            binding.userNameText.text = ResourceHelper.getString(R.string.mine_login_tip)
            binding.vipStatusImage.setImageResource(R.drawable.mine_vip_not_open)
            // This runs on every resume for as long as the user stays logged out.
            SdkInitHelper.init(_mActivity)
        }
    }

    /**
     * A logged-in user's tap opens their profile; anyone else gets a tracked event and the login
     * screen.
     */
    private fun handleLoginClick() {
        if (LoginManager.getInstance().isValidLogin()) {
            LoginManager.getInstance().loginProvider.openProfile(_mActivity, false)
        } else {
            EventTracker.onEvent("v104_denglu_click|点击登录")
            LoginManager.getInstance().loginProvider.openLogin(_mActivity)
        }
    }

    override fun initView() {
        binding.userInfoLayout.setOnClickListener(this)
        binding.vipStatusImage.setOnClickListener(this)
        // The menu view is added with layout params -1 and -2, which are MATCH_PARENT width and
        // WRAP_CONTENT height.
        binding.vipAnalysisContainer.addView(ComposeView(_mActivity).apply {
            setContent {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // Read so the menu recomposes whenever the update time changes
                    observeValue(viewModel.updateTime)
                    val activity = _mActivity
                    HomeMineMenuItemsView(this@HomeMineFragment, activity, viewModel,modifier = Modifier.fillMaxWidth().padding(top = 5.dp))
                }
            }
        }, ViewGroup.LayoutParams(-1, -2))
        binding.topBar.rightContainer.visibility = View.GONE
    }

    /**
     * When the user is not logged in, a prompt is copied to the clipboard and the login screen
     * opens; the service is not opened, so the user must call this again after logging in.
     */
    fun openService() {
        val loginManager = LoginManager.getInstance()
        if (loginManager.isValidLogin().not()) {
            copyToClipboard(ResourceHelper.getString(R.string.mine_login_first))
            loginManager.loginProvider.openLogin(_mActivity)
            return
        }
        val homeService = ServiceManager.getLazyInstance().getHomeService() ?: return
        homeService.openHome(_mActivity)
    }

    override fun loadData() {
        super.loadData()
        viewModel.refreshVipState()
        viewModel.requestData(_mActivity)
    }

    override fun createViewBinding(): FragmentHomeMineBinding {
        return FragmentHomeMineBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        if (v == binding.userInfoLayout) {
            handleLoginClick()
        } else if (v == binding.vipStatusImage) {
            EventTracker.onEvent("V106_mine_vip|我的_VIP会员")
            goVip()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The removal pairs with addListener in onViewCreated, so a destroyed view stops getting
        // VIP callbacks while the fragment instance lives on.
        AppStatusManager.getInstance().removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The header is refreshed on every resume, so a login or logout made on another screen
        // shows up when the user comes back.
        refreshUserInfo()
        viewModel.resetPaidState()
        viewModel.queryVipOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppStatusManager.getInstance().addListener(this)
    }

    /**
     * Each callback writes a new timestamp to updateTime, so the menu in initView reacts even when
     * vipState already held the same value.
     */
    override fun onVipActive() {
        viewModel.vipState.value = true
        viewModel.updateTime.value = System.currentTimeMillis()
    }

    override fun onVipInactive() {
        viewModel.vipState.value = false
        viewModel.updateTime.value = System.currentTimeMillis()
    }

    /**
     * The dialog is skipped when AppCheckUtil.isAccountMatched() returns true; otherwise it is
     * shown at once with showNow.
     */
    fun showQqGroupDialog() {
        if (AppCheckUtil.isAccountMatched()) {
            return
        }
        QQGroupDialog(_mActivity).showNow()
    }
}
