/*
 * Helpers that turn times into text and read calendar fields: SimpleDateFormat-based formatting
 * and parsing, a relative "how long ago" description, weekday and 时辰 indexes, and lunar or
 * year-month-day-hour strings. formatParsedRelative parses with parseDate, then passes the Date to
 * relativeDayText, which hands times under one day to relativeHourText. lunarDateString and
 * formatCalendarMillis build a Calendar from milliseconds in the default time zone, then delegate
 * to lunarDescription or formatChineseDate. Those two read localized suffixes from the
 * AppEnvironment context, so they need that context to be ready.
 */
package com.velviria.base.ext

import android.text.TextUtils
import environment.AppEnvironment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter

/**
 * Makes a new SimpleDateFormat on each call. The default pattern gives a 14-digit string: year,
 * month, day, hour, minute and second with no separators.
 */
fun Long.formatMillis(format: String = "yyyyMMddHHmmss"): String =
    SimpleDateFormat(format, Locale.CHINA).format(this)

fun lunarDateString(timeInMillis: Long): String {
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeInMillis
    // The Calendar carries the default time zone, so the lunar result follows the device's local
    // time.
    val lunar = LunarConverter.solarToLunar(cal)
    return lunar.lunarDescription()
}

/**
 * Calendar 格式化工具
 * 使用示例：
 *   calendar.formatCalendar("yyyy年MM月dd日") // 返回格式化后的日期字符串
 */
fun Calendar.formatCalendar(format: String): String {
    return this.time.formatDate(format)
}

// ---------- Date 按格式转字符串 ----------
fun Date.formatDate(pattern: String?): String {
    return try {
        SimpleDateFormat(pattern, Locale.CHINA).format(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

// ---------- 字符串日期转相对时间描述 ----------
fun String.formatParsedRelative(pattern: String?): String {
    return try {
        // An empty string returns "" before any parsing. A parse failure makes parseDate return
        // null, and relativeDayText then also returns "".
        if (TextUtils.isEmpty(this)) ""
        else relativeDayText(this.parseDate(pattern))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun relativeDayText(date: Date?): String {
    return try {
        if (date == null) ""
        else {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // diff is the time elapsed from date until now, in milliseconds. It is negative when
            // date lies in the future.
            val diff = Calendar.getInstance().timeInMillis - calendar.timeInMillis
            // Whole 24-hour blocks are counted, not calendar days. From 23:00 to 01:00 the next
            // day is 2 hours, so it gives 0 and falls to the hour text. 30 hours gives 1, so "昨天".
            // Three or more days show the full date.
            when ((diff / 86400000L).toInt()) {
                0 -> relativeHourText(diff)
                1 -> "昨天"
                2 -> "前天"
                else -> date.formatDate("yyyy年MM月dd日")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun relativeHourText(diff: Long): String {
    return try {
        // Both values are truncated. A diff of 90 minutes gives hour 1, so the text is "1小时前".
        val hour = (diff / 3600000L).toInt()
        val minute = (diff / 60000L).toInt()
        when {
            hour != 0 -> (diff / 3600000L).toInt().toString() + "小时前"
            // Under one minute, for example 45 seconds, gives "1分钟" with no "前". Five minutes
            // gives "5分钟前".
            minute == 0 -> "1分钟"
            else -> "${minute}分钟前"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

// ---------- 按格式解析字符串为日期 ----------
fun String.parseDate(pattern: String?): Date? {
    return try {
        // Returns null when the text does not match the pattern. Callers must handle the null.
        SimpleDateFormat(pattern, Locale.CHINA).parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

/**
 * 返回“星期”对应的下标
 */
fun Calendar.weekdayIndex(): Int {
    // 目标默认：周一为起始，周一=0，周二=1，...，周日=6
    val idx = this.get(Calendar.DAY_OF_WEEK) - 2
    // 当 idx 为负数时，将其调整到 0-6 之间（周日的 idx=-1 会调整为 6）
    return if (idx < 0) idx + 7 else idx
}

fun Calendar.shichenIndex(): Int {
    val h = this.get(Calendar.HOUR_OF_DAY) // 24小时制
    // Hour 0 maps to 0, hours 1–2 map to 1, hours 3–4 map to 2, and so on. Hours 21 and 22 map to
    // 11; hour 23 is 子 again, 0.
    return if (h == 23) 0 else (h + 1) / 2
}

fun Lunar.lunarDescription(): String {
    val ctx = AppEnvironment.getInstance().context
    // Odd hours are rounded up to the next even hour before halving. Hour 3 goes to 4 and then
    // index 2. Hour 2 gives index 1. Hour 23 goes to 24 and then index 12.
    val shichen = if (this.solarHour % 2 != 0) this.solarHour + 1 else this.solarHour
    val shichenIdx = (shichen / 2)
    val yearDesc = Lunar.getLunarYearString(ctx, this) + ctx.getString(oms.mmc.R.string.oms_mmc_year)
    val monthDesc = Lunar.getLunarMonthString(ctx, this)
    val dayDesc = Lunar.getLunarDayString(ctx, this)
    val timeDesc = Lunar.getLunarTimeString(ctx, shichenIdx)
    // The four parts are joined with no separator.
    return String.format("%s%s%s%s", yearDesc, monthDesc, dayDesc, timeDesc)
}

/**
 * 将毫秒时间格式化为年月日时的日期时间字符串
 */
fun formatCalendarMillis(millis: Long): String {
    val cal = Calendar.getInstance().apply { timeInMillis = millis }
    return cal.formatChineseDate()
}

fun Calendar.formatChineseDate(): String {
    val ctx = AppEnvironment.getInstance().context
    val year = this.get(Calendar.YEAR).toString() + ctx.getString(oms.mmc.R.string.oms_mmc_year)
    // Calendar.MONTH counts from zero, hence the +1.
    val month = (this.get(Calendar.MONTH) + 1).toString() + ctx.getString(oms.mmc.R.string.oms_mmc_month)
    val day = this.get(Calendar.DAY_OF_MONTH).toString() + ctx.getString(oms.mmc.R.string.oms_mmc_day)
    // Uses the 24-hour field. Minutes and seconds are not shown.
    val hour = this.get(Calendar.HOUR_OF_DAY).toString() + ctx.getString(oms.mmc.R.string.oms_mmc_hour)
    return String.format("%s%s%s%s", year, month, day, hour)
}

/**
 * 1-7 → 星期X（一、二、三、四、五、六、日）
 */
fun weekdayName(day: Int): String {
    return weekdayNameWithPrefix(day, "星期")
}

/**
 * 1-7 → 指定前缀 + 星期（一、二、三、四、五、六、日）
 */
fun weekdayNameWithPrefix(day: Int, prefix: String): String {
    // day follows Calendar.DAY_OF_WEEK numbering, where 1 is Sunday. Any other value returns the
    // prefix alone.
    val suffix = when (day) {
        1 -> "日"
        2 -> "一"
        3 -> "二"
        4 -> "三"
        5 -> "四"
        6 -> "五"
        7 -> "六"
        else -> ""
    }
    return prefix + suffix
}

/**
 * 判断两个日历是否是同一天（忽略时间）
 */
fun Calendar.isSameDay(otherTime: Calendar): Boolean {
    // Compares only the year, month and day fields, each read in its own Calendar's time zone. The
    // time of day is ignored.
    return this.get(Calendar.YEAR) == otherTime.get(Calendar.YEAR)
            && this.get(Calendar.MONTH) == otherTime.get(Calendar.MONTH)
            && this.get(Calendar.DAY_OF_MONTH) == otherTime.get(Calendar.DAY_OF_MONTH)
}
