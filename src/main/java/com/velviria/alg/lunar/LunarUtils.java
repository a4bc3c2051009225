package com.velviria.alg.lunar;

import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;

import java.util.Calendar;

/** Lunar date helpers, computed by cn.6tail:lunar. Lunar months are 1..12 (non-leap). */
public class LunarUtils {

    /** The solar time of a lunar date; seconds are zero. */
    public static Calendar toCalendar(int lunarYear, int lunarMonth, int lunarDay, int hour) {
        Solar solar = com.nlf.calendar.Lunar.fromYmdHms(lunarYear, lunarMonth, lunarDay, hour, 0, 0).getSolar();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), solar.getHour(), solar.getMinute(), solar.getSecond());
        return c;
    }

    /** Days (29 or 30) of a lunar month. */
    public static int daysInMonth(int lunarYear, int lunarMonth) {
        return LunarMonth.fromYm(lunarYear, lunarMonth).getDayCount();
    }

    public static Lunar solarToLunar(Calendar calendar) {
        return LunarConverter.solarToLunar(calendar);
    }
}
