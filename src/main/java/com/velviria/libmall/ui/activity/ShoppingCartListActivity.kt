/*
 * Hosts ShoppingCartListFragment through BaseCommonActivity.
 */
package com.velviria.libmall.ui.activity

import com.velviria.libmall.MallManager
import com.velviria.libmall.ui.fragment.ShoppingCartListFragment
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

/**
 * 购物车列表界面
 */
class ShoppingCartListActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> = ShoppingCartListFragment::class.java

    override fun setupActivity() {
        super.setupActivity()
        // The login check runs only when isLogin() returns true; unlike the home pages,
        // ActivityHelper.setupCommon is never called.
        if (MallManager.getInstanceLazy().getMallConfig().isLogin()) {
            ActivityHelper.checkLogin(this)
        }
    }
}
