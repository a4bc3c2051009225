/*
 * Passes a list of helper items to a lambda. Cache hits reuse onSuccess, errors give null, and
 * success gives the body, which may itself be null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.JiePanHelperItemBean
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * 查询解盘助手列表
 */
class JiePanHelperListCallback(private val callback: (List<JiePanHelperItemBean>?) -> Unit) :
    DataCallback<List<JiePanHelperItemBean>?>() {

    override fun onCacheSuccess(response: HttpResponse<List<JiePanHelperItemBean>?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<List<JiePanHelperItemBean>?>?) {
        super.onError(response)
        callback.invoke(null)
    }

    override fun onSuccess(response: HttpResponse<List<JiePanHelperItemBean>?>?) {
        callback.invoke(response?.body())
    }
}
