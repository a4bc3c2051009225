/*
 * Turns a BaseFastListFragment into an ad page list. createViewModel obtains a BaseBCPageViewModel
 * configured from the subclass's BCPageConfig and keeps it in fastViewModel. onItemRegister then
 * has that view model register the ad block binders on the list adapter. configure passes the list
 * settings on to the optional setupListConfig hook after the base setup.
 */
package oms.mmc.bcpage.base

import androidx.lifecycle.ViewModelProvider
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import ui.list.FastListConfig

/**
 * 广告页（BC 页）的列表 fragment：子类给出页面配置，列表显示这一页的广告位。
 */
abstract class BaseBCPageFragment : BaseFastListFragment() {

    private var fastViewModel: BaseBCPageViewModel? = null

    abstract fun setupBCPageConfig(): BCPageConfig

    open fun bindBCPageViewModel(): BaseBCPageViewModel {
        return ViewModelProvider(this)[BaseBCPageViewModel::class.java].also { it.setPageConfig(setupBCPageConfig()) }
    }

    open fun setupListConfig(config: FastListConfig) {
    }

    fun getFastViewModel(): BaseBCPageViewModel? = fastViewModel

    fun getFastListView(): FastListView? = listView

    override fun createViewModel(): BaseFastViewModel {
        return bindBCPageViewModel().also { fastViewModel = it }
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Registration is skipped when the fragment has no activity, or when createViewModel has
        // not yet stored a view model.
        val activity = activity ?: return
        fastViewModel?.registerTo(activity, adapter)
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        setupListConfig(config)
    }
}
