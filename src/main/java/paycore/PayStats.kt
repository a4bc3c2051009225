package paycore

import android.content.Context
import com.talvavan.pay.model.CouponModel
import oms.mmc.util.LogUtil

/**
 * Statistics of the pay screen: events, orders, pay results and coupon use. There is no
 * statistics service here; each record goes to the log while the pay screen is open
 * (between init and release).
 */
object PayStats {

    private const val TAG = "PayStats"
    private var active = false

    @JvmStatic
    fun init() {
        active = true
    }

    @JvmStatic
    fun release() {
        active = false
    }

    @JvmStatic
    fun onEvent(eventId: String, label: String) {
        if (active) LogUtil.log(TAG, "$eventId|$label")
    }

    @JvmStatic
    fun trackOrder(orderId: String, subject: String?, amount: String, module: String?, coupon: CouponModel?, discount: String?) {
        if (active) LogUtil.log(TAG, "order $orderId $subject $amount $module coupon=${coupon?.name} discount=$discount")
    }

    @JvmStatic
    fun trackPayResult(
        orderId: String, subject: String?, amount: String, payWay: String?, success: Boolean,
        module: String?, coupon: CouponModel?, discount: String?
    ) {
        if (active) LogUtil.log(TAG, "pay $orderId $subject $amount $payWay success=$success $module coupon=${coupon?.name} discount=$discount")
    }

    @JvmStatic
    fun trackCouponPay(context: Context?, coupon: CouponModel, discount: String) {
        if (active) LogUtil.log(TAG, "coupon pay ${coupon.name} ${coupon.code} discount=$discount")
    }
}
