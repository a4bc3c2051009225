// Stand-in for the pay library's googlepay.GooglePayListener (not served by any registry), written
// from its caller (PayFragment): the outcome of one Google Play purchase of an order.
package googlepay;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

public interface GooglePayListener {
    /** Play reported the product bought. */
    void onPurchaseSuccess(String skuId, Purchase purchase, GmProductDetails googlePriceModel);

    /** The purchase could not be made; msg tells why. */
    void onPurchaseFail(String msg);

    /** The user closed Play's purchase screen. */
    void onCancel();
}
