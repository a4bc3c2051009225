/*
 * Drives the settings screen the way a user reaches it: the home activity's fifth navigation tab,
 * then the composed 设置 item, then MineSettingActivity. Both switches start checked, and each touch
 * is checked against BaZiStorage. The order matters: the notify toggle must leave recommend on
 * before recommend itself is toggled. A second launch reads the stored notify value back. The
 * version and font-size rows are then clicked on the first instance.
 */
package com.privira.tianmingbazi.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.privira.tianmingbazi.util.BaZiStorage
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun

/** U1/U2: the mine tab's 设置 item opens settings; the switches store what the user sets; rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class MineSettingActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Sends a down and an up at (5, 5), 50 ms apart, instead of calling performClick. Both events
     * carry the same down time t, so they form one gesture on the view.
     */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        ProgramRun.idle()
    }

    @Test
    fun settingsFromTheMineTabStoreTheSwitchesAndOpenVersionAndFontScreens() {
        val home = ProgramRun.agreedHome()
        home.findViewById<View>(R.id.vBCNavigationTab5).performClick()
        ProgramRun.idle()
        compose.onNodeWithText("设置").performClick()
        ProgramRun.idle()
        val settings = ProgramRun.follow(home, MineSettingActivity::class.java)

        val notify = settings.findViewById<CompoundButton>(R.id.MineSettingSwitchNotify)
        val recommend = settings.findViewById<CompoundButton>(R.id.MineSettingSwitchRecommend)
        // Both switches must start checked, so the single toggles below can each be seen as a
        // change to false.
        assertTrue(notify.isChecked && recommend.isChecked)
        touch(notify)
        assertFalse(BaZiStorage.getInstance().isOpenNotify())
        assertTrue(BaZiStorage.getInstance().isOpenRecommend())
        touch(recommend)
        assertFalse(BaZiStorage.getInstance().isOpenRecommend())
        // A later visit shows what was stored.
        val again = ProgramRun.launch(MineSettingActivity::class.java)
        assertFalse(again.findViewById<CompoundButton>(R.id.MineSettingSwitchNotify).isChecked)

        settings.findViewById<View>(R.id.MineSettingLlVersionInfo).performClick()
        ProgramRun.follow(settings, VersionIntroduceActivity::class.java)
        settings.findViewById<View>(R.id.MineSettingTvFontSize).performClick()
        ProgramRun.follow(settings, ChangeFontSizeActivity::class.java)
        // The expected text is "V" followed by the package's own versionName, so the check holds
        // for whatever version the build carries.
        assertEquals("V" + settings.packageManager.getPackageInfo(settings.packageName, 0).versionName,
            settings.findViewById<android.widget.TextView>(R.id.MineSettingTvVersion).text.toString())
    }
}
