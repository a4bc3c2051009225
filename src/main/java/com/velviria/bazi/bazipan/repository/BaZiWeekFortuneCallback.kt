/*
 * Parses the response as a common wrapper around a fortune data bean but hands the lambda only its
 * week part; cache hits reuse onSuccess and errors give null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.base.bean.CommonRespBean
import com.velviria.bazi.bazipan.bean.BaZiNewFortuneDataBean
import com.velviria.bazi.bazipan.bean.BaZiWeekFortuneInfoBean
import netcallback.DataCallback
import netmodel.HttpResponse

/**
 * 综批-周运的网络回调
 */
class BaZiWeekFortuneCallback(private val callback: (BaZiWeekFortuneInfoBean?) -> Unit) :
    DataCallback<CommonRespBean<BaZiNewFortuneDataBean>>() {
    override fun onCacheSuccess(response: HttpResponse<CommonRespBean<BaZiNewFortuneDataBean>>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<CommonRespBean<BaZiNewFortuneDataBean>>?) {
        super.onError(response)
        callback.invoke(null)
    }

    override fun onSuccess(response: HttpResponse<CommonRespBean<BaZiNewFortuneDataBean>>?) {
        // The value is null if any of response, body, data or week is null.
        callback.invoke(response?.body()?.data?.week)
    }
}
