package helper

import android.app.Activity
import statusbar.StatusBarHelper

/**
 * Common window setup of the app's screens, called from their onCreate / setupActivity: the
 * theme's status bar (StatusBarHelper). Login checks are not here yet (checkLogin needs the
 * login layer).
 */
object ActivityHelper {

    @JvmStatic
    fun setup(activity: Activity) {
        StatusBarHelper.setup(activity)
    }

    @JvmStatic
    fun setupCommon(activity: Activity) = setup(activity)

    @JvmStatic
    fun configure(activity: Activity) = setup(activity)
}
