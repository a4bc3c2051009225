/*
 * One form serves both modes. isQuick chooses which field supplies the secret and which login call
 * runs, and updateTabStyle sets it together with which input block shows. Requests go through a
 * LoginUIHelper, and this fragment is its listener for code sending. Only a successful login
 * reaches the toast, the result and finish in onLoginResult; a failed one leaves the screen as it
 * is.
 */
package com.velviria.talvavan.login.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import com.velviria.talvavan.login.http.LoginApi
import loginui.LoginUIHelper
import toast.ToastUtil

/**
 * Log in with account (phone number or email) and password, or, where the provider supports SMS
 * login, with a code sent to the account (the quick tab). A login closes the screen with
 * RESULT_OK. Links to register and forgotten password.
 */
open class LoginFragment : BaseLoginFragment(), LoginUIHelper.Listener {

    protected val loginUIHelper = LoginUIHelper()
    private var isQuick = false

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.talvavan_login_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBar().setTitle(R.string.talvavan_login_login_text)
        val accountEt = findViewById<EditText>(R.id.talvavan_login_phone_number_et)
        val passwordEt = findViewById<EditText>(R.id.talvavan_login_password_et)
        val codeEt = findViewById<EditText>(R.id.talvavan_login_virfy_number_et)
        val quickTab = findViewById<TextView>(R.id.talvavan_login_quick_login_tv)
        // The quick tab shows only when the provider reports SMS login support; with no provider
        // it stays hidden.
        quickTab.visibility = if (loginHandler?.isSmsLoginSupported(activity) == true) View.VISIBLE else View.GONE
        findViewById<View>(R.id.talvavan_login_account_login_tv).setOnClickListener { updateTabStyle(false) }
        quickTab.setOnClickListener { updateTabStyle(true) }
        findViewById<View>(R.id.talvavan_login_forgot_btn).setOnClickListener { loginHandler?.openForget(activity) }
        findViewById<View>(R.id.talvavan_login_tv_register).setOnClickListener { loginHandler?.openRegister(activity) }
        findViewById<View>(R.id.talvavan_login_virfy_number_btn).setOnClickListener {
            val account = accountEt.text.toString().trim()
            if (account.isEmpty()) {
                ToastUtil.show(activity, R.string.talvavan_login_hint_phone)
            } else {
                loginUIHelper.requestCode(activity, account, LoginApi.SCENE_LOGIN, this)
            }
        }
        findViewById<View>(R.id.talvavan_login_confirm_btn).setOnClickListener {
            val account = accountEt.text.toString().trim()
            // Read from whichever field the current tab uses; unlike the account it is not
            // trimmed.
            val secret = (if (isQuick) codeEt else passwordEt).text.toString()
            when {
                account.isEmpty() -> ToastUtil.show(activity, R.string.talvavan_login_hint_phone)
                // Must come before the plain empty check, so an empty code gets the code message
                // rather than the password one.
                secret.isEmpty() && isQuick -> ToastUtil.show(activity, R.string.talvavan_login_msg_input_auth_code_is_empty)
                secret.isEmpty() -> ToastUtil.show(activity, R.string.talvavan_login_msg_input_pwd_is_empty)
                isQuick -> loginUIHelper.loginByCode(activity, account, secret) { onLoginResult(it) }
                else -> loginUIHelper.login(activity, account, secret) { onLoginResult(it) }
            }
        }
        // Starts on the password tab; subclasses that call updateTabStyle(true) after super switch
        // to the code tab.
        updateTabStyle(false)
    }

    private fun onLoginResult(success: Boolean) {
        if (!success) return
        ToastUtil.show(activity, R.string.talvavan_login_hint_login_succ)
        // RESULT_OK tells a caller that started this screen for a result that the login succeeded.
        activity?.setResult(android.app.Activity.RESULT_OK)
        activity?.finish()
    }

    /** Switches between password (account) and code (quick) login. */
    open fun updateTabStyle(isQuick: Boolean) {
        this.isQuick = isQuick
        // Hides the other mode's block so only the inputs for the chosen mode show, and keeps
        // isQuick in step with what is shown.
        findViewById<View>(R.id.talvavan_login_password_layout).visibility = if (isQuick) View.GONE else View.VISIBLE
        findViewById<View>(R.id.talvavan_login_virfy_number_layout).visibility = if (isQuick) View.VISIBLE else View.GONE
    }

    /**
     * Nothing is done with a loaded captcha on this screen.
     */
    override fun onCaptchaLoaded(bitmap: Bitmap?, id: String?) {
    }

    override fun onCodeSent() {
        // Unlike the forgotten-password screen, no resend countdown runs here, so the code button
        // stays enabled.
        ToastUtil.show(activity, R.string.talvavan_login_hint_password_7)
    }
}
