package com.velviria.alg.lunar;

import android.content.Context;

import com.nlf.calendar.util.LunarUtil;

/**
 * A lunar date with its four ganzhi pillars, as computed by cn.6tail:lunar (see LunarConverter).
 * Cyclical values are 0..59 counted from 甲子; stem index = cyclical % 10, branch index = cyclical % 12.
 * Lunar months are 1..12, with a separate leap-month flag.
 */
public class Lunar {

    private static final String[] TIAN_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] DI_ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final int lunarYear;
    private final int lunarMonth;
    private final int lunarDay;
    private final boolean leapMonth;
    private final int cyclicalYear;
    private final int cyclicalMonth;
    private final int cyclicalDay;
    private final int cyclicalTime;
    private final int animal;
    private final int solarHour;

    Lunar(com.nlf.calendar.Lunar l, int solarHour) {
        this.lunarYear = l.getYear();
        this.lunarMonth = Math.abs(l.getMonth());
        this.lunarDay = l.getDay();
        this.leapMonth = l.getMonth() < 0;
        // Year by 立春 and month by 节, as a bazi chart reads them; day changes at midnight.
        this.cyclicalYear = LunarUtil.getJiaZiIndex(l.getYearInGanZhiExact());
        this.cyclicalMonth = LunarUtil.getJiaZiIndex(l.getMonthInGanZhiExact());
        this.cyclicalDay = LunarUtil.getJiaZiIndex(l.getDayInGanZhi());
        this.cyclicalTime = LunarUtil.getJiaZiIndex(l.getTimeInGanZhi());
        this.animal = getAnimalIndex(lunarYear);
        this.solarHour = solarHour;
    }

    public int getCyclicalYear() {
        return cyclicalYear;
    }

    public int getCyclicalMonth() {
        return cyclicalMonth;
    }

    public int getCyclicalDay() {
        return cyclicalDay;
    }

    public int getCyclicalTime() {
        return cyclicalTime;
    }

    public int getAnimal() {
        return animal;
    }

    public int getSolarHour() {
        return solarHour;
    }

    /** 干支 of a cyclical value 0..59, e.g. 0 -> 甲子. */
    public static String getCyclicalString(int cyclical) {
        return TIAN_GAN[cyclical % 10] + DI_ZHI[cyclical % 12];
    }

    public static int getTianGanIndex(int cyclical) {
        return cyclical % 10;
    }

    public static int getDiZhiIndex(int cyclical) {
        return cyclical % 12;
    }

    public static String getTianGanString(int cyclical) {
        return TIAN_GAN[getTianGanIndex(cyclical)];
    }

    /** Animal 0..11 from 鼠. */
    public static String getAnimal(int animal) {
        return ANIMALS[animal];
    }

    public static int getAnimalIndex(int lunarYear) {
        return ((lunarYear - 4) % 12 + 12) % 12;
    }

    /** Shichen index of an hour of day: 0 -> 0 (子), 1..2 -> 1 (丑) ... 23 -> 12 (late 子). */
    public static int getLunarTime(int hourOfDay) {
        return (hourOfDay + 1) / 2;
    }

    /** Cyclical value of the hour with shichen index hourIndex on the lunar's day (五鼠遁). */
    public static int getCyclicalTime(Lunar lunar, int hourIndex) {
        return (lunar.cyclicalDay % 5 * 12 + hourIndex) % 60;
    }

    /** 纳音五行 of a cyclical value, e.g. 0 -> 海中金. */
    public static String getNaYingWuXingFromCyclica(int cyclical) {
        return LunarUtil.NAYIN.get(getCyclicalString(cyclical));
    }

    /** The lunar year in Chinese digits, e.g. 2023 -> 二〇二三. */
    public static String getLunarYearString(int lunarYear) {
        StringBuilder sb = new StringBuilder();
        for (char c : String.valueOf(lunarYear).toCharArray()) {
            sb.append(DIGITS[c - '0']);
        }
        return sb.toString();
    }

    public static String getLunarYearString(Lunar lunar) {
        return getLunarYearString(lunar.lunarYear);
    }

    public static String getLunarYearString(Context context, Lunar lunar) {
        return getLunarYearString(lunar.lunarYear);
    }

    /** The lunar year as ganzhi (counted from 正月初一), e.g. 2023 -> 癸卯. */
    public static String getLunarYearGanzhi(Lunar lunar) {
        return getCyclicalString(((lunar.lunarYear - 4) % 60 + 60) % 60);
    }

    public static String getLunarMonthString(Lunar lunar) {
        return (lunar.leapMonth ? "闰" : "") + MONTHS[lunar.lunarMonth - 1];
    }

    public static String getLunarMonthString(Context context, Lunar lunar) {
        int array = lunar.leapMonth ? oms.mmc.R.array.oms_mmc_leap_month : oms.mmc.R.array.oms_mmc_lunar_month;
        return context.getResources().getStringArray(array)[lunar.lunarMonth - 1];
    }

    public static String getLunarDayString(Lunar lunar) {
        int d = lunar.lunarDay;
        if (d == 10) return "初十";
        if (d == 20) return "二十";
        if (d == 30) return "三十";
        return DAY_TENS[d / 10] + DIGITS[d % 10];
    }

    public static String getLunarDayString(Context context, Lunar lunar) {
        return context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_day)[lunar.lunarDay - 1];
    }

    /** Name of shichen index 0..12 (12 is the late 子 hour), e.g. 1 -> 丑时. */
    public static String getLunarTimeString(Context context, int shichenIndex) {
        return context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_di_zhi)[shichenIndex % 12]
                + context.getString(oms.mmc.R.string.oms_mmc_hour);
    }

    private static final String[] JIE_QI = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

    /** Solar term 0..23 counted from 小寒, e.g. 2 -> 立春. */
    public static String getJieQiString(int jieqi, Context context) {
        return JIE_QI[jieqi];
    }

    /** Lunar day 1..30 by the app's names, e.g. 15 -> 十五. */
    public static String getLunarDayString(int lunarDay, Context context) {
        return context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_day)[lunarDay - 1];
    }

    /** Lunar month 1..12, or 13..24 for a leap month (month + 12), by the app's names. */
    public static String getLunarMonthString(int lunarMonth, Context context) {
        if (lunarMonth > 12) {
            return context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_leap_month)[lunarMonth - 13];
        }
        return context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_month)[lunarMonth - 1];
    }

    /** 干支 of a cyclical value by the app's names. */
    public static String getCyclicalString(int cyclical, Context context) {
        return context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_tian_gan)[cyclical % 10]
                + context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_di_zhi)[cyclical % 12];
    }

    public static String getNaYingWuXingFromCyclica(int cyclical, Context context) {
        return getNaYingWuXingFromCyclica(cyclical);
    }

    public static String getAnimal(int animal, Context context) {
        return context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_animals)[animal];
    }

    /** The lunar month and day, e.g. 正月廿三 or 闰二月廿三. */
    public static String getLunarDateString(Lunar lunar) {
        return getLunarMonthString(lunar) + getLunarDayString(lunar);
    }
}
