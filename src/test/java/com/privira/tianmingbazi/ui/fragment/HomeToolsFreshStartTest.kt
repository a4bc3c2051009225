/*
 * Opens the home screen after consent, switches to the 工具 tab and checks that clicking each of
 * five tool labels starts the matching activity. Starts are read off a queue one at a time, so
 * each click is compared with the start it caused.
 */
package com.privira.tianmingbazi.ui.fragment

import com.valretec.tools.compass.ui.activity.SmartCompassActivity
import com.valretec.tools.festival.ui.activity.FestivalActivity
import com.valretec.tools.hour.ui.activity.TwelveHourActivity
import com.valretec.tools.lunartrans.ui.activity.LunarTranslateActivity
import com.valretec.tools.oldhuangli.ui.activity.OldHuangLiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ProgramRun

/** S3/T7 on a fresh start: with nothing stored by hand, the 工具 tab lists the tools the server starts with, and each opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeToolsFreshStartTest {

    @Test
    fun toolsTabOpensEachToolOnAFreshStart() {
        val home = ProgramRun.agreedHome()
        // Drops starts made while the home screen came up; otherwise the first read below could
        // return one of those instead of the first tool's start.
        ProgramRun.forgetStarts()
        ProgramRun.clickText(home, "工具")
        ProgramRun.waitUntil("the tools") { "十二时辰" in ProgramRun.texts(home) }
        mapOf("指南针" to SmartCompassActivity::class.java, "万年历" to OldHuangLiActivity::class.java,
            "农历转换" to LunarTranslateActivity::class.java, "节日大全" to FestivalActivity::class.java,
            "十二时辰" to TwelveHourActivity::class.java).forEach { (tool, screen) ->
            ProgramRun.clickText(home, tool)
            // The tool name is the failure message, so a wrong screen names the label that opened
            // it.
            assertEquals(tool, screen.name, shadowOf(home.application).nextStartedActivity?.component?.className)
        }
    }
}
