/*
 * Process-wide debug switches that start off and can only be turned on, plus the Application
 * stored by init.
 */
package debugtools

import android.app.Application

/**
 * 调试工具开关：调试模式、日志、追踪。默认全部关闭。
 */
object DebugHelper {

    var application: Application? = null
        private set

    /**
     * No method sets it back to false, so once enabled it stays on for the life of the process.
     */
    var isDebugEnabled: Boolean = false
        private set

    var isLoggingEnabled: Boolean = false
        private set

    var isTracingEnabled: Boolean = false
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun enableDebug() {
        isDebugEnabled = true
    }

    @JvmStatic
    fun enableLogging() {
        isLoggingEnabled = true
    }

    @JvmStatic
    fun enableTracing() {
        isTracingEnabled = true
    }
}
