package core

import android.app.Activity
import mmc.config.AnalyticsHelper
import oms.mmc.app.MMCApplication

/**
 * Follows one framework activity's life: knows its application once onCreate has run and reports
 * its page start and end to analytics.
 */
class ActivityLifecycleHelper {

    private var activity: Activity? = null

    fun onCreate(activity: Activity) {
        this.activity = activity
    }

    /** The activity's application as an MMCApplication; null before onCreate or for another kind. */
    fun getMMCApplication(): MMCApplication? = activity?.application as? MMCApplication

    fun onPageStart(pageName: String?) {
        AnalyticsHelper.onPageStart(pageName)
    }

    fun onPageEnd(pageName: String?) {
        AnalyticsHelper.onPageEnd(pageName)
    }

    fun onPause() {}

    fun onResume() {}
}
