package com.velviria.alg.huangli.core;

import com.nlf.calendar.Fu;
import com.nlf.calendar.Holiday;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.ShuJiu;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;
import com.nlf.calendar.util.LunarUtil;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.velviria.feast.core.FestivalCalculator;

/**
 * Computes {@link HuangLi} days with cn.6tail:lunar (ganzhi, solar terms, 宜忌, 值日星神, 二十八宿,
 * 十二建除, 冲煞, 诸神方位, 时辰吉凶) and the legal holidays it carries, for days the options' own holidays leave out.
 */
public class HuangLiFactory {

    /** Opens a named data file of the almanac package (null when it is missing). */
    public interface DataLoader {
        InputStream open(String path);
    }

    /** Which parts of a day to compute and show. */
    public static class Config {
        public boolean jianChuXingXiu = true;
        public boolean chongSha = true;
        public boolean xingShen = true;
        public boolean directions = true;
        public boolean shiChen = true;
        public boolean yiJi = true;
    }

    /** Config plus how the factory works. holidays: yyyyMMdd -> true for a day off, false for a 调休 work day (before the built-in list). */
    public static class Options extends Config {
        public boolean calcShichen = true;
        public boolean calcFestival = true;
        public boolean calcJieqi = true;
        public boolean feastOpened = true;
        public boolean monthMode;
        public boolean lightweight;
        public Map<String, Boolean> holidays;
    }

    /** Whole-day texts of 宜/忌, in the order of the alc_data_yiji_auto array. */
    public enum YIJI {
        BUYI, WUYONG, SHANGSHUO, SUIPO
    }

    /** Extra 宜 notes, in the order of alc_data_yiji_ext; 四离/四绝 days replace the whole 宜. */
    public enum YI_EXT {
        YUSHI, SILI, SIJUE
    }

    /** Extra 忌 notes, in the order of alc_data_ji_ext. */
    public enum JI_EXT {
        WUYONG, YUSHI, SUIPO
    }

    /** 坎艮震巽离坤兑乾 and 中 as indices of almanac_fanwei (正北 东北 正东 东南 正南 西南 正西 西北 中). */
    private static final String BAGUA = "坎艮震巽离坤兑乾中";
    private static final String XIU = "角亢氐房心尾箕斗牛女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸";
    private static final String JIANCHU = "建除满平定执破危成收开闭";
    private static final List<String> XINGSHEN = Arrays.asList("青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈");
    private static final List<String> SHA = Arrays.asList("东", "南", "西", "北");
    /** The 24 solar terms from 小寒: even indices are 节, odd are 气. */
    public static final List<String> JIEQI = Arrays.asList("小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至");

    /**
     * Directions of the gods by day stem (0 = 甲): {喜神, 福神, 财神, 阳贵神, 阴贵神}, as almanac_fanwei indices.
     */
    public static final int[][] SHEN_DIRECTIONS = new int[10][];

    /** Names under which the solar-term table lists the terms of the neighbouring years. */
    private static final Map<String, String> JIEQI_KEYS = new HashMap<>();

    static {
        // Ten days in a row give the ten day stems; the library names each god's direction by bagua.
        Solar day = Solar.fromYmd(2000, 1, 1);
        for (int i = 0; i < 10; i++, day = day.next(1)) {
            com.nlf.calendar.Lunar l = day.getLunar();
            int g = Lunar.getTianGanIndex(LunarUtil.getJiaZiIndex(l.getDayInGanZhi()));
            SHEN_DIRECTIONS[g] = new int[]{
                    direction(l.getDayPositionXi()),
                    direction(l.getDayPositionFu()),
                    direction(l.getDayPositionCai()),
                    direction(l.getDayPositionYangGui()),
                    direction(l.getDayPositionYinGui())};
        }
        String[] keys = {"DONG_ZHI", "冬至", "XIAO_HAN", "小寒", "DA_HAN", "大寒", "LI_CHUN", "立春", "YU_SHUI", "雨水",
                "JING_ZHE", "惊蛰", "DA_XUE", "大雪"};
        for (int i = 0; i < keys.length; i += 2) {
            JIEQI_KEYS.put(keys[i], keys[i + 1]);
        }
    }

    private static int jieQiIndex(String name) {
        String chinese = JIEQI_KEYS.get(name);
        return JIEQI.indexOf(chinese != null ? chinese : name);
    }

    private static final Map<Integer, HuangLiFactory> INSTANCES = new HashMap<>();
    private static final Options GLOBAL_OPTIONS = new Options();

