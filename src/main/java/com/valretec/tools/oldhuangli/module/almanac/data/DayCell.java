package com.valretec.tools.oldhuangli.module.almanac.data;

import com.velviria.feast.core.Feast;

import java.util.Calendar;
import java.util.List;

/**
 * One cell of a month grid (6 rows of 7 days), copied from the day's AlmanacData by
 * AlmanacHelper.buildMonthGrid.
 */
public class DayCell {
    /** -1 a day of the previous month, 0 of this month, 1 of the next one. */
    public int monthOffset;
    public Calendar solar;
    public int solarYear;
    public int solarMonth;
    public int solarDay;
    public String cyclicalDayStr;
    public String lunarDayStr;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public boolean isWeekEnd;
    public boolean isTiaoXiu;
    public boolean isPublicHoliday;
    public boolean isHoliday;
    public boolean isToday;
    public boolean showMonth;
    public boolean isJie;
    public String firstDayStr;
    public String secondDayStr;
    public String xishenfwStr;
    public String caishenfwStr;
    public String guishenfwStr;
    public String shengmenfwStr;
    public List<Feast> festivalList;
    public Object yidata;
    public int jieqi;
    public String jieQiName;
}
