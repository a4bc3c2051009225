/*
 * Passes a yearly bean to a lambda from both the cache and success paths via onSuccess; there is
 * no onError override, so error handling stays with DataCallback.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.FortuneYearXiangPiBean
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * 流年的网络回调
 */
class FortuneYearXiangPiCallback(
        private val callback: (FortuneYearXiangPiBean?) -> Unit)
    : DataCallback<FortuneYearXiangPiBean?>() {

    override fun onCacheSuccess(response: HttpResponse<FortuneYearXiangPiBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onSuccess(response: HttpResponse<FortuneYearXiangPiBean?>?) {
        callback.invoke(response?.body())
    }

}
