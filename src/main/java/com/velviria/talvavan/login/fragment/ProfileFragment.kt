/*
 * Reads the current user once from LoginManager when the view is made and fills the account and
 * nickname from it. Password change and cancellation are opened through the login provider.
 * Cancellation is started for a result, and an OK answer closes this screen in onActivityResult.
 * Logging out goes through LoginUIHelper and closes the screen at once.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.login.LoginManager
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import loginui.LoginUIHelper
import toast.ToastUtil

/**
 * The signed-in user's profile: account, nickname (saved to the server), password change, log
 * out and account cancellation. Without a login the screen closes.
 */
open class ProfileFragment : BaseLoginFragment() {

    private val loginUIHelper = LoginUIHelper()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.talvavan_profile_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBar().setTitle(R.string.talvavan_login_login_user_profile)
        val userInfo = LoginManager.getInstance().userInfo
        // Returns before any listener is set, since the quit handler below uses userInfo.account.
        if (userInfo == null) {
            activity?.finish()
            return
        }
        findViewById<TextView>(R.id.talvavan_profile_nick_title_tv).text = userInfo.account
        val nickEt = findViewById<EditText>(R.id.talvavan_profile_nick_name_et)
        // Shows the nickname as stored in the user info; saving sends the trimmed text and no
        // avatar.
        nickEt.setText(userInfo.nickName)
        findViewById<View>(R.id.talvavan_profile_nick_name_tv).setOnClickListener {
            val nickname = nickEt.text.toString().trim()
            if (nickname.isEmpty()) {
                ToastUtil.show(activity, R.string.talvavan_profile_nick_name_hint)
            } else {
                loginUIHelper.updateProfile(activity, nickname, null) { success ->
                    if (success) ToastUtil.show(activity, R.string.talvavan_login_hint_change_succ)
                }
            }
        }
        findViewById<View>(R.id.talvavan_profile_password_layout).setOnClickListener { loginHandler?.openModify(activity) }
        findViewById<View>(R.id.talvavan_profile_logout_btn).setOnClickListener {
            loginUIHelper.logout(activity)
            // Finishes right after logout is called, without waiting for any result from it.
            activity?.finish()
        }
        findViewById<View>(R.id.talvavan_profile_quit_btn).setOnClickListener {
            loginHandler?.openCancellationConfirm(activity, userInfo.account, REQUEST_CANCEL, null, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed cancellation closes the profile; a cancelled or failed one returns to
        // it.
        if (requestCode == REQUEST_CANCEL && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    companion object {
        /**
         * Request code that ties the cancellation screen's result back to this fragment.
         */
        private const val REQUEST_CANCEL = 20001
    }
}
