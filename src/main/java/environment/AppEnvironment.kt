/*
 * A single holder for the Application that every accessor reads through one nullable field. Each
 * property and method, including app, context and provideContext, returns that same object. The
 * companion creates the one instance when the class first loads, and getInstance, instance and
 * holder all return it.
 */
package environment

import android.app.Application
import android.content.Context

/**
 * 应用环境：保存 Application，供各模块取全局 Context。
 * BaZiApplication.onCreate 调用 init 后即可使用；之前读取会抛出 IllegalStateException。
 *
 * 调用方既用属性（context、application、app），也用方法（getContext()、getApplication()），
 * 所以属性的 JVM getter 另行命名。
 */
class AppEnvironment private constructor() {

    /**
     * The only state of the class, null until init runs.
     */
    private var currentApplication: Application? = null

    @get:JvmName("applicationValue")
    val application: Application
        get() = checkNotNull(currentApplication) { "AppEnvironment.init has not been called" }

    val app: Application
        get() = application

    @get:JvmName("contextValue")
    val context: Context
        get() = application

    /**
     * Can be called again; the later Application replaces the earlier one for all accessors.
     */
    fun init(app: Application) {
        currentApplication = app
    }

    fun getApplication(): Application = application

    fun getContext(): Context = context

    /**
     * Same result as getContext, kept under a third name for callers that use it.
     */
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
