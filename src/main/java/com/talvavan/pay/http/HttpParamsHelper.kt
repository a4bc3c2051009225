package com.talvavan.pay.http

import com.lzy.okgo.model.HttpParams
import environment.AppEnvironment

/**
 * Adds the params every pay/record request carries to a request's params: the app's package and,
 * when asked, the time of the call.
 */
object HttpParamsHelper {

    @JvmStatic
    fun withCommon(params: HttpParams, withTime: Boolean): HttpParams {
        val context = AppEnvironment.getInstance().context
        if (context != null) params.put("app_package", context.packageName)
        if (withTime) params.put("timestamp", (System.currentTimeMillis() / 1000).toString())
        return params
    }

    @JvmStatic
    fun build(params: HttpParams, withTime: Boolean): HttpParams = withCommon(params, withTime)
}
