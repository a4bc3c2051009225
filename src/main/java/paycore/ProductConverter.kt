/*
 * Flattens a Play product into GmProductDetails. Price fields come from the one-time offer when
 * present, or else from the first pricing phase of the first subscription offer.
 */
package paycore

import com.android.billingclient.api.ProductDetails
import com.talvavan.pay.bean.GmProductDetails

/**
 * Google Play 商品详情 -> 可序列化的 GmProductDetails（支付结果里回传给调用方）
 */
object ProductConverter {

    @JvmStatic
    fun convert(details: ProductDetails): GmProductDetails {
        val offer = details.oneTimePurchaseOfferDetails
        val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        // Without either offer, the price text and the currency are empty and the micros are 0.
        return GmProductDetails(
            details.productId,
            details.title,
            offer?.formattedPrice ?: phase?.formattedPrice ?: "",
            offer?.priceAmountMicros ?: phase?.priceAmountMicros ?: 0L,
            offer?.priceCurrencyCode ?: phase?.priceCurrencyCode ?: ""
        )
    }
}
