/*
 * Hosts FortuneDailyHourDetailFragment as its content, and the ARouter route annotation lets
 * callers open it by that path string.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.bazi.bazipan.ui.fragment.FortuneDailyHourDetailFragment
import oms.mmc.fast.base.BaseCommonActivity

@Route(path = "/baziPan/hoursDetail")
class FortuneDailyHourDetailActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return FortuneDailyHourDetailFragment::class.java
    }

}
