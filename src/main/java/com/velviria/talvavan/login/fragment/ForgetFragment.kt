/*
 * Validates the three fields in order and sends each request through a LoginUIHelper owned by the
 * screen. This fragment is that helper's listener, so onCodeSent starts the resend countdown on
 * codeBtn. The layout comes from layoutId, which a subclass overrides to swap in another form that
 * keeps the same view ids. The timer lives in countDownTimer and is cancelled when the view goes.
 */
package com.velviria.talvavan.login.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import com.velviria.talvavan.login.http.LoginApi
import loginui.LoginUIHelper
import toast.ToastUtil

/**
 * Forgotten password by phone: a code is sent to the number (60 s before another), then code
 * and new password set the password and the screen closes. EmailForgetFragment is the same by
 * email.
 */
open class ForgetFragment : BaseLoginFragment(), LoginUIHelper.Listener {

    private val loginUIHelper = LoginUIHelper()
    private var countDownTimer: CountDownTimer? = null
    private lateinit var codeBtn: Button

    /**
     * Read in createView; an override must give a layout with the same phone, code, password and
     * button ids, or findViewById fails in onViewCreated.
     */
    protected open val layoutId: Int get() = R.layout.talvavan_forget_frag

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBar().setTitle(R.string.talvavan_login_forget_password_text)
        val accountEt = findViewById<EditText>(R.id.talvavan_login_phone_number_et)
        val codeEt = findViewById<EditText>(R.id.talvavan_login_virfy_number_et)
        val passwordEt = findViewById<EditText>(R.id.talvavan_login_password_et)
        // Kept in a field because the countdown callbacks change its text and enabled state after
        // this method returns.
        codeBtn = findViewById(R.id.talvavan_login_virfy_number_btn)
        codeBtn.setOnClickListener {
            val account = accountEt.text.toString().trim()
            if (account.isEmpty()) {
                ToastUtil.show(activity, R.string.talvavan_login_hint_phone)
            } else {
                loginUIHelper.requestCode(activity, account, LoginApi.SCENE_RESET, this)
            }
        }
        findViewById<View>(R.id.talvavan_login_confirm_btn).setOnClickListener {
            val account = accountEt.text.toString().trim()
            val code = codeEt.text.toString().trim()
            val password = passwordEt.text.toString()
            // Checks run in order, so only the first empty field gets a toast; the password is not
            // trimmed, unlike the account and the code.
            when {
                account.isEmpty() -> ToastUtil.show(activity, R.string.talvavan_login_hint_phone)
                code.isEmpty() -> ToastUtil.show(activity, R.string.talvavan_login_msg_input_auth_code_is_empty)
                password.isEmpty() -> ToastUtil.show(activity, R.string.talvavan_login_msg_input_pwd_is_empty)
                else -> loginUIHelper.resetPassword(activity, account, code, password) { success ->
                    if (success) {
                        ToastUtil.show(activity, R.string.talvavan_login_hint_forgot_succ)
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onCaptchaLoaded(bitmap: Bitmap?, id: String?) {
    }

    override fun onCodeSent() {
        ToastUtil.show(activity, R.string.talvavan_login_hint_password_7)
        // Cancelling first means a second sent code restarts the count instead of leaving two
        // timers writing to the button.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                codeBtn.isEnabled = false
                // Shows whole seconds left, rounded down: at 59 400 ms the button shows 59.
                codeBtn.text = getString(R.string.talvavan_login_quick_send_code, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                codeBtn.isEnabled = true
                codeBtn.setText(R.string.talvavan_login_quick_number_text)
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks that would otherwise touch codeBtn and call getString after the view is
        // gone.
        countDownTimer?.cancel()
    }
}
