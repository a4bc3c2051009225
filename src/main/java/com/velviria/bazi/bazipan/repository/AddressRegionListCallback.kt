/*
 * Turns a region-list request into one lambda call: cached and network results both go through
 * onSuccess, which hands over the wrapper's data list, while errors hand over null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.base.bean.CommonRespBean
import com.velviria.bazi.bazipan.bean.AddressRegionBean
import callback.JsonCallback
import netmodel.HttpResponse

/**
 * 获得区域列表
 */
class AddressRegionListCallback(private val callback: (List<AddressRegionBean>?) -> Unit) : JsonCallback<CommonRespBean<List<AddressRegionBean>>?>() {
    override fun onCacheSuccess(response: HttpResponse<CommonRespBean<List<AddressRegionBean>>?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<CommonRespBean<List<AddressRegionBean>>?>?) {
        super.onError(response)
        callback.invoke(null)
    }

    override fun onSuccess(response: HttpResponse<CommonRespBean<List<AddressRegionBean>>?>?) {
        val bean = response?.body()
        // The list is null when the response, its body or its data field is missing, just as on
        // error.
        callback.invoke(bean?.data)
    }
}
