/*
 * Requests modal data for a channel and timing, optionally with an access-token header and a
 * two-hour cache. The parsed BCModel, or null, goes to the callback from each of the success,
 * cached and error handlers. The host is chosen by the sandbox flag in the same way as for the ad
 * requests.
 */
package app.ad

import com.lzy.okgo.cache.CacheMode
import java.util.concurrent.TimeUnit
import http.HttpRequests
import callback.JsonCallback
import oms.mmc.repository.dto.model.BCModel
import netmodel.HttpResponse

object BcApi {

    @JvmStatic
    fun fetchBc(sandbox: Boolean, channel: String, timing: String, accessToken: String?, isOpenCache: Boolean, cacheMode: CacheMode, callback: (BCModel?) -> Unit) {

        // An empty timing returns with no request and no callback; channel is sent as given even
        // if empty.
        if (timing.isEmpty()) {
            return
        }

        val request = HttpRequests.get(getModalUrl(sandbox))
            .params("channel", channel)
            .params("timing", timing)

        if (!accessToken.isNullOrEmpty()) {
            request.headers("access-token", accessToken)
        }
        if (isOpenCache) {
            request.cacheMode(cacheMode)
            // The key always includes the token text, so a null token gives accessToken=null and
            // each token caches separately; no key supplied by the caller can replace it.
            request.cacheKey(getModalUrl(sandbox) + "?channel=" + channel + ",timing=" + timing + ",accessToken=" + accessToken)
            request.cacheTime(TimeUnit.HOURS.toMillis(2)) //缓存时间
        }

        request.execute(object : JsonCallback<BCModel?>() {
            override fun onSuccess(response: HttpResponse<BCModel?>?) {
                callback.invoke(response?.body())
            }

            override fun onCacheSuccess(response: HttpResponse<BCModel?>?) {
                callback.invoke(response?.body())
            }

            override fun onError(response: HttpResponse<BCModel?>?) {
                super.onError(response)
                callback.invoke(response?.body())
            }
        })
    }


    fun getModalUrl(sandbox: Boolean): String {
        return baseUrl(sandbox) + "/cesuan-ad/modal"
    }

    private fun baseUrl(sandbox: Boolean): String {
        return if (sandbox) {
            "http://sandbox-api.example"
        } else {
            "https://api.example"
        }
    }
}
