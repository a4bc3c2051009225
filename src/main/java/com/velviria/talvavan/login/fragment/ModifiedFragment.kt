/*
 * Checks the three fields on confirm and, only when they pass, asks LoginUIHelper to change the
 * password. A success shows a toast and closes the screen; a failure leaves it open.
 */
package com.velviria.talvavan.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import loginui.LoginUIHelper
import toast.ToastUtil

/** Change the password of the signed-in account: the old one, then the new one twice. */
class ModifiedFragment : BaseLoginFragment() {

    private val loginUIHelper = LoginUIHelper()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.talvavan_modified_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBar().setTitle(R.string.talvavan_login_modified_password_text)
        // The old password sits in the field with the phone-number id and the repeat in the
        // picture-number one, so the layout must keep those ids.
        val oldEt = findViewById<EditText>(R.id.talvavan_login_phone_number_et)
        val newEt = findViewById<EditText>(R.id.talvavan_login_password_et)
        val againEt = findViewById<EditText>(R.id.talvavan_login_picture_number_et)
        findViewById<View>(R.id.talvavan_login_confirm_btn).setOnClickListener {
            val password = newEt.text.toString()
            when {
                // Neither password is trimmed, so a lone space counts as input; both empty cases
                // share one message.
                oldEt.text.isEmpty() || password.isEmpty() -> ToastUtil.show(activity, R.string.talvavan_login_msg_input_pwd_is_empty)
                // The repeat must match exactly, case and spaces included.
                password != againEt.text.toString() -> ToastUtil.show(activity, R.string.talvavan_login_hint_password_2)
                else -> loginUIHelper.changePassword(activity, oldEt.text.toString(), password) { success ->
                    if (success) {
                        ToastUtil.show(activity, R.string.talvavan_login_hint_change_succ)
                        activity?.finish()
                    }
                }
            }
        }
    }
}
