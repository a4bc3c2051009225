package com.talvavan.pay.paypal

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.talvavan.pay.model.PayPalOrderIdCallBackBean
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.ProgramRun

/** V4: back from PayPal with a pending order, the order is checked with the pay server; unpaid, the user is offered a retry and the order is reported. */
@RunWith(RobolectricTestRunner::class)
class PayPalPayHelperTest {

    /** Starts this test's screens made and nobody followed do not reach the next test. */
    @After
    fun forgetUnfollowedStarts() {
        ProgramRun.forgetStarts()
    }

    @Test
    fun aPendingOrderThatStaysUnpaidEndsInTheRetryDialogAndIsReported() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        val store = ProgramRun.server.store()
        store.save("pay_orders", JSONObject().put("id", "SI2001").put("order_id", "SI2001").put("subject", "VIP一年").put("status", "unpaid"))

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val helper = PayPalPayHelper(activity, 500L, 2)
        activity.lifecycle.addObserver(helper)
        helper.directPay { onPending, _, _ -> onPending(PayPalOrderIdCallBackBean("SI2001", "PP-77", "3")) }

        // The user comes back from PayPal: the checks run, the order is still unpaid.
        controller.pause().resume()
        ProgramRun.waitUntilClocked("the report") { store.list("pay_paypal_failures").length() == 1 }
        val report = store.list("pay_paypal_failures").getJSONObject(0)
        assertEquals("SI2001", report.getString("order_id"))
        assertEquals("PP-77", report.getString("paypal_order_id"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AlertDialog && dialog.isShowing)
        assertEquals("unpaid", store.find("pay_orders", "SI2001").getString("status"))
    }
}
