/*
 * Hosts CelebrityListFragment inside the common base activity, registered under an ARouter path so
 * that it can be opened by its route.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.bazi.bazipan.ui.fragment.CelebrityListFragment
import oms.mmc.fast.base.BaseCommonActivity

/**
 * 名人列表页：单独打开的 CelebrityListFragment（FunctionJumpController 的 "celebrity" 走此路由）。
 */
@Route(path = "/baziPan/celebrityList")
class CelebrityListActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return CelebrityListFragment::class.java
    }

}
