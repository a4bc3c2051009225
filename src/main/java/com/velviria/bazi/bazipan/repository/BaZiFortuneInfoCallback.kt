/*
 * Passes a fortune info bean to a lambda, sending cache hits through onSuccess and giving null on
 * error, so each delivered result reaches the lambda as either the body or null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.BaZiFortuneInfoBean
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * 运势综批 的网络回调
 */
class BaZiFortuneInfoCallback(private val callback: (BaZiFortuneInfoBean?) -> Unit) :
    DataCallback<BaZiFortuneInfoBean?>() {
    override fun onCacheSuccess(response: HttpResponse<BaZiFortuneInfoBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<BaZiFortuneInfoBean?>?) {
        super.onError(response)
        callback.invoke(null)
    }

    override fun onSuccess(response: HttpResponse<BaZiFortuneInfoBean?>?) {
        callback.invoke(response?.body())
    }
}
