/*
 * Logs a registered user in through the login UI, then rewrites the stored token's lifetime and
 * issue time to check when LoginManager counts the login as valid or expired, and finally
 * refreshes the token through the test server. storeToken edits the token that the login saved, so
 * it only works after the login has finished. The manager is a singleton that lives past one test,
 * so the @After method clears it and the next test starts signed out.
 */
package app.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velviria.talvavan.login.http.LoginParser
import loginui.LoginUIHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun

/** Issue 13: a login counts for its token's lifetime less an hour; after that it is expired, and the app's refresh gets a new token from the account server. */
@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun signOut() = LoginManager.getInstance().clear(context)

    /** The stored token with its lifetime (s) and issue time (ms ago) set. */
    private fun storeToken(expiresIn: Long, ageMillis: Long) {
        // Starts from the token JSON the login saved, so every other field stays as the server
        // sent it. Only expires_in (seconds) and login_time (wall-clock milliseconds, now minus
        // ageMillis) are replaced.
        val json = JSONObject(LoginManager.getInstance().loadTokenJson(context))
            .put("expires_in", expiresIn).put("login_time", System.currentTimeMillis() - ageMillis).toString()
        LoginManager.getInstance().saveToken(context, json, LoginParser.parseToken(json))
    }

    @Test
    fun theTokenHoldsItsLifetimeLessAnHourAndIsThenRefreshed() {
        val home = ProgramRun.agreedHome()
        ProgramRun.register("13800003333", "secret66")
        var loggedIn = false
        LoginUIHelper().login(home, "13800003333", "secret66") { loggedIn = it }
        ProgramRun.waitUntil("the login") { loggedIn }
        val manager = LoginManager.getInstance()
        val hour = 3600_000L

        // A 7200 s lifetime less an hour leaves 3600 s. A token issued 59 minutes ago is inside
        // that window; one issued 61 minutes ago (the next call) is outside it.
        storeToken(7200, hour - 60_000)
        assertTrue(manager.isValidLogin)
        assertFalse(manager.isTokenExpired)
        storeToken(7200, hour + 60_000)
        assertFalse(manager.isValidLogin)
        assertTrue(manager.isTokenExpired)
        // Once the login is expired, userId reads as null.
        assertNull(manager.userId)
        // A 3600 s lifetime less an hour leaves no time at all, so even a token one second old is
        // not valid.
        storeToken(3600, 1000)
        assertFalse(manager.isValidLogin)

        // The token is kept so the check after the refresh can show it was replaced.
        val old = manager.accessToken
        // The result starts as null so the wait can tell "no answer yet" apart from a false
        // answer.
        var refreshed: Boolean? = null
        manager.refreshAccessToken(home) { refreshed = it }
        ProgramRun.waitUntil("the refresh") { refreshed != null }
        assertTrue(refreshed!!)
        assertNotEquals(old, manager.accessToken)
        assertTrue(manager.isValidLogin)
    }
}
