/*
 * Lists every ad block of the page whose id the subclass returns, through a BaseBCPageViewModel
 * that is configured on first access.
 */
package oms.mmc.bcpage.base

import androidx.lifecycle.ViewModelProvider
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 显示一个广告页（按页面 id）全部广告位的列表页面。
 */
abstract class BaseAdCollectionActivity : BaseFastListActivity() {

    /**
     * Created on first use, from createViewModel or onItemRegister; getPageId is read only then,
     * so it must already return the final id.
     */
    private val viewModel: BaseBCPageViewModel by lazy {
        ViewModelProvider(this)[BaseBCPageViewModel::class.java].also {
            it.setPageConfig(BCPageConfig().apply { setPageId(getPageId()) })
        }
    }

    abstract fun getPageId(): String

    override fun createViewModel(): BaseFastViewModel = viewModel

    override fun onItemRegister(adapter: RAdapter) {
        viewModel.registerTo(this, adapter)
    }
}
