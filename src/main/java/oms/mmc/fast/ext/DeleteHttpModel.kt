/*
 * Sends one HTTP DELETE and suspends until a Response wrapper holds the outcome, so failures
 * during execution come back as data instead of being thrown. The request takes optional params,
 * headers and cache settings and runs synchronously inside suspendCancellableCoroutine. Its body
 * or exception, plus a code and a message, are copied into the Response that resumes the
 * coroutine.
 */
package oms.mmc.fast.ext

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import http.HttpRequests
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import convert.ResponseConverter
import convert.JsonConverter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.DeleteRequest
import oms.mmc.fast.vm.model.Response

/**
 * Because the function is inline with a reified T, each call site gets its own anonymous
 * TypeToken, so the default JsonConverter sees the full generic type, such as List<Item>, rather
 * than an erased one.
 */
suspend inline fun <reified T> deleteHttpModel(url: String, params: HttpParams? = null, header: HttpHeaders? = null,
                            isUseCache: Boolean = false,
                            cacheKey: String? = null, cacheTime: Long? = null,
                            converter: ResponseConverter<T> = JsonConverter(object : TypeToken<T>() {}.type)): Response<T> {
    return suspendCancellableCoroutine { cont ->
        val request = HttpRequests.delete(url) as DeleteRequest<T>
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        if(isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            // When cacheTime is null the elvis branch sets two hours, which is
            // TimeUnit.HOURS.toMillis(2) = 7,200,000 ms.
            cacheTime?.let { request.cacheTime(it) } ?: request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        request.converter(converter)
        try {
            // execute() blocks the calling thread until the reply arrives or the call fails.
            val response = request.adapt().execute()
            if (response.isSuccessful) {
                val resultData = response.body()
                val tmp = Response<T>(resultData, null)
                val info = HttpErrorUtil.getErrorInfo(response)
                if (!response.isSuccessful) {
                    tmp.apply {
                        core = info.code
                        msg = info.msg
                    }
                } else {
                    tmp.apply {
                        // A code of -1 counts as no code. A -1 gives core 200 and the fixed
                        // message, while any other code, say 0, is kept together with its msg.
                        core = if (info.code != -1) info.code else 200
                        msg = if (info.code != -1) info.msg else "成功"
                    }
                }
                if (cont.isActive) {
                    cont.resume(tmp)
                }
            } else {
                val tmp = Response<T>(null, response.exception)
                val info = HttpErrorUtil.getErrorInfo(response)
                if (!response.isSuccessful) {
                    tmp.apply {
                        core = info.code
                        msg = info.msg
                    }
                } else {
                    tmp.apply {
                        core = if (info.code != -1) info.code else 200
                        msg = if (info.code != -1) info.msg else "成功"
                    }
                }
                if (cont.isActive) {
                    cont.resume(tmp)
                }
            }
        } catch (e: Throwable) {
            // Exceptions from execute() or the converter are logged and returned as a Response
            // with null data, with core and msg left unset.
            e.printStackTrace()
            val tmp = Response<T>(null, e)
            if (cont.isActive) {
                cont.resume(tmp)
            }
        }
    }
}
