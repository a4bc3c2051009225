/*
 * Once registered with the Application, forwards each activity resume and pause to the Adjust SDK
 * for session tracking; the other lifecycle events do nothing.
 */
package com.privira.tianmingbazi.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * 把每个 Activity 的 resume/pause 告知 Adjust，用于会话统计。
 */
class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Every activity triggers this, so no activity needs its own Adjust calls.
     */
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
