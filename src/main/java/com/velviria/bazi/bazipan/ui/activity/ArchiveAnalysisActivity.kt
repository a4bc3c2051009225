/*
 * Shows PanAnalysisMingShuFragment as the whole screen, handed to BaseCommonActivity through
 * getFragmentClass.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.PanAnalysisMingShuFragment
import oms.mmc.fast.base.BaseCommonActivity

class ArchiveAnalysisActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return PanAnalysisMingShuFragment::class.java
    }

}
