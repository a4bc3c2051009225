/*
 * Passes a rule resource bean to a lambda; cache hits and errors both end in onSuccess, the error
 * path with null, so the lambda gets the body or null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.RuleCommonResDataBean
import netcallback.DataCallback
import netmodel.HttpResponse

class RuleCommonResDataCallback(
        private val callback: (RuleCommonResDataBean?) -> Unit
) : DataCallback<RuleCommonResDataBean?>() {

    override fun onCacheSuccess(response: HttpResponse<RuleCommonResDataBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<RuleCommonResDataBean?>?) {
        super.onError(response)
        onSuccess(null)
    }

    override fun onSuccess(response: HttpResponse<RuleCommonResDataBean?>?) {
        callback.invoke(response?.body())
    }
}
