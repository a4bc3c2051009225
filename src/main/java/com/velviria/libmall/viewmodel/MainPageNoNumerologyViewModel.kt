/*
 * Loads a mall goods page by fetching two goods lists, category "free" and "default", at the same
 * time and merging them into one list for a FastRecyclerView. Free goods become one
 * GoodsListFreeGoodsBean each, and the default list is wrapped whole in a single
 * GoodsListNoNumerologyDataBean placed after them. Each fetch runs a blocking OkGo call on the IO
 * dispatcher and hands its data back to a suspend function, giving null when the fetch fails.
 */
package com.velviria.libmall.viewmodel

import android.text.TextUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.libmall.MallManager
import com.velviria.libmall.bean.GoodsListFreeGoodsBean
import com.velviria.libmall.bean.GoodsListNoNumerologyDataBean
import com.velviria.libmall.bean.GoodsListNoNumerologyResponseBean
import convert.JsonConverter as BeanConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import mall.MallUrls
import oms.mmc.fast.vm.model.Response
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import util.MallHttpParams
import recycler.FastRecyclerView
import kotlin.coroutines.resume

class MainPageNoNumerologyViewModel : BaseFastViewModel() {

    private val perPage = 10

    /**
     * The page argument is not used; every load requests page 1 with perPage items for each
     * category.
     */
    override fun onLoadData(recyclerView: FastRecyclerView, page: Int) {
        launchUI {
            val freeGoodsInfoDeferred = async {
                getGoodsListData("free")
            }
            val normalGoodsInfoDeferred = async {
                getGoodsListData("default")
            }
            // Awaiting the free list first does not make the requests run in turn, because both
            // were started by async above.
            val freeGoodsInfo = freeGoodsInfoDeferred.await()
            val normalGoodsInfo = normalGoodsInfoDeferred.await()
            val results = mutableListOf<Any>()
            freeGoodsInfo?.let {
                results.addAll(it.goodsList.map { goods -> GoodsListFreeGoodsBean(goods) })
            }
            normalGoodsInfo?.let {
                results.add(GoodsListNoNumerologyDataBean(it.goodsList))
            }
            // Results are empty only when both fetches returned null; a non-null default response
            // still adds one bean even if its goods list is empty.
            if (results.isNotEmpty()) {
                onLoadSuccess(results)
            } else {
                onLoadEmpty()
            }
        }
    }

    private suspend fun getGoodsListData(category: String): GoodsListNoNumerologyDataBean? {
        return suspendCancellableCoroutine {
            val goodsListUrl = MallUrls.getCustomGoodsListUrl()
            val params = HttpParams()
            params.put("page", 1)
            params.put("per_page", perPage)
            params.put("channel", MallManager.getInstance().mallConfig.channel)
            params.put("user_type", MallManager.getInstance().mallConfig.userType)
            params.put("category", category)

            // Common parameters are added only when a commonParamsKey is configured.
            if (!TextUtils.isEmpty(MallManager.getInstance().mallConfig.commonParamsKey)) {
                MallHttpParams.addCommonParams(params)
            }
            // The request runs in its own launchUI coroutine, which resumes the suspended caller
            // once the IO work is done.
            launchUI {
                val converter = BeanConverter(GoodsListNoNumerologyResponseBean::class.java)
                val responseResult = withContext(Dispatchers.IO) {
                    val request = OkGo.get<GoodsListNoNumerologyResponseBean>(goodsListUrl)
                    request.params(params)
                    request.converter(converter)
                    try {
                        val response = request.adapt().execute()
                        val responseResult = if (response.isSuccessful) Response(response.body(), null) else Response<GoodsListNoNumerologyResponseBean>(null, response.exception)
                        val errorInfo = HttpErrorUtil.getErrorInfo(response)
                        if (!response.isSuccessful) {
                            responseResult.core = errorInfo.code
                            responseResult.msg = errorInfo.msg
                        } else {
                            // On HTTP success, a code of -1 from HttpErrorUtil means there is no
                            // error info, so core falls back to 200 and msg to a fixed success
                            // message.
                            responseResult.core = if (errorInfo.code != -1) errorInfo.code else 200
                            responseResult.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                        }
                        responseResult
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        Response<GoodsListNoNumerologyResponseBean>(null, throwable)
                    }
                }
                // Yields the body's nested data, or null when the request failed or the body has
                // no data.
                it.resume(responseResult.data?.data)
            }
        }
    }
}
