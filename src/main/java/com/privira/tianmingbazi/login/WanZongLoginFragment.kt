/*
 * Login screen that adds this app's behaviour to the shared LoginFragment. It styles the window on
 * create and connects the register and back buttons to the login handler. It also bolds whichever
 * tab label, quick or account, is selected. The views used by updateTabStyle are cached in
 * onViewCreated, so any call before then leaves them unchanged because the fields are still null.
 */
package com.privira.tianmingbazi.login

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velviria.talvavan.login.fragment.LoginFragment
import com.wanzong.bazi.gm.R
import viewext.setOnClick
import windowkit.LoginWindowHelper

class WanZongLoginFragment : LoginFragment() {

    private var forgotPwdButton: View? = null
    private var accountLoginText: TextView? = null
    private var quickLoginText: TextView? = null

    override fun hideBottomBar() {
        getBottomLayout().visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginWindowHelper.setupWindow(activity)
        LoginWindowHelper.applyWindowStyle(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.talvavan_login_tv_register).setOnClick {
            loginHandler?.openRegister(activity)
        }

        view.findViewById<View>(R.id.vTopBarBackIcon).setOnClick {
            // Before the activity finishes, the handler is told onInit and then
            // onAccountCancelled. With no handler, only the finish happens.
            loginHandler?.onInit(activity)
            loginHandler?.onAccountCancelled(activity)
            activity?.finish()
        }

        forgotPwdButton = view.findViewById(R.id.talvavan_login_forgot_btn)
        accountLoginText = view.findViewById(R.id.talvavan_login_account_login_tv)
        quickLoginText = view.findViewById(R.id.talvavan_login_quick_login_tv)
    }

    override fun updateTabStyle(isQuick: Boolean) {
        super.updateTabStyle(isQuick)

        // The quick tab hides the forgot-password button and bolds the quick label. The account
        // tab shows the button and bolds the account label.
        if (isQuick) {
            forgotPwdButton?.visibility = View.GONE
            quickLoginText?.typeface = Typeface.DEFAULT_BOLD
            accountLoginText?.typeface = Typeface.DEFAULT
        } else {
            forgotPwdButton?.visibility = View.VISIBLE
            quickLoginText?.typeface = Typeface.DEFAULT
            accountLoginText?.typeface = Typeface.DEFAULT_BOLD
        }
    }
}
