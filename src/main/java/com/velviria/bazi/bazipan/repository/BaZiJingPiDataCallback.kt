/*
 * Passes the queried bean to a lambda on both the cache and success paths; this class does not
 * override onError, so errors are left to DataCallback.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.BaZiJingPiDataBean
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * 查询精批数据
 */
class BaZiJingPiDataCallback(
    private val callback: (BaZiJingPiDataBean?) -> Unit
) : DataCallback<BaZiJingPiDataBean?>() {

    override fun onCacheSuccess(response: HttpResponse<BaZiJingPiDataBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onSuccess(response: HttpResponse<BaZiJingPiDataBean?>?) {
        callback.invoke(response?.body())
    }
}
