/*
 * Runs the launcher SplashActivity under Robolectric with the real application class. A first
 * launch shows the privacy dialog, whose agree button needs the checkbox ticked before it stores
 * consent in BaZiStorage and starts HomeActivity. The helpers launch and click both idle the main
 * looper, so dialog changes and started activities are settled before the next assertion. The
 * second test walks through three steps: reject, then the reject tip's agree back to consent, then
 * reject and the tip's decline, which finishes without storing consent.
 */
package com.privira.tianmingbazi.ui.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.BaZiApplication
import com.privira.tianmingbazi.util.BaZiStorage
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** S1 start and S2 privacy consent, from the manifest's Application and launcher. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Builds and sets up the activity, then idles the main looper so a dialog it posts is already
     * shown when the caller looks for it.
     */
    private fun launch(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Searches the window's decor view and returns null when the id is absent; the tests use that
     * null to assert a dialog is gone.
     */
    private fun SplashActivity.find(id: Int): View? = window.decorView.findViewById(id)

    /**
     * Throws if the view is absent, then idles so the click's effects are visible to the caller.
     */
    private fun SplashActivity.click(id: Int) {
        find(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startRunsTheApplicationAndAFirstLaunchAsksForConsent() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is BaZiApplication)
        val splash = launch()
        assertTrue(splash.find(R.id.PrivacyDialog_tvTitle) is TextView)
        assertTrue((splash.find(R.id.PrivacyDialog_tvContent) as TextView).text.isNotBlank())
        assertTrue(splash.find(R.id.PrivacyDialog_tvAgree)!!.isShown)
        assertTrue(splash.find(R.id.PrivacyDialog_tvReject)!!.isShown)

        // Agree without ticking the box is refused with a toast.
        splash.click(R.id.PrivacyDialog_tvAgree)
        assertFalse(BaZiStorage.getInstance().isAgreedPrivacy())
        assertEquals("请阅读并同意《隐私政策》和《用户协议》", ShadowToast.getTextOfLatestToast())
        // No activity was started, so the refused agree keeps the user on the splash.
        assertNull(shadowOf(splash).nextStartedActivity)

        (splash.find(R.id.PrivacyDialog_cbAgree) as CheckBox).isChecked = true
        splash.click(R.id.PrivacyDialog_tvAgree)
        assertTrue(BaZiStorage.getInstance().isAgreedPrivacy())
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // A later launch goes straight home.
        val again = launch()
        assertNull(again.find(R.id.PrivacyDialog_tvTitle))
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun rejectingShowsTheTipWhoseAgreeReopensConsentAndWhoseDeclineFinishes() {
        val splash = launch()
        splash.click(R.id.PrivacyDialog_tvReject)
        // After reject the consent dialog's title is gone, and only the reject tip's buttons are
        // left to click.
        assertNull(splash.find(R.id.PrivacyDialog_tvTitle))
        splash.click(R.id.RejectTipDialog_tvAgree)
        assertTrue(splash.find(R.id.PrivacyDialog_tvTitle) is TextView)
        splash.click(R.id.PrivacyDialog_tvReject)
        splash.click(R.id.RejectTipDialog_tvReject)
        assertTrue(splash.isFinishing)
        assertFalse(BaZiStorage.getInstance().isAgreedPrivacy())
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
