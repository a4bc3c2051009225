/*
 * Turns day records from a HuangLi factory into display-ready AlmanacData, either for one day or
 * for a month grid padded to six weeks. A lazily created singleton reads the calendar type and
 * region from settings and builds the factory with a loader that reads entries from a bundled data
 * file. It also gets a festival calculator and collects the unlocked picture ids from a resource
 * array; every later call shares this state. getDayAlmanac and getMonthAlmanacs fix the time to
 * 23:59:59, fetch records and pass each one through createAlmanacData, which fills string fields
 * according to DisplayOptions. The month path then runs buildDayData to choose the short cell
 * labels.
 */
package com.valretec.tools.oldhuangli.base.algorithmic;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;

import appcontext.AppContextHolder;

import com.valretec.tools.oldhuangli.module.almanac.data.DayCell;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.feast.core.Feast;
import com.valretec.tools.R;
import com.valretec.tools.oldhuangli.module.almanac.data.AlmanacData;

import datafile.DataFileReader;

import dateutil.DateUtils;

import com.velviria.feast.core.FestivalCalculator;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import oms.mmc.util.LogUtil;

import resutil.ResUtils;

import setting.CalendarSetting;

/**
 * Callers reach the single instance only through getInstance, because the constructor is private;
 * all state below is set once by init and then read by every conversion call.
 */
public class AlmanacManager {
    private HuangLiFactory factory;
    /**
     * Festival calculator bound to calendarType and calendarRegion during init; createAlmanacData
     * reaches it as this.huangLi because its own parameter of the same name shadows this field.
     */
    private FestivalCalculator huangLi;
    /**
     * Stays -1 until init runs, and init then leaves it at 0 or 1.
     */
    private int calendarType = -1;
    private int calendarRegion = -1;
    
    /**
     * Picture ids allowed to show: a day's first festival id is tested against this set, and so is
     * a solar term index plus 900.
     */
    private HashSet<Integer> unlockedCaiTuIds;
    private LocalizedStrings strings;
    private Context appContext;
    
    /**
     * LruCache built with only a max size counts entries, so this holds up to 2048 month grids
     * before evicting the least recently used.
     */
    public LruCache<String, DayCell[][]> cache;
    
