/*
 * Keeps the selected date for a lunar/solar conversion screen and publishes it as LiveData text.
 * updateDate stores the calendar and writes either a formatted solar date or a lunar date with a
 * ganzhi year into dateText. refreshAlmanacText reads that same stored calendar, so it reflects a
 * new choice only after updateDate has run. Both paths share one SimpleDateFormat and
 * lunarDateString.
 */
package com.valretec.tools.lunartrans.viewmodel

import androidx.lifecycle.MutableLiveData

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.valretec.tools.R

import resource.ResourceHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import oms.mmc.fast.vm.BaseViewModel

/**
 * 农历/阳历转换工具的 ViewModel
 *
 * 负责维护当前选择的日期、日期文字、启用状态以及黄历摘要文字。
 */
class LunarTranslateViewModel : BaseViewModel() {

    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    private var currentCalendar: Calendar = Calendar.getInstance()

    /**
     * Set from the calendar captured at construction, so this shows today's solar date until
     * updateDate is called.
     */
    val dateText = MutableLiveData(dateFormat.format(currentCalendar.time))
    val enabled = MutableLiveData(true)

    /** 黄历摘要：展示当前日期的周、阳历、农历。 */
    val almanacText = MutableLiveData("星期三\n农历：癸卯年二月廿四")

    /**
     * 获取农历日期字符串，useGanzhi 为 true 时年份使用干支表示
     */
    private fun lunarDateString(calendar: Calendar, useGanzhi: Boolean): String {
        // Calendar.MONTH is zero-based, hence the +1: April is 3 in Calendar but 4 for the
        // converter.
        val lunar = LunarConverter.solarToLunar(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val yearStr = if (useGanzhi) Lunar.getLunarYearGanzhi(lunar) else Lunar.getLunarYearString(lunar)
        // The result joins the year text, the year suffix resource, the month string and the day
        // string with no separators.
        return yearStr + ResourceHelper.getString(oms.mmc.R.string.oms_mmc_year) +
                Lunar.getLunarMonthString(lunar) + Lunar.getLunarDayString(lunar)
    }

    /**
     * 把最新选择的 Calendar 同步进 ViewModel，
     * 并按农历或阳历格式更新日期文字。
     */
    fun updateDate(isLunar: Boolean, calendar: Calendar) {
        // The reference is kept, not copied, so later changes to the caller's Calendar also affect
        // refreshAlmanacText.
        currentCalendar = calendar
        val dateStr = if (isLunar) {
            // The lunar display always uses the ganzhi form of the year.
            lunarDateString(calendar, true)
        } else {
            dateFormat.format(calendar.time)
        }
        dateText.value = dateStr
    }

    /** 基于 [currentCalendar] 重新生成黄历摘要。 */
    fun refreshAlmanacText() {
        val week = currentCalendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so week - 1 gives a zero-based index;
        // Wednesday is 4 and reads index 3.
        val weekStr = ResourceHelper.getStringArray(R.array.almanac_week_cn)[week - 1]
        val solarStr = ResourceHelper.getString(R.string.alc_solar)
        val solarDate = dateFormat.format(currentCalendar.time)
        val lunarStr = ResourceHelper.getString(R.string.alc_lunar)
        val lunarDate = lunarDateString(currentCalendar, true)
        // The summary has three lines: the weekday, the solar label and date, then the lunar label
        // and date.
        almanacText.value = "$weekStr\n$solarStr：$solarDate\n$lunarStr：$lunarDate"
    }
}
