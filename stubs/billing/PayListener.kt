// Stand-in for the pay library's billing.PayListener (not served by any registry), written from its
// callers: the outcome of one PayManager.pay call.
package billing

import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails

interface PayListener {
    /** Play reported the purchase as bought: storeCode "google", the purchase and its product. */
    fun onPaySuccess(storeCode: String?, data: Purchase?, detail: GmProductDetails?)

    /** The pay point, the product or the purchase failed. */
    fun onPayFail(storeCode: String?)

    /** The user closed Play's purchase screen. */
    fun onCancel()
}
