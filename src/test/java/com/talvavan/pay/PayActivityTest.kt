package com.talvavan.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.talvavan.pay.model.PayParams
import com.wanzong.bazi.gm.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import testing.ProgramRun

/** V1: the pay screen shows the pay point, channels and the user's coupons (a chosen one lowers the price), places the order and, with channels that answer unpaid, ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {

    private fun <T : android.view.View> android.view.View.find(cls: Class<T>): T? =
        if (cls.isInstance(this)) cls.cast(this)
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(cls) } }

    private fun orders(userId: String): List<JSONObject> {
        val all = ProgramRun.server.store().list("pay_orders")
        return (0 until all.length()).map { all.getJSONObject(it) }.filter { it.optString("_user_id") == userId }
    }

    /** Starts this test's screens made and nobody followed do not reach the next test. */
    @After
    fun forgetUnfollowedStarts() {
        ProgramRun.forgetStarts()
    }

    @Test
    fun anOrderIsPlacedAndThePaymentEndsUnpaid() {
        // A launch after consent was given once: the application runs the init it runs for such a user.
        ProgramRun.consented()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppInitializer.initIfAgreed(context, true)
        ProgramRun.server.store().save("pay_points", JSONObject().put("id", "103450009").put("name", "八字精批").put("amount", 38.0)
            .put("origin_amount", 38.0).put("currency", "CNY").put("iap_list", JSONArray()))
        // The user's coupons (another user's is not offered): 满50减20 needs a higher price than 38.
        fun coupon(user: String, id: String, name: String, type: String, save: Double, discount: Double, threshold: Double) =
            ProgramRun.server.store().save("pay_coupons", JSONObject().put("user_id", user).put("name", name).put("code", "code-$id")
                .put("type", type).put("save", save).put("maxSave", 10.0).put("discount", discount)
                .put("scope", JSONObject().put("amount", threshold).put("couponId", id)))
        coupon("u-pay-1", "c1", "满30减5", "save", 5.0, 0.0, 30.0)
        coupon("u-pay-1", "c2", "满50减20", "save", 20.0, 0.0, 50.0)
        coupon("u-pay-1", "c3", "八折券", "discount", 0.0, 80.0, 0.0)
        coupon("u-other", "c4", "别人的券", "save", 30.0, 0.0, 0.0)

        // As PayParams.startPayLauncher opens it for a product of the pay server.
        val product = PayParams.Products().apply { setId("103450009") }
        val params = PayParams.genPayParams(context, "bazi_app", "bazi", "", null, listOf(product))
        params.setUserId("u-pay-1")
        // Coupons on, as VipPayHelper asks for them.
        params.setUseCoupon(true)
        params.setCouponAppId("coupon-app")
        val intent = Intent().setClassName(context, "com.talvavan.pay.PayActivity").putExtra(PayParams.INTENT_KEY, params)
        val pay = ProgramRun.launch(PayActivity::class.java, intent)
        ProgramRun.waitUntilClocked("the pay point") { pay.findViewById<TextView>(R.id.pay_info_name).text.toString() == "八字精批" }
        ProgramRun.waitUntilClocked("the channels") { ProgramRun.texts(pay).contains("支付宝") }

        // The first coupon the price meets is taken; the coupon page offers the user's usable ones, and 八折券 is chosen.
        val finalPrice = { pay.findViewById<TextView>(R.id.pay_price_final).text.toString() }
        ProgramRun.waitUntilClocked("the first coupon") { pay.findViewById<TextView>(R.id.pay_coupon_text).text.toString() == "已选择：满30减5" }
        assertTrue(finalPrice(), finalPrice().endsWith("33"))
        pay.findViewById<android.view.View>(R.id.pay_coupon_lay).performClick()
        val couponIntent = shadowOf(pay).nextStartedActivityForResult.intent
        val coupons = ProgramRun.launch(com.talvavan.pay.coupon.PayCouponActivity::class.java, couponIntent)
        val list = coupons.window.decorView.find(android.widget.ListView::class.java)!!
        ProgramRun.waitUntilClocked("the coupon list") { list.adapter.count == 2 }
        assertEquals(listOf("满30减5  ¥33.00", "八折券  ¥30.40"), (0 until 2).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, 1, 1)
        assertTrue(coupons.isFinishing)
        shadowOf(pay).receiveResult(couponIntent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        assertEquals("已选择：八折券", pay.findViewById<TextView>(R.id.pay_coupon_text).text.toString())
        assertTrue(finalPrice(), finalPrice().endsWith("30.4"))

        pay.findViewById<android.view.View>(R.id.pay_confirm_btn).performClick()
        ProgramRun.waitUntilClocked("the order") { orders("u-pay-1").size == 1 }
        val order = orders("u-pay-1").single()
        assertEquals("u-pay-1", order.getString("_user_id"))
        assertEquals(30.4, order.getDouble("amount"), 0.001)
        assertTrue(ProgramRun.server.store().list("pay_coupons").getJSONObject(2).getBoolean("used"))
        assertEquals("unpaid", order.getString("status"))

        // The channel answers unpaid; the order is asked again and the failure is shown.
        ProgramRun.waitUntilClocked("the failure") { ShadowDialog.getLatestDialog()?.isShowing == true && ProgramRun.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("支付失败，请重试") }
        assertTrue(!pay.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
    }

    /** Issue 12: WeChat (its app installed) is offered up to the price limit, 3000 without an online setting, and not above it; an order the pay server holds as paid is refused on opening and on paying, and no channel is opened for it. */
    @Test
    fun weChatAboveItsPriceLimitAndAPaidOrderAreRefused() {
        ProgramRun.consented()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppInitializer.initIfAgreed(context, true)
        shadowOf(context.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        fun open(params: PayParams): PayActivity {
            val intent = Intent().setClassName(context, "com.talvavan.pay.PayActivity").putExtra(PayParams.INTENT_KEY, params)
            return ProgramRun.launch(PayActivity::class.java, intent).also { pay -> ProgramRun.waitUntilClocked("the channels") { ProgramRun.texts(pay).contains("支付宝") } }
        }
        fun channelsAt(originAmount: Double, id: String): List<String> {
            ProgramRun.server.store().save("pay_points", JSONObject().put("id", id).put("name", "八字精批").put("amount", 38.0)
                .put("origin_amount", originAmount).put("currency", "CNY").put("iap_list", JSONArray()))
            val pay = open(PayParams.genPayParams(context, "bazi_app", "bazi", "", null, listOf(PayParams.Products().apply { setId(id) })))
            return ProgramRun.texts(pay).filter { it == "支付宝" || it == "微信支付" }
        }
        assertEquals(listOf("支付宝", "微信支付"), channelsAt(3000.0, "103450010"))
        assertEquals(listOf("支付宝"), channelsAt(3000.5, "103450011"))

        // As MallPayManager opens an order the server holds; this one is stored as paid.
        ProgramRun.server.store().save("pay_orders", JSONObject().put("id", "SI-paid-1").put("order_id", "SI-paid-1").put("subject", "八字精批")
            .put("amount", 38.0).put("original_amount", 38.0).put("currency", "CNY").put("status", "paid"))
        val paid = open(PayParams.genPayParams("bazi_app", "SI-paid-1"))
        assertEquals("此订单已经支付过了，请确认", ShadowToast.getTextOfLatestToast())
        val toasts = ShadowToast.shownToastCount()
        paid.findViewById<android.view.View>(R.id.pay_confirm_btn).performClick()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertTrue(!paid.isFinishing)
    }
}
