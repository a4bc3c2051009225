/*
 * Wraps a BaZiWeekFortuneInfoBean and a Calendar with mutable fold flags and a selected index,
 * which default to false, true and -1.
 */
package com.velviria.bazi.bazipan.bean

import java.util.Calendar

data class BaZiFortuneWeekItemBean(
    val fortuneBean: BaZiWeekFortuneInfoBean,
    var isTotalFoldState: Boolean = false,
    var isCommentFoldState: Boolean = true,
    var selectedDayIndex: Int = -1,
    val dayCalendar: Calendar,
) : BaZiFortuneBaseItemBean()
