/*
 * Holds one day of almanac output on top of the HuangLi base class. The base class supplies the
 * solar and lunar date numbers, the solar calendar and flags such as holidays. This class adds
 * display text: lunar date strings, cyclical stems and branches, gods' directions, sun and moon
 * times, hour-by-hour luck and the day's festival list. All fields are public and set by callers.
 * AlmanacHelper copies a subset into DayCell for the month grid and clones days per festival
 * through the copy constructor, and getLunarMonthDay and toString only read fields.
 */
package com.valretec.tools.oldhuangli.module.almanac.data;

import android.text.SpannableString;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.feast.core.Feast;

import java.util.List;

public class AlmanacData extends HuangLi {

    // <editor-fold defaultstate="collapsed" desc="公历相关数据">
    /**
     * 公历
     */
    public String solarStr;
    /**
     * 英文月份
     */
    public String monthStrEn;
    /**
     * 中文星期
     */
    public String weekCNStr;
    /**
     * 英文星期
     */
    public String weekENStr;

    // </editor-fold defaultstate="collapsed" desc="公历相关数据">

    // <editor-fold defaultstate="collapsed" desc="农历相关数据">

    /**
     * 农历全
     */
    public String lunarStr;

    /**
     * 农历天
     */
    public String lunarDayStr;

    /**
     * 农历月
     */
    public String lunarMonthStr;

    /**
     * 农历年
     */
    public String lunarYearStr;


    /**
     * 天干地支-年
     */
    public String cyclicalYearStr;


    /**
     * 天干地支-月
     */
    public String cyclicalMonthStr;

    /**
     * 天干地支-日
     */
    public String cyclicalDayStr;

    /**
     * 天干地支-时
     */
    public String cyclicalTimeStr;

    /**
     * 生肖-整查
     */
    public String animalzcStr;

    /**
     * 生肖- 犯冲
     */
    public String animalfwStr;

    /**
     * 生肖-喜配
     */
    public String animalnsStr;

    /**
     * 生肖-忌配
     */
    public String animalcsnsStr;


    /**
     * The pz label and description strings are neither set nor read in this class except by
     * toString; they are carried as plain display text.
     */
    public String pzGanLabel;

    public String pzGanDesc;

    public String pzZhiLabel;

    public String pzZhiDesc;

    public String pzJianchuLabel;
    /**
     * 十二建除
     */
    public String pzJianchuDesc;

    /**
     * 严格的农历日期，比如：二月初五
     * <p>
     * 公历日期：4月5日
     * 农历日期：二月十五
     * - a  正月廿三
     * - b  闰二月廿三
     * - c  十月廿三
     */
    public String lunarDateStr;
    /**
     * 是否是农历日(农历日->true, 农历节日/节气->false)
     */
    public boolean isLunarDay;

    /**
     * 纳音五行
     */
    public String nayinwuxingStr;

    /**
     * 星宿（二十八星宿）
     */
    public String xingXiuStr;

    /**
     * 星宿（二十八星宿 全称）
     */
    public String xingXiuFullStr;


    /**
     * 建除
     */
    public String jianChuStr;

    /**
     * 节气
     */
    public String jieQiStr;

    /**
     * 节气名称
     */
    public String jieQiName;

    /**
     * 节气时间
     */
    public String jieQiTimeStr;

    /**
     * Display text that this class only prints in toString.
     */
    public String fujiuStr;
    /**
     * 天干五行
     */
    public String tianGanWuXingStr;

    /**
     * 地支五行
     */
    public String diZhiWuXingStr;

    /**
     * Display text that this class only prints in toString.
     */
    public String xingshenStr;

    /**
     * 黄道星官
     */
    public String huangdaoStr;

    /**
     * 喜神方位
     */
    public String  xishenfwStr;
    /**
     * 贵神方位
     */
    public String  guishenfwStr;
    /**
     * 阴贵神方位
     */
    public String  yinguishenfwStr;
    /**
     * 财神方位
     */
    public String  caishenfwStr;
    /**
     * 福神方位
     */
    public int fushenfw;
    /**
     * Text kept next to the int fushenfw above. This class derives neither from the other, and
     * toString prints neither.
     */
    public String  fushenfwStr;
    /**
     * 生门方位
     */
    public String  shengmenfwStr;

    /**
     * 日出
     */
    public String richu;
    /**
     * 日落
     */
    public String riluo;
    /**
     * 中天
     */
    public String zhongtian;
    /**
     * 月落
     */
    public String yueluo;
    /**
     * 月出
     */
    public String yuechu;
    /**
     * 月中天
     */
    public String yuezhong;
    /**
     * 天亮
     */
    public String tianliang;
    /**
     * 天黑
     */
    public String tianhei;
    /**
     * 日时间
     */
    public String sunTime;
    /**
     * 月时间
     */
    public String dayTime;

    /**
     * Styled SpannableString versions of the hour stem, branch and luck text sit beside the plain
     * String ones below. Nothing here converts between them, so each must be set on its own;
     * toString prints the spans through their own toString.
     */
    public SpannableString shichenGanStr;
    public SpannableString shichenZhiStr;
    public SpannableString shichenjixiongStr;
    public String shichenGan;
    public String shichenZhi;
    public String shichenjixiong;
    /**
     * A plain string that this class only prints in toString.
     */
    public String solarShichen;

    /**
     * 当前时辰吉凶状态
     */
    public String[] shiChenJiXiongArray;

    /**
     * 当前时辰天干记录用
     */
    public String[] shiChenGanArray;

    /**
     * 当前时辰地支记录用
     */
    public String[] shiChenZhiArray;


    /**
     * 一日 第一天
     */
    public String firstDayStr;

