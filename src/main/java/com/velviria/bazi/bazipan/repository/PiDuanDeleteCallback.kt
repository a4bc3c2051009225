/*
 * Reports a delete result through two lambdas: success reports whether the body's code equals 200,
 * and errors report the exception message.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.PiDuanDeleteBean
import callback.JsonCallback as SubmitCallback
import netmodel.HttpResponse

class PiDuanDeleteCallback(
    private val successCallback: (Boolean) -> Unit,
    private val errorCallback: (String?) -> Unit,
) : SubmitCallback<PiDuanDeleteBean>() {

    override fun onError(response: HttpResponse<PiDuanDeleteBean>?) {
        super.onError(response)
        errorCallback.invoke(response?.exception?.message)
    }

    override fun onSuccess(response: HttpResponse<PiDuanDeleteBean>?) {
        // A null response or body does not equal 200, so it gives false.
        successCallback.invoke(response?.body()?.code == 200)
    }
}
