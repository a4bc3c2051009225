package setup

import android.app.Activity
import helper.ActivityHelper

/** The screen setup of [ActivityHelper.setup], as the chart settings screen calls it. */
object ActivitySetupHelper {

    @JvmStatic
    fun setupActivity(activity: Activity) = ActivityHelper.setup(activity)
}
