/*
 * Confirmation screen for cancelling an account with a verification code. onCreate creates the
 * LoginUIHelper, and onViewCreated wires the views and then builds a 60-second timer. The helper
 * calls back onCodeSent, which starts that timer to lock the send button. Submitting a non-empty
 * code asks the helper to verify it for the account passed in the arguments. On success the app
 * leaves login state and the host activity finishes with RESULT_OK.
 */
package com.velviria.talvavan.login.fragment

import app.login.LoginManager
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import error.HttpError as ApiError
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import app.http.HttpResponse
import app.http.ResponseListener
import loginui.LoginUIHelper
import tips.TipHelper
import toast.ToastUtil

class CancellationConfirmFragment : BaseLoginFragment(), LoginUIHelper.Listener {

    /**
     * Created in onCreate, before the click handlers set in onViewCreated can use it.
     */
    private lateinit var mLoginUIHelper: LoginUIHelper
    private lateinit var verificationCodeeBtn: Button

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.talvavan_cancellation_confirm_frag,
            container,
            false
        )
    }

    fun initViews() {
        getTopBar().setTitle(R.string.lingji_cancellation_account_title)

        // A missing LOGOUT_ACCOUNT argument becomes an empty string, which is still shown and sent
        // in requests.
        val logoutAccount = arguments?.getString("LOGOUT_ACCOUNT") ?: ""
        findViewById<TextView>(R.id.talvavan_logout_account_verification_code_hint_tv)
            .text = getString(
            R.string.lingji_cancellation_account_verification_code_hint,
            logoutAccount
        )

        val verificationCodeEt =
            findViewById<EditText>(R.id.talvavan_logout_verification_code_et)

        verificationCodeeBtn = findViewById(R.id.talvavan_logout_get_verification_code_bt)
        verificationCodeeBtn.isClickable = true
        verificationCodeeBtn.isEnabled = true
        verificationCodeeBtn.setOnClickListener {
            // Passing this as the listener routes the helper's onCodeSent back to this fragment.
            mLoginUIHelper.requestLogoutCode(
                activity,
                null,
                null,
                logoutAccount,
                true,
                this
            )
        }

        findViewById<TextView>(R.id.talvavan_logout_confirm_tv).setOnClickListener {
            // Only an empty field is rejected; the code is sent as typed, without trimming.
            if (verificationCodeEt.text.toString().isNullOrEmpty()) {
                ToastUtil.show(activity, R.string.lingji_login_verification_code_empty_hint)
            } else {
                mLoginUIHelper.verifyLogoutCode(
                    activity,
                    logoutAccount,
                    verificationCodeEt.text.toString(),
                    object : ResponseListener<String> {
                        override fun onSuccess(result: String) {
                            LoginManager.getInstance().onAppExit(activity)
                            // activity is nullable, so setting the result and finishing are
                            // skipped if the fragment is already detached.
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }

                        override fun onError(apiError: ApiError) {
                        }

                        override fun onFinish() {
                        }

                        override fun onResponse(response: HttpResponse) {
                        }
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLoginUIHelper = LoginUIHelper()
    }

    /**
     * 倒计时总时长
     */
    private var countDownMillis = 60 * 1000L

    /**
     * 倒计时间隔
     */
    private var countDownInterval = 1000L
    private lateinit var mCountDownTimer: CountDownTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Built after initViews because its callbacks use the button that initViews assigns; it
        // runs 60000 ms in total with 1000 ms ticks.
        mCountDownTimer = object : CountDownTimer(countDownMillis, countDownInterval) {

            override fun onTick(millisUntilFinished: Long) {
                verificationCodeeBtn.isClickable = false
                verificationCodeeBtn.isEnabled = false
                // Integer division shows whole seconds: 59999 ms left shows 59, and 1000 ms shows
                // 1.
                verificationCodeeBtn.text =
                    getString(R.string.talvavan_login_quick_send_code, (millisUntilFinished / 1000).toString())
            }

            // Re-enables the button and restores its label so that another code can be requested.
            override fun onFinish() {
                verificationCodeeBtn.isClickable = true
                verificationCodeeBtn.isEnabled = true
                verificationCodeeBtn.setText(R.string.talvavan_login_quick_number_text)
            }
        }
    }

    override fun onCaptchaLoaded(bitmap: Bitmap?, id: String?) {

    }

    override fun onCodeSent() {
        // While the countdown runs the button stays disabled, so a second request cannot restart
        // it.
        mCountDownTimer.start()
        TipHelper.getInstance().show(activity, R.string.talvavan_login_hint_password_7)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks do not touch the button after the fragment is
        // destroyed.
        mCountDownTimer.cancel()
    }

}
