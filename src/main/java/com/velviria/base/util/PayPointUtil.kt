/*
 * Requests a pay-point model through PayHttpApi and hands the response body to a Kotlin callback.
 * fetchPayPointSimple forwards to fetchPayPoint with an empty price product id and an empty price
 * type. The second argument passed to getPayPoint is the simple name of this object's class.
 */
package com.velviria.base.util

import android.content.Context
import com.talvavan.pay.http.PayCallback
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayPointModel

object PayPointUtil {
    @JvmStatic
    fun fetchPayPoint(context: Context?, pointId: String, priceProductId: String, priceType:String, callback: (PayPointModel) -> Unit) {
        PayHttpApi.getPayPoint(context, javaClass.simpleName, pointId, priceProductId, priceType)
            .execute(object : PayCallback<PayPointModel>() {
                override fun onSuccess(response: netmodel.HttpResponse<PayPointModel>) {
                    // The callback runs only when response.isSuccessful is true. Errors and other responses
                    // are dropped, so the caller may never be called back.
                    if (response.isSuccessful) {
                        callback.invoke(response.body())
                    }
                }

                override fun onError(response: netmodel.HttpResponse<PayPointModel>) {}
            })
    }

    @JvmStatic
    fun fetchPayPointSimple(context: Context?, pointId: String, callback: (PayPointModel) -> Unit) {
        fetchPayPoint(context, pointId, "", "", callback)
    }
}