    /**
     * Formats solar term moments as 24-hour hour:minute text in the default locale and time zone.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    
    /**
     * Volatile, so the unlocked first read in getInstance only ever sees a fully constructed
     * object.
     */
    private static volatile AlmanacManager instance;
    
    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold on to
     * a shorter-lived context. AppContextHolder is set only when it is empty, which keeps an
     * earlier setup. init runs last because it reads settings and resources through appContext.
     */
    private AlmanacManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.cache = new LruCache<>(2048);
        if (AppContextHolder.get() == null) {
            AppContextHolder.init(appContext);
        }
        init();
    }

    /**
     * Flags read by createAlmanacData: compact skips the long-form strings, showPengZu adds the
     * PengZu texts, and the factorConfig flags gate the star, clash, direction, hour and yi/ji
     * sections.
     */
    public static class DisplayOptions {
        public boolean compact;
        public boolean showPengZu;
        public boolean showExtra;
        public HuangLiFactory.Config factorConfig;
        public HuangLiFactory.Options huangLiOptions;
        public boolean loadDetails;
        public boolean loadHours;
        public boolean forMonth;

        /**
         * huangLiOptions is set only when the config is actually an Options instance; otherwise it
         * stays null.
         */
        public DisplayOptions(HuangLiFactory.Config config) {
            this.factorConfig = config;
            if (config instanceof HuangLiFactory.Options) this.huangLiOptions = (HuangLiFactory.Options) config;
        }
    }

    /**
     * Double-checked locking: only the first caller's context is used, and any later context
     * argument is ignored once the instance exists.
     */
    public static AlmanacManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AlmanacManager.class) {
                if (instance == null) {
                    instance = new AlmanacManager(context);
                    log("[instance] code=" + instance.calendarType);
                }
            }
        }
        return instance;
    }

    public static void log(String text) {
        LogUtil.log("[almanac]", text);
    }

    /**
     * Settings are read first because the factory and the festival calculator are both created for
     * the resulting calendarType and region.
     */
    private synchronized void init() {

        int code = CalendarSetting.getCalendarType(appContext);

        this.calendarRegion = CalendarSetting.region;
        this.strings = new LocalizedStrings(appContext);

        // Collapses the setting to two values: 0 stays 0 and anything else, for example 2 or -1,
        // becomes 1.
        calendarType = code == 0 ? code : 1;

        // The loader swallows any exception from opening the entry and returns null in that case.
        factory = HuangLiFactory.getInstance(calendarType, new HuangLiFactory.DataLoader() {
            @Override
            public InputStream open(String path) {
                InputStream is = null;
                try {
                    is = DataFileReader.openEntry(appContext, "data_hlwfestival.dt", path);
                } catch (Exception e) {
                    // ignore
                }
                return is;
            }
        });
        huangLi = factory.getFestivalCalculator(calendarType, calendarRegion);

        unlockedCaiTuIds = new HashSet<>();
        // Fills the unlock set from a resource id array; duplicate ids collapse into one entry.
        int[] unlockIds = getIntArray(R.array.almanac_caitu_ids_unlock);
        for (int id : unlockIds) {
            unlockedCaiTuIds.add(id);
        }
    }

    private int[] getIntArray(int i) {
        return ResUtils.getIntArray(i);
    }

    private String getString(int i) {
        return ResUtils.getString(i);
    }

    private String getFormattedString(int i, Object... args) {
        return ResUtils.format(i, args);
    }

    private String[] getStringArray2(int i) {
        return ResUtils.getStringArray(i);
    }

    /**
     * Copies only the year, month and day of the input onto a fresh Calendar at 23:59:59, so any
     * time of day gives the same record; the millisecond field keeps whatever getInstance
     * produced.
     */
    public AlmanacData getDayAlmanac(Calendar now, DisplayOptions options, FestivalCalculator.Options festivalOptions) {
        Calendar solar = Calendar.getInstance();
        solar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        return createAlmanacData(solar, factory.getHuangLi(solar, options.factorConfig), options, festivalOptions);
    }

    /**
     * Normalizes the date the same way as getDayAlmanac, asks the factory for the month's records,
     * pads them to 42 days and returns one AlmanacData per record, in the same order.
     */
    public List<AlmanacData> getMonthAlmanacs(Calendar now, DisplayOptions options, FestivalCalculator.Options festivalOptions) {
        Calendar solar = Calendar.getInstance();
        solar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23, 59, 59);

        List<AlmanacData> results = new ArrayList<>();
        // Fetched once here and shared by every buildDayData call, instead of reading the resource
        // again for each cell.
        String[] lunarDays = getStringArray2(oms.mmc.R.array.oms_mmc_lunar_day);

        List<HuangLi> huangLis = factory.getMonthHuangLis(solar, options.factorConfig);
        
        // pad the month grid up to 42 cells (6 weeks)
        if (!huangLis.isEmpty() && huangLis.size() < 42) {
             // Cloned so that stepping the date forward does not change the solar field of the
             // last real record. For example, 35 records get 7 more days appended, one per day
             // after the last. An empty list is returned unpadded.
             Calendar lastDayCal = (Calendar) huangLis.get(huangLis.size() - 1).solar.clone();
             while (huangLis.size() < 42) {
                 lastDayCal.add(Calendar.DATE, 1);
                 huangLis.add(factory.getHuangLi(lastDayCal, options.factorConfig));
             }
        }
        
        for (HuangLi huangLi : huangLis) {
            AlmanacData data = buildDayData(huangLi, options, festivalOptions, lunarDays);
            results.add(data);
        }
        return results;
    }

    /**
     * Builds the full data first and then overwrites lunarDayStr. It also sets firstDayStr and,
     * when a solar term exists, secondDayStr, choosing between festival names, term name, lunar
     * day text and the fu-period prefix.
     */
    private AlmanacData buildDayData(HuangLi huangLi, DisplayOptions options, FestivalCalculator.Options festivalOptions, String[] lunarDaysArray) {
        AlmanacData data = createAlmanacData(huangLi.solar, huangLi, options, festivalOptions);

        // Becomes true only when the label falls back to the plain lunar day or month text.
        data.isLunarDay = false;

        int jieQiIndex = huangLi.jieqi;
        String jieQiName = jieQiIndex != -1 ? Lunar.getJieQiString(jieQiIndex, this.strings) : null;
        data.jieQiName = jieQiName;

        // The first festival's name is the default. A non-null festival of type 2 wins and ends
        // the loop. Otherwise, when a term exists and the first festival is not type 2, the term
        // name is used. For example, with [A type 1, B type 2] and term T, the label becomes T and
        // then B.
        if (data.festivalList.size() > 0) {
            List<Feast> feastList = data.festivalList;
            Feast feast = feastList.get(0);
            data.lunarDayStr = feast.name;
            for (Feast f : feastList) {
                if (f == null) {
                    continue;
                }

                if (f.festivalType == 2) {
                    data.lunarDayStr = f.name;
                    break;
                } else if (!TextUtils.isEmpty(jieQiName) && 2 != feast.festivalType) {
                    data.lunarDayStr = jieQiName;
                }
            }
        } else if (!TextUtils.isEmpty(jieQiName)) {
            data.lunarDayStr = jieQiName;
        } else {
            // With no festival and no term, lunar day 1 shows the month name and other days show
            // the day name.
            data.isLunarDay = true;
            int ld = data.lunarDay;
            if (ld == 1) {
                int realMon = data.lunarMonth - 1;
                // lunarMonth above 12 selects from the leap-month array at lunarMonth minus 13.
                // For example, lunarMonth 14 gives realMon 13, which is leap index 1.
                if (realMon < 12) {
                    data.lunarDayStr = getStringArray2(oms.mmc.R.array.oms_mmc_lunar_month)[realMon];
                } else {
                    data.lunarDayStr = getStringArray2(oms.mmc.R.array.oms_mmc_leap_month)[realMon - 12];
                }
            } else {
                // The lunar day is 1-based, so day 15 reads index 14.
                data.lunarDayStr = lunarDaysArray[ld - 1];
            }
        }

        // A matching fu-period prefix overrides whatever label was chosen above.
        String sanjiu = getSanJiuPrefix(data.fujiu);
        if (!TextUtils.isEmpty(sanjiu)) {
            data.lunarDayStr = sanjiu;
        }

        // Without a term, firstDayStr follows the same festival or lunar-day choice as above. With
        // a term, firstDayStr is the term and secondDayStr takes the festival or fu-period text.
        if (TextUtils.isEmpty(jieQiName)) {
            if (data.festivalList.size() > 0) {
                List<Feast> feastList = data.festivalList;
                Feast feast = feastList.get(0);
                data.firstDayStr = feast.name;

                for (Feast f : feastList) {
                    if (f == null) {
                        continue;
                    }

                    if (f.festivalType == 2) {
                        data.firstDayStr = f.name;
                        break;
                    }
                }

            } else {
                data.isLunarDay = true;
                int ld = data.lunarDay;
                if (ld == 1) {
                    int realMon = data.lunarMonth - 1;
                    if (realMon < 12) {
                        data.firstDayStr = getStringArray2(oms.mmc.R.array.oms_mmc_lunar_month)[realMon];
                    } else {
                        data.firstDayStr = getStringArray2(oms.mmc.R.array.oms_mmc_leap_month)[realMon - 12];
                    }
                } else {
                    data.firstDayStr = lunarDaysArray[ld - 1];
                }
            }
        } else {
            data.firstDayStr = jieQiName;

            if (data.festivalList.size() > 0) {
                List<Feast> feastList = data.festivalList;
                Feast feast = feastList.get(0);
                data.secondDayStr = feast.name;
                for (Feast f : feastList) {
                    if (f == null) {
                        continue;
                    }

                    if (f.festivalType == 2) {
                        data.secondDayStr = f.name;
                        break;
                    } 
                }
            }

            String so = getSanJiuPrefix(data.fujiu);
            if (!TextUtils.isEmpty(so)) {
                data.secondDayStr = so;
            }
        }
        return data;
    }

    /**
     * Wraps the record in AlmanacData and fills fields in a fixed order: base strings, the lunar
     * summary, festivals and picture id, the solar term, then the optional sections. Festivals
     * must come before the term step because the term picture is only a fallback when no festival
     * picture was chosen.
     */
    public AlmanacData createAlmanacData(Calendar now, HuangLi huangLi, DisplayOptions options, FestivalCalculator.Options festivalOptions) {
        System.currentTimeMillis();
        AlmanacData data = new AlmanacData(huangLi);

        // The cyclical day index modulo 10 and 12 gives the stem and branch positions used for the
        // five-element arrays; for example, 23 gives 3 and 11.
        int d10 = data.cyclicalDay % 10;
        int d12 = data.cyclicalDay % 12;

        data.lunarDayStr = Lunar.getLunarDayString(data.lunarDay, strings);
        data.cyclicalDayStr = getGanZhi(data.cyclicalDay);

        // Compact mode leaves all these long-form strings as the AlmanacData constructor set them.
        if (!options.compact) {
            data.solarStr = getFormattedString(R.string.almanac_calendar_year_month, data.solarYear, data.solarMonth);
            data.monthStrEn = getStringArray2(R.array.almanac_month_en)[data.solarMonth];
            // week is 1-based, so 1 maps to array index 0; the same offset is used for the Chinese
            // week names.
            data.weekENStr = getStringArray2(R.array.almanac_week_en)[data.week - 1];

            data.lunarDateStr = Lunar.getLunarDateString(data.lunar);

            data.lunarMonthStr = Lunar.getLunarMonthString(data.lunarMonth, strings);
            data.lunarYearStr = Lunar.getLunarYearString(data.lunarYear);
            data.cyclicalYearStr = Lunar.getCyclicalString(data.cyclicalYear, strings);
            data.cyclicalMonthStr = Lunar.getCyclicalString(data.cyclicalMonth, strings);
            data.cyclicalDayStr = getGanZhi(data.cyclicalDay);
            data.cyclicalTimeStr = Lunar.getCyclicalString(data.cyclicalTime, strings);
            data.nayinwuxingStr = Lunar.getNaYingWuXingFromCyclica(data.cyclicalDay, strings);
            data.weekCNStr = getStringArray2(R.array.almanac_week_cn)[data.week - 1];
            data.tianGanWuXingStr = getStringArray2(oms.mmc.R.array.oms_mmc_rigan_wuxing)[d10];
            data.diZhiWuXingStr = getStringArray2(oms.mmc.R.array.oms_mmc_rizhi_wuxing)[d12];
        }

        // 农历年
        int animal = Lunar.getAnimalIndex(data.lunarYear);
        // Joins the zodiac animal, the year suffix and the lunar month text, then appends 大 for a
        // 30-day month and 小 otherwise.
        StringBuffer sb = new StringBuffer(Lunar.getAnimal(animal, strings));
        sb.append(getString(R.string.alc_base_year)).append(data.lunarMonthStr);
        if (data.maxLunarDays == 30) {
            sb.append("大");
        } else {
            sb.append("小");
        }
        data.lunarStr = sb.toString();

        List<Feast> feasts = this.huangLi.getFestivals(data, festivalOptions);
        data.festivalList = feasts;
        int caituId = -1;
        // Only the first festival can supply the picture, and its id is dropped unless it is in
        // the unlock set.
        if (feasts.size() > 0) {
            Feast feast = feasts.get(0);
            caituId = feast.id;
            if (!unlockedCaiTuIds.contains(caituId)) {
                caituId = -1; // 不显示彩图
            }
        }

        // 节气
        if (!TextUtils.isEmpty(data.fujiu)) {
            // jieQiStr starts with the fu-period text so that a term on the same day is added
            // below it.
            data.jieQiStr = data.fujiu;
        } else {
            data.jieQiStr = "";
        }
        data.fujiuStr = data.fujiu2;
        if (data.jieqi != -1) {
            StringBuffer _sb = new StringBuffer();
            _sb.append(Lunar.getJieQiString(data.jieqi, strings));
            // Even term indexes take the moment from jieInMonth and odd ones from qiInMonth; for
            // example, index 5 uses qiInMonth. The result is "name(HH:mm)".
            Calendar utc = (data.jieqi % 2 == 0 ? data.jieInMonth : data.qiInMonth);
            _sb.append("(").append(timeFormat.format(new Date(utc.getTimeInMillis()))).append(")");

            // A newline separates the term from fu-period text only when the latter is present.
            if (!"".equals(data.jieQiStr)) {
                data.jieQiStr = data.jieQiStr + "\n";
            }
            data.jieQiStr = data.jieQiStr + _sb.toString();
            data.jieQiTimeStr = _sb.toString();
            data.jieQiName = Lunar.getJieQiString(data.jieqi, strings);
            if (caituId == -1) {
                // 节气彩图的 id 为节气序号加 900
                if (unlockedCaiTuIds.contains(data.jieqi + 900)) {
                    caituId = data.jieqi + 900;
                }
            }
        }
        // Any chosen picture marks the day as a holiday; nothing here sets isHoliday back to
        // false.
        data.caiTuId = caituId;
        if (caituId != -1) {
            data.isHoliday = true;
        }

        if (options.factorConfig.jianChuXingXiu) {
            // Star and jianchu names come from space-separated strings and full star titles from a
            // '#'-separated string, each indexed by the record's values.
            String[] jianchus = getString(R.string.almanac_jianchu).split(" ");
            String[] xiuList = getString(R.string.almanac_xingxiu).split(" ");
            String[] xiuLongList = getString(R.string.almanac_xingxiu_full_title).split("#");
            data.xingXiuStr = xiuList[data.xingxiu];
            data.xingXiuFullStr = xiuLongList[data.xingxiu];
            data.jianChuStr = jianchus[data.jianchu];
        }

        // 冲煞
        if (options.factorConfig.chongSha) {
            String[] animals = getStringArray2(oms.mmc.R.array.oms_mmc_animals);
            data.animalfwStr = getStringArray2(R.array.almanac_chongsha_fanwei)[data.animalfw];
            data.animalnsStr = String.valueOf(data.animalns);
            data.animalzcStr = getFormattedString(R.string.almanac_zhengchong, animals[data.animal], animals[data.animalzc]);
            data.animalcsnsStr = getFormattedString(R.string.almanac_chongsha, data.animalfwStr, data.animalnsStr);
        }
        // 值日星神
        if (options.factorConfig.xingShen) {
            data.xingshenStr = getStringArray2(R.array.almanac_zhirixingshen)[data.xingshen];
            data.huangdaoStr = getStringArray2(R.array.almanac_zhirixingshen_dao)[data.xingshen];
        }
        // 诸神方位
        if (options.factorConfig.directions) {
            // One row of direction indexes per day stem (cyclicalDay % 10); only element 1 is
            // written back into data.fushenfw, and the other directions use the values already in
            // the record.
            int[] indicatedDirections = HuangLiFactory.SHEN_DIRECTIONS[data.cyclicalDay % 10];
            String[] stringArr = getStringArray2(R.array.almanac_fanwei);
            data.fushenfwStr = stringArr[data.fushenfw = indicatedDirections[1]];
            data.xishenfwStr = stringArr[data.xishenfw];
            data.guishenfwStr = stringArr[data.guishenfw];
            data.yinguishenfwStr = stringArr[data.yinguishenfw];

            data.caishenfwStr = stringArr[data.caishenfw];
            data.shengmenfwStr = stringArr[data.shengmenfw];
        }
        // 吉时-凶时，十二时辰
        if (options.factorConfig.shiChen) {
            // Holds the current moment, used both to find the present shichen and to decide
            // whether today's hour is highlighted.
            Calendar __c = Calendar.getInstance();

            // 计算日期时辰的吉凶
            int[] hourlyJiXiong = data.shichenxiongji;
            String xiong = getString(R.string.almanac_xiong);
            String ji = getString(R.string.almanac_ji);
            StringBuilder jixiongSB = new StringBuilder();
            String[] hourlyFortune = new String[hourlyJiXiong.length];
            // -1 maps to xiong and 1 to ji; any other value leaves that slot null and adds no
            // text, but the separating space is still appended. There is no space after the last
            // entry.
            for (int i = 0; i < hourlyJiXiong.length; i++) {
                if (hourlyJiXiong[i] == -1) {
                    jixiongSB.append(xiong);
                    hourlyFortune[i] = xiong;
                } else if (hourlyJiXiong[i] == 1) {
                    jixiongSB.append(ji);
                    hourlyFortune[i] = ji;
                }
                if (i != (hourlyJiXiong.length - 1)) {
                    jixiongSB.append(" ");
                }
            }

            // Thirteen stems, one per shichen plus a final late-night entry, computed from the
            // solar date.
            String[] tianGanArray = getShiChenGans(data.solarYear, data.solarMonth, data.solarDay);
            data.shiChenGanArray = tianGanArray;
            data.shiChenZhiArray = getStringArray2(R.array.almanac_di_zhi);
            data.shiChenJiXiongArray = hourlyFortune;

            // Each stem is followed by a space, so with one-character stems entry i starts at
            // character 2*i.
            StringBuilder tgSmall = new StringBuilder();
            for (String tg : tianGanArray) {
                tgSmall.append(tg);
                tgSmall.append(" ");
            }

            int lunarHour = Lunar.getLunarTime(__c.get(Calendar.HOUR_OF_DAY));
            if (lunarHour == 12) lunarHour = 0; // 23:00-23:59 belongs to the first shichen
            
            // 显示当天时的吉凶状况
            if (DateUtils.isSameDay(__c, now)) {
                // Red for holidays and green otherwise, reused for all three highlighted strings.
                int textColor = data.isHoliday ? R.color.alc_hl_color_red_first : R.color.alc_hl_color_green_first;

                // keeps the first twelve stems, without the trailing separator
                SpannableString spTagArray = new SpannableString(tgSmall.toString().substring(0, tgSmall.length() - 3));
                SpannableString spJiXiong = new SpannableString(jixiongSB);
                
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResUtils.getColor(textColor));
                // With one character plus one space per entry, index lunarHour*2 is the current
                // entry's character; for example, lunarHour 3 colours character 6.
                spTagArray.setSpan(foregroundColorSpan, lunarHour * 2, lunarHour * 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ResUtils.getColor(textColor));
                spJiXiong.setSpan(foregroundColorSpan2, lunarHour * 2, lunarHour * 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                
                SpannableString shiChenZhi = new SpannableString(getString(R.string.almanac_huangli_sier_shichen));
                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(ResUtils.getColor(textColor));
                shiChenZhi.setSpan(foregroundColorSpan3, lunarHour * 2, lunarHour * 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                
                data.shichenGanStr = spTagArray;
                data.shichenjixiongStr = spJiXiong;
                data.shichenZhiStr = shiChenZhi;
            } else {
                data.shichenGanStr = new SpannableString(new SpannableString(tgSmall.toString().substring(0, tgSmall.length() - 3)));
                data.shichenjixiongStr = new SpannableString(jixiongSB);
                data.shichenZhiStr = new SpannableString(getString(R.string.almanac_huangli_sier_shichen));
            }

            // Values for the current shichen; any flag other than 1 is reported as xiong.
            data.shichenGan = tianGanArray[lunarHour];
            data.shichenZhi = getStringArray2(oms.mmc.R.array.oms_mmc_di_zhi)[lunarHour];
            data.shichenjixiong = hourlyJiXiong[lunarHour] == 1 ? ji : xiong;
            
            // lunarHour 0 gives 23:00–00:59, and lunarHour 3 gives 05:00–06:59. Single-digit hours
            // get a leading zero, and the text is wrapped in full-width spaces.
            int startHour = lunarHour == 0 ? 23 : lunarHour * 2 - 1;
            int endHour = lunarHour * 2;
            data.solarShichen = "　" + (startHour < 10 ? "0" + startHour : String.valueOf(startHour)) + ":00－" +
                                (endHour < 10 ? "0" + endHour : String.valueOf(endHour)) + ":59　";
        }
            
        // 宜忌
        if (options.factorConfig.yiJi) {
            // Enum values left by the record are replaced with resource text looked up by ordinal;
            // values that are already strings pass through unchanged.
            if (data.yidata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI yi = (HuangLiFactory.YIJI) data.yidata;
                data.yidata = getStringArray2(R.array.alc_data_yiji_auto)[yi.ordinal()];
            }
            
            if (data.yiLitedata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI yi = (HuangLiFactory.YIJI) data.yiLitedata;
                data.yiLitedata = getStringArray2(R.array.alc_liteversion_yiji_auto)[yi.ordinal()];
            }
            
            if (data.jidata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI yi = (HuangLiFactory.YIJI) data.jidata;
                data.jidata = getStringArray2(R.array.alc_data_yiji_auto)[yi.ordinal()];
            }
            
            if (data.jiLitedata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI yi = (HuangLiFactory.YIJI) data.jiLitedata;
                data.jiLitedata = getStringArray2(R.array.alc_liteversion_yiji_auto)[yi.ordinal()];
            }

            // The flag stays true only when the record's raw yidata matches none of these items;
            // only then is the extra yi text appended after '#'.
            String[] yiji_ji_cc = appContext.getResources().getStringArray(R.array.alc_yiji_ji_items);
            boolean yiji_ji_cc_found = true;
            for (String m : yiji_ji_cc) {
                if (m.equals(huangLi.yidata)) {
                    yiji_ji_cc_found = false;
                }
            }
            if (yiji_ji_cc_found && data.yidataExt != null) {
                HuangLiFactory.YI_EXT yiExt = (HuangLiFactory.YI_EXT) data.yidataExt;
                data.yidata = data.yidata + "#" + getStringArray2(R.array.alc_data_yiji_ext)[yiExt.ordinal()];
            }
            // SILI and SIJUE replace the yi text entirely, overriding any '#' suffix added just
            // above.
            if (data.yidataExt != null) {
                HuangLiFactory.YI_EXT yiData = (HuangLiFactory.YI_EXT) data.yidataExt;
                if (HuangLiFactory.YI_EXT.SILI.equals(data.yidataExt) || HuangLiFactory.YI_EXT.SIJUE.equals(data.yidataExt)) {
                    data.yidata = getStringArray2(R.array.alc_data_yiji_ext)[yiData.ordinal()];
                }
            }

            // WUYONG replaces the ji text with the extra ji entry.
            if (data.jidataExt != null) {
                HuangLiFactory.JI_EXT jiData = (HuangLiFactory.JI_EXT) data.jidataExt;
                if (HuangLiFactory.JI_EXT.WUYONG.equals(data.jidataExt)) {
                    data.jidata = getStringArray2(R.array.alc_data_ji_ext)[jiData.ordinal()];
                }
            }

            // The lite fields follow the same steps with the lite arrays; the WUYONG replacement
            // below reads alc_data_ji_ext, the same array as the full version.
            String[] yiji_ji_cc_lite = appContext.getResources().getStringArray(R.array.alc_liteversion_ji_items);
            boolean yiji_ji_cc_found_lite = true;
            for (String m : yiji_ji_cc_lite) {
                if (m.equals(huangLi.yiLitedata)) {
                    yiji_ji_cc_found_lite = false;
                }
            }

            if (yiji_ji_cc_found_lite && data.yidaLitetaExt != null) {
                HuangLiFactory.YI_EXT yiExt = (HuangLiFactory.YI_EXT) data.yidaLitetaExt;
                data.yiLitedata = data.yiLitedata + "#" + getStringArray2(R.array.alc_liteversion_yiji_ext)[yiExt.ordinal()];
            }

            if (data.yidaLitetaExt != null) {
                HuangLiFactory.YI_EXT yiData = (HuangLiFactory.YI_EXT) data.yidaLitetaExt;
                if (HuangLiFactory.YI_EXT.SILI.equals(data.yidaLitetaExt) || HuangLiFactory.YI_EXT.SIJUE.equals(data.yidaLitetaExt)) {
                    data.yiLitedata = getStringArray2(R.array.alc_liteversion_yiji_ext)[yiData.ordinal()];
                }
            }

            if (data.jiLitedataExt != null) {
                HuangLiFactory.JI_EXT jiData = (HuangLiFactory.JI_EXT) data.jiLitedataExt;
                if (HuangLiFactory.JI_EXT.WUYONG.equals(data.jiLitedataExt)) {
                    data.jiLitedata = getStringArray2(R.array.alc_data_ji_ext)[jiData.ordinal()];
                }
            }
        }

        if (options.showPengZu) {
            // PengZu labels are indexed by the day's stem and branch taken from cyclicalDay, and
            // by its jianchu index.
            int lunarGan = Lunar.getTianGanIndex(huangLi.cyclicalDay);
            int lunarZhi = Lunar.getDiZhiIndex(huangLi.cyclicalDay);
            int jianchu = huangLi.jianchu;

            data.pzGanLabel = ResUtils.getStringArray(R.array.alc_pz_gan_label)[lunarGan];
            data.pzGanDesc = ResUtils.getStringArray(R.array.alc_pz_gan_desc)[lunarGan];
            data.pzZhiLabel = ResUtils.getStringArray(R.array.alc_pz_zhi_label)[lunarZhi];
            data.pzZhiDesc = ResUtils.getStringArray(R.array.alc_pz_zhi_desc)[lunarZhi];
            data.pzJianchuLabel = ResUtils.getStringArray(R.array.alc_pz_jianchu_label)[jianchu];
            data.pzJianchuDesc = ResUtils.getStringArray(R.array.alc_pz_jianchu_desc)[jianchu];
        }

        return data;
    }

    /**
     * Entry i is sampled at hour 2*i and minute 18, and entry 12 at 23:18; for example, i=3 gives
     * 06:18. Each entry is the stem of the cyclical hour at that moment. One Calendar is reused,
     * and its seconds and milliseconds come from getInstance.
     */
    public static String[] getShiChenGans(int year, int month, int day) {
        Calendar s = Calendar.getInstance();
        String[] tianGanArray = new String[13];
        for (int i = 0; i < 13; i++) {
            s.set(year, month, day, i == 12 ? 23 : i * 2, 18);
            tianGanArray[i] = Lunar.getTianGanString(LunarConverter.solarToLunar(s).getCyclicalTime());
        }
        return tianGanArray;
    }

    /**
     * Returns the first two characters of whichever of the three fu resource strings equals the
     * input, so each of those strings must be at least two characters long. Empty input or no
     * match gives null.
     */
    public String getSanJiuPrefix(String fujiu) {
        if (TextUtils.isEmpty(fujiu)) {
            return null;
        }
        String chuFu = ResUtils.getString(R.string.alc_sanjiu_chufu);
        String zhongFu = ResUtils.getString(R.string.alc_sanjiu_zhongfu);
        String moFu = ResUtils.getString(R.string.alc_sanjiu_mofu);
        if (chuFu.equals(fujiu)) {
            return chuFu.substring(0, 2);
        }
        if (zhongFu.equals(fujiu)) {
            return zhongFu.substring(0, 2);
        }
        if (moFu.equals(fujiu)) {
            return moFu.substring(0, 2);
        }
        return null;
    }

    /**
     * Loaded once when the instance is created; getGanZhi indexes both arrays.
     */
    private String[] tianGanNames = ResUtils.getStringArray(oms.mmc.R.array.oms_mmc_tian_gan);
    private String[] diZhiNames = ResUtils.getStringArray(oms.mmc.R.array.oms_mmc_di_zhi);
    
    /**
     * Splits a cyclical index into stem and branch positions and joins their names with '#'; for
     * example, positions 0 and 0 give the first stem, '#', then the first branch.
     */
    private String getGanZhi(int currentIndex) {
        int tgIndex = Lunar.getTianGanIndex(currentIndex);
        int dzIndex = Lunar.getDiZhiIndex(currentIndex);
        String tgName = tianGanNames[tgIndex];
        String dzName = diZhiNames[dzIndex];
        return tgName + "#" + dzName;
    }

}
