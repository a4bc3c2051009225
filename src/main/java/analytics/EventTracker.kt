package analytics

import android.app.Activity
import environment.AppEnvironment
import mmc.config.AnalyticsHelper

/**
 * The app's event statistics. Every event id ("V106_xxx|说明") goes to AnalyticsHelper; an empty id records
 * nothing. The many names callers use are all this one act.
 */
object EventTracker {

    @JvmStatic
    @JvmOverloads
    fun onEvent(eventId: String, label: String? = null) {
        if (eventId.isEmpty()) return
        val context = AppEnvironment.getInstance().context
        if (label.isNullOrEmpty()) {
            AnalyticsHelper.trackEvent(context, eventId)
        } else {
            AnalyticsHelper.trackEventWithLabel(context, eventId, label)
        }
    }

    @JvmStatic fun onEventWithValue(eventId: String, value: String) = onEvent(eventId, value)
    @JvmStatic fun trackEventWithLabel(eventId: String, label: String) = onEvent(eventId, label)
    @JvmStatic fun trackEvent(eventId: String) = onEvent(eventId)
    @JvmStatic fun logEvent(eventId: String) = onEvent(eventId)
    @JvmStatic fun recordEvent(eventId: String) = onEvent(eventId)
    @JvmStatic fun record(eventId: String) = onEvent(eventId)
    @JvmStatic fun track(eventId: String) = onEvent(eventId)
    @JvmStatic fun trackPage(pageName: String) = onEvent(pageName)
    @JvmStatic fun trackPage(activity: Activity) = onEvent(activity.javaClass.simpleName)
    @JvmStatic fun launch(eventId: String) = onEvent(eventId)
    @JvmStatic fun report(eventId: String) = onEvent(eventId)
    @JvmStatic fun notifyRefresh(eventId: String) = onEvent(eventId)
    @JvmStatic fun onSaved(eventId: String) = onEvent(eventId)

    /** The app's start is counted once per home screen creation. */
    @JvmStatic fun start() = onEvent("app_start")

    /** A purchase is recorded with its price, currency, store and order id as the label. */
    @JvmStatic
    fun logPurchase(price: Float, currencyCode: String?, storeCode: String?, orderId: String?) =
        onEvent("purchase", "$price $currencyCode $storeCode $orderId")
}
