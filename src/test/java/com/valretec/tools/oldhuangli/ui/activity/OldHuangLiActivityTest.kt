package com.valretec.tools.oldhuangli.ui.activity

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.valretec.tools.oldhuangli.base.algorithmic.AlmanacHelper
import com.valretec.tools.oldhuangli.ui.view.DatePickerView
import com.valretec.tools.oldhuangli.ui.view.monthview.DatePicker
import oms.mmc.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** T4: the perpetual calendar goes to a chosen month, marks its holidays, and a tapped day shows its almanac card. */
@RunWith(RobolectricTestRunner::class)
class OldHuangLiActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The last shown view of [cls]. */
    private fun <T : View> find(root: View, cls: Class<T>): T? {
        if (!root.isShown) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) find(root.getChildAt(i), cls)?.let { return it }
        return if (cls.isInstance(root)) cls.cast(root) else null
    }

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        ProgramRun.idle()
    }

    /** Taps the grid cell of [day] of the month shown (month 0-based). */
    private fun Activity.tapDay(year: Int, month: Int, day: Int) {
        val grid = find(window.decorView, DatePicker::class.java) ?: error("no month grid")
        val cells = AlmanacHelper.getMonthGrid(this, year, month)
        val row = cells.indexOfFirst { r -> r.any { it != null && it.monthOffset == 0 && it.solarDay == day } }
        val column = cells[row].indexOfFirst { it != null && it.monthOffset == 0 && it.solarDay == day }
        val cellHeight = 56 * resources.displayMetrics.density
        tap(grid, (column + 0.5f) * grid.width / 7f, (row + 0.5f) * cellHeight)
        compose.waitForIdle()
    }

    @Test
    fun choosesAMonthMarksItsHolidaysAndShowsATappedDaysAlmanac() {
        ProgramRun.consented()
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
        val picker = find(screen.window.decorView, DatePickerView::class.java) ?: error("no date dialog")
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

        // Tapping 2 October shows its almanac: a Monday, 八月十八.
        screen.tapDay(2023, 9, 2)
        compose.onNodeWithText("星期一").assertExists()
        compose.onNodeWithText("十八日").assertExists()
    }
}
