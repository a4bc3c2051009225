/*
 * Reduces a star-mansion analysis request to one nullable-result callback: live and cached
 * responses forward the parsed body, and errors forward null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.XingXiuAnalysisBean
import callback.BaseCallback
import netmodel.HttpResponse

/**
 * 信息：星宿 - 获取星宿分析的回调
 *
 */
class XingXiuAnalysisCallback internal constructor(private val callback: (XingXiuAnalysisBean?) -> Unit) :
    BaseCallback<XingXiuAnalysisBean>() {
    override fun onCacheSuccess(response: HttpResponse<XingXiuAnalysisBean>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    /**
     * The base-class handling runs first; the caller then gets null, the same value it gets for a
     * success with no body, so the two cases cannot be told apart.
     */
    override fun onError(response: HttpResponse<XingXiuAnalysisBean>?) {
        super.onError(response)
        callback.invoke(null)
    }

    override fun onSuccess(response: HttpResponse<XingXiuAnalysisBean>?) {
        callback.invoke(response?.body())
    }
}
