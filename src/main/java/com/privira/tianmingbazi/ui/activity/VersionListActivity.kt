/*
 * Lists version entries with the fast-list base: each VersionListItemInfo is drawn by
 * VersionListItemBinder, and the activity-scoped VersionListViewModel is handed to the base
 * through createViewModel.
 */
package com.privira.tianmingbazi.ui.activity

import android.view.ViewGroup

import androidx.activity.viewModels

import com.talvavan.pay.model.VersionListItemInfo
import com.privira.tianmingbazi.ui.adapter.VersionListItemBinder
import com.privira.tianmingbazi.viewmodel.VersionListViewModel
import com.wanzong.bazi.gm.R

import ui.list.FastListConfig

import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

import resource.ResourceHelper

class VersionListActivity : BaseFastListActivity() {

    /**
     * Lazily created and scoped to this activity, so createViewModel returns the same instance on
     * every call.
     */
    private val viewModel by viewModels<VersionListViewModel>()

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(VersionListItemInfo::class.java, VersionListItemBinder(this))
    }

    override fun createViewModel(): BaseFastViewModel {
        return viewModel
    }

    override fun initView() {
        super.initView()
        // 列表与四边留出间距
        listView?.getVSmartRefresh()?.let { refresh ->
            val lp = refresh.layoutParams as ViewGroup.MarginLayoutParams
            val margin = ResourceHelper.dp(15)
            lp.setMargins(margin, margin, margin, margin)
            // Assigning the params back requests a new layout, so the 15dp margins take effect on
            // all four sides.
            refresh.layoutParams = lp
        }
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.tag = ResourceHelper.getString(R.string.version_list_title)
    }
}
