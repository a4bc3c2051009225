/*
 * Posts two hour omens to the server, one for "wu" (午) and one for "zi" (子). It then opens the
 * hour detail through the "hoursDetail" module jump. The test checks that the page opens on the
 * present 时辰, taken from shichenIndex on the device clock. It also checks that tapping another
 * hour shows that hour's direction, organ, clash and only its own omen.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.base.ext.shichenIndex
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/** P10: the hour detail opens on the present 时辰; a tapped hour shows its almanac values and omens. */
@RunWith(RobolectricTestRunner::class)
class FortuneDailyHourDetailActivityTest {

    /**
     * An empty rule sets no content; it only lets the test query the compositions of the
     * activities it launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun saveOmen(omen: JSONObject) {
        // Each omen is sent as a JSON POST to the store's hour_omen path; any reply other than 200
        // fails the test before the page opens.
        val c = URL(ProgramRun.server.baseUrl() + "/standin/store/hour_omen").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(omen.toString().toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun opensOnTheCurrentHourAndShowsATappedHoursDetail() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        saveOmen(JSONObject().put("shi_chen", "wu").put("module", "耳鸣").put("module_desc", "左耳鸣").put("content", "午时有远客至"))
        saveOmen(JSONObject().put("shi_chen", "zi").put("module", "眼跳").put("module_desc", "右眼跳").put("content", "子时有酒食"))

        val from = ProgramRun.launch(Activity::class.java)
        FunctionJumpController.getInstance().openModule(from, "hoursDetail", null)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The jump's intent is taken from the application's queue of started activities, where
        // openModule places it.
        ProgramRun.launch(FortuneDailyHourDetailActivity::class.java, shadowOf(app).nextStartedActivity)

        val now = Calendar.getInstance().shichenIndex()
        val zhi = "子丑寅卯辰巳午未申酉戌亥"
        // The wait needs 当前时辰 and exactly two nodes with the present hour's name; at 14:00, for
        // example, shichenIndex gives 7 and the name is "未时".
        ProgramRun.waitUntil("the present hour") { shows("当前时辰") && compose.onAllNodes(hasText("${zhi[now]}时")).fetchSemanticsNodes().size == 2 }

        // Another hour than the present: 午 (south, the heart, clashes with the rat), or 子 at noon.
        val noon = now == 6
        // Index 6 is 午, the hour tapped otherwise, so at noon 子 is tapped instead. The expected
        // omen, direction, organ and clash switch with it.
        compose.onNodeWithText(if (noon) "子时" else "午时").performClick()
        ProgramRun.waitUntil("the tapped hour's omens") { shows(if (noon) "征兆：子时有酒食" else "征兆：午时有远客至") }
        for (value in if (noon) listOf("正北", "胆", "冲马") else listOf("正南", "心", "冲鼠"))
            compose.onNodeWithText(value).assertExists()
        // The other hour's omen must be absent, which shows the page lists only the tapped hour's
        // omens.
        assertEquals(false, shows(if (noon) "午时有远客至" else "子时有酒食"))
    }
}
