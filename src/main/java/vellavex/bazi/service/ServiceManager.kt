/*
 * Lazily created singleton that resolves the home service through the router and caches it by
 * class name. All four accessors return the same object.
 */
package vellavex.bazi.service

import com.alibaba.android.arouter.facade.template.IProvider
import vellavex.bazi.service.home.HomeService
import router.RouterHelper

/**
 * 服务管理类
 */
class ServiceManager private constructor() {

    companion object {

        /**
         * JvmName renames the getter, which would otherwise clash on the JVM with the declared
         * getInstance().
         */
        @get:JvmName("instance")
        val instance by lazy { ServiceManager() }
        fun getInstance() = instance
        fun getLazyInstance() = instance
        @get:JvmName("lazyInstance")
        val lazyInstance get() = instance

    }

    private val services = HashMap<String, IProvider>()

    /**
     * 获取首页服务
     */
    fun getHomeService(): HomeService? {
        val tag = HomeService::class.java.name
        val service: HomeService?
        if (services.containsKey(tag)) {
            service = services[tag] as HomeService?
        } else {
            // Only non-null results are cached, so a failed lookup is retried on the next call.
            service = RouterHelper.navigation("/home/service") as HomeService?
            if (service != null) {
                services[tag] = service
            }
        }
        return service
    }

    @get:JvmName("homeService")
    val homeService: HomeService?
        get() = getHomeService()

}
