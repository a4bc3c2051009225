/*
 * Process-wide singleton holding the SdkConfig and the Application. setConfig has to come before
 * init, because init reads the app id from the config to fetch online parameters.
 */
package sdk

import android.app.Application
import mmc.config.OnlineParams

/**
 * SDK 管理：保存配置，init 时记下 Application 并拉取在线参数。
 */
class SdkManager private constructor() {

    var config: SdkConfig? = null
        private set

    var application: Application? = null
        private set

    /**
     * True once init has stored an Application, whether or not parameters were fetched.
     */
    val isInitialized: Boolean
        get() = application != null

    fun setConfig(config: SdkConfig) {
        this.config = config
    }

    fun init(app: Application) {
        application = app
        // 拉取在线参数；OnlineParams.getParam 只读拉取后存下的参数
        config?.appId?.takeIf { it.isNotEmpty() }?.let { OnlineParams.getInstance().fetchParams(it, null) }
    }

    companion object {
        private val holder by lazy { SdkManager() }

        @JvmStatic
        fun getInstance(): SdkManager = holder
    }
}
