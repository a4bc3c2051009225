/*
 * Turns the JSON network callback for a request whose reply is a CommonRespBean of String into one
 * lambda that takes a success flag and an optional message. Cached and fresh replies both end in
 * onSuccess, which stamps the rule update time in BaZiPanStorage before it checks the code. Errors
 * pass on the message that HttpErrorUtil pulls from the response.
 */
package com.velviria.bazi.bazipan.repository

import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.base.bean.CommonRespBean
import com.velviria.bazi.bazipan.util.BaZiPanStorage
import callback.JsonCallback
import netmodel.HttpResponse

class BaZiSuanFaRepositoryCallback constructor(private val callback: (success: Boolean, msg: String?) -> Unit) :
    JsonCallback<CommonRespBean<String>>() {


    override fun onCacheSuccess(response: HttpResponse<CommonRespBean<String>>) {
        super.onCacheSuccess(response)
        // A cached reply takes the same path as a network reply, so it also refreshes the stored
        // update time.
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<CommonRespBean<String>>) {
        super.onError(response)
        HttpErrorUtil.getErrorInfo(response).also {
            callback(false, it.msg)
        }

    }

    // Records the sync time, then reports success only when the server answered with code "200"
    override fun onSuccess(response: HttpResponse<CommonRespBean<String>>?) {
        BaZiPanStorage.getInstance().lastUpdatePanRuleTime = System.currentTimeMillis()
        // When the response or its body is null, the lambda gets false with a null message.
        response?.body()?.also {
            if (it.code == "200") {
                callback(true, null)
            } else {
                callback(false, HttpErrorUtil.getErrorInfo(response).msg)
            }
        } ?: callback(false, null)
    }
}
