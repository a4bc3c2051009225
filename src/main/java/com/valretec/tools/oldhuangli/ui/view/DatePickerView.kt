/*
 * Keeps one Calendar, date, as its only state and mirrors it into three wheels. A user scroll runs
 * readWheels, which turns the wheel positions back into a solar date, and then fillWheels, which
 * rebuilds the month and day lists for that date. The updating flag stops fillWheels' own wheel
 * changes from starting that cycle again. In lunar mode the wheels show date converted through
 * com.nlf.calendar, and readWheels converts the picked lunar day back to solar.
 */
package com.valretec.tools.oldhuangli.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import oms.mmc.widget.WheelView
import oms.mmc.widget.wheel.WheelTextAdapter
import java.util.Calendar

/**
 * Year / month / day wheels for picking a date by the solar (dateType 1) or the lunar (dateType 2)
 * calendar; either way the picked day is read as a solar date (solarDate). Hour and minute are
 * carried over from setDate.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val yearWheel = WheelView(context)
    private val monthWheel = WheelView(context)
    private val dayWheel = WheelView(context)
    private var listener: WheelView.OnWheelChangedListener? = null

    private var date: Calendar = Calendar.getInstance()
    /**
     * True only while fillWheels runs; any change events raised by swapping adapters or setting
     * items are then ignored.
     */
    private var updating = false

    /** 1 solar, 2 lunar. */
    var dateType: Int = 1
        set(value) {
            // Switching mode keeps date and only lays out the wheels again, so the same day is
            // shown in the other calendar.
            if (field == value) return
            field = value
            fillWheels()
        }

    /** The picked day as a solar date, at the hour and minute given to setDate. */
    val solarDate: Calendar
        get() = date.clone() as Calendar

    private val changed = object : WheelView.OnWheelChangedListener {
        override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
            if (updating) return
            // Reads the wheels before refilling them because the month and day lists depend on the
            // new year and month. Example: from 2024-03-31, moving the month wheel to February
            // makes readWheels clamp day 31 to 29, and fillWheels then lists 29 days.
            readWheels()
            fillWheels()
            // The outer listener is called after date is updated, so solarDate read inside it
            // already gives the new day.
            listener?.onChanged(wheel, oldValue, newValue)
        }
    }

    init {
        orientation = HORIZONTAL
        for (wheel in listOf(yearWheel, monthWheel, dayWheel)) {
            addView(wheel, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            wheel.addChangingListener(changed)
        }
        fillWheels()
    }

    /** month is 1..12. */
    fun setDate(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        // clear() zeroes seconds and milliseconds. Only the year is clamped; a day past the
        // month's end rolls over through Calendar's lenient set, so April 31 becomes May 1.
        date = Calendar.getInstance().apply {
            clear()
            set(year.coerceIn(MIN_YEAR, MAX_YEAR), month - 1, day, hour, minute)
        }
        fillWheels()
    }

    fun setOnDateChangedListener(listener: WheelView.OnWheelChangedListener) {
        this.listener = listener
    }

    /**
     * A leap month appears in this list with a negative month number, which keeps it apart from
     * the plain month of the same number.
     */
    private fun lunarMonths(year: Int): List<LunarMonth> = LunarYear.fromYear(year).getMonthsInYear()

    /** Sets the wheels' items and positions from date. */
    private fun fillWheels() {
        updating = true
        // Both modes use the same 199-entry year list, so a year's wheel index is year minus
        // MIN_YEAR.
        val years = (MIN_YEAR..MAX_YEAR).toList()
        yearWheel.viewAdapter = TextAdapter(years.map { "${it}年" })
        if (dateType == 2) {
            val lunar = Solar.fromCalendar(date).lunar
            val months = lunarMonths(lunar.year)
            yearWheel.currentItem = lunar.year - MIN_YEAR
            monthWheel.viewAdapter = TextAdapter(months.map { monthName(it.month) })
            // Matching by month number finds a leap month only when date lies in it. If no entry
            // matches, the first month is shown.
            monthWheel.currentItem = months.indexOfFirst { it.month == lunar.month }.coerceAtLeast(0)
            val count = LunarMonth.fromYm(lunar.year, lunar.month).dayCount
            dayWheel.viewAdapter = TextAdapter((1..count).map { LUNAR_DAYS[it - 1] })
            dayWheel.currentItem = lunar.day - 1
        } else {
            yearWheel.currentItem = date.get(Calendar.YEAR) - MIN_YEAR
            monthWheel.viewAdapter = TextAdapter((1..12).map { "${it}月" })
            monthWheel.currentItem = date.get(Calendar.MONTH)
            val count = date.getActualMaximum(Calendar.DAY_OF_MONTH)
            dayWheel.viewAdapter = TextAdapter((1..count).map { "${it}日" })
            dayWheel.currentItem = date.get(Calendar.DAY_OF_MONTH) - 1
        }
        updating = false
    }

    /** Reads date back from the wheels, keeping the day within the chosen month. */
    private fun readWheels() {
        // Hour and minute are taken from the old date so they survive every wheel change.
        val year = MIN_YEAR + yearWheel.currentItem
        val hour = date.get(Calendar.HOUR_OF_DAY)
        val minute = date.get(Calendar.MINUTE)
        if (dateType == 2) {
            val months = lunarMonths(year)
            // The index is clamped because the month wheel may still list another year's months.
            // For example, index 12 from a 13-month year becomes 11 in a 12-month year.
            val month = months[monthWheel.currentItem.coerceIn(0, months.size - 1)].month
            // The day is clamped to the chosen lunar month's length, so day 30 drops to 29 in a
            // short month.
            val day = (dayWheel.currentItem + 1).coerceAtMost(LunarMonth.fromYm(year, month).dayCount)
            val solar = Lunar.fromYmd(year, month, day).solar
            date = Calendar.getInstance().apply {
                clear()
                set(solar.year, solar.month - 1, solar.day, hour, minute)
            }
        } else {
            val c = Calendar.getInstance()
            c.clear()
            // Setting day 1 first makes getActualMaximum refer to the chosen month instead of a
            // month rolled over from a long day. Example: day 31 with February 2023 chosen gives
            // 28.
            c.set(year, monthWheel.currentItem, 1, hour, minute)
            c.set(Calendar.DAY_OF_MONTH, (dayWheel.currentItem + 1).coerceAtMost(c.getActualMaximum(Calendar.DAY_OF_MONTH)))
            date = c
        }
    }

    /**
     * A negative month gets the 闰 prefix: -4 gives 闰四月, and 11 gives 冬月.
     */
    private fun monthName(month: Int): String =
        (if (month < 0) "闰" else "") + LUNAR_MONTHS[kotlin.math.abs(month) - 1]

    private inner class TextAdapter(private val items: List<String>) : WheelTextAdapter(context) {
        override fun getItemsCount(): Int = items.size

        override fun getItemText(index: Int): CharSequence = items[index]
    }

    companion object {
        private const val MIN_YEAR = 1901
        private const val MAX_YEAR = 2099
        private val LUNAR_MONTHS = arrayOf("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月")
        private val LUNAR_DAYS = arrayOf(
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
        )
    }
}
