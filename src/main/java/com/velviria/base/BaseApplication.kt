/*
 * Application subclass that installs MultiDex on the base context after the parent attaches it;
 * its third-party and module hooks are empty.
 */
package com.velviria.base

import android.content.Context
import androidx.multidex.MultiDex
import oms.mmc.app.MMCApplication

open class BaseApplication : MMCApplication() {
    companion object {

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super so the parent receives the context first.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun initThirdParty() {

    }

    override fun initModules() {

    }
}
