package com.privira.tianmingbazi.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import app.login.LoginManager
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun
import testing.ProgramRun.waitUntil
import testing.ProgramRun.register

/** V3: my orders list the signed-in user's paid orders from the pay server's /pay/orders. */
@RunWith(RobolectricTestRunner::class)
class MyOrderActivityTest {

    /** An order as the pay server keeps it (an earlier purchase of this account, or another's). */
    private fun order(id: String, subject: String, status: String, userId: String) {
        ProgramRun.server.store().save("pay_orders", JSONObject().put("id", id).put("order_id", id).put("subject", subject)
            .put("amount", 18.8).put("status", status).put("created_at", "2026-01-02 10:00:00")
            .put("_user_id", userId).put("_module", "bazi"))
    }

    /** Starts this test's screens made and nobody followed do not reach the next test. */
    @After
    fun forgetUnfollowedStarts() {
        ProgramRun.forgetStarts()
        LoginManager.getInstance().clear(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun theSignedInUsersPaidOrdersAreListed() {
        // A launch after consent was given once: the application runs the init it runs for such a user.
        ProgramRun.consented()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppInitializer.initIfAgreed(context, true)
        LoginManager.getInstance().clear(context)
        register("13800003333", "secret66")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        LoginManager.getInstance().loginProvider.openLogin(host)
        ProgramRun.idle()
        val login = ProgramRun.follow(host, LoginDisplayActivity::class.java)
        login.findViewById<EditText>(R.id.talvavan_login_phone_number_et).setText("13800003333")
        login.findViewById<EditText>(R.id.talvavan_login_password_et).setText("secret66")
        login.findViewById<View>(R.id.talvavan_login_confirm_btn).performClick()
        waitUntil("login") { login.isFinishing }
        val me = LoginManager.getInstance().userId
        order("SI1001", "八字精批", "paid", me)
        order("SI1002", "流年运势", "unpaid", me)
        order("SI1003", "合婚分析", "paid", "someone-else")

        // As the mine tab's 订单 opens it.
        val orders = ProgramRun.launch(MyOrderActivity::class.java, Intent(context, MyOrderActivity::class.java))
        waitUntil("the orders") { ProgramRun.texts(orders).contains("SI1001") }
        val texts = ProgramRun.texts(orders)
        assertTrue(texts.contains("八字精批"))
        assertTrue(texts.contains("2026-01-02 10:00:00"))
        assertFalse(texts.contains("SI1002"))
        assertFalse(texts.contains("SI1003"))
    }
}
