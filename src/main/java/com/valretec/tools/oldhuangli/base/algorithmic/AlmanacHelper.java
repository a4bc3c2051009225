/*
 * Builds and caches almanac data for the calendar screens. getMonthAlmanacs computes a lightweight
 * list of AlmanacData for every day a month view covers, neighbouring months included.
 * buildMonthGrid turns that list into a 6x7 table of DayCell, and getMonthGrid caches that table
 * per year and month. loadDayAlmanac computes a single day with details and hours, using festival
 * options from the user's settings. getFestivalAlmanacs walks the twelve months of the current
 * year and splits each in-month festival into its own entry. Day and month results share the
 * static AlmanacCache, while the grid table cache is reached through AlmanacManager.
 */
package com.valretec.tools.oldhuangli.base.algorithmic;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.feast.core.Feast;
import com.valretec.tools.oldhuangli.constant.CommonData;
import com.valretec.tools.oldhuangli.module.almanac.data.AlmanacData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cache.AlmanacCache;
import config.AppConfig;
import dateutil.DateUtils;
import com.velviria.feast.core.FestivalConfig;
import com.valretec.tools.oldhuangli.module.almanac.data.DayCell;
import oms.mmc.util.LogUtil;
import oms.mmc.util.PathConfig;
import settings.AppSettings;

/**
 * 获取黄历的工具类
 *
 */
public class AlmanacHelper {

    /**
     * 缓存黄历数据
     */
    private static final AlmanacCache cache = AlmanacCache.getInstance();

    /**
     * 获取月视图的日期表格
     *
     * @param context 上下文
     * @param year    年
     * @param month   从0开始0~11
     * @return 6行7列的日期表格
     */
    public static DayCell[][] getMonthGrid(Context context, int year, int month) {
        // The day is forced to 1 so the calendar names the month itself; the time of day stays
        // that of the moment of the call. The key joins the year and the zero-based month, so
        // December is stored as "<year>-11".
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        String key = year + "-" + month;
        DayCell[][] data = getAlmanacManager(context).cache.get(key);
        if (data != null) {
            return data;
        }
        // Only a miss builds the table; it is then stored under the same key, so the next call for
        // this month returns it directly.
        data = buildMonthGrid(context, calendar);
        getAlmanacManager(context).cache.put(key, data);
        return data;
    }

    /**
     * 获取管理工具
     */
    public static AlmanacManager getAlmanacManager(Context context) {
        return AlmanacManager.getInstance(context);
    }

    /**
     * 按用户设置创建节日配置
     */
    private static FestivalConfig.Options createConfig(Context context) {
        FestivalConfig.Options config = FestivalConfig.newOptions();
        config.westernFestival = AppSettings.isWesternFestivalShown(context);
        config.buddhistFestival = AppSettings.isBuddhistFestivalShown(context);
        config.lunarFestival = AppSettings.isLunarFestivalShown(context);
        config.solarTerm = AppSettings.isSolarTermShown(context);
        config.solarFestival = AppSettings.isSolarFestivalShown(context);
        return config;
    }

