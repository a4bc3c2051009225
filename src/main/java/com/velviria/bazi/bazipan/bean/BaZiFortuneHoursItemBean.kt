/*
 * Data class carrying only a Calendar, as a BaZiFortuneBaseItemBean subtype.
 */
package com.velviria.bazi.bazipan.bean

import java.util.Calendar

data class BaZiFortuneHoursItemBean(
    val dayCalendar: Calendar
) : BaZiFortuneBaseItemBean()
