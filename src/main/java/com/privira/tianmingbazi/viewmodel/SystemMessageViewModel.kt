/*
 * Drives a paged system-message list and its read and clear actions against a remote API. Each
 * public entry starts a coroutine with launchUI that calls one private request method. Each of
 * those adds the device serial to HttpParams, builds headers from a fresh nonce, the HTTP method
 * and the URL, and decodes the body with a JsonConverter given one of the TypeToken subclasses.
 * Results come back through setListData or showError for the list, a Boolean callback for read,
 * and a callback plus toast for clear.
 */
package com.privira.tianmingbazi.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.base.bean.CommonRespBean
import com.privira.tianmingbazi.bean.SystemMessageData
import com.wanzong.bazi.gm.R
import convert.JsonConverter
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.model.Response
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import recycler.FastRecyclerView
import config.ApiBase
import config.ApiPaths
import toast.ToastUtil
import resource.ResourceHelper
import com.velviria.base.util.DeviceUtil as DeviceUtils

@StabilityInferred(parameters = 0)
class SystemMessageViewModel : BaseFastViewModel() {

    /**
     * Requests one page of messages by GET with caching off; the page number goes as a string,
     * with a fixed page size of ten.
     */
    private suspend fun fetchSystemMessagePage(page: Int): Response<CommonRespBean<SystemMessageData>> {
        val params = HttpParams()
        params.put("device_sn", DeviceUtils.getDeviceSn(context))
        // The same obj_id value is also sent when clearing.
        params.put("obj_id", "10345")
        params.put("page", page.toString())
        params.put("per_page", "10")

        // A new nonce is made for each request, and the headers are built from it with the method
        // name and URL, so these must match the call below, here GET.
        val nonce = ApiBase.nonce()
        val url = ApiPaths.contentUrl
        val headers = ApiBase.buildHeaders(
            nonce,
            HttpMethod.GET.toString(),
            url
        )

        return getHttpModel(
            url,
            params = params,
            header = headers,
            isUseCache = false,
            converter = JsonConverter(SystemMessageListType().type)
        )
    }

    /**
     * Marks one message as read by POST to readUrl; only the device serial and the message id are
     * sent.
     */
    private suspend fun postReadSystemMessage(messageId: String): Response<CommonRespBean<Boolean>> {
        val params = HttpParams()
        params.put("device_sn", DeviceUtils.getDeviceSn(context))
        params.put("message_id", messageId)

        val nonce = ApiBase.nonce()
        val url = ApiPaths.readUrl
        val headers = ApiBase.buildHeaders(
            nonce,
            HttpMethod.POST.toString(),
            url
        )

        return postHttpModel(
            url,
            params = params,
            header = headers,
            isUseCache = false,
            converter = JsonConverter(ReadSystemMessageType().type)
        )
    }

    /**
     * Asks the server to clear messages for this device and obj_id; no message id is sent.
     */
    private suspend fun postClearSystemMessage(): Response<CommonRespBean<Boolean>> {
        val params = HttpParams()
        params.put("device_sn", DeviceUtils.getDeviceSn(context))
        params.put("obj_id", "10345")

        val nonce = ApiBase.nonce()
        val url = ApiPaths.dropUrl
        val headers = ApiBase.buildHeaders(
            nonce,
            HttpMethod.POST.toString(),
            url
        )

        return postHttpModel(
            url,
            params = params,
            header = headers,
            isUseCache = false,
            converter = JsonConverter(ClearSystemMessageType().type)
        )
    }

    fun readSystemMessage(messageId: String, callback: (Boolean) -> Unit) {
        launchUI {
            val response = postReadSystemMessage(messageId)
            if (response.isSuccessful()) {
                // Success needs a successful response and an inner data of exactly true; null or
                // false reports false, so a body whose data is missing gives callback(false).
                if (response.data?.data == true) {
                    callback(true)
                } else {
                    callback(false)
                }
            } else {
                callback(false)
            }
        }
    }

    /**
     * Called by the list base class with the page to load; the list may be null when the body or
     * its data is absent, and it is passed to setListData as is.
     */
    override fun onLoadData(recyclerView: FastRecyclerView, currentPage: Int) {
        launchUI {
            val response = fetchSystemMessagePage(currentPage)
            if (response.isSuccessful()) {
                val list = response.data?.data?.list
                setListData(list)
            } else {
                showError()
            }
        }
    }

    fun clearSystemMessage(callback: () -> Unit) {
        launchUI {
            val response = postClearSystemMessage()
            if (response.isSuccessful()) {
                if (response.data?.data == true) {
                    // The caller's callback runs only when the server confirms with true; every
                    // other outcome shows just the failure toast.
                    callback()
                    ToastUtil.show(
                        context,
                        ResourceHelper.getString(R.string.notification_clear_message_success)
                    )
                } else {
                    ToastUtil.show(
                        context,
                        ResourceHelper.getString(R.string.notification_clear_message_failed)
                    )
                }
            } else {
                ToastUtil.show(
                    context,
                    ResourceHelper.getString(R.string.notification_clear_message_failed)
                )
            }
        }
    }
}
