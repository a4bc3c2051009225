package environment

import android.app.Application
import android.content.Context

/**
 * 应用环境：保存 Application，供各模块取全局 Context。
 * BaZiApplication.onCreate 调用 init 后即可使用。
 */
class AppEnvironment private constructor() {

    /** 应用的 Application，init 之前读取会抛出 UninitializedPropertyAccessException */
    lateinit var application: Application
        private set

    val app: Application
        get() = application

    val context: Context
        get() = application

    fun init(app: Application) {
        application = app
    }

    fun provideContext(): Context = context

    companion object {
        /** JVM 名改为 getInstanceValue，以免与 getInstance() 冲突 */
        @get:JvmName("getInstanceValue")
        val instance: AppEnvironment = AppEnvironment()

        /** 与 instance 为同一个对象 */
        val holder: AppEnvironment
            get() = instance

        @JvmStatic
        fun getInstance(): AppEnvironment = instance
    }
}
