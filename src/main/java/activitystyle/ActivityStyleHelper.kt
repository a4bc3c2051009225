package activitystyle

import android.app.Activity
import helper.ActivityHelper

/** The screen setup of [ActivityHelper.setup], in the two steps the pay screens call. */
object ActivityStyleHelper {

    @JvmStatic
    fun prepareStyle(activity: Activity) = ActivityHelper.setup(activity)

    @JvmStatic
    fun applyStyle(activity: Activity) = ActivityHelper.setup(activity)
}
