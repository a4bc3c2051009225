/*
 * Registers AdBlockViewBinder for AdBlockModel items on an adapter; bindAdPage is a second entry
 * point to the same registration.
 */
package oms.mmc.bcpage.util

import androidx.fragment.app.FragmentActivity
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 让一个列表的适配器能显示广告位（AdBlockModel），点击按页面配置处理。
 */
object BCPageCommonHelper {

    @JvmStatic
    fun bindPage(activity: FragmentActivity, adapter: RAdapter, config: BCPageConfig) {
        // Each call builds a new binder holding this activity and this config object, so later
        // setter changes on the config are seen at click time.
        adapter.register(AdBlockModel::class.java, AdBlockViewBinder(activity, config))
    }

    @JvmStatic
    fun bindAdPage(activity: FragmentActivity, adapter: RAdapter, config: BCPageConfig) {
        bindPage(activity, adapter, config)
    }
}
