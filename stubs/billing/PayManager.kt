// Stand-in for the pay library's billing.PayManager (not served by any registry), written from its
// callers: pays PayParams' first product with Google Play. The product's pay point gives the Play
// product id (its first IAP); BillingHelper queries it and runs the purchase. Without the Play
// billing service (e.g. under Robolectric) nothing is bought and the listener hears a failure or
// nothing at all; it never hears success.
package billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.model.PayParams
import com.velviria.base.util.PayPointUtil

class PayManager private constructor() {

    fun pay(activity: Activity, params: PayParams, listener: PayListener) {
        val pointId = firstProductId(params)
        if (pointId.isNullOrEmpty()) {
            listener.onPayFail(STORE_CODE)
            return
        }
        PayPointUtil.fetchPayPointSimple(activity, pointId) { model ->
            val iap = model.iapList?.firstOrNull()?.iap
            if (iap.isNullOrEmpty()) {
                listener.onPayFail(STORE_CODE)
                return@fetchPayPointSimple
            }
            val type = if (params.isGoogleSub) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
            BillingHelper.getInstance().queryProductDetails(activity, listOf(iap), type) { _, details ->
                val product = details.firstOrNull()
                if (product == null) {
                    listener.onPayFail(STORE_CODE)
                    return@queryProductDetails
                }
                BillingHelper.getInstance().launchPurchase(activity, product) { result, purchases ->
                    val purchase = purchases.firstOrNull { it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED }
                    when {
                        result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null ->
                            listener.onPaySuccess(STORE_CODE, purchase, toGmProductDetails(product))
                        result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> listener.onCancel()
                        else -> listener.onPayFail(STORE_CODE)
                    }
                }
            }
        }
    }

    private fun firstProductId(params: PayParams): String? {
        val json = params.productString ?: return null
        return try {
            val type = object : TypeToken<List<PayParams.Products>>() {}.type
            Gson().fromJson<List<PayParams.Products>>(json, type)?.firstOrNull()?.id
        } catch (e: Exception) {
            null
        }
    }

    private fun toGmProductDetails(product: com.android.billingclient.api.ProductDetails): GmProductDetails {
        val offer = product.oneTimePurchaseOfferDetails
        return GmProductDetails(
            product.productId,
            product.title,
            offer?.formattedPrice ?: "",
            offer?.priceAmountMicros ?: 0L,
            offer?.priceCurrencyCode ?: ""
        )
    }

    companion object {
        private const val STORE_CODE = "google"

        @get:JvmName("instance")
        val instance by lazy { PayManager() }

        @JvmStatic
        fun getInstance() = instance
    }
}
