/*
 * Builds GET requests for advertisement data and passes the parsed model, or null, to a callback
 * supplied by the caller. fetchAd forwards to fetchAdWithSections with no section filter.
 * fetchAdWithSections, fetchSectionAd and fetchAdByPage add query parameters, an optional
 * access-token header and, where enabled, a two-hour cache with a derived key. getAdData builds
 * its URL from a path given by the caller and sets no cache. The sandbox flag alone picks the host
 * in baseUrl, which feeds both the request URLs and the default cache keys.
 */
package app.ad

import com.lzy.okgo.cache.CacheMode
import java.util.concurrent.TimeUnit
import http.HttpRequests
import callback.JsonCallback
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.AdSectionModel
import org.json.JSONArray
import netmodel.HttpResponse

object AdApi {

    @JvmStatic
    fun fetchAd(sandbox: Boolean, pageId: String, accessToken: String?, isOpenCache: Boolean = false, cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST, cacheKey: String? = null, callback: (AdDataModel?) -> Unit) {
        // Passing null sections means the request carries only page_id and the default cache key
        // has no sections suffix; with the default arguments no cache is used.
        fetchAdWithSections(sandbox, pageId, null, accessToken, isOpenCache, cacheMode, cacheKey, callback)
    }

    @JvmStatic
    fun fetchAdWithSections(sandbox: Boolean, pageId: String, sections: Array<String>?, accessToken: String?, isOpenCache: Boolean, cacheMode: CacheMode, cacheKey: String?, callback: (AdDataModel?) -> Unit) {

        // An empty page id ends the call with no request and no callback, so a caller waiting on
        // the callback gets no answer.
        if (pageId.isEmpty()) {
            return
        }

        val request = HttpRequests.get(getAdUrl(sandbox))
            .params("page_id", pageId)

        if (sections != null && sections.isNotEmpty()) {
            // Sections travel as one parameter holding JSON array text, e.g. arrayOf("top","feed")
            // is sent as ["top","feed"]; a null or empty array sends no sections parameter.
            request.params("sections", toJsonArray(sections))
        }

        if (!accessToken.isNullOrEmpty()) {
            request.headers("access-token", accessToken)
        }

        if (isOpenCache) {
            request.cacheMode(cacheMode)
            // The default key combines URL, page id, access token and any section filter, so each
            // token and section set gets its own cache entry.
            val mCacheKey = if (cacheKey.isNullOrEmpty()) {
                // A null token is concatenated as the text null, e.g. page 12 with no token and
                // section top gives <ad url>?page_id=12,access-token=null,sections=["top"], while
                // an empty token leaves that part blank.
                getAdUrl(sandbox) + "?page_id=" + pageId + ",access-token=" + accessToken +
                    (if (sections != null && sections.isNotEmpty()) ",sections=" + toJsonArray(sections) else "")
            } else {
                cacheKey
            }
            request.cacheKey(mCacheKey)
            request.cacheTime(TimeUnit.HOURS.toMillis(2)) //缓存时间
        }

        // Every handler invokes the callback with the body, which may be null; each handler calls
        // it on its own, so a cache mode that reports both a cached and a network result calls it
        // once for each.
        request.execute(object : JsonCallback<AdDataModel?>() {
            override fun onSuccess(response: HttpResponse<AdDataModel?>?) {
                callback.invoke(response?.body())
            }

            override fun onCacheSuccess(response: HttpResponse<AdDataModel?>?) {
                callback.invoke(response?.body())
            }

            override fun onError(response: HttpResponse<AdDataModel?>?) {
                super.onError(response)
                callback.invoke(response?.body())
            }
        })
    }

    @JvmStatic
    fun fetchSectionAd(
        sandbox: Boolean,
        pageId: String,
        flag: String,
        accessToken: String?,
        isOpenCache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        cacheKey: String? = null,
        callback: (AdSectionModel?) -> Unit
    ) {

        // As in fetchAdWithSections, an empty page id returns silently without calling back; flag
        // is sent even when empty.
        if (pageId.isEmpty()) {
            return
        }

        val request = HttpRequests.get(getSectionAdUrl(sandbox))
            .params("page_id", pageId)
            .params("flag", flag)

        if (!accessToken.isNullOrEmpty()) {
            request.headers("access-token", accessToken)
        }

        if (isOpenCache) {
            request.cacheMode(cacheMode)
            val mCacheKey = if (cacheKey.isNullOrEmpty()) {
                // The default key covers URL, page id, flag and token, so different flags never
                // share an entry; a null token appears as the text null.
                getSectionAdUrl(sandbox) + "?page_id=" + pageId + ",flag=" + flag + ",access-token=" + accessToken
            } else {
                cacheKey
            }
            request.cacheKey(mCacheKey)
            request.cacheTime(TimeUnit.HOURS.toMillis(2)) //缓存时间
        }

        request.execute(object : JsonCallback<AdSectionModel?>() {
            override fun onSuccess(response: HttpResponse<AdSectionModel?>?) {
                callback.invoke(response?.body())
            }

            override fun onCacheSuccess(response: HttpResponse<AdSectionModel?>?) {
                callback.invoke(response?.body())
            }

            override fun onError(response: HttpResponse<AdSectionModel?>?) {
                super.onError(response)
                callback.invoke(response?.body())
            }
        })
    }

