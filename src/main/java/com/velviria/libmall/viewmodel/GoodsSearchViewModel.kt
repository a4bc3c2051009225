/*
 * Fetches one page of goods whose name matches goodsName, inside a UI coroutine, for a fast-list
 * recycler view. An empty name yields an empty list with no request. Otherwise the shared mall
 * config's login flag picks the endpoint and response bean, and each branch passes the page to
 * onPageDataLoaded or reports failure when the list is missing.
 */
package com.velviria.libmall.viewmodel

import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.MallManager
import com.velviria.libmall.bean.GoodsListNoNumerologyResponseBean
import com.velviria.libmall.bean.GoodsListResponseBean
import mall.MallUrls
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import recycler.FastRecyclerView as RecyclerContainer

class GoodsSearchViewModel : BaseFastViewModel() {

    /**
     * Used both as per_page and for onPageDataLoaded, so the request and the paging agree.
     */
    private val pageSize = 10

    /**
     * Set before loading; while it is empty, no request is made.
     */
    var goodsName: String = ""

    override fun onLoadData(recyclerView: RecyclerContainer, currentPage: Int) {
        launchUI {
            if (goodsName.isEmpty()) {
                onDataLoaded(emptyList())
                return@launchUI
            }

            val mallConfig = MallManager.getInstance().mallConfig
            val isLogin = mallConfig.isLogin()
            // The config flag selects both the endpoint and the shape of the response
            val url = if (isLogin) MallUrls.getCustomGoodsListUrl() else MallUrls.getGoodsListUrl()
            val params = HttpParams()
            params.put("sort", 1)
            params.put("page", currentPage)
            params.put("per_page", pageSize)
            params.put("channel", mallConfig.channel)
            params.put("goods_name", goodsName)

            if (isLogin) {
                val response = getHttpModel<GoodsListNoNumerologyResponseBean>(url, params)
                val data = response.data?.data?.goodsList
                if (data != null) {
                    onPageDataLoaded(data, pageSize)
                } else {
                    onLoadFailed()
                }
            } else {
                val response = getHttpModel<GoodsListResponseBean>(url, params)
                // This bean nests the items one level deeper, in goodsList.data.
                val goodsList = response.data?.data?.goodsList
                if (goodsList != null) {
                    onPageDataLoaded(goodsList.data, pageSize)
                } else {
                    onLoadFailed()
                }
            }
        }
    }
}