    private final int type;
    private final DataLoader loader;

    private HuangLiFactory(int type, DataLoader loader) {
        this.type = type;
        this.loader = loader;
    }

    /** One factory per calendar type; the first loader given for a type is kept. */
    public static synchronized HuangLiFactory getInstance(int type, DataLoader loader) {
        HuangLiFactory factory = INSTANCES.get(type);
        if (factory == null) {
            factory = new HuangLiFactory(type, loader);
            INSTANCES.put(type, factory);
        }
        return factory;
    }

    public static Options getDefaultType() {
        return new Options();
    }

    public static Options getGlobalOptions() {
        return GLOBAL_OPTIONS;
    }

    /** Options for a single day, everything on; holidays are the global ones. */
    public static Options createOptions(int type) {
        Options options = new Options();
        options.holidays = GLOBAL_OPTIONS.holidays;
        return options;
    }

    /** Options for a month grid: no hours, no 冲煞 and no 值日星神 per cell. */
    public static Options createMonthOptions() {
        Options options = createOptions(0);
        options.shiChen = false;
        options.chongSha = false;
        options.xingShen = false;
        options.calcShichen = false;
        return options;
    }

    public FestivalCalculator getFestivalCalculator(int type, int region) {
        return new FestivalCalculator(type, region);
    }

    public HuangLi getHuangLi(Calendar calendar, Config config) {
        HuangLi huangLi = new HuangLi(true);
        fill(huangLi, calendar, config);
        return huangLi;
    }

    public HuangLi getDayHuangLi(Calendar calendar) {
        return getHuangLi(calendar, getDefaultType());
    }

