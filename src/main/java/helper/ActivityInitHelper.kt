package helper

import android.app.Activity

/** The screen setup of [ActivityHelper.setup], as the chart screen calls it. */
object ActivityInitHelper {

    @JvmStatic
    fun init(activity: Activity) = ActivityHelper.setup(activity)
}
