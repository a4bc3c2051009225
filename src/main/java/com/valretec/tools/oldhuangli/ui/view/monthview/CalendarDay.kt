package com.valretec.tools.oldhuangli.ui.view.monthview

import com.valretec.tools.oldhuangli.module.almanac.data.DayCell
import com.velviria.feast.core.Feast

/**
 * What a CalendarDecor gets to know about a cell of the month grid, read from its DayCell.
 */
class CalendarDay(val cell: DayCell) {
    /** The day's 宜 (items joined by "#", or a whole-day YIJI value). */
    val luckDetail: Any? get() = cell.yidata
    val xiShenText: String? get() = cell.xishenfwStr
    val caiShenText: String? get() = cell.caishenfwStr
    val guiShenText: String? get() = cell.guishenfwStr
    val shengMenText: String? get() = cell.shengmenfwStr
    val jieQiIndex: Int get() = cell.jieqi
    val jieQiName: String get() = cell.jieQiName ?: ""
    val feasts: List<Feast>? get() = cell.festivalList
    val lunarDay: Int get() = cell.lunarDay
    val lunarMonth: Int get() = cell.lunarMonth
    val isHolidayDay: Boolean get() = cell.isPublicHoliday
    val isWorkday: Boolean get() = cell.isTiaoXiu
    /** The cell's second line: festival, solar term or lunar day. */
    val text: String? get() = cell.firstDayStr ?: cell.lunarDayStr
}
