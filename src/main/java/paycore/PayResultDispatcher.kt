package paycore

import environment.AppEnvironment
import toolkit.InitCallback
import java.util.TimeZone

/**
 * 账号/支付 SDK 的入口：保存 init 传入的配置，并提供时区等公共信息。
 * 支付页也会创建它的实例，所以是类，公共成员在伴生对象里。
 */
class PayResultDispatcher {

    companion object {

        var isDebug: Boolean = false
            private set

        var packageName: String = ""
            private set

        var appKey: String = ""
            private set

        var initCallback: InitCallback? = null
            private set

        /**
         * 保存配置，然后以应用 Context 回调 callback.onInit。
         */
        @JvmStatic
        fun init(debug: Boolean, packageName: String, key: String, callback: InitCallback?) {
            this.isDebug = debug
            this.packageName = packageName
            this.appKey = key
            this.initCallback = callback
            callback?.onInit(AppEnvironment.getInstance().context)
        }

        /**
         * 本机时区相对 UTC 的小时数，如东八区为 "8"。
         */
        @JvmStatic
        fun getTimeZone(): String {
            return (TimeZone.getDefault().rawOffset / (60 * 60 * 1000)).toString()
        }

        @JvmStatic
        fun getTimezone(): String = getTimeZone()
    }
}
