package paycore

import android.app.Activity

/**
 * Opens the pages the pay screen links to: the feedback page for a failed payment and the VIP
 * introduction.
 */
interface PayPageHandler {
    fun openFeedPage(activity: Activity?)

    fun openVipPage(activity: Activity?)
}
