/*
 * Loads one page of the user's orders for a paged list. onLoadData sends the order status, page
 * number, page size and shared parameters to the order-list URL, plus a show_type flag when the
 * mall config asks for it. getHttpModel runs a blocking GET on the IO dispatcher and wraps the
 * result or failure in a Response carrying a code and message. The parsed order list, or an empty
 * list when any level is missing, goes back to the base list through onDataLoaded.
 */
package com.velviria.libmall.viewmodel

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.libmall.MallManager
import com.velviria.libmall.bean.OrderListResponseBean
import http.HttpRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import convert.JsonConverter as ModelConverter
import convert.ResponseConverter
import oms.mmc.fast.vm.model.Response
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import recycler.FastRecyclerView
import mall.MallUrls
import util.MallHttpParams
import java.util.concurrent.TimeUnit

class OrderListViewModel : BaseFastViewModel() {

    /**
     * Sent as per_page and passed to onDataLoaded, so request and list handling use the same page
     * size.
     */
    private val pageSize = 10
    /**
     * Sent unchanged as the status filter on every page request; set it before a load starts.
     */
    var status = 0

    override fun onLoadData(recyclerView: FastRecyclerView, currentPage: Int) {
        launch {
            val url = MallUrls.getOrderListUrl()
            val httpParams = HttpParams()
            MallHttpParams.addCommonParams(httpParams)
            httpParams.put("status", status)
            httpParams.put("page", currentPage)
            httpParams.put("per_page", pageSize)

            // show_type=custom is sent only when the config enables it; otherwise the parameter is
            // left out.
            if (MallManager.instance.mallConfig.isShowCustomType()) {
                httpParams.put("show_type", "custom")
            }

            val baseModelRequest = getHttpModel(url, httpParams, ModelConverter(OrderListResponseBean::class.java))
            // Any null level in this chain (response body, data, orderList or its list) leads to
            // the empty-list call, which passes no page size.
            baseModelRequest.data?.data?.orderList?.data?.let {
                onDataLoaded(it, pageSize)
            } ?: onDataLoaded(emptyList())
        }
    }

    // Runs the GET request on the IO dispatcher; any failure is wrapped in the returned Response
    private suspend fun getHttpModel(
        url: String,
        params: HttpParams?,
        converter: ResponseConverter<OrderListResponseBean>,
        headers: HttpHeaders? = null,
        isUseCache: Boolean = false,
        cacheKey: String? = null,
        cacheTime: Long? = null
    ): Response<OrderListResponseBean> {
        return withContext(Dispatchers.IO) {
            // The cast fixes the request's body type, so the converter set below must produce
            // OrderListResponseBean.
            val request = HttpRequests.get(url) as GetRequest<OrderListResponseBean>
            params?.let { request.params(it) }
            headers?.let { request.headers(it) }
            if (isUseCache) {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                cacheKey?.let { request.cacheKey(it) }
                // With caching on, a missing cacheTime defaults to two hours, which is 7,200,000
                // ms.
                cacheTime?.let { request.cacheTime(it) } ?: request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            request.converter(converter)

            try {
                // execute() blocks until the response arrives, which is why this runs inside
                // withContext(Dispatchers.IO).
                val response = request.adapt().execute()
                val baseModel = if (response.isSuccessful()) Response<OrderListResponseBean>(response.body(), null)
                else Response<OrderListResponseBean>(null, response.getException())

                val error = HttpErrorUtil.getErrorInfo(response)
                if (!response.isSuccessful()) {
                    baseModel.core = error.code
                    baseModel.msg = error.msg
                } else {
                    // On success, an error code of -1 from HttpErrorUtil is replaced by 200 and a
                    // fixed success message; any other code and its message are kept.
                    baseModel.core = if (error.code != -1) error.code else 200
                    baseModel.msg = if (error.code != -1) error.msg else "成功"
                }

                baseModel
            } catch (t: Throwable) {
                t.printStackTrace()
                // A thrown error gives a Response with no body and no code or message set, so
                // callers see null data.
                Response(null, t)
            }
        }
    }
}