    /**
     * 一个page_id的广告
     * @param sandbox 是否使用沙盒
     * @param page 广告page
     * @param appId 请求参数mmc_appid
     */
    @JvmStatic
    fun fetchAdByPage(sandbox: Boolean, page: Int, appId: String, callback: (AdDataModel?) -> Unit) {
        // page is sent as an integer page_id and appId as mmc_appid; unlike the other fetchers
        // there is no empty check and no access-token header.
        val request = HttpRequests.get(getAdUrl(sandbox))
            .params("page_id", page)
            .params("mmc_appid", appId, false)

        // Caching is always on here: a stored response under the key is used if present, and the
        // network is hit only when none exists.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)         //设置缓存模式
        // The key holds only the URL and page, so calls for the same page and sandbox flag share
        // one entry whatever appId is passed.
        request.cacheKey(getAdUrl(sandbox) + "?page_id=" + page) //设置 Key
        request.cacheTime(TimeUnit.HOURS.toMillis(2)) //缓存时间

        request.execute(object : JsonCallback<AdDataModel?>() {
            override fun onSuccess(response: HttpResponse<AdDataModel?>?) {
                val httpParams = HttpRequests.getInstance().getCommonParams()
                val paramsMap = httpParams.urlParamsMap
                val list = paramsMap["mmc_appid"]
                var appid: String? = null
                if (list != null) {
                   appid = list.first()
                }
                callback.invoke(response?.body())
            }

            override fun onCacheSuccess(response: HttpResponse<AdDataModel?>?) {
                val httpParams = HttpRequests.getInstance().getCommonParams()
                val paramsMap = httpParams.urlParamsMap
                val list = paramsMap["mmc_appid"]
                var appid: String? = null
                if (list != null) {
                    appid = list.first()
                }
                callback.invoke(response?.body())
            }

            override fun onError(response: HttpResponse<AdDataModel?>?) {
                val httpParams = HttpRequests.getInstance().getCommonParams()
                val paramsMap = httpParams.urlParamsMap
                val list = paramsMap["mmc_appid"]
                var appid: String? = null
                if (list != null) {
                    appid = list.first()
                }
                super.onError(response)
                callback.invoke(response?.body())
            }
        })
    }

    /**
     * 按页面配置取一个页面的广告：path 接在主机后，headers 作请求头，extra 与 exParams 作请求参数。
     */
    @JvmStatic
    fun getAdData(sandbox: Boolean, path: String, headers: Map<String, String>?, extra: Map<String, String>?, exParams: Map<String, String>?, callback: (AdDataModel?) -> Unit) {
        // path is appended to the host with no separator added, so it must bring its own leading
        // slash, e.g. /cesuan-ad/ad.
        val request = HttpRequests.get(baseUrl(sandbox) + path)
        headers?.forEach { (key, value) -> request.headers(key, value) }
        // extra and exParams are both added as request parameters, extra first; a null map is
        // skipped.
        extra?.let { request.params(it) }
        exParams?.let { request.params(it) }

        // No cache is set and no onCacheSuccess handler exists, so only network success or error
        // reach the callback.
        request.execute(object : JsonCallback<AdDataModel?>() {
            override fun onSuccess(response: HttpResponse<AdDataModel?>?) {
                callback.invoke(response?.body())
            }

            override fun onError(response: HttpResponse<AdDataModel?>?) {
                super.onError(response)
                callback.invoke(response?.body())
            }
        })
    }


    fun getAdUrl(sandbox: Boolean): String {
        return baseUrl(sandbox) + "/cesuan-ad/ad"
    }

    fun getSectionAdUrl(sandbox: Boolean): String {
        return baseUrl(sandbox) + "/cesuan-ad/section/ad"
    }

    private fun baseUrl(sandbox: Boolean): String {
        return if (sandbox) {
            "http://sandbox-api.example"
        } else {
            "https://api.example"
        }
    }

    /**
     * Each element is added in order as a JSON string, then the array is written out as compact
     * text.
     */
    private fun toJsonArray(elements: Array<String>): String {
        val jsonArray = JSONArray()
        elements.forEach { jsonArray.put(it) }

        return jsonArray.toString()
    }
}
