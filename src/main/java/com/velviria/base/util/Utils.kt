/*
 * init stores the Application in AppContextHolder, which getContext then reads, and
 * getCurrentProcessName finds the name of the running process.
 */
package com.velviria.base.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import appcontext.AppContextHolder

/** Keeps the application context (through AppContextHolder) and tells the current process. */
object Utils {
    @JvmStatic
    fun init(application: Application) {
        AppContextHolder.init(application)
    }

    @JvmStatic
    fun getContext(): Context = AppContextHolder.require()

    @JvmStatic
    fun getCurrentProcessName(): String {
        // Below API 28 the running processes are searched for this pid, and a null list or no
        // match falls back to the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val manager = getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: getContext().packageName
    }
}
