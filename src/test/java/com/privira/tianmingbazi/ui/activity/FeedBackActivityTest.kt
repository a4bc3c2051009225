package com.privira.tianmingbazi.ui.activity

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.login.LoginManager
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun
import java.net.HttpURLConnection
import java.net.URL

/** U3: settings' feedback row asks for a login first, then the written feedback reaches the server. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    /** The login lives in a singleton that outlasts the test; the next test starts signed out. */
    @After
    fun signOut() = LoginManager.getInstance().clear(androidx.test.core.app.ApplicationProvider.getApplicationContext())

    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
            ProgramRun.idle()
        }
    }

    private fun Activity.click(id: Int) {
        window.decorView.findViewById<View>(id).performClick()
        ProgramRun.idle()
    }

    @Test
    fun feedbackNeedsALoginThenIsStored() {
        val server = ProgramRun.server
        val conn = URL(server.baseUrl() + "/talvavan/v1/register").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use { it.write("account=13900002222&password=secret66".toByteArray()) }
        assertEquals(200, conn.responseCode)
        val splash = ProgramRun.launch(SplashActivity::class.java)
        splash.window.decorView.findViewById<CheckBox>(R.id.PrivacyDialog_cbAgree).isChecked = true
        splash.click(R.id.PrivacyDialog_tvAgree)

        val settings = ProgramRun.launch(MineSettingActivity::class.java)
        settings.click(R.id.MineSettingTvFeedback)
        val login = ProgramRun.follow(settings, LoginDisplayActivity::class.java)
        login.window.decorView.findViewById<EditText>(R.id.talvavan_login_phone_number_et).setText("13900002222")
        login.window.decorView.findViewById<EditText>(R.id.talvavan_login_password_et).setText("secret66")
        login.click(R.id.talvavan_login_confirm_btn)
        waitUntil("login") { login.isFinishing }

        settings.click(R.id.MineSettingTvFeedback)
        val feedback = ProgramRun.follow(settings, FeedBackActivity::class.java)
        val submit = feedback.findViewById<View>(R.id.FeedbackTvSubmit)
        feedback.findViewById<EditText>(R.id.FeedbackEtInputContent).setText("排盘页希望能显示节气")
        assertEquals("10/400", ProgramRun.texts(feedback).first { it.endsWith("/400") })
        submit.performClick()
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "提交成功，感谢您的反馈" }
        assertEquals("排盘页希望能显示节气", server.store().list("feedback").getJSONObject(0).getString("content"))
        assertEquals("", feedback.findViewById<EditText>(R.id.FeedbackEtInputContent).text.toString())
    }
}
