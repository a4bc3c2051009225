/*
 * Shows ArchiveUpdateFragment as its only content, supplied to BaseCommonActivity through
 * getFragmentClass.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.velviria.bazi.bazipan.ui.fragment.ArchiveUpdateFragment
import oms.mmc.fast.base.BaseCommonActivity

class ArchiveUpdateActivity: BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return ArchiveUpdateFragment::class.java
    }

}
