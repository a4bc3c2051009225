package com.velviria.base.ext

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The 时辰 of a clock time, as the daily fortune and the hour detail pick the present hour (子 = 0 ... 亥 = 11). */
@RunWith(RobolectricTestRunner::class)
class DateKtTest {

    @Test
    fun shichenIndexTakesTwentyThreeOClockAsZi() {
        val zhi = "子丑寅卯辰巳午未申酉戌亥"
        val at = { h: Int, m: Int -> Calendar.getInstance().apply { set(2024, 2, 1, h, m) }.shichenIndex() }
        // 子 runs 23:00-00:59, 丑 01:00-02:59, ..., 亥 21:00-22:59.
        assertEquals("子子子丑午亥亥", listOf(at(23, 0), at(23, 59), at(0, 30), at(1, 0), at(12, 59), at(21, 0), at(22, 59)).map { zhi[it] }.joinToString(""))
    }
}
