package com.privira.tianmingbazi.util

import android.app.Activity
import android.content.Intent

/**
 * Restarts the app's screens from the launcher activity, so a changed setting (font scale) is
 * applied by the new activities: the task is cleared and the launcher opened anew.
 */
object ActivityRestarter {

    fun restart(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