    /**
     * The days of the grid of the calendar's month: from the Sunday on or before the 1st to the
     * month's last day.
     */
    public List<HuangLi> getMonthHuangLis(Calendar calendar, Config config) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int before = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        day.add(Calendar.DATE, -before);
        List<HuangLi> list = new ArrayList<>();
        for (int i = 0; i < before + days; i++) {
            list.add(getHuangLi((Calendar) day.clone(), config));
            day.add(Calendar.DATE, 1);
        }
        return list;
    }

    static void fill(HuangLi h, Calendar calendar, Config config) {
        Options options = config instanceof Options ? (Options) config : null;
        Calendar c = (Calendar) calendar.clone();
        h.solar = c;
        h.solarYear = c.get(Calendar.YEAR);
        h.solarMonth = c.get(Calendar.MONTH);
        h.solarDay = c.get(Calendar.DAY_OF_MONTH);
        h.week = c.get(Calendar.DAY_OF_WEEK);
        h.isWeekEnd = h.week == Calendar.SUNDAY || h.week == Calendar.SATURDAY;

        Solar solar = Solar.fromYmdHms(h.solarYear, h.solarMonth + 1, h.solarDay,
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        com.nlf.calendar.Lunar l = solar.getLunar();
        Lunar lunar = LunarConverter.solarToLunar(c);
        h.lunar = lunar;
        h.lunarYear = l.getYear();
        h.lunarMonth = l.getMonth() < 0 ? -l.getMonth() + 12 : l.getMonth();
        h.lunarDay = l.getDay();
        h.maxLunarDays = LunarMonth.fromYm(l.getYear(), l.getMonth()).getDayCount();
        h.cyclicalYear = lunar.getCyclicalYear();
        h.cyclicalMonth = lunar.getCyclicalMonth();
        h.cyclicalDay = lunar.getCyclicalDay();
        h.cyclicalTime = lunar.getCyclicalTime();

        if (options == null || options.calcJieqi) {
            JieQi current = l.getCurrentJieQi();
            h.jieqi = current == null ? -1 : jieQiIndex(current.getName());
            h.jie = h.jieqi != -1 && h.jieqi % 2 == 0 ? h.jieqi : -1;
            for (Map.Entry<String, Solar> e : l.getJieQiTable().entrySet()) {
                Solar s = e.getValue();
                if (s.getYear() != h.solarYear || s.getMonth() != h.solarMonth + 1) continue;
                int index = jieQiIndex(e.getKey());
                if (index < 0) continue;
                Calendar time = Calendar.getInstance();
                time.clear();
                time.set(s.getYear(), s.getMonth() - 1, s.getDay(), s.getHour(), s.getMinute(), s.getSecond());
                if (index % 2 == 0) h.jieInMonth = time;
                else h.qiInMonth = time;
            }
        }
        Fu fu = l.getFu();
        ShuJiu shuJiu = l.getShuJiu();
        if (fu != null) {
            h.fujiu = fu.getIndex() == 1 ? fu.getName() : null;
            h.fujiu2 = fu.toFullString();
        } else if (shuJiu != null) {
            h.fujiu2 = shuJiu.toFullString();
        }

        Map<String, Boolean> holidays = options != null ? options.holidays : null;
        String key = String.format(java.util.Locale.US, "%04d%02d%02d", h.solarYear, h.solarMonth + 1, h.solarDay);
        Boolean off = null;
        if (holidays != null) {
            off = holidays.get(key);
        }
        if (off == null) {
            Holiday holiday = HolidayUtil.getHoliday(h.solarYear, h.solarMonth + 1, h.solarDay);
            if (holiday != null) off = !holiday.isWork();
        }
        h.isPublicHoliday = off != null && off;
        h.isTiaoXiu = off != null && !off;
        h.isHoliday = h.isPublicHoliday;

        h.xingxiu = Math.max(0, XIU.indexOf(l.getXiu()));
        h.jianchu = Math.max(0, JIANCHU.indexOf(l.getZhiXing()));
        h.xingshen = Math.max(0, XINGSHEN.indexOf(l.getDayTianShen()));

        int dayZhi = Lunar.getDiZhiIndex(h.cyclicalDay);
        h.animal = dayZhi;
        h.animalzc = (dayZhi + 6) % 12;
        h.animalfw = Math.max(0, SHA.indexOf(l.getDaySha()));
        int chong = LunarUtil.getJiaZiIndex(l.getDayChongGan() + l.getDayChong());
        h.animalns = ((h.lunarYear - 4 - chong) % 60 + 60) % 60 + 1;
        h.luckyzodiac = new int[]{(13 - dayZhi) % 12, (dayZhi + 4) % 12, (dayZhi + 8) % 12};

        int[] shen = SHEN_DIRECTIONS[Lunar.getTianGanIndex(h.cyclicalDay)];
        h.xishenfw = shen[0];
        h.fushenfw = shen[1];
        h.caishenfw = shen[2];
        h.guishenfw = shen[3];
        h.yinguishenfw = shen[4];
        // 生门 is counted in its home palace 艮 (东北) of the 后天八卦.
        h.shengmenfw = BAGUA.indexOf('艮');

        if (options == null || options.calcShichen) {
            List<LunarTime> times = l.getTimes();
            int[] jixiong = new int[13];
            for (int i = 0; i < 13 && i < times.size(); i++) {
                jixiong[i] = "吉".equals(times.get(i).getTianShenLuck()) ? 1 : -1;
            }
            h.shichenxiongji = jixiong;
        }

        List<String> yi = l.getDayYi();
        List<String> ji = l.getDayJi();
        h.yidata = yiJi(yi, yi.size());
        h.jidata = yiJi(ji, ji.size());
        h.yiLitedata = yiJi(yi, 4);
        h.jiLitedata = yiJi(ji, 4);
        String next = Solar.fromYmd(h.solarYear, h.solarMonth + 1, h.solarDay).next(1).getLunar().getJieQi();
        YI_EXT ext = null;
        if ("春分".equals(next) || "秋分".equals(next) || "夏至".equals(next) || "冬至".equals(next)) {
            ext = YI_EXT.SILI;
        } else if ("立春".equals(next) || "立夏".equals(next) || "立秋".equals(next) || "立冬".equals(next)) {
            ext = YI_EXT.SIJUE;
        }
        h.yidataExt = ext;
        h.yidaLitetaExt = ext;

        h.taishen = l.getDayPositionTai().trim().replace(" ", "#");
        h.jishen = join(l.getDayJiShen(), Integer.MAX_VALUE);
    }

    private static Object yiJi(List<String> items, int max) {
        if (items.size() == 1) {
            if ("诸事不宜".equals(items.get(0))) return YIJI.BUYI;
            if ("余事勿取".equals(items.get(0))) return YIJI.WUYONG;
        }
        return join(items, max);
    }

    private static String join(List<String> items, int max) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size() && i < max; i++) {
            if (i > 0) sb.append('#');
            sb.append(items.get(i));
        }
        return sb.toString();
    }

    /** almanac_fanwei index of a bagua name such as 艮. */
    private static int direction(String gua) {
        int index = gua == null || gua.isEmpty() ? -1 : BAGUA.indexOf(gua.charAt(0));
        return index < 0 ? 8 : index;
    }
}