    /*今年的所有节日，每个节日一条*/
    public static List<AlmanacData> getFestivalAlmanacs(Context context) {
        // Works on the current year, taken from the moment of the call.
        Calendar instance = Calendar.getInstance();
        // 从每月1号开始，避免切换月份时日期溢出到下个月
        instance.set(Calendar.DAY_OF_MONTH, 1);
        List<AlmanacData> list = new ArrayList<>();
        for (int month = 0; month < 12; month++) {
            instance.set(Calendar.MONTH, month);
            // These month lists come from getMonthAlmanacs, whose festival options are fixed with
            // western and Buddhist festivals off, so the user's festival switches do not filter
            // this list.
            List<AlmanacData> monthAlmanacs = getMonthAlmanacs(context, instance);
            for (AlmanacData almanacData : monthAlmanacs) {
                List<Feast> feastList = almanacData.festivalList;
                // Days with a null or empty festival list add nothing, nor do the grid's days of the neighbouring months.
                if (feastList == null || feastList.size() == 0 || almanacData.solarMonth != month) {
                    continue;
                }
                // A day with two festivals yields two entries, each a copy of the day holding a
                // one-element festival list, so each festival can be listed on its own.
                for (int i = 0; i < feastList.size(); i++) {
                    List<Feast> feasts = new ArrayList<>();
                    feasts.add(feastList.get(i));
                    AlmanacData item = new AlmanacData(almanacData);
                    item.festivalList = feasts;
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 获取某一天的黄历
     */
    public static AlmanacData getDayAlmanac(Context context, Calendar calendar) {
        // Always stores a freshly computed day in the cache.
        return loadDayAlmanac(context, calendar, true);
    }

    /**
     * 获取某一天的黄历
     *
     * @param useCache 是否把结果放入缓存
     */
    public static AlmanacData loadDayAlmanac(Context context, Calendar calendar, boolean useCache) {
        // The cache is read even when useCache is false; the flag only decides whether a newly
        // computed day is stored.
        AlmanacData almanacData = cache.getDay(calendar);
        if (almanacData != null) {
            return almanacData;
        }
        AlmanacManager manager = AlmanacHelper.getAlmanacManager(context);
        HuangLiFactory.Options factory = HuangLiFactory.createOptions(1);
        // applySettings changes this options object in place and returns it, so the reassignment
        // keeps the same instance.
        factory = applySettings(context, factory);
        AlmanacManager.DisplayOptions options = new AlmanacManager.DisplayOptions(factory);
        // Unlike the month path, details and hours are both requested, and festival options come
        // from the user's settings through createConfig.
        options.loadDetails = true;
        options.loadHours = true;

        LogUtil.debug("[optins] " + options.huangLiOptions.calcJieqi);

        almanacData = manager.getDayAlmanac(calendar, options, AlmanacHelper.createConfig(context));
        if (useCache) {
            cache.putDay(calendar, almanacData);
        }
        return almanacData;
    }

    /**
     * 按用户设置和地区调整黄历计算选项
     */
    private static HuangLiFactory.Options applySettings(Context context, HuangLiFactory.Options factory) {

        // valueOf throws IllegalArgumentException when AppConfig.country is not the name of a
        // Country constant, and NullPointerException when it is null, so both the day and the
        // month paths fail here alike.
        CommonData.Settings.Country country = CommonData.Settings.Country.valueOf(AppConfig.country);
        factory.calcShichen = true;
        factory.calcFestival = true;
        factory.calcJieqi = true;
        factory.feastOpened = AppSettings.isFeastOpened(context);
        // Only HK copies the holiday data from the global options; for any other country the
        // holiday setting keeps whatever the passed options already hold.
        if (country == CommonData.Settings.Country.HK) {
            factory.holidays = HuangLiFactory.getGlobalOptions().holidays;
        }
        return factory;
    }

    /**
     * Expects the list to run in whole weeks. The row count is size / 7, so 35 days fill rows 0 to
     * 4 and leave row 5 null, and a remainder of fewer than seven days is dropped.
     */
    public static DayCell[][] buildMonthGrid(Context context, Calendar calendar) {
        List<AlmanacData> list = AlmanacHelper.getMonthAlmanacs(context, calendar);
        DayCell[][] data = new DayCell[6][7];

        int length = list.size() / 7;

        // Today's year and month drive isToday and showMonth, whatever month is being drawn.
        Calendar today = Calendar.getInstance();
        final int currentMonth = today.get(Calendar.MONTH);
        final int currentYear = today.get(Calendar.YEAR);

        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);

        int index = 0;
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < 7; j++) {
                AlmanacData almanacData = list.get(index);

                index++;
                DayCell gridItem = new DayCell();
                // -1：之前的月份，0：当前月，1：之后的月份
                if ((almanacData.solarYear == year && almanacData.solarMonth < month)
                        || almanacData.solarYear < year) {
                    gridItem.monthOffset = -1;
                } else if ((almanacData.solarYear <= year && almanacData.solarMonth <= month)) {
                    gridItem.monthOffset = 0;
                } else {
                    gridItem.monthOffset = 1;
                }

                gridItem.solar = almanacData.solar;
                gridItem.solarYear = almanacData.solarYear;
                gridItem.solarMonth = almanacData.solarMonth;
                gridItem.solarDay = almanacData.solarDay;
                gridItem.cyclicalDayStr = almanacData.cyclicalDayStr;
                gridItem.lunarDayStr = almanacData.lunarDayStr;
                gridItem.lunarYear = almanacData.lunarYear;
                gridItem.lunarMonth = almanacData.lunarMonth;
                gridItem.lunarDay = almanacData.lunarDay;
                gridItem.isWeekEnd = almanacData.isWeekEnd;
                gridItem.isTiaoXiu = almanacData.isTiaoXiu;
                gridItem.isPublicHoliday = almanacData.isPublicHoliday;
                gridItem.firstDayStr = almanacData.firstDayStr;
                gridItem.secondDayStr = almanacData.secondDayStr;
                gridItem.xishenfwStr = almanacData.xishenfwStr;
                gridItem.caishenfwStr = almanacData.caishenfwStr;
                gridItem.guishenfwStr = almanacData.guishenfwStr;
                gridItem.shengmenfwStr = almanacData.shengmenfwStr;
                gridItem.festivalList = almanacData.festivalList;
                gridItem.yidata = almanacData.yidata;
                gridItem.jieqi = almanacData.jieqi;
                gridItem.jieQiName = almanacData.jieQiName;

                // A jie value of -1 marks a day with no jie.
                if (almanacData.jie == -1) {
                    gridItem.isJie = false;
                } else {
                    gridItem.isJie = true;
                }

                gridItem.isToday = DateUtils.isSameDay(today, almanacData.solar);
                int day = almanacData.solar.get(Calendar.DAY_OF_MONTH);

                // Any day outside the current year shows its month. Within the current year, only
                // day 1 of a month other than the current one does, so the current month never
                // gets the label.
                if ((currentYear != almanacData.solar.get(Calendar.YEAR))
                        || (currentMonth != almanacData.solar
                        .get(Calendar.MONTH) && day == 1)) {
                    gridItem.showMonth = true;
                } else {
                    gridItem.showMonth = false;
                }

                // isHoliday is only ever set to true here; otherwise it keeps DayCell's default.
                if (almanacData.isPublicHoliday || almanacData.isTiaoXiu) {
                    gridItem.isHoliday = true;
                }

                data[i][j] = gridItem;
            }

        }
        return data;
    }

    public static List<AlmanacData> getMonthAlmanacs(Context context,
                                                     Calendar calendar) {
        List<AlmanacData> almanacList = cache.getMonth(calendar);
        if (almanacList != null) {
            return almanacList;
        }
        long now = System.currentTimeMillis();

        AlmanacManager manager = AlmanacHelper.getAlmanacManager(context);

        // Lightweight month options with no details or hours. The festival set is fixed (western
        // and Buddhist off; lunar festivals, solar festivals and solar terms on) regardless of the
        // user's switches, while the country and shichen settings still apply through
        // applySettings.
        HuangLiFactory.Options factory = HuangLiFactory.createMonthOptions();
        factory.monthMode = true;
        factory.lightweight = true;
        FestivalConfig.Options config = FestivalConfig.newOptions();
        config.westernFestival = false;
        config.buddhistFestival = false;
        config.lunarFestival = true;
        config.solarFestival = true;
        config.solarTerm = true;
        AlmanacManager.DisplayOptions options = new AlmanacManager.DisplayOptions(applySettings(context, factory));
        options.loadDetails = false;
        options.loadHours = false;
        options.forMonth = true;

        almanacList = manager.getMonthAlmanacs(calendar, options,
                config);

        // Stored on every fresh build, so a later call for the same calendar returns this list.
        cache.putMonth(calendar, almanacList);

        // Elapsed milliseconds of an uncached build only; cache hits return before timing starts.
        long time = System.currentTimeMillis() - now;
        LogUtil.log("AlmanacHelper",
                "Month almanacdata cost: " + time);

        return almanacList;
    }

}
