package setup

import android.app.Activity
import helper.ActivityHelper

/** The screen setup of [ActivityHelper.setup], in the two steps the guide screen calls. */
object ActivitySetup {

    @JvmStatic
    fun prepare(activity: Activity) = ActivityHelper.setup(activity)

    @JvmStatic
    fun configure(activity: Activity) = ActivityHelper.setup(activity)
}
