/*
 * Opens the twelve-hour page by its module key and waits for the label of the current double hour.
 * The label is computed here from the device clock, with 子 starting at 23:00. The test then checks
 * the year/month header.
 */
package com.valretec.tools.hour.ui.activity

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.controller.FunctionJumpController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.util.Calendar

/** T5: the twelve 养生 hours page shows today's date and the current hour's advice from the server. */
@RunWith(RobolectricTestRunner::class)
class TwelveHourActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheCurrentHourFromTheServer() {
        ProgramRun.consented()
        val app = ApplicationProvider.getApplicationContext<Application>()
        FunctionJumpController.instance.openModule(app, "twelveHour", null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TwelveHourActivity::class.java.name, started.component!!.className)
        val now = Calendar.getInstance()
        ProgramRun.launch(TwelveHourActivity::class.java, started)

        // 23:00 already belongs to 子; each branch spans two hours.
        val branch = (now.get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12
        // Hour 23 gives branch (24/2)%12 = 0 and start (0+23)%24 = 23, so the label is 子时（23-1）.
        // Hour 1 gives branch 1 and start 1, so 丑时（1-3）. Hours are not zero-padded.
        val start = (branch * 2 + 23) % 24
        val range = "${start}-${(start + 2) % 24}"
        val hour = "子丑寅卯辰巳午未申酉戌亥"[branch] + "时（" + range + "）"
        // Each poll idles the main looper so the server's answer can reach the screen. runCatching
        // turns a missing node into false instead of failing the wait.
        compose.waitUntil(10_000) {
            ProgramRun.idle()
            runCatching { compose.onNodeWithText(hour).assertExists() }.isSuccess
        }
        compose.onNodeWithText(String.format("%d/%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)).assertExists()
    }
}
