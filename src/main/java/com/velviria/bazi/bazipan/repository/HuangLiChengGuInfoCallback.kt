/*
 * Calls a two-argument lambda with the body and a null message on success or cache hit. On error
 * it passes a null bean and the msg HttpErrorUtil derives from the response.
 */
package com.velviria.bazi.bazipan.repository

import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bazi.bazipan.bean.HuangLiChengGuInfoBean
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * The second lambda argument is null on every success path.
 */
class HuangLiChengGuInfoCallback(
    private val callback: (HuangLiChengGuInfoBean?, String?) -> Unit
) : DataCallback<HuangLiChengGuInfoBean?>() {
    override fun onCacheSuccess(response: HttpResponse<HuangLiChengGuInfoBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<HuangLiChengGuInfoBean?>?) {
        super.onError(response)
        callback.invoke(null, HttpErrorUtil.getErrorInfo(response).msg)
    }

    override fun onSuccess(response: HttpResponse<HuangLiChengGuInfoBean?>?) {
        callback.invoke(response?.body(), null)
    }
}
