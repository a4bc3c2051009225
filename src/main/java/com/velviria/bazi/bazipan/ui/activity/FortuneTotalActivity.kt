/*
 * Hosts FortuneTotalFragment and fills two activity-scoped view models from the launching intent.
 * FortuneTotalPageViewModel and PanTotalPageViewModel each read the archive from the same extras
 * bundle. This happens after the base initView and ActivityHelper.setup have run.
 */
package com.velviria.bazi.bazipan.ui.activity

import androidx.activity.viewModels
import com.velviria.bazi.bazipan.ui.fragment.FortuneTotalFragment
import com.velviria.bazi.bazipan.viewmodel.FortuneTotalPageViewModel
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel
import oms.mmc.fast.base.BaseCommonActivity
import helper.ActivityHelper

class FortuneTotalActivity : BaseCommonActivity() {

    private val viewModel by viewModels<FortuneTotalPageViewModel>()
    private val panViewModel by viewModels<PanTotalPageViewModel>()

    override fun getFragmentClass(): Class<*> {
        return FortuneTotalFragment::class.java
    }

    override fun initView() {
        super.initView()
        ActivityHelper.setup(this)
        // intent.extras is null when the activity was started without extras, and both calls
        // receive that value as it is.
        viewModel.restoreArchive(intent.extras)
        // The fortune tabs read the archive from the pan view model, as on the chart page.
        panViewModel.loadArchiveFromBundle(intent.extras)
    }

}
