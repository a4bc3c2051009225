// Stand-in for the pay library's googlepay.GooglePayHelper (not served by any registry), written
// from its caller (PayFragment) on the real Google Play Billing client through billing.BillingHelper:
// product queries, the price shown for a product, and the purchase of an order's Play product
// (one-time or subscription). Without the Play billing service (e.g. under Robolectric) queries
// answer nothing and a purchase never succeeds.
package googlepay

import android.app.Activity
import android.util.Pair
import billing.BillingHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import paycore.ProductConverter

class GooglePayHelper private constructor() {

    fun querySkuDetails(activity: Activity?, skus: List<String>, type: String, listener: ProductDetailsResponseListener) {
        val context = activity ?: return
        BillingHelper.getInstance().queryProductDetails(context, skus, type) { result, details ->
            listener.onProductDetailsResponse(result, details)
        }
    }

    fun launchPurchase(
        activity: Activity?, orderId: String?, sku: String, channelId: String?, paymentId: String?,
        skipVerify: Boolean, listener: GooglePayListener
    ) = launch(activity, sku, BillingClient.ProductType.INAPP, listener)

    /** oldSku/oldToken name a subscription being replaced; Play's upgrade path is not taken here. */
    fun launchSubscription(
        activity: Activity?, orderId: String?, sku: String, oldSku: String?, oldToken: String?, channelId: String?,
        paymentId: String?, skipVerify: Boolean, listener: GooglePayListener
    ) = launch(activity, sku, BillingClient.ProductType.SUBS, listener)

    private fun launch(activity: Activity?, sku: String, type: String, listener: GooglePayListener) {
        if (activity == null) {
            listener.onPurchaseFail("no activity")
            return
        }
        BillingHelper.getInstance().queryProductDetails(activity, listOf(sku), type) { result, details ->
            val product = details.firstOrNull()
            if (product == null) {
                listener.onPurchaseFail("query product fail: ${result.responseCode} ${result.debugMessage}")
                return@queryProductDetails
            }
            BillingHelper.getInstance().launchPurchase(activity, product) { purchaseResult, purchases ->
                val purchase = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                when {
                    purchaseResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null ->
                        listener.onPurchaseSuccess(sku, purchase, ProductConverter.convert(product))
                    purchaseResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> listener.onCancel()
                    else -> listener.onPurchaseFail("purchase fail: ${purchaseResult.responseCode} ${purchaseResult.debugMessage}")
                }
            }
        }
    }

    companion object {
        @get:JvmName("instance")
        val instance by lazy { GooglePayHelper() }

        @JvmStatic
        fun getInstance() = instance

        /**
         * The price of a product as (currency code, price in micros): the one-time offer, or the first
         * pricing phase of a subscription's first offer.
         */
        @JvmStatic
        fun getPriceInfo(details: ProductDetails): Pair<String, Long> {
            details.oneTimePurchaseOfferDetails?.let {
                return Pair(it.priceCurrencyCode, it.priceAmountMicros)
            }
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            return Pair(phase?.priceCurrencyCode ?: "", phase?.priceAmountMicros ?: 0L)
        }
    }
}
