package com.privira.tianmingbazi.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import app.login.LoginManager
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun
import testing.ProgramRun.waitUntil
import testing.ProgramRun.register

/** V2: the VIP page shows its plans; buying asks for a login first, and signed in the purchase ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipPayActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Starts this test's screens made and nobody followed do not reach the next test. */
    @After
    fun forgetUnfollowedStarts() {
        ProgramRun.forgetStarts()
        LoginManager.getInstance().clear(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun buyingAsksForALoginAndEndsUnpaid() {
        ProgramRun.consented()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppInitializer.initIfAgreed(context, true)
        LoginManager.getInstance().clear(context)
        register("13800004444", "secret66")
        // The pay server's VIP pay points (one year, three months), each bound to its Play product.
        for ((id, name) in listOf("103450001" to "VIP一年", "103450002" to "VIP三个月")) {
            ProgramRun.server.store().save("pay_points", JSONObject().put("id", id).put("name", name).put("amount", 199.0)
                .put("currency", "CNY").put("iap_list", JSONArray().put(JSONObject().put("type", "google").put("iap", "vip_$id"))))
        }

        val vip = ProgramRun.launch(VipPayActivity::class.java, Intent(context, VipPayActivity::class.java))
        compose.onNodeWithText("12个月").assertExists()
        compose.onNodeWithText("3个月").assertExists()

        // Not signed in: the purchase asks for a login.
        compose.onNodeWithText("立即开通").performClick()
        ProgramRun.idle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        val login = ProgramRun.follow(vip, LoginDisplayActivity::class.java)
        login.findViewById<EditText>(R.id.talvavan_login_phone_number_et).setText("13800004444")
        login.findViewById<EditText>(R.id.talvavan_login_password_et).setText("secret66")
        login.findViewById<View>(R.id.talvavan_login_confirm_btn).performClick()
        waitUntil("login") { login.isFinishing }
        assertTrue(LoginManager.getInstance().isValidLogin)

        // Signed in: the purchase goes to billing, which has no Play service here; nothing is paid.
        compose.onNodeWithText("立即开通").performClick()
        waitUntil("the purchase's end") { ShadowToast.getTextOfLatestToast() == "开通失败，请重试" }
        compose.onNodeWithText("立即开通").assertExists()
    }
}
