/*
 * Turns the network callbacks of a save request into one (success, message) callback. Cached and
 * live responses both go through onSuccess. That method writes the current time to BaZiPanStorage,
 * then reports true only when the body code is "200". Any other code, and any error, reports false
 * with the message from HttpErrorUtil, while a missing body reports false with a null message.
 */
package com.velviria.bazi.bazipan.repository

import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.base.bean.CommonRespBean
import com.velviria.bazi.bazipan.util.BaZiPanStorage
import callback.JsonCallback
import netmodel.HttpResponse

/**
 * 信息：保存请求的回调
 *
 */
class SaveTimeResultCallback internal constructor(
    private val callback: (Boolean, String?) -> Unit
) : JsonCallback<CommonRespBean<String>>() {

    override fun onCacheSuccess(response: HttpResponse<CommonRespBean<String>>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<CommonRespBean<String>>?) {
        super.onError(response)
        callback.invoke(false, HttpErrorUtil.getErrorInfo(response).msg)
    }

    override fun onSuccess(response: HttpResponse<CommonRespBean<String>>?) {
        // 记录保存的时间
        BaZiPanStorage.getInstance().lastUpdatePanRuleTime = System.currentTimeMillis()
        response?.body()?.let {
            if (it.code == "200") {
                callback.invoke(true, null)
            } else {
                callback.invoke(false, HttpErrorUtil.getErrorInfo(response).msg)
            }
            // Stops here so that the false-with-null report below is reached only when the
            // response or its body is null.
            return@onSuccess
        }
        callback.invoke(false, null)
    }
}
