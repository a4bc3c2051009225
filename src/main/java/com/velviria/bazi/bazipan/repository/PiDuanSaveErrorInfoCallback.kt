/*
 * Reports a save through a Boolean and a message, where the Boolean is true only when the body's
 * code is 200.
 */
package com.velviria.bazi.bazipan.repository

import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bazi.bazipan.bean.PiDuanSaveBean
import callback.JsonCallback as SubmitCallback
import netmodel.HttpResponse

class PiDuanSaveErrorInfoCallback(
    private val callback: (Boolean, String?) -> Unit
) : SubmitCallback<PiDuanSaveBean>() {

    override fun onError(response: HttpResponse<PiDuanSaveBean>?) {
        super.onError(response)
        // Errors carry the msg that HttpErrorUtil derives, while a non-200 success below gives
        // false with no message.
        callback.invoke(false, HttpErrorUtil.getErrorInfo(response).msg)
    }

    override fun onSuccess(response: HttpResponse<PiDuanSaveBean>?) {
        val bean = response?.body()
        if (bean?.code == 200) {
            callback.invoke(true, null)
        } else {
            callback.invoke(false, null)
        }
    }
}
