/*
 * Holds the SDK's identifiers, channel, router and debug flag. Each value changes only through its
 * setter, which returns the same SdkConfig so calls chain, as in
 * SdkConfig().setAppId(id).setChannel(c).
 */
package sdk

import router.BaseModuleRouter

/**
 * SDK 配置，setter 返回自身以便链式调用。
 */
class SdkConfig {
    /**
     * Empty until set; SdkManager.init fetches online parameters only when this is non-empty.
     */
    var appId: String = ""
        private set
    var serverAppId: String = ""
        private set
    var appKey: String = ""
        private set
    var productCode: String = ""
        private set
    var channel: String = ""
        private set
    var router: BaseModuleRouter? = null
        private set
    var isDebug: Boolean = false
        private set

    fun setAppId(appId: String): SdkConfig = apply { this.appId = appId }

    fun setServerAppId(serverAppId: String): SdkConfig = apply { this.serverAppId = serverAppId }

    fun setAppKey(appKey: String): SdkConfig = apply { this.appKey = appKey }

    fun setProductCode(productCode: String): SdkConfig = apply { this.productCode = productCode }

    fun setChannel(channel: String): SdkConfig = apply { this.channel = channel }

    fun setRouter(router: BaseModuleRouter): SdkConfig = apply { this.router = router }

    fun setDebug(debug: Boolean): SdkConfig = apply { this.isDebug = debug }
}