    /**
     * 一月 第二天
     */
    public String secondDayStr;


    /**
     * 获取标准的农历日期中文
     */
    public String getLunarMonthDay() {
        // Joins month and day with no separator, so "二月" and "初五" give "二月初五". A null part appears
        // as the text "null", since %s formats null that way.
        return String.format("%s%s", lunarMonthStr, lunarDayStr);
    }

    @Override
    public String toString() {
        // solarMonth gets 1 added because it is zero-based like Calendar.MONTH, which
        // AlmanacHelper compares it with; the lunar numbers are printed unchanged. The base
        // class's own text follows the header, then this class's fields. jieQiName, fushenfw, the
        // hour arrays, firstDayStr and secondDayStr are not part of the output.
        return String.format("[AlmanacData][公元%d/%d/%d, 农历%d/%d/%d]\n", solarYear, solarMonth + 1, solarDay, lunarYear, lunarMonth, lunarDay) + super.toString() +
                "\nAlmanacData{" +
                "solarStr='" + solarStr + '\'' +
                ", monthStrEn='" + monthStrEn + '\'' +
                ", weekCNStr='" + weekCNStr + '\'' +
                ", weekENStr='" + weekENStr + '\'' +
                ", lunarStr='" + lunarStr + '\'' +
                ", lunarDayStr='" + lunarDayStr + '\'' +
                ", lunarMonthStr='" + lunarMonthStr + '\'' +
                ", lunarYearStr='" + lunarYearStr + '\'' +
                ", cyclicalYearStr='" + cyclicalYearStr + '\'' +
                ", cyclicalMonthStr='" + cyclicalMonthStr + '\'' +
                ", cyclicalDayStr='" + cyclicalDayStr + '\'' +
                ", cyclicalTimeStr='" + cyclicalTimeStr + '\'' +
                ", animalzcStr='" + animalzcStr + '\'' +
                ", animalfwStr='" + animalfwStr + '\'' +
                ", animalnsStr='" + animalnsStr + '\'' +
                ", animalcsnsStr='" + animalcsnsStr + '\'' +
                ", pzGanLabel='" + pzGanLabel + '\'' +
                ", pzGanDesc='" + pzGanDesc + '\'' +
                ", pzZhiLabel='" + pzZhiLabel + '\'' +
                ", pzZhiDesc='" + pzZhiDesc + '\'' +
                ", pzJianchuLabel='" + pzJianchuLabel + '\'' +
                ", pzJianchuDesc='" + pzJianchuDesc + '\'' +
                ", lunarDateStr='" + lunarDateStr + '\'' +
                ", isLunarDay=" + isLunarDay +
                ", nayinwuxingStr='" + nayinwuxingStr + '\'' +
                ", xingXiuStr='" + xingXiuStr + '\'' +
                ", xingXiuFullStr='" + xingXiuFullStr + '\'' +
                ", jianChuStr='" + jianChuStr + '\'' +
                ", jieQiStr='" + jieQiStr + '\'' +
                ", jieQiTimeStr='" + jieQiTimeStr + '\'' +
                ", fujiuStr='" + fujiuStr + '\'' +
                ", tianGanWuXingStr='" + tianGanWuXingStr + '\'' +
                ", diZhiWuXingStr='" + diZhiWuXingStr + '\'' +
                ", xingshenStr='" + xingshenStr + '\'' +
                ", huangdaoStr='" + huangdaoStr + '\'' +
                ", xishenfwStr='" + xishenfwStr + '\'' +
                ", guishenfwStr='" + guishenfwStr + '\'' +
                ", yinguishenfwStr='" + yinguishenfwStr + '\'' +
                ", caishenfwStr='" + caishenfwStr + '\'' +
                ", shengmenfwStr='" + shengmenfwStr + '\'' +
                ", richu='" + richu + '\'' +
                ", riluo='" + riluo + '\'' +
                ", zhongtian='" + zhongtian + '\'' +
                ", yueluo='" + yueluo + '\'' +
                ", yuechu='" + yuechu + '\'' +
                ", yuezhong='" + yuezhong + '\'' +
                ", tianliang='" + tianliang + '\'' +
                ", tianhei='" + tianhei + '\'' +
                ", sunTime='" + sunTime + '\'' +
                ", dayTime='" + dayTime + '\'' +
                ", shichenGanStr=" + shichenGanStr +
                ", shichenZhiStr=" + shichenZhiStr +
                ", shichenjixiongStr=" + shichenjixiongStr +
                ", shichenGan='" + shichenGan + '\'' +
                ", shichenZhi='" + shichenZhi + '\'' +
                ", shichenjixiong='" + shichenjixiong + '\'' +
                ", solarShichen='" + solarShichen + '\'' +
                ", position=" + position +
                ", caiTuId=" + caiTuId +
                ", festivalList=" + festivalList +
                '}';
    }

    // </editor-fold defaultstate="collapsed" desc="农历相关数据">

    // <editor-fold defaultstate="collapsed" desc="加载时的状态">

    /**
     * 所在表位置
     */
    public int position;
    /**
     * Starts at -1 rather than 0, and the constructor does not change it, so every new instance
     * begins at -1, copies included.
     */
    public int caiTuId = -1;
    /**
     * 节日列表
     */
    public List<Feast> festivalList;

    // </editor-fold defaultstate="collapsed" desc="加载时的状态">

    public AlmanacData(HuangLi huangLi) {
        // The source goes only to the HuangLi constructor. Every field declared in this class
        // starts at its default (null, false, 0, or -1 for caiTuId) even when the source is an
        // AlmanacData, so a caller must set any it needs, as getFestivalAlmanacs does for
        // festivalList.
        super(huangLi);
    }

}
