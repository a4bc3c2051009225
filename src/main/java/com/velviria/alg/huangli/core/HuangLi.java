package com.velviria.alg.huangli.core;

import com.velviria.alg.lunar.Lunar;

import java.util.Calendar;

/**
 * One day's almanac (黄历) as computed by {@link HuangLiFactory} on cn.6tail:lunar.
 * <p>
 * Indices: solarMonth 0..11, week 1..7 (Calendar.DAY_OF_WEEK, 1 = Sunday), lunarMonth 1..12 and
 * 13..24 for a leap month (month + 12); cyclical values 0..59 from 甲子; animals 0..11 from 鼠;
 * directions index almanac_fanwei (正北 东北 正东 东南 正南 西南 正西 西北 中);
 * xingxiu 0..27 from 角; jianchu 0..11 from 建; xingshen 0..11 from 青龙;
 * jieqi 0..23 from 小寒 (even = 节, odd = 气) or -1.
 * yidata / jidata hold either a {@link HuangLiFactory.YIJI} or the items joined by "#".
 */
public class HuangLi {

    public Calendar solar;
    public int solarYear;
    public int solarMonth;
    public int solarDay;
    public int week;
    public boolean isWeekEnd;

    public Lunar lunar;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public int maxLunarDays;

    public int cyclicalYear;
    public int cyclicalMonth;
    public int cyclicalDay;
    public int cyclicalTime;

    /** Solar term of the day, or -1. */
    public int jieqi = -1;
    /** The day's 节 (even solar term), or -1. */
    public int jie = -1;
    /** Times of the 节 and of the 气 that fall in this solar month. */
    public Calendar jieInMonth;
    public Calendar qiInMonth;

    /** 三伏 name on the first day of a 伏 (初伏/中伏/末伏), else null. */
    public String fujiu;
    /** 三伏/数九 text of the day, e.g. 中伏第3天 or 一九第2天, else null. */
    public String fujiu2;

    public boolean isHoliday;
    public boolean isPublicHoliday;
    public boolean isTiaoXiu;

    public int xingxiu;
    public int jianchu;
    public int xingshen;

    /** The day branch's animal, and the animal it clashes with (正冲). */
    public int animal;
    public int animalzc;
    /** 煞 direction, index of almanac_chongsha_fanwei (东 南 西 北). */
    public int animalfw;
    /** Age (虚岁) this lunar year of one born in the clashing ganzhi year. */
    public int animalns;
    /** 六合 and the two 三合 animals of the day branch. */
    public int[] luckyzodiac = new int[3];

    public int xishenfw;
    public int fushenfw;
    public int caishenfw;
    public int guishenfw;
    public int yinguishenfw;
    public int shengmenfw;

    /** 吉(1)/凶(-1) of the 13 hours: 早子 丑 … 亥 晚子. */
    public int[] shichenxiongji = new int[13];

    public Object yidata = "";
    public Object jidata = "";
    public Object yiLitedata = "";
    public Object jiLitedata = "";
    public Object yidataExt;
    public Object jidataExt;
    public Object yidaLitetaExt;
    public Object jiLitedataExt;

    /** 胎神 position, parts separated by "#". */
    public String taishen = "";
    /** 吉神宜趋, separated by "#". */
    public String jishen = "";

    public HuangLi() {
        this(Calendar.getInstance());
    }

    /** Today's almanac, computed with the default options. */
    private HuangLi(Calendar calendar) {
        HuangLiFactory.fill(this, calendar, HuangLiFactory.getDefaultType());
    }

    /** Used by the factory; every field left at its default. */
    HuangLi(boolean empty) {
    }

    /** A copy of all the fields of the given day. */
    public HuangLi(HuangLi o) {
        solar = o.solar;
        solarYear = o.solarYear;
        solarMonth = o.solarMonth;
        solarDay = o.solarDay;
        week = o.week;
        isWeekEnd = o.isWeekEnd;
        lunar = o.lunar;
        lunarYear = o.lunarYear;
        lunarMonth = o.lunarMonth;
        lunarDay = o.lunarDay;
        maxLunarDays = o.maxLunarDays;
        cyclicalYear = o.cyclicalYear;
        cyclicalMonth = o.cyclicalMonth;
        cyclicalDay = o.cyclicalDay;
        cyclicalTime = o.cyclicalTime;
        jieqi = o.jieqi;
        jie = o.jie;
        jieInMonth = o.jieInMonth;
        qiInMonth = o.qiInMonth;
        fujiu = o.fujiu;
        fujiu2 = o.fujiu2;
        isHoliday = o.isHoliday;
        isPublicHoliday = o.isPublicHoliday;
        isTiaoXiu = o.isTiaoXiu;
        xingxiu = o.xingxiu;
        jianchu = o.jianchu;
        xingshen = o.xingshen;
        animal = o.animal;
        animalzc = o.animalzc;
        animalfw = o.animalfw;
        animalns = o.animalns;
        luckyzodiac = o.luckyzodiac;
        xishenfw = o.xishenfw;
        fushenfw = o.fushenfw;
        caishenfw = o.caishenfw;
        guishenfw = o.guishenfw;
        yinguishenfw = o.yinguishenfw;
        shengmenfw = o.shengmenfw;
        shichenxiongji = o.shichenxiongji;
        yidata = o.yidata;
        jidata = o.jidata;
        yiLitedata = o.yiLitedata;
        jiLitedata = o.jiLitedata;
        yidataExt = o.yidataExt;
        jidataExt = o.jidataExt;
        yidaLitetaExt = o.yidaLitetaExt;
        jiLitedataExt = o.jiLitedataExt;
        taishen = o.taishen;
        jishen = o.jishen;
    }

    @Override
    public String toString() {
        return "HuangLi{" + solarYear + "-" + (solarMonth + 1) + "-" + solarDay
                + ", lunar=" + lunarYear + "/" + lunarMonth + "/" + lunarDay
                + ", ganzhi=" + Lunar.getCyclicalString(cyclicalYear) + " " + Lunar.getCyclicalString(cyclicalMonth)
                + " " + Lunar.getCyclicalString(cyclicalDay)
                + ", jieqi=" + jieqi + ", yi=" + yidata + ", ji=" + jidata + '}';
    }
}
