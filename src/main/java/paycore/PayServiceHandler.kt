package paycore

import android.app.Activity

/**
 * Opens customer service from the pay retry dialogs. Set by the app with
 * PayResultDispatcher.setServiceHandler.
 */
interface PayServiceHandler {
    fun contactService(activity: Activity?)
}
