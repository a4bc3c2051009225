/*
 * Registers an account on the test server over HTTP and signs in through the mine tab. The test
 * then walks from the profile to the cancellation agreement and on to the code confirmation. A
 * wrong code must be refused, leaving both the account and the login in place. The code the server
 * stored must then delete the account and log out, and the confirmation's OK result must finish
 * the agreement screen with OK. Every login-module screen is launched from the intent its parent
 * started, so the test holds both the intent and the live activity.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.login.LoginManager
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun
import testing.ProgramRun.waitUntil
import java.net.HttpURLConnection
import java.net.URL

/** L2: profile -> cancellation agreement -> code confirm deletes the account on the server and logs out. */
@RunWith(RobolectricTestRunner::class)
class CancellationConfirmFragmentTest {

    /** The login lives in a singleton that outlasts the test; the next test starts signed out. */
    @After
    fun signOut() = LoginManager.getInstance().clear(androidx.test.core.app.ApplicationProvider.getApplicationContext())

    /**
     * Sets text in the EditText found by id under the window's decor view.
     */
    private fun Activity.type(id: Int, text: String) = window.decorView.findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        window.decorView.findViewById<View>(id).performClick()
        // Idling after each click runs the posted work before the next assertion.
        ProgramRun.idle()
    }

    /** The login screen [from] opened, with the intent it was started with. */
    private fun next(from: Activity): Pair<Intent, LoginDisplayActivity> {
        // Pops the parent's next started intent and requires it to target LoginDisplayActivity.
        // The fragment hosted inside is checked separately by the caller.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(LoginDisplayActivity::class.java.name, intent.component!!.className)
        // The screen is launched with the same intent, so its extras decide which fragment it
        // shows.
        return intent to ProgramRun.launch(LoginDisplayActivity::class.java, intent)
    }

    @Test
    fun cancellingWithTheSentCodeDeletesTheAccountAndLogsOut() {
        val server = ProgramRun.server
        // The account is created with a plain form POST to the server's register path, which must
        // answer 200.
        val conn = URL(server.baseUrl() + "/talvavan/v1/register").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use { it.write("account=li@example.com&password=secret66".toByteArray()) }
        assertEquals(200, conn.responseCode)

        val splash = ProgramRun.agreedSplash()
        // HomeActivity is built from the intent the agreed splash started, as if the app had moved
        // on to it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        ProgramRun.idle()
        home.click(R.id.vBCNavigationTab5)
        // While signed out, the user info area opens the login screen.
        home.click(R.id.MineClUserInfoLayout)
        val login = next(home).second
        login.type(R.id.talvavan_login_phone_number_et, "li@example.com")
        login.type(R.id.talvavan_login_password_et, "secret66")
        login.click(R.id.talvavan_login_confirm_btn)
        // A successful login finishes the login screen.
        waitUntil("login") { login.isFinishing }

        // Now signed in, the same area opens the profile screen instead.
        home.click(R.id.MineClUserInfoLayout)
        val profile = next(home).second
        profile.click(R.id.talvavan_profile_quit_btn)
        val agreement = next(profile).second
        assertTrue(agreement.supportFragmentManager.fragments.single() is CancellationConfirmAgreementFragment)
        // The agreement text loads asynchronously, so the test waits for its first clause.
        waitUntil("the agreement") { ProgramRun.texts(agreement).any { it.startsWith("1. 注销后") } }
        agreement.click(R.id.talvavan_logout_confirm_tv)
        val (confirmIntent, confirm) = next(agreement)
        assertTrue(confirm.supportFragmentManager.fragments.single() is CancellationConfirmFragment)

        confirm.click(R.id.talvavan_logout_get_verification_code_bt)
        // The server stores the cancellation code under "cancel:" followed by the account.
        waitUntil("the code") { server.store().find("codes", "cancel:li@example.com") != null }
        // "abc" is used as the code the confirmation must refuse, and the refusal leaves the
        // account and the login untouched.
        confirm.type(R.id.talvavan_logout_verification_code_et, "abc")
        confirm.click(R.id.talvavan_logout_confirm_tv)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertNotNull(server.store().find("accounts", "li@example.com"))
        assertTrue(LoginManager.getInstance().isValidLogin)

        // The code is read from the server store, which is why this submission succeeds.
        val code = server.store().find("codes", "cancel:li@example.com").getString("code")
        confirm.type(R.id.talvavan_logout_verification_code_et, code)
        confirm.click(R.id.talvavan_logout_confirm_tv)
        waitUntil("the cancellation") { confirm.isFinishing }
        assertNull(server.store().find("accounts", "li@example.com"))
        assertFalse(LoginManager.getInstance().isLoggedIn)

        // The OK result closes the agreement screen with OK too.
        shadowOf(agreement).receiveResult(confirmIntent, Activity.RESULT_OK, null)
        // Idling lets the agreement screen handle the result before its own result code is read.
        ProgramRun.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).resultCode)
        assertTrue(agreement.isFinishing)
    }
}
