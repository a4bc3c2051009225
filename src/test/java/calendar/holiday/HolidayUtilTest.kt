/*
 * Checks HolidayUtil.isHoliday(type, subType). Some types are holidays with any subtype, and 99 is
 * used here as an arbitrary one. Other types are holidays only with particular subtypes.
 */
package calendar.holiday

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The perpetual calendar (T4) marks a day as a holiday by these rules. */
class HolidayUtilTest {

    @Test
    fun typesThatAreHolidaysWhateverTheSubType() {
        for (type in listOf(1, 8, 14, 15, 18, 23, 24, 28, 29, 30)) assertTrue(HolidayUtil.isHoliday(type, 99))
    }

    @Test
    fun typesThatAreHolidaysOnlyForOneSubType() {
        // Type 27 is a holiday only with subtype 2, type 7 with 1 or 7, and type 5 with 10. Type 2
        // with subtype 0 is not a holiday.
        assertTrue(HolidayUtil.isHoliday(27, 2))
        assertFalse(HolidayUtil.isHoliday(27, 1))
        assertTrue(HolidayUtil.isHoliday(7, 1))
        assertTrue(HolidayUtil.isHoliday(7, 7))
        assertFalse(HolidayUtil.isHoliday(7, 2))
        assertTrue(HolidayUtil.isHoliday(5, 10))
        assertFalse(HolidayUtil.isHoliday(5, 1))
        assertFalse(HolidayUtil.isHoliday(2, 0))
    }
}
