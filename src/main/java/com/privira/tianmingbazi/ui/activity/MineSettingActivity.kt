/*
 * Shows the settings screen. Every row's clicks go to one onClick, two switches reflect stored
 * flags, and the version name is displayed. Each tap is matched against the bound views in turn
 * and opens a web page, a local activity or a protocol page. The switches get their stored states
 * before their listeners are attached, and those listeners write back only changes the user makes.
 */
package com.privira.tianmingbazi.ui.activity

import android.content.Intent
import android.view.View
import com.velviria.base.util.WebParamsHelper
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.databinding.ActivityMineSettingBinding
import com.privira.tianmingbazi.util.BaZiStorage
import com.wanzong.bazi.gm.R
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.util.ChannelUtilHelper
import vellavex.bazi.service.ServiceManager
import resource.ResourceHelper
import res.TextViewHelper
import statusbar.StatusBarHelper

class MineSettingActivity : BaseFastActivity<ActivityMineSettingBinding>(), View.OnClickListener {
    override fun createViewBinding(): ActivityMineSettingBinding {
        return ActivityMineSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Every row shares this activity as its listener, so a new row needs both a line here and
        // a branch in onClick.
        viewBinding.consult.setOnClickListener(this)
        viewBinding.feedback.setOnClickListener(this)
        viewBinding.privacy.setOnClickListener(this)
        viewBinding.userAgreement.setOnClickListener(this)
        viewBinding.userCollectTitle.setOnClickListener(this)
        viewBinding.userOtherTitle.setOnClickListener(this)
        viewBinding.userPermissionTitle.setOnClickListener(this)
        viewBinding.beiAnValue.setOnClickListener(this)
        viewBinding.versionInfo.setOnClickListener(this)
        viewBinding.fontSize.setOnClickListener(this)


        val storage = BaZiStorage.getInstance()

        val isOpenNotify = storage.isOpenNotify()
        // The state is set before the listener is attached, so this initial value isn't written
        // back to storage.
        viewBinding.switchNotify.isChecked = isOpenNotify
        viewBinding.switchNotify.setOnCheckedChangeListener(FirstSwitchListener())

        val isOpenRecommend = storage.isOpenRecommend()
        viewBinding.switchRecommend.isChecked = isOpenRecommend
        viewBinding.switchRecommend.setOnCheckedChangeListener(SecondSwitchListener())

        val version = ChannelUtilHelper.getVersionName(this)
        // The header shows the name with a prefix, for example V1.2.0, while the version row shows
        // the bare name.
        viewBinding.version.text = "V$version"
        viewBinding.MineSettingTvVersionValue.text = version

        // A true isNeedUpdateNewVersion extra adds an update badge to the version row. When the
        // extra is absent it counts as false.
        if (intent.getBooleanExtra("isNeedUpdateNewVersion", false)) {
            TextViewHelper.setRightDrawable(
                viewBinding.MineSettingTvVersionValue, ResourceHelper.getDrawable(R.drawable.setting_version_update_flag)
            )
        }
    }

    override fun onClick(v: View) {
        // Branches compare view identity in order, and a click from a view not listed here does
        // nothing.
        if (v == viewBinding.consult) {
            WebParamsHelper.launchWebPage(this)
        } else if (v == viewBinding.feedback) {
            val homeService = ServiceManager.getLazyInstance().homeService
            // If the home service is null, the tap does nothing.
            homeService?.openProfile(this)
        } else if (v == viewBinding.privacy) {
            openPrivacyPolicy()
        } else if (v == viewBinding.userAgreement) {
            openUserAgreement()
        } else if (v == viewBinding.userCollectTitle) {
            openProtocolPage(ResourceHelper.getString(R.string.mine_setting_user_info_collect_title), "personalprivacy")
        } else if (v == viewBinding.userOtherTitle) {
            openProtocolPage(ResourceHelper.getString(R.string.mine_setting_user_info_other_title), "sdkdirectory")
        } else if (v == viewBinding.userPermissionTitle) {
            openProtocolPage(ResourceHelper.getString(R.string.mine_setting_user_info_permission_title), "apppermission")
        } else if (v == viewBinding.beiAnValue) {
            FunctionJumpController.getLazyInstance().openUrlInBrowser(this, "https://beian.miit.gov.cn/")
        } else if (v == viewBinding.versionInfo) {
            openVersionIntroduce()
        } else if (v == viewBinding.fontSize) {
            openFontSizeSettings()
        }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarHelper.setup(this)
    }

    private fun openUserAgreement() {
        // PrivacyWebActivity chooses its page from the index extra: 1 here and 2 in
        // openPrivacyPolicy.
        val intent = Intent(activity, PrivacyWebActivity::class.java)
        // 用户协议
        intent.putExtra("index", 1)
        startActivity(intent)
    }

    private fun openPrivacyPolicy() {
        val intent = Intent(activity, PrivacyWebActivity::class.java)
        // 隐私政策
        intent.putExtra("index", 2)
        startActivity(intent)
    }

    private fun openVersionIntroduce() {
        startActivity(Intent(activity, VersionIntroduceActivity::class.java))
    }

    private fun openFontSizeSettings() {
        val intent = Intent(activity, ChangeFontSizeActivity::class.java)
        startActivity(intent)
    }

    private fun openProtocolPage(title: String, url: String) {
        // The page key becomes the file name and the app name goes in the query. For example, key
        // apppermission gives a path ending in apppermission.html with app_name set to the
        // channel's app name, and the title is passed to the web page.
        val uri = "https://protocol.vendor.example/pages/$url.html?app_name=${ChannelUtilHelper.getAppName(this)}"
        FunctionJumpController.getLazyInstance().openWebUrl(this, uri, title)
    }
}
