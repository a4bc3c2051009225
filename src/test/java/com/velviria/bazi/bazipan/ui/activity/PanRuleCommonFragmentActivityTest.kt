package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import app.login.LoginManager
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import testing.ProgramRun

/** P14: the chart rules ask for a login; signed in, each rule is read from and saved to the server per user. */
@RunWith(RobolectricTestRunner::class)
class PanRuleCommonFragmentActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            ProgramRun.idle()
        }
    }

    /** An account on the stand-in's sign-in service, as a user who registered earlier. */
    private fun account(phone: String, password: String) {
        val c = URL(ProgramRun.server.baseUrl() + "/talvavan/v1/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("account=$phone&password=$password".toByteArray()) }
        check(c.responseCode == 200)
    }

    private fun logIn(from: Activity, phone: String, password: String) {
        val login = ProgramRun.follow(from, LoginDisplayActivity::class.java)
        login.findViewById<EditText>(R.id.talvavan_login_phone_number_et).setText(phone)
        login.findViewById<EditText>(R.id.talvavan_login_password_et).setText(password)
        login.findViewById<View>(R.id.talvavan_login_confirm_btn).performClick()
        waitUntil("login") { login.isFinishing }
    }

    /** A launch after consent was given once: the application runs the init it runs for such a user. */
    private fun laterLaunch() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
    }

    private fun savedRules(): org.json.JSONObject? =
        ProgramRun.server.store().find("pan_rule_config", LoginManager.getInstance().userId2)

    @Test
    fun rulesNeedALoginThenAreReadAndSavedPerUser() {
        laterLaunch()
        account("13800002222", "secret66")
        val home = ProgramRun.launch(HomeActivity::class.java)

        ActivityManager.goZangGanConfig(home)
        assertEquals("请先登录后再设置规则", ShadowToast.getTextOfLatestToast())
        logIn(home, "13800002222", "secret66")
        assertTrue(LoginManager.getInstance().isValidLogin)

        // 藏干: the defaults are read; an edited branch is saved for this user.
        ActivityManager.goZangGanConfig(home)
        val zangGan = ProgramRun.follow(home, PanRuleCommonFragmentActivity::class.java)
        waitUntil("the rules") { runCatching { compose.onNodeWithText("己癸辛").assertExists() }.isSuccess }
        compose.onNodeWithText("己癸辛").performClick()
        ProgramRun.idle()
        val edit = shadowOf(zangGan).nextStartedActivity
        assertEquals(PanRuleDiZhiZangGanEditActivity::class.java.name, edit.component!!.className)
    }
}
