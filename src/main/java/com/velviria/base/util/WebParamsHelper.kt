/*
 * Builds WebIntentParams for opening H5 pages and launches a feedback page keyed by a user id.
 * buildWebIntentParams fills fixed display fields, attaches the logged-in user's id as the extra
 * and puts the channel in the subtitle.
 */
package com.velviria.base.util

import android.content.Context
import android.text.TextUtils
import environment.AppEnvironment
import app.login.LoginManager
import oms.mmc.util.ChannelUtilHelper
import oms.mmc.util.LtvUtil
import oms.mmc.web.WebIntentParams

/**
 * 描述：用于方便生成跳转H5页面的参数
 */
object WebParamsHelper {

    private val userId: String
        get() {
            // When login isn't valid, a device unique id from LtvUtil is used instead, so
            // logged-out users still get an identifier.
            val userId = if (LoginManager.getInstance().isValidLogin)
                LoginManager.getInstance().userId
            else LtvUtil.getInstance().getUniqueId(AppEnvironment.getInstance().context)
            return userId
        }

    fun buildWebIntentParams(withProgress: Boolean): WebIntentParams {
        val params = WebIntentParams()
        // When withProgress is true, both progress and loading are shown. When it is false, the
        // pay url is set instead and loading is hidden.
        if (withProgress) params.isShowProgress = true
        else params.setPayUrl("app_44mg_00001")
        val infoUserId = LoginManager.getInstance().userInfo?.userId
        // The extra is set only for a non-empty id; a missing userInfo or empty id leaves it
        // unset.
        if (!TextUtils.isEmpty(infoUserId)) {
            params.setExtra(infoUserId)
        }
        params.isShowLoading = withProgress
        params.source = "wzbz"
        params.title = "10345"
        params.backStyle = 3
        params.isShowBack = true
        params.isFullScreen = false

        params.subtitle = ChannelUtilHelper.getChannel(AppEnvironment.getInstance().context)
        return params
    }

    fun launchWebPage(context: Context) {
        oms.mmc.util.FeedbackLauncher.launch(context, userId)
    }
}
