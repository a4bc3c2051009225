/*
 * Holds the settings one ad page uses to request and handle its ads, with global fallbacks in the
 * companion. Instance values are written only through the set methods. The derived properties
 * (path, headers, params) are computed on each read, so they reflect the latest providers and
 * params.
 */
package oms.mmc.bcpage.config

import ad.AdBlockListener
import android.app.Activity
import oms.mmc.repository.dto.model.AdClickModel

/**
 * 广告页（BC 页）配置：实例是一个页面的设置，伴生对象是所有页面共用的全局设置。
 */
class BCPageConfig {

    companion object {
        /**
         * 是否请求沙盒环境，默认不启用。AdApi 的 sandbox 参数，调用方也以 AD_SOURCE、appId、
         * isDebug 之名读取它。
         */
        @JvmField
        var enabled: Boolean = false

        val AD_SOURCE: Boolean
            get() = enabled

        val appId: Boolean
            get() = enabled

        val isDebug: Boolean
            get() = enabled

        /** 广告通用参数里的渠道 */
        const val CHANNEL = "wzbz"

        /** 全局的访问令牌提供者 */
        var tokenProvider: (() -> String?)? = null

        /**
         * 全局的广告点击处理。defaultAdClickHandler 与 openPageHandler 是它的另外两个名字。
         */
        var adClickHandler: ((Activity?, AdClickModel?) -> Unit)? = null

        var defaultAdClickHandler: ((Activity?, AdClickModel?) -> Unit)?
            get() = adClickHandler
            set(value) {
                adClickHandler = value
            }

        var openPageHandler: ((Activity?, AdClickModel?) -> Unit)?
            get() = adClickHandler
            set(value) {
                adClickHandler = value
            }
    }

    /**
     * Sent as page_id in exParams and passed to AdApi by the view model.
     */
    var pageId: String = ""
        private set

    /**
     * Passed as the cache flag to AdApi.fetchAd.
     */
    var useCache: Boolean = false
        private set

    /** 本页的访问令牌提供者 */
    var pageTokenProvider: (() -> String?)? = null
        /**
         * Takes precedence over the global tokenProvider whenever it is set, even if it yields
         * nothing: a page provider returning an empty string gives no access-token header, and the
         * global provider is not consulted.
         */
        private set

    /**
     * When set, AdBlockViewBinder hands every click to this listener and skips both click
     * handlers.
     */
    var onAdClickListener: AdBlockListener? = null
        private set

    /** 本页的广告点击处理 */
    var pageAdClickHandler: ((Activity?, AdClickModel?) -> Unit)? = null
        private set

    /** 广告通用参数（BCPageUtil.getCommonParams），随请求发出 */
    var commonParams: Map<String, String>? = null
        private set

    /** 广告接口的路径 */
    val path: String
        get() = "/cesuan-ad/ad"

    /** 请求头：有访问令牌时带上 access-token，本页的令牌提供者优先 */
    val headersProvider: (() -> Map<String, String>?)?
        get() = {
            val token = (pageTokenProvider ?: tokenProvider)?.invoke()
            if (token.isNullOrEmpty()) null else mapOf("access-token" to token)
        }

    /** 通用请求参数 */
    val extra: Map<String, String>?
        get() = commonParams

    /** 本页的请求参数 */
    val exParams: Map<String, String>
        get() = mapOf("page_id" to pageId)

    fun setCommonParams(params: Map<String, String>) {
        commonParams = params
    }

    fun setPageId(pageId: String) {
        this.pageId = pageId
    }

    fun setUseCache(useCache: Boolean) {
        this.useCache = useCache
    }

    fun setTokenProvider(provider: () -> String?) {
        pageTokenProvider = provider
    }

    fun setOnAdClickListener(listener: AdBlockListener) {
        onAdClickListener = listener
    }

    fun setAdClickHandler(handler: (Activity?, AdClickModel?) -> Unit) {
        pageAdClickHandler = handler
    }
}
