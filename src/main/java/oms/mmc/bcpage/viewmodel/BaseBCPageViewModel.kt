/*
 * Loads one ad page's blocks and tells an adapter how to draw them. setPageConfig must come before
 * registerTo, since the default binder captures the config at registration. It must also come
 * before loading, which reads the config's id, cache flag and token. onLoadData fetches through
 * AdApi, and loadDataFinish routes the result to a listener or to the list.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity
import app.ad.AdApi
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import recycler.FastRecyclerView

/**
 * 广告页（BC 页）的列表数据：按页面配置取这一页的广告位，用 AdBlockViewBinder（或子类选的绑定）显示。
 */
open class BaseBCPageViewModel : BaseFastViewModel() {

    var pageConfig: BCPageConfig = BCPageConfig()
        private set

    /** 绑定广告位时用的页面配置 */
    val pushContent: BCPageConfig
        get() = pageConfig

    private var dataLoadedListener: ((List<Any>?, Int) -> Unit)? = null

    fun setPageConfig(config: BCPageConfig) {
        pageConfig = config
    }

    /** 设置后，取到的数据交给它而不直接给列表 */
    fun setOnDataLoadedListener(listener: (List<Any>?, Int) -> Unit) {
        dataLoadedListener = listener
    }

    /** 一个广告位用哪个绑定 */
    open fun getItemClass(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return AdBlockViewBinder::class
    }

    /**
     * Subclasses that add binders must make getItemClass return the class of one of them, since
     * the linker chooses only among the binders registered here.
     */
    open fun registerItemBinders(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {
        list.add(AdBlockViewBinder(activity, pageConfig))
    }

    fun registerTo(activity: FragmentActivity, adapter: RAdapter) {
        val binders = mutableListOf<ItemViewDelegate<AdBlockModel, *>>()
        registerItemBinders(activity, binders)
        adapter.register(AdBlockModel::class).to(*binders.toTypedArray())
            .withKotlinClassLinker { _, item -> getItemClass(item) }
    }

    /** 广告页只有一页 */
    override fun onLoadData(recyclerView: FastRecyclerView, page: Int) {
        val config = pageConfig
        // The page token provider wins over the global one, and the page number is not used.
        val token = (config.pageTokenProvider ?: BCPageConfig.tokenProvider)?.invoke()
        AdApi.fetchAd(BCPageConfig.AD_SOURCE, config.pageId, token, config.useCache) {
            loadDataFinish(it?.data)
        }
    }

    fun loadDataFinish(list: List<AdBlockModel>?) {
        val listener = dataLoadedListener
        if (listener != null) {
            // A null list is reported with size 0.
            listener(list, list?.size ?: 0)
        } else {
            onDataLoaded(list)
        }
    }
}
