/*
 * Registers one ActResultLifecycleCallbacks on the application; the flag makes every later call do
 * nothing, even one with another Application.
 */
package app.activity

import android.app.Application
import oms.mmc.actresult.core.ActResultLifecycleCallbacks

/**
 * Activity生命周期注册类
 */
object LifecycleRegistrar {

    private var registered = false

    fun register(application: Application) {
        if (!registered) {
            registered = true
            application.registerActivityLifecycleCallbacks(ActResultLifecycleCallbacks())
        }
    }

}
