/*
 * Turns a Gregorian date into a Lunar by building a cn.6tail:lunar Solar and wrapping its lunar
 * date.
 */
package com.velviria.alg.lunar;

import com.nlf.calendar.Solar;

import java.util.Calendar;

/** Solar (Gregorian) date to {@link Lunar}, computed by cn.6tail:lunar. */
public class LunarConverter {

    /** month is 1..12. */
    public static Lunar solarToLunar(int year, int month, int day) {
        // No time of day here, so the hour is 0 and the hour pillar is midnight's.
        return new Lunar(Solar.fromYmd(year, month, day).getLunar(), 0);
    }

    public static Lunar solarToLunar(Calendar calendar) {
        Solar solar = Solar.fromCalendar(calendar);
        // Passing the calendar's hour makes the hour pillar follow the time of day.
        return new Lunar(solar.getLunar(), solar.getHour());
    }

    /**
     * Same result as solarToLunar(Calendar).
     */
    public static Lunar toLunar(Calendar calendar) {
        return solarToLunar(calendar);
    }

    public static Lunar fromCalendar(Calendar calendar) {
        return solarToLunar(calendar);
    }
}
