/*
 * Requests the combined total bean but hands the lambda only its hePan part; cache hits and errors
 * both end in onSuccess.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.HePanPanInfoBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * 合盘的网络回调
 */
class HePanPanInfoCallback(private val callback: (HePanPanInfoBean?) -> Unit) : DataCallback<VellaVexTotalDataBean?>() {

    override fun onCacheSuccess(response: HttpResponse<VellaVexTotalDataBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<VellaVexTotalDataBean?>?) {
        super.onError(response)
        // Passing null makes the lambda receive null through the same path as a response that has
        // no hePan.
        onSuccess(null)
    }

    override fun onSuccess(response: HttpResponse<VellaVexTotalDataBean?>?) {
        callback.invoke(response?.body()?.hePan)
    }
}
