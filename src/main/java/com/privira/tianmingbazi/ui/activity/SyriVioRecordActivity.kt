/*
 * A shell activity whose only override gives the common bazi base the SyriVioRecordFragment class
 * to host.
 */
package com.privira.tianmingbazi.ui.activity

import com.velviria.bazi.bazipan.ui.base.BaseBaZiCommonActivity
import com.privira.tianmingbazi.ui.fragment.SyriVioRecordFragment

class SyriVioRecordActivity : BaseBaZiCommonActivity() {
    override fun getFragmentClass(): Class<*> = SyriVioRecordFragment::class.java
}
