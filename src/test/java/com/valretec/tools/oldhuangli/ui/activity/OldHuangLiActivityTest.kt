package com.valretec.tools.oldhuangli.ui.activity

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.valretec.tools.oldhuangli.base.algorithmic.AlmanacHelper
import com.velviria.alg.huangli.core.HuangLiFactory
import com.valretec.tools.oldhuangli.ui.view.DatePickerView
import com.valretec.tools.oldhuangli.ui.view.monthview.DatePicker
import oms.mmc.widget.WheelView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** T4: the perpetual calendar goes to a chosen month, marks its holidays (built-in, and after 2023 from the fetched holiday file), and a tapped day shows its almanac card. */
@RunWith(RobolectricTestRunner::class)
class OldHuangLiActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        ProgramRun.idle()
    }

    /** Taps the grid cell of [day] of the month shown (month 0-based). */
    private fun Activity.tapDay(year: Int, month: Int, day: Int) {
        val grid = ProgramRun.lastShown(window.decorView, DatePicker::class.java) ?: error("no month grid")
        val cells = AlmanacHelper.getMonthGrid(this, year, month)
        val row = cells.indexOfFirst { r -> r.any { it != null && it.monthOffset == 0 && it.solarDay == day } }
        val column = cells[row].indexOfFirst { it != null && it.monthOffset == 0 && it.solarDay == day }
        val cellHeight = 56 * resources.displayMetrics.density
        tap(grid, (column + 0.5f) * grid.width / 7f, (row + 0.5f) * cellHeight)
        compose.waitForIdle()
    }

    @Test
    fun choosesAMonthMarksItsHolidaysAndShowsTappedDaysAlmanacs() {
        ProgramRun.consented()
        // The holiday server's list for 2025, beyond the built-in one (which ends with 2023): National Day week off, 11 October worked.
        for (day in 1..8) ProgramRun.server.store().save("holidays", JSONObject().put("day", "202510%02d".format(day)).put("name", "国庆节").put("updated_at", 1L))
        ProgramRun.server.store().save("holidays", JSONObject().put("day", "20251011").put("name", "国庆节").put("work", true).put("updated_at", 1L))
        val app = ApplicationProvider.getApplicationContext<Application>()
        FunctionJumpController.instance.openModule(app, "calendar", null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(OldHuangLiActivity::class.java.name, started.component!!.className)
        val screen = ProgramRun.launch(OldHuangLiActivity::class.java, started)
        compose.waitForIdle()
        compose.onNodeWithText("日").assertExists()

        // The title shows this month; the arrow beside it opens the date dialog: October 2023.
        val title = java.text.SimpleDateFormat("yyyy/MM", java.util.Locale.CHINA).format(java.util.Date())
        assertTrue(ProgramRun.texts(screen).contains(title))
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        val picker = ProgramRun.lastShown(screen.window.decorView, DatePickerView::class.java) ?: error("no date dialog")
        val wheels = (0 until picker.childCount).map { picker.getChildAt(it) as WheelView }
        wheels[0].setCurrentItem(2023 - 1901, false)
        wheels[1].setCurrentItem(9, false)
        wheels[2].setCurrentItem(0, false)
        compose.onNodeWithText("确认").performClick()
        compose.waitForIdle()
        assertTrue(ProgramRun.texts(screen).toString(), ProgramRun.texts(screen).contains("2023/10"))

        // The grid's days of October 2023: National Day a day off, Saturday 7 October a 调休 work day, the 14th neither.
        val october = AlmanacHelper.getMonthGrid(screen, 2023, 9).flatten().filterNotNull().filter { it.monthOffset == 0 }
        assertTrue(october.first { it.solarDay == 1 }.isPublicHoliday)
        assertTrue(october.first { it.solarDay == 7 }.isTiaoXiu)
        assertTrue(october.none { it.solarDay == 14 && (it.isPublicHoliday || it.isTiaoXiu) })

        // The fetched holiday file marks October 2025 the same way.
        ProgramRun.waitUntil("the holiday file") { HuangLiFactory.getGlobalOptions().holidays != null }
        val october2025 = AlmanacHelper.getMonthGrid(screen, 2025, 9).flatten().filterNotNull().filter { it.monthOffset == 0 }
        assertTrue(october2025.first { it.solarDay == 8 }.isPublicHoliday)
        assertTrue(october2025.first { it.solarDay == 11 }.isTiaoXiu)
        assertTrue(october2025.none { it.solarDay == 14 && (it.isPublicHoliday || it.isTiaoXiu) })

        // 10 September, Teachers' Day, is a working day: its almanac card is not a holiday's (festival ids stay apart from the solar terms' 900+).
        val teachersDay = AlmanacHelper.getDayAlmanac(screen, java.util.Calendar.getInstance().apply { set(2023, 8, 10) })
        assertFalse(teachersDay.isHoliday || teachersDay.isPublicHoliday)

        // Tapped days show their own almanac: 2 October a Monday, 八月十八; the 14th a Saturday, 八月三十; the 22nd a Sunday, 九月初八.
        for ((day, week, lunarDay) in listOf(Triple(2, "星期一", "十八日"), Triple(14, "星期六", "三十日"), Triple(22, "星期日", "初八日"))) {
            screen.tapDay(2023, 9, day)
            compose.onNodeWithText(week).assertExists()
            compose.onNodeWithText(lunarDay).assertExists()
        }
    }
}
