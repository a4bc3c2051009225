package com.velviria.alg.lunar

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** The four pillars that charts and the almanac read: the year turns at 立春, the month at each 节. */
class LunarConverterTest {

    private fun pillars(year: Int, month: Int, day: Int, hour: Int): List<String> {
        val calendar = Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }
        val lunar = LunarConverter.solarToLunar(calendar)
        return listOf(lunar.cyclicalYear, lunar.cyclicalMonth, lunar.cyclicalDay, lunar.cyclicalTime)
            .map { Lunar.getCyclicalString(it) }
    }

    @Test
    fun solarDateGivesItsFourPillars() {
        assertEquals(listOf("癸卯", "乙卯", "壬申", "壬子"), pillars(2023, 3, 15, 23))
    }

    @Test
    fun yearPillarTurnsAtLiChunNotAtLunarNewYear() {
        // 2023-01-25 is after the lunar new year but before 立春 (2023-02-04): still the 壬寅 year.
        assertEquals("壬寅", pillars(2023, 1, 25, 12)[0])
        assertEquals("癸卯", pillars(2023, 2, 5, 12)[0])
    }
}
