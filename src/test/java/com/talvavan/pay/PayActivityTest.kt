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
import java.time.Duration
import testing.ProgramRun

/** V1: the pay screen shows the pay point and channels, places the order and, with channels that answer unpaid, ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {

    private fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }

    private fun orders(userId: String): List<JSONObject> {
        val all = ProgramRun.server.store().list("pay_orders")
        return (0 until all.length()).map { all.getJSONObject(it) }.filter { it.optString("_user_id") == userId }
    }

    /** Starts this test's screens made and nobody followed do not reach the next test. */
    @After
    fun forgetUnfollowedStarts() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        while (org.robolectric.Shadows.shadowOf(app).nextStartedActivity != null) Unit
    }

    @Test
    fun anOrderIsPlacedAndThePaymentEndsUnpaid() {
        // A launch after consent was given once: the application runs the init it runs for such a user.
        ProgramRun.consented()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppInitializer.initIfAgreed(context, true)
        ProgramRun.server.store().save("pay_points", JSONObject().put("id", "103450009").put("name", "八字精批").put("amount", 38.0)
            .put("origin_amount", 38.0).put("currency", "CNY").put("iap_list", JSONArray()))

        // As PayParams.startPayLauncher opens it for a product of the pay server.
        val product = PayParams.Products().apply { setId("103450009") }
        val params = PayParams.genPayParams(context, "bazi_app", "bazi", "", null, listOf(product))
        params.setUserId("u-pay-1")
        val intent = Intent().setClassName(context, "com.talvavan.pay.PayActivity").putExtra(PayParams.INTENT_KEY, params)
        val pay = ProgramRun.launch(PayActivity::class.java, intent)
        waitUntil("the pay point") { pay.findViewById<TextView>(R.id.pay_info_name).text.toString() == "八字精批" }
        waitUntil("the channels") { ProgramRun.texts(pay).contains("支付宝") }

        pay.findViewById<android.view.View>(R.id.pay_confirm_btn).performClick()
        waitUntil("the order") { orders("u-pay-1").size == 1 }
        val order = orders("u-pay-1").single()
        assertEquals("u-pay-1", order.getString("_user_id"))
        assertEquals(38.0, order.getDouble("amount"), 0.001)
        assertEquals("unpaid", order.getString("status"))

        // The channel answers unpaid; the order is asked again and the failure is shown.
        waitUntil("the failure") { ShadowDialog.getLatestDialog()?.isShowing == true && ProgramRun.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("支付失败，请重试") }
        assertTrue(!pay.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
    }
}
