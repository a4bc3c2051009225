/*
 * Drives a paged mall goods list. It holds the chosen sort mode and selected categories, and
 * onLoadData builds each page request from them. It also loads category tags and banner ads. A
 * sort change calls refreshData, which only runs the callback given to setOnRefreshCallback, so
 * without one a sort change reloads nothing. After each sort or category change, notifySortState
 * pushes the derived icons and flags to the sort callback.
 */
package com.velviria.libmall.viewmodel

import android.text.TextUtils
import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsCateBean
import com.velviria.libmall.bean.GoodsCateListResponseBean
import com.velviria.libmall.bean.GoodsListResponseBean
import convert.JsonConverter
import mall.MallUrls
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdContentModel
import app.ad.AdApi
import recycler.FastRecyclerView as RecyclerLoader
import util.MallHttpParams
import java.util.Arrays

class MainPageViewModel : BaseFastViewModel() {

    /**
     * Sent as per_page and also passed to loadDataSuccess with each page's results.
     */
    private val pageSize = 10
    private val sortDefault = 1
    private val sortSales = 2
    private val sortPriceAsc = 3
    private val sortPriceDesc = 4

    /**
     * Always one of the four constants above, sent as the "sort" request parameter.
     */
    private var sortMode = sortDefault

    private var refreshCallback: (() -> Unit)? = null

    /**
     * Set by the page: reloads its goods list from the first page.
     */
    fun setOnRefreshCallback(callback: () -> Unit) {
        refreshCallback = callback
    }

    fun refreshData() {
        refreshCallback?.invoke()
    }
    /**
     * Stores the mode and starts the reload at once; the public callers then call notifySortState
     * themselves.
     */
    private fun setSortMode(value: Int) {
        sortMode = value
        refreshData()
    }

    /**
     * 获取所有标签列表
     */
    val tagList = ArrayList<GoodsCateBean>()

    /**
     * 用户选择的标签
     */
    val selectedCates = ArrayList<GoodsCateBean>()

    /**
     * 排序显示UI的回调
     */
    private var sortStateCallback: ((Boolean, Boolean, Int, Boolean, Int) -> Unit)? =
        null

    /**
     * 价格排序在升序与降序之间切换，其他排序切换到升序
     */
    fun toggleSortPrice() {
        // Example: from default or sales the first tap gives ascending (3), the next descending
        // (4), then ascending again.
        sortMode = when (sortMode) {
            sortPriceAsc -> {
                sortPriceDesc
            }

            sortPriceDesc -> {
                sortPriceAsc
            }

            else -> {
                sortPriceAsc
            }
        }
        setSortMode(sortMode)
        notifySortState()
    }

    fun notifySortState() {
        val priceIconId: Int
        val priceSelected: Boolean
        // Both price modes use the selected icon; priceSelected is true only for ascending, which
        // lets the page tell the two directions apart.
        when (sortMode) {
            sortPriceDesc -> {
                priceIconId = R.drawable.mall_list_sort_selected
                priceSelected = false
            }

            sortPriceAsc -> {
                priceIconId = R.drawable.mall_list_sort_selected
                priceSelected = true
            }

            else -> {
                priceIconId = R.drawable.mall_list_sort_normal
                priceSelected = false
            }
        }
        val selectCate = if (selectedCates.isEmpty()) {
            R.drawable.mall_list_select_normal
        } else {
            R.drawable.mall_list_select_selected
        }
        // Arguments in order are: default active, sales active, price icon id, price ascending
        // flag and category filter icon id.
        sortStateCallback?.invoke(
            sortMode == sortDefault,
            sortMode == sortSales,
            priceIconId,
            priceSelected,
            selectCate
        )
    }

    /**
     * 获取轮播图
     */
    fun loadBannerData(dataCallback: (List<AdContentModel>) -> Unit) {
        launchTask {
            val channel = MallManager.getInstance().getMallConfig().getAdChannel()
            val configParams = MallManager.getInstance().getMallConfig().getBcPageConfig()
            AdApi.fetchSectionAd(
                MallManager.getInstance().getMallConfig().isTestMode(),
                configParams.pageId,
                channel,
                configParams.pageTokenProvider?.invoke()
            ) {
                // A null result and a null data list both give an empty list, so dataCallback is
                // called in every case.
                if (it != null) {
                    dataCallback.invoke(it.data ?: emptyList())
                } else {
                    dataCallback.invoke(emptyList())
                }
            }
        }
    }


    /**
     * 获取标签数据
     */
    fun loadTagData() {
        launchTask {
            val url: String = MallUrls.getGoodsCategoryUrl()
            val params: HttpParams = HttpParams()
            params.put("channel", MallManager.getInstance().getMallConfig().getChannel())
            val listResponse = getHttpModel<GoodsCateListResponseBean>(
                url,
                params,
                converter = JsonConverter(GoodsCateListResponseBean::class.java)
            )
            val coreResponse = listResponse.data
            val cateList = coreResponse?.data?.dataList
            // When the list is missing, the previous tags are kept rather than cleared.
            if (cateList == null) return@launchTask
            tagList.clear()
            tagList.addAll(cateList)
        }
    }

    /**
     * Gets the page number to fetch and reads sortMode and selectedCates when the task runs, so a
     * reload after a change uses the new values.
     */
    override fun onLoadData(recyclerView: RecyclerLoader, currentPage: Int) {
        launchTask {
            val url = MallUrls.getGoodsListUrl()
            val cateIds = selectedCates.map { it.id }
            // Example: ids 3 and 7 give "[3, 7]", which becomes "3, 7" after the brackets are
            // stripped; the space after the comma is kept.
            val cateIdString = Arrays.toString(cateIds.toTypedArray())
                .replace("[", "")
                .replace("]", "")
            val params: HttpParams = HttpParams()
            params.put("sort", sortMode)
            params.put("page", currentPage)
            params.put("per_page", pageSize)
            params.put("channel", MallManager.getInstance().getMallConfig().getChannel())
            // The common parameters are added only when an app key is configured.
            if (!TextUtils.isEmpty(MallManager.getInstance().getMallConfig().getAppKey())) {
                //通用参数
                MallHttpParams.addCommonParams(params)
            }

            // With no categories selected, cate_id is left out of the request.
            if (cateIds.isNotEmpty()) {
                params.put("cate_id", cateIdString)
            }

            val listResponse = getHttpModel<GoodsListResponseBean>(
                url,
                params,
                converter = JsonConverter(GoodsListResponseBean::class.java)
            )
            val coreResponse = listResponse.data
            val resultData = coreResponse?.data
            val goodsListData = resultData?.goodsList
            // If any level of the nested response is missing, the page load is reported as failed.
            if (coreResponse == null || resultData == null || goodsListData == null) {
                loadDataFailed()
                return@launchTask
            }
            loadDataSuccess(goodsListData.data, pageSize)
        }
    }

    fun getSortMode(): Int {
        return sortMode
    }

    /**
     * 设置排序模式UI回调
     */
    fun setSortStateCallback(callback: ((Boolean, Boolean, Int, Boolean, Int) -> Unit)?) {
        sortStateCallback = callback
    }

    fun sortByDefault() {
        setSortMode(sortDefault)
        notifySortState()
    }

    fun sortBySales() {
        setSortMode(sortSales)
        notifySortState()
    }

    /**
     * 更新标签数据
     */
    fun setSelectedCates(list: List<GoodsCateBean>) {
        // Replaces the selection and updates only the filter icon. The list is not reloaded here,
        // so the page must call refreshData to apply the filter.
        selectedCates.clear()
        selectedCates.addAll(list)
        notifySortState()
    }

}
