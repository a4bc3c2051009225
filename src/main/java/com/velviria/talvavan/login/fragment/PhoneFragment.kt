package com.velviria.talvavan.login.fragment

import android.os.Bundle
import android.view.View

/** Login by phone number and code (openPhoneLogin): the login screen on its code tab. */
class PhoneFragment : LoginFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTabStyle(true)
    }
}
