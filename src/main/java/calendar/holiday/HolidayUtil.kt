/*
 * Decides whether a calendar entry counts as a holiday from its type id and subtype.
 */
package calendar.holiday

object HolidayUtil {

    private val holidayNames = listOf("国际节日", "国内节日", "传统节日", "道教日", "佛教日", "节气")

    /**
     * Ten type ids (1, 8, 14, 15, 18, 23, 24, 28, 29, 30) match with any subtype, while types 27,
     * 7 and 5 match only with the listed subtypes, so type 7 with subtype 1 gives true but with
     * subtype 2 gives false.
     */
    fun isHoliday(typeId: Int, subType: Int): Boolean {
        if (typeId == 1) return true

        if (typeId == 8L.toInt()) return true

        if (typeId == 14L.toInt()) return true

        if (typeId == 15L.toInt()) return true

        if (typeId == 18L.toInt()) return true

        if (typeId == 23L.toInt()) return true

        if (typeId == 24L.toInt()) return true

        if (typeId == 28L.toInt()) return true

        if (typeId == 29L.toInt()) return true

        if (typeId == 30L.toInt()) return true

        if (typeId == 27L.toInt() && subType == 2) return true

        if (typeId == 7L.toInt() && subType == 1) return true

        if (typeId == 7L.toInt() && subType == 7) return true

        if (typeId == 5L.toInt() && subType == 10) return true

        return false
    }


}
