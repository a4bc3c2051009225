package oms.mmc.actresult.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import oms.mmc.actresult.launcher.StartActivityLauncher
import java.util.WeakHashMap

/**
 * Gives every ComponentActivity a result launcher as it is created (registration must happen
 * before the activity starts), so code can later launch for a result through
 * [getActResultLauncher]. Registered once by the application.
 */
class ActResultLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ComponentActivity) {
            launchers[activity] = StartActivityLauncher(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        launchers.remove(activity)
    }

    internal companion object {
        val launchers = WeakHashMap<Activity, StartActivityLauncher>()
    }
}

/** The result launcher registered for this activity, or null when none was registered. */
fun Activity.getActResultLauncher(): StartActivityLauncher? = ActResultLifecycleCallbacks.launchers[this]

fun Activity.resultLauncher(): StartActivityLauncher? = getActResultLauncher()

fun obtainResultLauncher(activity: Activity): StartActivityLauncher? = activity.getActResultLauncher()
