/*
 * Wraps four endpoints for invitation codes, reward logs and feedback. Each one builds HttpParams,
 * sends a GET or POST to a path from ApiPaths and turns the outcome into a simple callback. The
 * two fetchers unwrap the data field of a CommonRespBean and report null on error. The two
 * submitters report a success flag, with an error message taken from HttpErrorUtil.
 */
package app.syrivio

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.base.bean.CommonRespBean
import com.privira.tianmingbazi.bean.SyriVioCodeStatusBean
import com.privira.tianmingbazi.bean.SyriVioInfoBean
import config.ApiPaths
import http.HttpRequests
import callback.JsonCallback
import callback.StringCallback
import netmodel.HttpResponse

object SyriVioApi {

    @JvmStatic
    fun fetchInviteCodeStatus(callback: (SyriVioCodeStatusBean?) -> Unit) {
        val params = HttpParams()
        (HttpRequests.get(ApiPaths.invitationUserCodeStatusUrl) as GetRequest<*>)
            .params(params)
            .execute(object :
                JsonCallback<CommonRespBean<SyriVioCodeStatusBean>?>() {
                override fun onSuccess(response: HttpResponse<CommonRespBean<SyriVioCodeStatusBean>?>?) {
                    // A missing body or data field gives null, the same value an error reports, so
                    // callers cannot tell the two apart.
                    val data = response?.body()?.data
                    callback.invoke(data)
                }

                override fun onError(response: HttpResponse<CommonRespBean<SyriVioCodeStatusBean>?>?) {
                    super.onError(response)
                    callback.invoke(null)
                }
            })
    }

    @JvmStatic
    fun fetchInviteInfo(
        page: Int,
        size: Int,
        callback: (SyriVioInfoBean?) -> Unit
    ) {
        val params = HttpParams()
        // page and size go out as query parameters exactly as given, with no range checks.
        params.put("page", page)
        params.put("size", size)
        (HttpRequests.get(ApiPaths.invitationWelfareLogUrl) as GetRequest<*>)
            .params(params)
            .execute(object :
                JsonCallback<CommonRespBean<SyriVioInfoBean>?>() {
                override fun onSuccess(response: HttpResponse<CommonRespBean<SyriVioInfoBean>?>?) {
                    val data = response?.body()?.data
                    callback.invoke(data)
                }

                override fun onError(response: HttpResponse<CommonRespBean<SyriVioInfoBean>?>?) {
                    super.onError(response)
                    callback.invoke(null)
                }
            })
    }

    @JvmStatic
    fun submitFeedback(
        content: String,
        images: String?,
        callback: (Boolean, String?) -> Unit
    ) {
        val params = HttpParams()
        params.put("content", content)

        // 如果有图片，传递给后端
        if (!images.isNullOrEmpty()) {
            // images is sent as one string and left out when null or empty, so the request then
            // carries only content.
            params.put("images", images)
        }

        (HttpRequests.post(ApiPaths.feedbackUrl) as PostRequest<*>)
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResponse<String?>?) {
                    // A delivered response can still be unsuccessful; that case is reported as
                    // failure with the parsed error message.
                    if (response != null && response.isSuccessful()) {
                        callback.invoke(true, null)
                    } else {
                        val errInfo = HttpErrorUtil.getErrorInfo(response)
                        callback.invoke(false, errInfo.msg)
                    }
                }

                override fun onError(response: HttpResponse<String?>?) {
                    super.onError(response)
                    callback.invoke(false, HttpErrorUtil.getErrorInfo(response).msg)
                }
            })
    }

    @JvmStatic
    fun redeemInviteCode(code: String, callback: (Boolean, String?) -> Unit) {
        val params = HttpParams()
        params.put("code", code)
        (HttpRequests.post(ApiPaths.invitationVerifyUrl) as PostRequest<*>)
            .params(params)
            .execute(object : JsonCallback<CommonRespBean<SyriVioCodeStatusBean>?>() {
                override fun onSuccess(response: HttpResponse<CommonRespBean<SyriVioCodeStatusBean>?>?) {
                    // Success means isReceive equals 1; any other value, or a missing body or
                    // data, reports false, and in both cases the message is an empty string.
                    val result = (response?.body()?.data?.isReceive == 1)
                    callback.invoke(result, "")
                }

                override fun onError(response: HttpResponse<CommonRespBean<SyriVioCodeStatusBean>?>?) {
                    super.onError(response)
                    // A failed request reports false with the message from HttpErrorUtil instead
                    // of an empty string.
                    callback.invoke(false, HttpErrorUtil.getErrorInfo(response).msg)
                }
            })
    }


}
