/*
 * Passes hour data to a lambda: cache hits go through onSuccess, success gives the body and errors
 * give null, so the lambda cannot tell an error from a missing body.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.HoursOmenData
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * 时辰吉凶的网络回调
 */
class HoursOmenDataCallback(
        private val callback: (HoursOmenData?) -> Unit) : DataCallback<HoursOmenData?>() {

    override fun onCacheSuccess(response: HttpResponse<HoursOmenData?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<HoursOmenData?>?) {
        super.onError(response)
        callback.invoke(null)
    }

    override fun onSuccess(response: HttpResponse<HoursOmenData?>?) {
        callback.invoke(response?.body())
    }
}
