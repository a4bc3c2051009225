package com.valretec.tools.lunartrans.ui.activity

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.valretec.tools.oldhuangli.ui.view.DatePickerView
import oms.mmc.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** T3: a date picked in the dialog is shown solar or lunar, and 转换 gives its week, solar and lunar date. */
@RunWith(RobolectricTestRunner::class)
class LunarTranslateActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Turns the dialog's year / month / day wheels as a user would, one wheel after the other. */
    private fun Activity.pickInDialog(year: Int, monthIndex: Int, dayIndex: Int) {
        val picker = ProgramRun.lastShown(window.decorView, DatePickerView::class.java) ?: error("no date picker on screen")
        val wheels = (0 until picker.childCount).map { picker.getChildAt(it) as WheelView }
        wheels[0].setCurrentItem(year - 1901, false)
        wheels[1].setCurrentItem(monthIndex, false)
        wheels[2].setCurrentItem(dayIndex, false)
        ProgramRun.idle()
    }

    /** Opens the date dialog, switches it to 农历 and confirms the first day of [monthIndex] (leap months count) of [year]. */
    private fun Activity.pickLunar(year: Int, monthIndex: Int) {
        compose.onNodeWithText("选择日期").performClick()
        compose.onNodeWithText("农历").performClick()
        compose.waitForIdle()
        ProgramRun.idle()
        pickInDialog(year, monthIndex, 0)
        compose.onNodeWithText("确认").performClick()
        ProgramRun.idle()
    }

    @Test
    fun pickedDateIsConvertedBetweenSolarAndLunar() {
        ProgramRun.consented()
        val app = ApplicationProvider.getApplicationContext<Application>()
        FunctionJumpController.instance.openModule(app, "lunarChange", null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LunarTranslateActivity::class.java.name, started.component!!.className)
        val screen = ProgramRun.launch(LunarTranslateActivity::class.java, started)
        compose.waitForIdle()

        // Solar: 2000-01-01.
        compose.onNodeWithText("选择日期").performClick()
        screen.pickInDialog(2000, 0, 0)
        compose.onNodeWithText("确认").performClick()
        ProgramRun.idle()
        compose.onNodeWithText("2000年01月01日").assertExists()
        compose.onNodeWithText("转换").performClick()
        compose.onNodeWithText("星期六\n公历：2000年01月01日\n农历：己卯年冬月廿五").assertExists()

        // Lunar: 庚辰年正月初一 is 2000-02-05, a Saturday.
        screen.pickLunar(2000, 0)
        compose.onNodeWithText("庚辰年正月初一").assertExists()
        compose.onNodeWithText("转换").performClick()
        compose.onNodeWithText("星期六\n公历：2000年02月05日\n农历：庚辰年正月初一").assertExists()

        // Lunar leap month: 庚子年闰四月初一 is 2020-05-23, the fifth month item of 2020's lunar year.
        screen.pickLunar(2020, 4)
        compose.onNodeWithText("转换").performClick()
        compose.onNodeWithText("公历：2020年05月23日", substring = true).assertExists()
    }
}
