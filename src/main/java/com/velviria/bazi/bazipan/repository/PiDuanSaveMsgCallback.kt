/*
 * Reports a save as a Boolean plus a server message, taken from the bean on success and from the
 * raw error body on failure.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.PiDuanSaveBean
import callback.JsonCallback as SubmitCallback
import netmodel.HttpResponse
import org.json.JSONObject

class PiDuanSaveMsgCallback(private val callback: (Boolean, String?) -> Unit) : SubmitCallback<PiDuanSaveBean>() {
    override fun onError(response: HttpResponse<PiDuanSaveBean>?) {
        super.onError(response)
        val msg = try {
            // When the raw body is missing, the fallback text is not valid JSON, so the catch
            // turns msg into null; a body of {"msg":"x"} yields x.
            JSONObject(response?.rawResponse?.body?.string() ?: "").optString("msg")
        } catch (e: Exception) {
            null
        }
        callback.invoke(false, msg)
    }

    override fun onSuccess(response: HttpResponse<PiDuanSaveBean>?) {
        val bean = response?.body()
        if (bean?.code == 200) {
            callback.invoke(true, null)
        } else {
            // A non-200 code passes the bean's own msg.
            callback.invoke(false, bean?.msg)
        }
    }
}
