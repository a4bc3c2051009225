package core

import android.app.Application
import environment.AppEnvironment

/**
 * 框架核心初始化：把 Application 交给 AppEnvironment，供框架各处取 Context。
 * 与 app.init.AppInitializer（隐私同意后的 SDK 初始化）不同。
 */
object AppInitializer {

    @JvmStatic
    fun init(app: Application) {
        AppEnvironment.getInstance().init(app)
    }
}
