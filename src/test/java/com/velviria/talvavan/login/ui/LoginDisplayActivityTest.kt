/*
 * Drives the app's login screens end to end under Robolectric, starting from a first launch that
 * agrees to the privacy dialog and opening each later screen by following the intent the previous
 * activity started. Input goes into EditTexts by id, each click runs the main looper afterwards,
 * and waits poll until an activity finishes, a toast shows or the server holds a record.
 * Assertions read the login singleton, the mall config and the server's store, so each step's
 * effect is checked both in the app and on the server. The @After hook clears the login, because
 * the singleton would otherwise carry the signed-in user into the next test.
 */
package com.velviria.talvavan.login.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.login.LoginManager
import com.privira.tianmingbazi.login.WanZongForgetPwdFragment
import com.privira.tianmingbazi.login.WanZongLoginFragment
import com.privira.tianmingbazi.login.WanZongProfileFragment
import com.privira.tianmingbazi.login.WanZongRegisterFragment
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.velviria.libmall.MallManager
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.ProgramRun
import testing.ProgramRun.waitUntil

/** L1: register, log out, log in again and reset a forgotten password by phone through the app's own login screens, from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class LoginDisplayActivityTest {

    /** The login lives in a singleton that outlasts the test; the next test starts signed out. */
    @After
    fun signOut() = LoginManager.getInstance().clear(androidx.test.core.app.ApplicationProvider.getApplicationContext())

    /**
     * Searches the whole window, so it reaches fields inside the shown fragment; an id that is not
     * on screen yields null and setText then throws.
     */
    private fun Activity.type(id: Int, text: String) = window.decorView.findViewById<EditText>(id).setText(text)

    /**
     * A click may only post work to the main looper; idling right after runs what it posted, so
     * the next line sees the effect.
     */
    private fun Activity.click(id: Int) {
        window.decorView.findViewById<View>(id).performClick()
        ProgramRun.idle()
    }

    /** First launch: agree on the splash's privacy dialog, which runs the app's init and opens home. */
    private fun enterHome(): ActivityController<HomeActivity> {
        val splash = ProgramRun.agreedSplash()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        ProgramRun.idle()
        return home
    }

    /**
     * single() throws unless exactly one fragment is attached, so each type check also proves the
     * activity shows one screen.
     */
    private fun LoginDisplayActivity.shown() = supportFragmentManager.fragments.single()

    @Test
    fun registerLogoutAndLoginFromTheMineTab() {
        val homeRun = enterHome()
        val home = homeRun.get()
        home.click(R.id.vBCNavigationTab5)
        assertTrue(ProgramRun.texts(home).contains("点击登录"))
        home.click(R.id.MineClUserInfoLayout)
        // follow fails if home started nothing or a different activity, so this also checks that
        // tapping the user area opens the login activity.
        val login = ProgramRun.follow(home, LoginDisplayActivity::class.java)
        assertTrue(login.shown() is WanZongLoginFragment)

        login.click(R.id.talvavan_login_tv_register)
        val register = ProgramRun.follow(login, LoginDisplayActivity::class.java)
        assertTrue(register.shown() is WanZongRegisterFragment)
        register.type(R.id.talvavan_login_phone_number_et, "13800001111")
        register.type(R.id.talvavan_login_password_et, "secret66")
        register.type(R.id.talvavan_login_picture_number_et, "secret66")
        register.click(R.id.talvavan_login_confirm_btn)
        // Registration answers on another thread; waitUntil keeps idling the main looper until the
        // register screen finishes itself, or fails after 15 s.
        waitUntil("registration") { register.isFinishing }
        val stored = ProgramRun.server.store().find("accounts", "13800001111")
        // The server must not keep the password as typed; the user id it assigned is then expected
        // in both the login singleton and the mall config.
        assertNotEquals("secret66", stored.getString("password"))
        val userId = stored.getString("user_id")
        assertTrue(LoginManager.getInstance().isValidLogin)
        assertEquals(userId, LoginManager.getInstance().userId)
        // The login broadcast reached home: the mall now knows the user.
        assertEquals(userId, MallManager.getInstance().getMallConfig().getUserId())

        // Profile: log out.
        home.click(R.id.MineClUserInfoLayout)
        val profile = ProgramRun.follow(home, LoginDisplayActivity::class.java)
        assertTrue(profile.shown() is WanZongProfileFragment)
        profile.click(R.id.talvavan_profile_logout_btn)
        assertFalse(LoginManager.getInstance().isLoggedIn)
        // Logout takes effect without any wait, and the mall's user id goes back to an empty
        // string.
        assertEquals("", MallManager.getInstance().getMallConfig().getUserId())

        // Log in again with the password; a wrong one is refused with the server's word.
        home.click(R.id.MineClUserInfoLayout)
        val again = ProgramRun.follow(home, LoginDisplayActivity::class.java)
        again.type(R.id.talvavan_login_phone_number_et, "13800001111")
        again.type(R.id.talvavan_login_password_et, "wrong66")
        again.click(R.id.talvavan_login_confirm_btn)
        // A wrong password leaves the user logged out and shows the server's message as the latest
        // toast; the same activity is reused for the second attempt.
        waitUntil("refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertFalse(LoginManager.getInstance().isLoggedIn)
        again.type(R.id.talvavan_login_password_et, "secret66")
        again.click(R.id.talvavan_login_confirm_btn)
        waitUntil("login") { again.isFinishing }
        assertEquals(userId, LoginManager.getInstance().userId)
        assertEquals(userId, MallManager.getInstance().getMallConfig().getUserId())
        // Pausing and resuming home runs its resume handling, after which the mine tab is expected
        // to show the phone number.
        homeRun.pause().resume()
        ProgramRun.idle()
        assertTrue(ProgramRun.texts(home).contains("13800001111"))

        // Forgotten password by phone: log out, ask for a code, set a new password with the code read from the SMS outbox.
        home.click(R.id.MineClUserInfoLayout)
        // Opens the profile screen and logs out in one step, so the forgot-password flow starts
        // signed out.
        ProgramRun.follow(home, LoginDisplayActivity::class.java).click(R.id.talvavan_profile_logout_btn)
        home.click(R.id.MineClUserInfoLayout)
        val relogin = ProgramRun.follow(home, LoginDisplayActivity::class.java)
        relogin.click(R.id.talvavan_login_forgot_btn)
        val forget = ProgramRun.follow(relogin, LoginDisplayActivity::class.java)
        assertTrue(forget.shown() is WanZongForgetPwdFragment)
        forget.type(R.id.talvavan_login_phone_number_et, "13800001111")
        forget.click(R.id.talvavan_login_virfy_number_btn)
        // The code is taken from the server's store under the reset key, not from the screen; the
        // wait ends once the request has created that record.
        waitUntil("the code") { ProgramRun.server.store().find("codes", "reset:13800001111") != null }
        val code = ProgramRun.server.store().find("codes", "reset:13800001111").getString("code")
        // Types whichever of two fixed codes differs from the real one, so this first attempt is
        // wrong whatever code the server generated.
        forget.type(R.id.talvavan_login_virfy_number_et, if (code == "000000") "111111" else "000000")
        forget.type(R.id.talvavan_login_password_et, "fresh77")
        forget.click(R.id.talvavan_login_confirm_btn)
        waitUntil("the wrong code's refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        forget.type(R.id.talvavan_login_virfy_number_et, code)
        forget.click(R.id.talvavan_login_confirm_btn)
        // The reset screen finishes while the login activity under it stays alive, so the next
        // lines type into that earlier login screen again.
        waitUntil("the reset") { forget.isFinishing }
        relogin.type(R.id.talvavan_login_phone_number_et, "13800001111")
        relogin.type(R.id.talvavan_login_password_et, "secret66")
        relogin.click(R.id.talvavan_login_confirm_btn)
        // The old password must now be refused, proving the reset changed the stored password.
        waitUntil("the old password's refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "密码错误" }
        relogin.type(R.id.talvavan_login_password_et, "fresh77")
        relogin.click(R.id.talvavan_login_confirm_btn)
        waitUntil("login with the new password") { relogin.isFinishing }
        // The same user id after the reset shows the existing account was changed, not a new one
        // made.
        assertEquals(userId, LoginManager.getInstance().userId)
    }

    /** Issue 13: once a code is sent, the forget screen's code button is off and counts the 60 s down on the main clock, then is on again. */
    @Test
    fun theCodeButtonCountsDownOnceACodeIsSent() {
        // Skips the mine tab: the account is created directly on the server and the forget screen
        // is opened through the login provider.
        val home = ProgramRun.agreedHome()
        ProgramRun.register("13800002222", "secret66")
        LoginManager.getInstance().loginProvider.openForget(home)
        val forget = ProgramRun.follow(home, LoginDisplayActivity::class.java)
        val button = forget.window.decorView.findViewById<android.widget.TextView>(R.id.talvavan_login_virfy_number_btn)
        assertTrue(button.isEnabled)
        forget.type(R.id.talvavan_login_phone_number_et, "13800002222")
        forget.click(R.id.talvavan_login_virfy_number_btn)
        // Once the send succeeds the button is disabled and its label shows the remaining seconds.
        waitUntil("the code") { !button.isEnabled }
        assertEquals("60秒后重发", button.text.toString())
        // Only the main looper's clock moves here: after 30 s the label shows 30 seconds left, at
        // 59 s in total the button is still off, and at 61 s the countdown has ended, enabled the
        // button again and restored its original label.
        val clock = shadowOf(android.os.Looper.getMainLooper())
        clock.idleFor(java.time.Duration.ofSeconds(30))
        assertEquals("30秒后重发", button.text.toString())
        clock.idleFor(java.time.Duration.ofSeconds(29))
        assertFalse(button.isEnabled)
        clock.idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }
}
