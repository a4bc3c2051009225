/*
 * Delivers an archive analysis result to a two-argument lambda. Cache hits reuse onSuccess, and
 * success passes the body with a null message. Errors pass a null bean with a message.
 */
package com.velviria.bazi.bazipan.repository

import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * 档案精批的网络回调，出错时返回errorMsg
 */
class ArchiveAnalysisTotalCallback(
    private val callback: (ArchiveAnalysisTotalBean?, String?) -> Unit
) : DataCallback<ArchiveAnalysisTotalBean?>() {

    override fun onCacheSuccess(response: HttpResponse<ArchiveAnalysisTotalBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<ArchiveAnalysisTotalBean?>?) {
        super.onError(response)
        // The message is the msg field of what HttpErrorUtil builds from the failed response.
        callback.invoke(null, HttpErrorUtil.getErrorInfo(response).msg)
    }

    override fun onSuccess(response: HttpResponse<ArchiveAnalysisTotalBean?>?) {
        callback.invoke(response?.body(), null)
    }

}
