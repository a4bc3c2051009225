/*
 * Registration screen for the login flow. It hides the bottom bar, and after super.onCreate it
 * sets up the host window and then applies its style.
 */
package com.privira.tianmingbazi.login

import android.os.Bundle
import android.view.View
import com.velviria.talvavan.login.fragment.RegisterFragment
import windowkit.LoginWindowHelper

class WanZongRegisterFragment : RegisterFragment() {
    override fun hideBottomBar() {
        getBottomLayout().visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginWindowHelper.setupWindow(activity)
        LoginWindowHelper.applyWindowStyle(activity)
    }
}
