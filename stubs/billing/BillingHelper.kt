// Stand-in for the pay library's billing.BillingHelper (not served by any registry), written from the
// app's callers on the real Google Play Billing client (com.android.billingclient:billing): one
// connection, product-detail queries and the purchase flow. Where the Play billing service is absent
// (e.g. under Robolectric) the connection never becomes ready, queries answer an empty list and a
// purchase never completes, so nothing is ever granted.
package billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

class BillingHelper private constructor() : PurchasesUpdatedListener {

    private var client: BillingClient? = null
    private val pendingReady = ArrayList<(BillingResult) -> Unit>()
    private var connecting = false

    /** The purchase in progress hears its outcome here: (response code, purchases). */
    private var purchaseCallback: ((BillingResult, List<Purchase>) -> Unit)? = null

    private fun obtainClient(context: Context): BillingClient {
        return client ?: BillingClient.newBuilder(context.applicationContext)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { client = it }
    }

    /** Runs onReady once the client is connected, or with the failing result when setup fails. */
    fun connect(context: Context, onReady: (BillingResult) -> Unit) {
        val billingClient = obtainClient(context)
        if (billingClient.isReady) {
            onReady(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
            return
        }
        pendingReady.add(onReady)
        if (connecting) return
        connecting = true
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                connecting = false
                val waiting = ArrayList(pendingReady)
                pendingReady.clear()
                waiting.forEach { it(result) }
            }

            override fun onBillingServiceDisconnected() {
                connecting = false
            }
        })
    }

    /**
     * Asks Play for the details of the given product ids of one type ("inapp" or "subs"). The callback
     * gets the result and the details found (empty when the service is unavailable or fails).
     */
    fun queryProductDetails(
        context: Context,
        productIds: List<String>,
        productType: String,
        callback: (BillingResult, List<ProductDetails>) -> Unit
    ) {
        connect(context) { ready ->
            if (ready.responseCode != BillingClient.BillingResponseCode.OK || productIds.isEmpty()) {
                callback(ready, emptyList())
                return@connect
            }
            val products = productIds.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            obtainClient(context).queryProductDetailsAsync(params) { result, details ->
                callback(result, details)
            }
        }
    }

    /**
     * Starts Play's purchase screen for one product. The callback hears the outcome once: OK with the
     * purchases, USER_CANCELED, or an error code (also when the flow cannot be launched).
     */
    fun launchPurchase(
        activity: Activity,
        details: ProductDetails,
        callback: (BillingResult, List<Purchase>) -> Unit
    ) {
        connect(activity) { ready ->
            if (ready.responseCode != BillingClient.BillingResponseCode.OK) {
                callback(ready, emptyList())
                return@connect
            }
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams.build()))
                .build()
            purchaseCallback = callback
            val launched = obtainClient(activity).launchBillingFlow(activity, flowParams)
            if (launched.responseCode != BillingClient.BillingResponseCode.OK) {
                purchaseCallback = null
                callback(launched, emptyList())
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val callback = purchaseCallback ?: return
        purchaseCallback = null
        callback(result, purchases ?: emptyList())
    }

    companion object {
        @get:JvmName("instance")
        val instance by lazy { BillingHelper() }

        @JvmStatic
        fun getInstance() = instance
    }
}
