/*
 * Shows EditAddressFragment through the base activity, and runs a login check when the mall config
 * requires login.
 */
package com.velviria.libmall.ui.activity

import com.velviria.libmall.MallManager
import com.velviria.libmall.ui.fragment.EditAddressFragment
import oms.mmc.fast.base.BaseCommonActivity
import login.LoginHelper

class EditAddressActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return EditAddressFragment::class.java
    }

    override fun setupActivity() {
        super.setupActivity()
        // Without needLogin, the page opens with no login check at all.
        if (MallManager.getInstanceLazy().mallConfig.needLogin()) {
            LoginHelper.checkLogin(this)
        }
    }
}
