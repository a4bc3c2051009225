/*
 * Validates the fields in order on confirm and shows a toast for the first problem, and only then
 * asks LoginUIHelper to register. On success it shows a toast, sets RESULT_OK for the caller and
 * finishes; on failure the screen stays open.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import loginui.LoginUIHelper
import toast.ToastUtil

/**
 * Register with account (phone number or email) and password typed twice; the new account is
 * logged in and the screen closes with RESULT_OK.
 */
open class RegisterFragment : BaseLoginFragment() {

    private val loginUIHelper = LoginUIHelper()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.talvavan_register_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBar().setTitle(R.string.talvavan_login_login_regist)
        val accountEt = findViewById<EditText>(R.id.talvavan_login_phone_number_et)
        val passwordEt = findViewById<EditText>(R.id.talvavan_login_password_et)
        // The repeated password uses the picture-number field id, so the layout must keep that id.
        val againEt = findViewById<EditText>(R.id.talvavan_login_picture_number_et)
        findViewById<View>(R.id.talvavan_login_confirm_btn).setOnClickListener {
            // The account is trimmed, but the passwords are compared as typed, so trailing spaces
            // count.
            val account = accountEt.text.toString().trim()
            val password = passwordEt.text.toString()
            when {
                account.isEmpty() -> ToastUtil.show(activity, R.string.talvavan_login_hint_phone)
                password.isEmpty() -> ToastUtil.show(activity, R.string.talvavan_login_msg_input_pwd_is_empty)
                // Checked after the empty checks, so the mismatch toast appears only once a
                // password has been typed.
                password != againEt.text.toString() -> ToastUtil.show(activity, R.string.talvavan_login_hint_password_2)
                else -> loginUIHelper.register(activity, account, password) { success ->
                    if (success) {
                        ToastUtil.show(activity, R.string.talvavan_login_hint_regist_succ)
                        // Set before finish so the caller receives it.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }
            }
        }
    }
}
