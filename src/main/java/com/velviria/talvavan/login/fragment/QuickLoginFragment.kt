package com.velviria.talvavan.login.fragment

import android.os.Bundle
import android.view.View

/** The login screen opened on its code (quick) tab. */
class QuickLoginFragment : LoginFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTabStyle(true)
    }
}
