/*
 * Passes the whole total data bean to a lambda, unlike the hePan callback, which takes only one
 * part of it; cache hits and errors are both routed through onSuccess, errors with null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean
import netcallback.DataCallback
import netmodel.HttpResponse

class VellaVexTotalDataCallback(
        private val callback: (VellaVexTotalDataBean?) -> Unit
) : DataCallback<VellaVexTotalDataBean?>() {

    override fun onCacheSuccess(response: HttpResponse<VellaVexTotalDataBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<VellaVexTotalDataBean?>?) {
        super.onError(response)
        onSuccess(null)
    }

    override fun onSuccess(response: HttpResponse<VellaVexTotalDataBean?>?) {
        callback.invoke(response?.body())
    }
}
