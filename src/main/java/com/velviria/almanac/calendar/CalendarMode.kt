package com.velviria.almanac.calendar

import java.io.Serializable

/**
 * 万年历子模块
 */
sealed class CalendarMode(val cacheValue: String, val isVip: Boolean = false) : Serializable {
    // 农历
    object TraditionalMode : CalendarMode("TraditionalMode")

    // 查看方位
    object DirectionMode : CalendarMode("DirectionMode", true)

    // 查看节日
    object FestivalMode : CalendarMode("FestivalMode", true)

    // 查看好日子
    object LuckDayMode : CalendarMode("LuckDayMode", true)

    // 快捷日历
    object FastDayMode : CalendarMode("FastDayMode", true)

    // 天气提醒
    object WeatherMode : CalendarMode("WeatherMode")
}
