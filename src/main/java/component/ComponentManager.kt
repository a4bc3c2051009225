/*
 * A process-wide singleton that stores the registered interceptors, the module router and the
 * Application and package name given at init. Each setter simply overwrites or appends, with no
 * required call order.
 */
package component

import android.app.Application
import router.BaseModuleRouter

/**
 * 组件管理：保存拦截器、模块路由，以及 init 时的 Application 和包名。
 */
class ComponentManager private constructor() {

    /**
     * Kept in the order added; adding the same interceptor twice keeps both entries.
     */
    private val interceptors = mutableListOf<ComponentInterceptor>()

    var router: BaseModuleRouter? = null
        private set

    var application: Application? = null
        private set

    /**
     * Empty until init runs; a later init call replaces both values.
     */
    var packageName: String = ""
        private set

    fun addInterceptor(interceptor: ComponentInterceptor) {
        interceptors.add(interceptor)
    }

    fun setRouter(router: BaseModuleRouter) {
        this.router = router
    }

    fun init(app: Application, packageName: String) {
        this.application = app
        this.packageName = packageName
    }

    companion object {
        /**
         * Created on the first getInstance call; lazy's default mode synchronizes that first
         * creation across threads.
         */
        private val holder by lazy { ComponentManager() }

        @JvmStatic
        fun getInstance(): ComponentManager = holder
    }
}
