/*
 * Connects the shared login provider to this app's screens. Each login, register, forgot-password
 * and profile request opens LoginDisplayActivity with one of the WanZong fragment classes,
 * sometimes with a Bundle of flags. The switch methods return fixed values: debug on, and WeChat,
 * SMS login and sharing off. Customer service, web pages and the privacy page are sent to other
 * helpers and activities, each with its own null handling.
 */
package com.privira.tianmingbazi.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velviria.base.util.WebParamsHelper
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.login.WanZongEmailForgetPwdFragment
import com.privira.tianmingbazi.login.WanZongForgetPwdFragment
import com.privira.tianmingbazi.login.WanZongLoginFragment
import com.privira.tianmingbazi.login.WanZongProfileFragment
import com.privira.tianmingbazi.login.WanZongRegisterFragment
import com.privira.tianmingbazi.ui.activity.PrivacyWebActivity
import app.login.DefaultLoginProvider
import app.util.nullcheck.NullSafeInvokers

class BaZiLoginMsgClickHandle : DefaultLoginProvider() {

    /**
     * Quick login has no screen of its own, so it opens the same fragment and flag as openLogin.
     */
    override fun openQuickLogin(context: Context?) {
        openLogin(context)
    }

    override fun openLogin(context: Context?) {
        LoginDisplayActivity.startWithArgs(
            context,
            WanZongLoginFragment::class.java,
            Bundle().apply {
                // The receiving screen reads this key, so the name must stay the same on both
                // sides.
                putBoolean("display_fragment_is_login", true)
            }
        )
    }

    override fun openRegister(context: Context?) {
        LoginDisplayActivity.start(context, WanZongRegisterFragment::class.java)
    }

    override fun openForget(context: Context?) {
        LoginDisplayActivity.start(context, WanZongForgetPwdFragment::class.java)
    }

    override fun openEmailForget(context: Context?) {
        LoginDisplayActivity.start(context, WanZongEmailForgetPwdFragment::class.java)
    }

    override fun openProfile(context: Context?, extData: Boolean) {
        LoginDisplayActivity.startWithArgs(
            context, WanZongProfileFragment::class.java,
            Bundle().apply { putBoolean("ext_data", extData) }
        )
    }

    override fun isDebugEnabled(): Boolean {
        return true
    }

    override fun openCustomerService(context: Context?) {
        // A null context makes this call do nothing.
        context?.let {
            WebParamsHelper.launchWebPage(it)
        }
    }

    override fun openWebPage(context: Context?, url: String?) {
        NullSafeInvokers.invokeIfNonNull2(context, url) { cxt, url ->
            FunctionJumpController.getLazyInstance().openWebUrl(cxt, url)
        }
    }

    override fun isWeChatEnabled(context: Context?): Boolean {
        return false
    }

    override fun isSmsLoginSupported(context: Context?): Boolean {
        return false
    }

    override fun isShareEnabled(context: Context?): Boolean {
        return false
    }

    override fun openPrivacy(activity: Activity?, privacy: Int) {
        // The other methods skip a null context, but here a null activity throws at the !! before
        // any screen opens.
        activity!!.startActivity(Intent(activity, PrivacyWebActivity::class.java).apply {
            // The privacy argument is passed through unchanged under "index" for
            // PrivacyWebActivity to read.
            putExtra("index", privacy)
        })
    }
}
