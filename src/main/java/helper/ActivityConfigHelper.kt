package helper

import android.app.Activity

/** The screen setup of [ActivityHelper.setup], as the goods page calls it. */
object ActivityConfigHelper {

    @JvmStatic
    fun applyConfig(activity: Activity) = ActivityHelper.setup(activity)
}
