/*
 * Shows AddressListFragment through the base activity, and runs a login check when the mall config
 * requires login.
 */
package com.velviria.libmall.ui.activity

import com.velviria.libmall.MallManager
import com.velviria.libmall.ui.fragment.AddressListFragment
import oms.mmc.fast.base.BaseCommonActivity
import login.LoginHelper

class AddressListActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return AddressListFragment::class.java
    }

    override fun setupActivity() {
        super.setupActivity()
        // Runs after the base setup, so the login check is made with the page already set up.
        if (MallManager.getInstanceLazy().mallConfig.needLogin()) {
            LoginHelper.checkLogin(this)
        }
    }
}
