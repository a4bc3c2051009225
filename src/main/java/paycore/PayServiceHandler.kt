package paycore

import android.app.Activity

/**
 * Opens customer service from the pay retry dialogs.
 */
interface PayServiceHandler {
    fun contactService(activity: Activity?)
}
