/*
 * Checks the year bounds of FortuneYearViewModel after app init has loaded the config. Each step
 * returns true when the year moves and false, with a toast, when it is blocked. Three cases cover
 * the upper bound, the config's lower bound, and a birth year that lies above that lower bound.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.archive.BaZiArchive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun
import java.util.Calendar

/** The 年运 arrows keep the year within the fortune config's range (2022-2025 by default) and not before the birth year. */
@RunWith(RobolectricTestRunner::class)
class FortuneYearViewModelTest {

    /**
     * Month 5 is June in Calendar's zero-based months; seconds and millis come from the current
     * time.
     */
    private fun born(year: Int) = BaZiArchive("钱七", Calendar.getInstance().apply { set(year, 5, 1, 8, 30) }.timeInMillis, 1)

    @Test
    fun yearStaysWithinTheConfigRangeAndAfterBirth() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        val model = FortuneYearViewModel()
        assertEquals(2022 to 2025, model.minYear to model.maxYear)

        model.setSelectedYear(2024)
        // From 2024 the first step reaches 2025 and the second is refused.
        assertEquals(listOf(true, false), listOf(model.incrementYear(), model.incrementYear()))
        assertEquals(2025, model.selectedYear.value)
        assertEquals("最多只能查看2025年", ShadowToast.getTextOfLatestToast())

        model.setSelectedYear(2023)
        // From 2023 one step down reaches the config minimum; birth in 1990 plays no part.
        assertEquals(listOf(true, false), listOf(model.decrementYear(born(1990)), model.decrementYear(born(1990))))
        assertEquals(2022, model.selectedYear.value)
        assertEquals("最早只能查看2022年", ShadowToast.getTextOfLatestToast())

        model.setSelectedYear(2024)
        // A birth year of 2023 is above the config minimum of 2022, so it becomes the floor: from
        // 2024 only one step down is allowed.
        assertEquals(listOf(true, false), listOf(model.decrementYear(born(2023)), model.decrementYear(born(2023))))
        assertEquals(2023, model.selectedYear.value)
        assertEquals("不能早于出生年份2023年", ShadowToast.getTextOfLatestToast())
    }
}
