package sdk

import android.app.Application

/**
 * SDK 管理：保存配置，init 时记下 Application。
 */
class SdkManager private constructor() {

    var config: SdkConfig? = null
        private set

    var application: Application? = null
        private set

    val isInitialized: Boolean
        get() = application != null

    fun setConfig(config: SdkConfig) {
        this.config = config
    }

    fun init(app: Application) {
        application = app
    }

    companion object {
        private val holder by lazy { SdkManager() }

        @JvmStatic
        fun getInstance(): SdkManager = holder
    }
}
