package standin;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.I18n;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.LiuNian;
import com.nlf.calendar.eightchar.LiuYue;
import com.nlf.calendar.eightchar.XiaoYun;
import com.nlf.calendar.eightchar.Yun;
import com.nlf.calendar.util.LunarUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the professional chart paths of the algorithm server (part of StandInServer).
 * Every answer is computed with cn.6tail:lunar from the birth data of the request
 * (name, birthday yyyyMMddHHmm[ss], gender male|female, daYunIndex, liuNianIndex, liuYueIndex,
 * liuRiIndex): four pillars, 十神, 藏干, 长生, 纳音, 空亡, 神煞, relations, 大运/小运/流年/流月/流日/流时.
 * Answers use the envelope {code, msg, data}; data is the section the path names:
 *  GET /algorithm/bazi/zhuanye/base          {info}
 *  GET /algorithm/bazi/zhuanye/vellavex      {vellaVex: {pan, guJi}}
 *  GET /algorithm/bazi/zhuanye/xipan         {xiPan: {pan, renYuanSiLingFenYe, info}}
 *  GET /algorithm/bazi/zhuanye/nowtime       {liuYue, liuRi, liuShi, nowIndex} of the present moment
 *  GET /algorithm/bazi/zhuanye/yun/liuyue    {liuYue} of 大运 daYunIndex / 流年 liuNianIndex
 *  GET /algorithm/bazi/zhuanye/yun/liuri     {liuRi} of that 流月 liuYueIndex
 *  GET /algorithm/bazi/zhuanye/yun/liushi    {liuShi} of that 流日 liuRiIndex
 *  GET /algorithm/bazi/zhuanye/sizhu         {siZhuTuShi: {gongWei, liuQin, liuTong}}; the gongWei and liuQin lists
 *      are columns, one per pillar (liuQin: the four stems' then the four branches')
 *  GET /algorithm/bazi/zhuanye/jieshi        {explain: {shiShen, changShen, naYin, shenSha}}
 *  GET /algorithm/bazi/zhuanye/dayunpan      {daYunPan: {daYun, xiaoYun, qiDaYun}}
 *  GET /algorithm/bazi/zhuanye/liunianpan    {liuNianPan: [{age, year, gz, changSheng}]}
 *  GET /algorithm/other/star/analysis       (whole body, no envelope) the 28 宿 by quarter {east, west, north, south: [{title, dec,
 *      commentary}]}, titled by full name (角木蛟) as the base info's xingXiu; the texts are the records of the store's
 *      collection "xingxiu_text" ({title: 角宿 or the full name, dec, commentary}), else what lunar holds for the 宿
 *      (七政, animal, 方位 and 神兽, 吉凶; its song as commentary)
 *  GET /algorithm/v2/util/huangli/chenggu    称骨 {guZhong, zongJie, chengGuGe, chengGuShiYi}: the weights of the lunar
 *      year's 干支, lunar month, lunar day and hour branch summed in 两 and 钱; chengGuGe and zongJie are the store's
 *      collection "chenggu_text" ({guZhong, chengGuGe: [..], zongJie}) for that weight, empty where none is stored
 *  GET /algorithm/bazi/jie_pan               解盘助手 topics {code, msg, data: [{title, imageUrl}]}: the records
 *      of the store's collection "jiepan_helper" in the order stored
 * The "mark" of a 十神/长生/纳音/神煞 value is its index in the jieshi lists.
 */
final class ChartRoutes {

    static final String[] SHI_SHEN = {"比肩", "劫财", "食神", "伤官", "偏财", "正财", "七杀", "正官", "偏印", "正印"};
    static final String[] CHANG_SHENG = {"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
    static final String[] SHEN_SHA = {"天乙贵人", "文昌贵人", "禄神", "羊刃", "驿马", "桃花", "华盖", "将星"};
    static final String[] SHEN_SHA_DEC = {"逢凶化吉，遇难呈祥，一生多得贵人相助。", "聪明好学，利于读书考试，文采出众。",
            "主衣禄俸禄，得之者衣食无忧。", "性刚烈，主果断，过旺则易冲动招灾。", "主奔波走动，利于出行、迁移、变动。",
            "主人缘与异性缘，风流多情。", "主孤高聪慧，喜艺术、宗教与玄学。", "主权柄与领导才能，能服众。"};
    static final String[] WU_XING = {"木", "火", "土", "金", "水"};
    static final String[] WU_XING_COLOR = {"#3BA54A", "#E53935", "#A1763C", "#F0A30A", "#1E88E5"};
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    /** Branch where each stem's 长生 falls (甲亥 乙午 丙寅 丁酉 戊寅 己酉 庚巳 辛子 壬申 癸卯). */
    private static final String CHANG_SHENG_ZHI = "亥午寅酉寅酉巳子申卯";
    private static final String[] PILLAR = {"年柱", "月柱", "日柱", "时柱"};
    /** 称骨 weights in 钱: of the lunar year by its place in the sixty 甲子, the lunar month, the lunar day, the hour branch. */
    private static final int[] GU_YEAR = {12, 9, 6, 7, 12, 5, 9, 8, 7, 8, 15, 9, 16, 8, 8, 19, 12, 6, 8, 7, 5, 15, 6, 16, 15, 7,
            9, 12, 10, 7, 15, 6, 5, 14, 14, 9, 7, 7, 9, 12, 8, 7, 13, 5, 14, 5, 9, 17, 5, 7, 12, 8, 8, 6, 19, 6, 8, 16, 10, 6};
    private static final int[] GU_MONTH = {6, 7, 18, 9, 5, 16, 9, 15, 18, 8, 9, 5};
    private static final int[] GU_DAY = {5, 10, 8, 15, 16, 15, 8, 16, 8, 16, 9, 17, 8, 17, 10, 8, 9, 18, 5, 15, 10, 9, 8, 9, 15,
            18, 7, 8, 16, 6};
    private static final int[] GU_HOUR = {16, 6, 7, 10, 9, 16, 10, 8, 8, 9, 6, 6};
    private static final String DIGIT = "零一二三四五六七八九";

    private ChartRoutes() {
    }

    static void register(StandInServer server) {
        // LunarUtil's tables are keyed by message keys ({xx.jiao}) until I18n is initialised, which the first Lunar
        // does; done here, before the request threads read the tables.
        I18n.init();
        String base = "/algorithm/bazi/zhuanye/";
        String[] paths = {"base", "vellavex", "xipan", "nowtime", "yun/liuyue", "yun/liuri", "yun/liushi", "sizhu",
                "jieshi", "dayunpan", "liunianpan"};
        for (String p : paths) {
            server.route("GET", base + p, (call, store) -> StandInServer.Answer.ok(new Chart(call).section(p)));
        }
        server.route("GET", "/algorithm/bazi/jie_pan", (call, store) -> {
            JSONArray out = new JSONArray();
            JSONArray items = store.list("jiepan_helper");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                out.put(new JSONObject().put("title", item.optString("title")).put("imageUrl", item.optString("imageUrl")));
            }
            return StandInServer.Answer.ok(out);
        });
        server.route("GET", "/algorithm/other/star/analysis", (call, store) -> {
            JSONArray texts = store.list("xingxiu_text");
            JSONObject out = new JSONObject();
            String[] quarter = {"east", "north", "west", "south"};
            String[] xiu = {"角亢氐房心尾箕", "斗牛女虚危室壁", "奎娄胃昴毕觜参", "井鬼柳星张翼轸"};
            for (int q = 0; q < 4; q++) {
                JSONArray list = new JSONArray();
                for (char c : xiu[q].toCharArray()) {
                    String x = String.valueOf(c), gong = LunarUtil.GONG.get(x);
                    String zheng = LunarUtil.ZHENG.get(x), animal = LunarUtil.ANIMAL.get(x), title = x + zheng + animal;
                    JSONObject item = new JSONObject().put("title", title)
                            .put("dec", x + "宿，七政属" + zheng + "，其禽为" + animal + "，" + gong + "方" + LunarUtil.SHOU.get(gong)
                                    + "七宿之一，主" + LunarUtil.XIU_LUCK.get(x) + "。")
                            .put("commentary", LunarUtil.XIU_SONG.get(x));
                    for (int i = 0; i < texts.length(); i++) {
                        JSONObject t = texts.getJSONObject(i);
                        if (t.optString("title").equals(c + "宿") || t.optString("title").equals(title)) {
                            item.put("dec", t.optString("dec")).put("commentary", t.optString("commentary"));
                        }
                    }
                    list.put(item);
                }
                out.put(quarter[q], list);
            }
            return StandInServer.Answer.json(200, out);
        });
        server.route("GET", "/algorithm/v2/util/huangli/chenggu",
                (call, store) -> StandInServer.Answer.ok(new Chart(call).chengGu(store.list("chenggu_text"))));
    }

    private static final String ZHI_WU_XING = "水土木木土火火土金金土水";
    private static final String[] HIDE_GAN = {"癸", "己癸辛", "甲丙戊", "乙", "戊乙癸", "丙庚戊", "丁己", "己丁乙", "庚壬戊", "辛",
            "戊辛丁", "壬甲"};
    private static final String NA_YIN = "海中金炉中火大林木路旁土剑锋金山头火涧下水城头土白蜡金杨柳木泉中水屋上土霹雳火松柏木长流水"
            + "沙中金山下火平地木壁上土金箔金覆灯火天河水大驿土钗钏金桑柘木大溪水沙中土天上火石榴木大海水";

    static String wuXing(String ganOrZhi) {
        int g = GAN.indexOf(ganOrZhi);
        return g >= 0 ? WU_XING[g / 2] : String.valueOf(ZHI_WU_XING.charAt(ZHI.indexOf(ganOrZhi)));
    }

    static List<String> hideGan(String zhi) {
        List<String> out = new ArrayList<>();
        for (char c : HIDE_GAN[ZHI.indexOf(zhi)].toCharArray()) out.add(String.valueOf(c));
        return out;
    }

    /** Position of a stem-branch pair in the sixty 甲子. */
    static int jiaZi(String gan, String zhi) {
        return ((6 * GAN.indexOf(gan) - 5 * ZHI.indexOf(zhi)) % 60 + 60) % 60;
    }

    static String naYin(String gan, String zhi) {
        int i = jiaZi(gan, zhi) / 2;
        return NA_YIN.substring(i * 3, i * 3 + 3);
    }

    static String xunKong(String gan, String zhi) {
        int start = ((ZHI.indexOf(zhi) - GAN.indexOf(gan)) % 12 + 12) % 12;
        return "" + ZHI.charAt((start + 10) % 12) + ZHI.charAt((start + 11) % 12);
    }

    static String color(String wuXing) {
        int i = Arrays.asList(WU_XING).indexOf(wuXing);
        return i < 0 ? "#333333" : WU_XING_COLOR[i];
    }

    /** 十神 of a stem seen from the day stem: by the elements' cycle, then by same or other polarity. */
    static String shiShen(String dayGan, String gan) {
        int d = GAN.indexOf(dayGan), g = GAN.indexOf(gan);
        int rel = ((g / 2 - d / 2) % 5 + 5) % 5;
        int[] first = {0, 2, 4, 6, 8};
        return SHI_SHEN[first[rel] + (d % 2 == g % 2 ? 0 : 1)];
    }

    static String changSheng(String gan, String zhi) {
        int g = GAN.indexOf(gan);
        int start = ZHI.indexOf(CHANG_SHENG_ZHI.charAt(g));
        int z = ZHI.indexOf(zhi);
        int step = g % 2 == 0 ? z - start : start - z;
        return CHANG_SHENG[((step % 12) + 12) % 12];
    }

    static JSONObject value(String value, String sub, String wuXing, Integer mark, Integer number) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("value", value);
        if (sub != null) o.put("subValue", sub);
        if (wuXing != null) {
            o.put("wuxing", wuXing);
            o.put("color", color(wuXing));
        }
        if (mark != null) o.put("mark", mark);
        if (number != null) o.put("number", number);
        return o;
    }

    /** The 神煞 a branch carries for a chart with day stem dayGan, year branch yearZhi, day branch dayZhi. */
    static List<String> shenSha(String dayGan, String yearZhi, String dayZhi, String zhi) {
        List<String> out = new ArrayList<>();
        int g = GAN.indexOf(dayGan);
        String[] guiRen = {"丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "寅午", "卯巳", "卯巳"};
        if (guiRen[g].contains(zhi)) out.add(SHEN_SHA[0]);
        if ("巳午申酉申酉亥子寅卯".charAt(g) == zhi.charAt(0)) out.add(SHEN_SHA[1]);
        if ("寅卯巳午巳午申酉亥子".charAt(g) == zhi.charAt(0)) out.add(SHEN_SHA[2]);
        if (g % 2 == 0 && "卯 午 午 酉 子 ".charAt(g) == zhi.charAt(0)) out.add(SHEN_SHA[3]);
        for (String by : new String[]{yearZhi, dayZhi}) {
            int group = "申子辰".contains(by) ? 0 : "寅午戌".contains(by) ? 1 : "巳酉丑".contains(by) ? 2 : 3;
            String[] sha = {"寅申亥巳", "酉卯午子", "辰戌丑未", "子午酉卯"};
            int[] idx = {4, 5, 6, 7};
            for (int k = 0; k < 4; k++) {
                String name = SHEN_SHA[idx[k]];
                if (sha[k].charAt(group) == zhi.charAt(0) && !out.contains(name)) out.add(name);
            }
        }
        return out;
    }

    /** Relations among stems (合/冲) and among branches (六合/六冲/相害/相刑/三合) of the given columns. */
    static void relations(List<String> gans, List<String> zhis, JSONArray ganText, JSONArray zhiText,
                          JSONArray ganTu, JSONArray zhiTu) throws JSONException {
        String[] heGan = {"甲己土", "乙庚金", "丙辛水", "丁壬木", "戊癸火"};
        String[] chongGan = {"甲庚", "乙辛", "丙壬", "丁癸"};
        String[] heZhi = {"子丑土", "寅亥木", "卯戌火", "辰酉金", "巳申水", "午未土"};
        String[] chongZhi = {"子午", "丑未", "寅申", "卯酉", "辰戌", "巳亥"};
        String[] haiZhi = {"子未", "丑午", "寅巳", "卯辰", "申亥", "酉戌"};
        String[] xingZhi = {"子卯", "寅巳", "巳申", "丑戌", "戌未", "辰辰", "午午", "酉酉", "亥亥"};
        for (int i = 0; i < gans.size(); i++) {
            for (int j = i + 1; j < gans.size(); j++) {
                String a = gans.get(i), b = gans.get(j);
                for (String h : heGan) if (pair(h, a, b)) add(ganText, ganTu, i, j, a, b, a + b + "合" + h.charAt(2));
                for (String c : chongGan) if (pair(c, a, b)) add(ganText, ganTu, i, j, a, b, a + b + "冲");
            }
        }
        for (int i = 0; i < zhis.size(); i++) {
            for (int j = i + 1; j < zhis.size(); j++) {
                String a = zhis.get(i), b = zhis.get(j);
                for (String h : heZhi) if (pair(h, a, b)) add(zhiText, zhiTu, i, j, a, b, a + b + "合" + h.charAt(2));
                for (String c : chongZhi) if (pair(c, a, b)) add(zhiText, zhiTu, i, j, a, b, a + b + "冲");
                for (String c : haiZhi) if (pair(c, a, b)) add(zhiText, zhiTu, i, j, a, b, a + b + "害");
                for (String c : xingZhi) if (pair(c, a, b)) add(zhiText, zhiTu, i, j, a, b, a + b + "刑");
            }
        }
        String[] sanHe = {"申子辰水", "亥卯未木", "寅午戌火", "巳酉丑金"};
        for (String s : sanHe) {
            List<Integer> at = new ArrayList<>();
            for (int k = 0; k < 3; k++) {
                int p = zhis.indexOf(String.valueOf(s.charAt(k)));
                if (p >= 0) at.add(p);
            }
            if (at.size() == 3) {
                JSONObject t = new JSONObject();
                t.put("zhuIndexList", new JSONArray(at));
                t.put("ganZhi", new JSONArray().put(s.substring(0, 1)).put(s.substring(1, 2)).put(s.substring(2, 3)));
                t.put("relation", "三合" + s.charAt(3) + "局");
                zhiTu.put(t);
                zhiText.put(s.substring(0, 3) + "三合" + s.charAt(3) + "局");
            }
        }
    }

    private static boolean pair(String rule, String a, String b) {
        return (rule.charAt(0) == a.charAt(0) && rule.charAt(1) == b.charAt(0))
                || (rule.charAt(0) == b.charAt(0) && rule.charAt(1) == a.charAt(0));
    }

    private static void add(JSONArray text, JSONArray tu, int i, int j, String a, String b, String rel) throws JSONException {
        text.put(rel);
        JSONObject t = new JSONObject();
        t.put("zhuIndexList", new JSONArray().put(i).put(j));
        t.put("ganZhi", new JSONArray().put(a).put(b));
        t.put("relation", rel.substring(2));
        tu.put(t);
    }

    /** One chart: the birth data of a request and everything computed from it. */
    static final class Chart {
        final StandInServer.Call call;
        final String name;
        final boolean male;
        final Solar solar;
        final Lunar lunar;
        final EightChar bz;
        final Yun yun;
        final String dayGan;
        final List<String> gans;
        final List<String> zhis;

        Chart(StandInServer.Call call) {
            this.call = call;
            name = call.param("name", "");
            male = !"female".equals(call.param("gender", "male"));
            solar = parse(call.param("birthday", ""));
            lunar = solar.getLunar();
            bz = lunar.getEightChar();
            yun = bz.getYun(male ? 1 : 0);
            dayGan = bz.getDayGan();
            gans = Arrays.asList(bz.getYearGan(), bz.getMonthGan(), bz.getDayGan(), bz.getTimeGan());
            zhis = Arrays.asList(bz.getYearZhi(), bz.getMonthZhi(), bz.getDayZhi(), bz.getTimeZhi());
        }

        static Solar parse(String s) {
            String d = s.replaceAll("[^0-9]", "");
            if (d.length() < 12) throw new IllegalArgumentException("birthday yyyyMMddHHmm[ss]: " + s);
            return Solar.fromYmdHms(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)),
                    Integer.parseInt(d.substring(6, 8)), Integer.parseInt(d.substring(8, 10)),
                    Integer.parseInt(d.substring(10, 12)), d.length() >= 14 ? Integer.parseInt(d.substring(12, 14)) : 0);
        }

        int intParam(String key) {
            return Integer.parseInt(call.param(key, "0"));
        }

        JSONObject section(String path) throws JSONException {
            JSONObject out = new JSONObject();
            switch (path) {
                case "base": out.put("info", info()); break;
                case "vellavex": out.put("vellaVex", new JSONObject().put("pan", pan(false)).put("guJi", new JSONArray())); break;
                case "xipan": out.put("xiPan", new JSONObject().put("pan", pan(true))
                        .put("renYuanSiLingFenYe", renYuanSiLing()).put("info", info())); break;
                case "nowtime": nowTime(out); break;
                case "yun/liuyue": out.put("liuYue", liuYue(liuNian(intParam("daYunIndex"), intParam("liuNianIndex")))); break;
                case "yun/liuri": {
                    LiuNian n = liuNian(intParam("daYunIndex"), intParam("liuNianIndex"));
                    out.put("liuRi", liuRi(n, n.getLiuYue()[intParam("liuYueIndex")]));
                    break;
                }
                case "yun/liushi": {
                    LiuNian n = liuNian(intParam("daYunIndex"), intParam("liuNianIndex"));
                    out.put("liuShi", liuShi(monthDays(n, n.getLiuYue()[intParam("liuYueIndex")]).get(intParam("liuRiIndex"))));
                    break;
                }
                case "sizhu": out.put("siZhuTuShi", siZhuTuShi()); break;
                case "jieshi": out.put("explain", explain()); break;
                case "dayunpan": out.put("daYunPan", daYunPan()); break;
                case "liunianpan": out.put("liuNianPan", liuNianPan()); break;
                default: break;
            }
            return out;
        }

        // ---------- the pillars ----------

        JSONObject column(String gan, String zhi, int number, boolean isDay) throws JSONException {
            JSONObject c = new JSONObject();
            String ss = isDay ? (male ? "元男" : "元女") : shiShen(dayGan, gan);
            c.put("tianGan", value(gan, null, wuXing(gan), null, number));
            c.put("diZhi", value(zhi, null, wuXing(zhi), null, number));
            c.put("shiShen", value(ss, null, null, isDay ? null : Arrays.asList(SHI_SHEN).indexOf(ss), number));
            JSONArray zhiShen = new JSONArray();
            for (String hide : hideGan(zhi)) {
                String s = shiShen(dayGan, hide);
                JSONObject z = value(s, null, wuXing(hide), Arrays.asList(SHI_SHEN).indexOf(s), number);
                z.put("zangGan", hide);
                zhiShen.put(z);
            }
            c.put("zhiShen", zhiShen);
            String cs = changSheng(dayGan, zhi);
            c.put("changSheng", value(cs, null, null, Arrays.asList(CHANG_SHENG).indexOf(cs), number));
            String zz = changSheng(gan, zhi);
            c.put("ziZuo", value(zz, null, null, Arrays.asList(CHANG_SHENG).indexOf(zz), number));
            c.put("kongWang", value(xunKong(gan, zhi), null, null, null, number));
            String ny = naYin(gan, zhi);
            c.put("naYin", value(ny, null, null, naYinIndex(ny), number));
            JSONArray sha = new JSONArray();
            for (String s : shenSha(dayGan, bz.getYearZhi(), bz.getDayZhi(), zhi)) {
                sha.put(value(s, null, null, Arrays.asList(SHEN_SHA).indexOf(s), number));
            }
            c.put("shenSha", sha);
            return c;
        }

        JSONObject pan(boolean xi) throws JSONException {
            JSONObject pan = new JSONObject();
            JSONArray siZhu = new JSONArray();
            for (int i = 0; i < 4; i++) siZhu.put(column(gans.get(i), zhis.get(i), i, i == 2));
            pan.put("siZhu", siZhu);
            JSONArray gt = new JSONArray(), zt = new JSONArray(), gtu = new JSONArray(), ztu = new JSONArray();
            relations(gans, zhis, gt, zt, gtu, ztu);
            pan.put("tianGanRelation", gt).put("diZhiRelation", zt).put("tianGanTuShi", gtu).put("diZhiTuShi", ztu);
            if (xi) {
                JSONArray daYun = new JSONArray();
                DaYun[] all = yun.getDaYun();
                for (int i = 1; i < all.length; i++) daYun.put(yunColumn(all[i].getIndex(), all[i].getStartYear(),
                        all[i].getStartAge() + "岁", all[i].getGanZhi(), liuNianColumns(all[i])));
                JSONArray xiao = new JSONArray();
                for (XiaoYun x : all[0].getXiaoYun()) xiao.put(yunColumn(x.getIndex(), x.getYear(), x.getAge() + "岁",
                        x.getGanZhi(), null));
                pan.put("daYun", daYun).put("xiaoYun", xiao);
                pan.put("qiDaYun", qiYun());
                Solar start = yun.getStartSolar();
                int stem = ((start.getYear() - 4) % 10 + 10) % 10;
                pan.put("jiaoYun", "逢" + GAN.charAt(Math.min(stem, (stem + 5) % 10)) + "、" + GAN.charAt(Math.max(stem, (stem + 5) % 10))
                        + "年" + start.getMonth() + "月" + start.getDay() + "日交大运");
                pan.put("jiaoYunWarn", "交运前后一年内宜谨言慎行");
            }
            return pan;
        }

        String qiYun() {
            return "出生后" + yun.getStartYear() + "年" + yun.getStartMonth() + "个月" + yun.getStartDay() + "天起运，"
                    + yun.getStartSolar().toYmd() + "起运";
        }

        JSONArray liuNianColumns(DaYun d) throws JSONException {
            JSONArray out = new JSONArray();
            for (LiuNian n : d.getLiuNian()) out.put(yunColumn(n.getIndex(), n.getYear(), n.getAge() + "岁", n.getGanZhi(), null));
            return out;
        }

        JSONObject yunColumn(int index, int year, String age, String gz, JSONArray liuNian) throws JSONException {
            JSONObject c = column(gz.substring(0, 1), gz.substring(1), index, false);
            c.put("index", index).put("year", year).put("age", age);
            if (liuNian != null) c.put("liuNian", liuNian);
            addRelations(c, gz);
            return c;
        }

        /** Relations of a running period's stem and branch with the four pillars. */
        void addRelations(JSONObject c, String gz) throws JSONException {
            List<String> g = new ArrayList<>(gans), z = new ArrayList<>(zhis);
            g.add(gz.substring(0, 1));
            z.add(gz.substring(1));
            JSONArray gt = new JSONArray(), zt = new JSONArray(), gtu = new JSONArray(), ztu = new JSONArray();
            relations(g, z, gt, zt, gtu, ztu);
            c.put("tianGanRelation", gt).put("diZhiRelation", zt).put("tianGanTuShi", gtu).put("diZhiTuShi", ztu);
        }

        LiuNian liuNian(int daYunIndex, int liuNianIndex) {
            return yun.getDaYun()[daYunIndex].getLiuNian()[liuNianIndex];
        }

        JSONObject periodItem(int index, String t1, String t2, String gz) throws JSONException {
            JSONObject c = column(gz.substring(0, 1), gz.substring(1), index, false);
            c.put("index", index).put("timeValue1", t1).put("timeValue2", t2);
            addRelations(c, gz);
            return c;
        }

        JSONArray liuYue(LiuNian n) throws JSONException {
            JSONArray out = new JSONArray();
            for (LiuYue m : n.getLiuYue()) {
                List<Solar> days = monthDays(n, m);
                Solar first = days.get(0);
                out.put(periodItem(m.getIndex(), m.getMonthInChinese() + "月", first.getMonth() + "/" + first.getDay(), m.getGanZhi()));
            }
            return out;
        }

        /** The days of a 流月: from its 节 to the day before the next one. */
        List<Solar> monthDays(LiuNian n, LiuYue m) {
            int year = n.getYear();
            Solar d = Solar.fromYmd(year, 1, 20).next(m.getIndex() * 30 - 10);
            List<Solar> out = new ArrayList<>();
            for (int i = 0; i < 90 && out.size() < 32; i++, d = d.next(1)) {
                boolean in = d.getLunar().getMonthInGanZhiExact().equals(m.getGanZhi())
                        && d.getLunar().getYearInGanZhiExact().equals(n.getGanZhi());
                if (in) out.add(d);
                else if (!out.isEmpty()) break;
            }
            return out;
        }

        JSONArray liuRi(LiuNian n, LiuYue m) throws JSONException {
            JSONArray out = new JSONArray();
            List<Solar> days = monthDays(n, m);
            for (int i = 0; i < days.size(); i++) {
                Solar d = days.get(i);
                out.put(periodItem(i, d.getMonth() + "/" + d.getDay(), d.getLunar().getDayInChinese(), d.getLunar().getDayInGanZhiExact()));
            }
            return out;
        }

        JSONArray liuShi(Solar day) throws JSONException {
            JSONArray out = new JSONArray();
            for (int k = 0; k < 12; k++) {
                Lunar l = Solar.fromYmdHms(day.getYear(), day.getMonth(), day.getDay(), k * 2, 30, 0).getLunar();
                String range = k == 0 ? "23-1" : (k * 2 - 1) + "-" + (k * 2 + 1);
                out.put(periodItem(k, l.getTimeZhi() + "时", range, l.getTimeInGanZhi()));
            }
            return out;
        }

        void nowTime(JSONObject out) throws JSONException {
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            Solar today = Solar.fromYmd(year, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            DaYun[] all = yun.getDaYun(12);
            for (DaYun d : all) {
                for (LiuNian n : d.getLiuNian()) {
                    if (n.getYear() != year) continue;
                    for (LiuYue m : n.getLiuYue()) {
                        List<Solar> days = monthDays(n, m);
                        for (int i = 0; i < days.size(); i++) {
                            if (!days.get(i).toYmd().equals(today.toYmd())) continue;
                            out.put("liuYue", liuYue(n));
                            out.put("liuRi", liuRi(n, m));
                            out.put("liuShi", liuShi(days.get(i)));
                            int hour = c.get(Calendar.HOUR_OF_DAY);
                            out.put("nowIndex", new JSONArray().put(d.getIndex()).put(n.getIndex()).put(m.getIndex())
                                    .put(i).put(((hour + 1) / 2) % 12));
                            return;
                        }
                    }
                }
            }
            out.put("nowIndex", new JSONArray());
        }

        // ---------- base info ----------

        String renYuanSiLing() {
            List<String> hide = hideGan(bz.getMonthZhi());
            return hide.get(0) + wuXing(hide.get(0)) + "用事";
        }

        JSONObject info() throws JSONException {
            JSONObject o = new JSONObject();
            o.put("name", name);
            o.put("gender", male ? "男" : "女");
            boolean yang = GAN.indexOf(bz.getYearGan()) % 2 == 0;
            o.put("yinYang", (yang ? "阳" : "阴") + (male ? "男" : "女"));
            o.put("qianKun", male ? "乾造" : "坤造");
            o.put("lunarText", lunar.getYearInChinese() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese()
                    + " " + lunar.getTimeZhi() + "时");
            o.put("solarText", solar.toYmd() + " " + String.format("%02d:%02d", solar.getHour(), solar.getMinute()));
            o.put("sunTime", solar.toYmdHms());
            o.put("shengXiao", lunar.getYearShengXiaoExact());
            o.put("renYuanSiLingFenYe", renYuanSiLing());
            o.put("jieQiDesc", "生于" + lunar.getPrevJie().getName() + "后");
            o.put("preJieQi", lunar.getPrevJieQi().getName() + " " + lunar.getPrevJieQi().getSolar().toYmdHms());
            o.put("nextJieQi", lunar.getNextJieQi().getName() + " " + lunar.getNextJieQi().getSolar().toYmdHms());
            o.put("xingZuo", solar.getXingZuo() + "座");
            o.put("xingXiu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal());
            o.put("taiYuan", withNaYin(bz.getTaiYuan()));
            o.put("kongWang", bz.getDayXunKong());
            o.put("mingGong", withNaYin(bz.getMingGong()));
            o.put("taiXi", withNaYin(bz.getTaiXi()));
            o.put("shenGong", withNaYin(bz.getShenGong()));
            o.put("mingGua", mingGua());
            int[] count = new int[5];
            int[] hidden = new int[5];
            for (int i = 0; i < 4; i++) {
                count[Arrays.asList(WU_XING).indexOf(wuXing(gans.get(i)))]++;
                count[Arrays.asList(WU_XING).indexOf(wuXing(zhis.get(i)))]++;
                for (String h : hideGan(zhis.get(i))) hidden[Arrays.asList(WU_XING).indexOf(wuXing(h))]++;
            }
            int total = 0;
            for (int i = 0; i < 5; i++) total += count[i] * 2 + hidden[i];
            JSONArray biZhong = new JSONArray(), cnt = new JSONArray(), zang = new JSONArray();
            for (int i = 0; i < 5; i++) {
                int weight = count[i] * 2 + hidden[i];
                String pct = Math.round(weight * 1000.0 / total) / 10.0 + "%";
                String strong = weight * 5 >= total * 1.2 ? "旺" : weight * 5 <= total * 0.6 ? "弱" : "平";
                biZhong.put(wuXingItem(WU_XING[i], pct, strong));
                cnt.put(wuXingItem(WU_XING[i], String.valueOf(count[i]), count[i] == 0 ? "缺" : strong));
                zang.put(wuXingItem(WU_XING[i], String.valueOf(hidden[i]), hidden[i] == 0 ? "无" : strong));
            }
            o.put("wuXingBiZhong", new JSONObject().put("title", "五行比重").put("dec", biZhong));
            o.put("wuXingCount", new JSONObject().put("title", "五行个数").put("dec", cnt));
            o.put("zanGanCount", new JSONObject().put("title", "藏干个数").put("dec", zang));
            // 旺相休囚死 by the month branch's element: the same element is 旺, the one it produces 相,
            // the one producing it 休, the one controlling it 囚, the one it controls 死.
            int season = Arrays.asList(WU_XING).indexOf(wuXing(bz.getMonthZhi()));
            JSONArray wx = new JSONArray();
            String[] state = {"旺", "相", "死", "囚", "休"};
            for (int i = 0; i < 5; i++) wx.put(WU_XING[(season + i) % 5] + state[i]);
            o.put("wangXiangXiuQiuSi", wx);
            JSONObject gu = chengGu(new JSONArray());
            JSONArray parts = gu.getJSONArray("chengGuShiYi");
            o.put("chenGu", titleDec(gu.getString("guZhong"), parts.getString(0) + "、" + parts.getString(1) + "、"
                    + parts.getString(2) + "、" + parts.getString(3)));
            String dayWx = wuXing(dayGan);
            o.put("riZhuShuXing", new JSONObject().put("value", dayGan + dayWx)
                    .put("dec", new JSONArray().put(titleDec(dayGan + dayWx, "日主" + dayGan + "，五行属" + dayWx + "。"))));
            JSONArray tg = new JSONArray(), dz = new JSONArray();
            for (int i = 0; i < 4; i++) {
                tg.put(new JSONObject().put("key", PILLAR[i]).put("value", gans.get(i) + (GAN.indexOf(gans.get(i)) % 2 == 0 ? "阳" : "阴")));
                dz.put(new JSONObject().put("key", PILLAR[i]).put("value", zhis.get(i) + (ZHI.indexOf(zhis.get(i)) % 2 == 0 ? "阳" : "阴")));
            }
            int yangCount = 0;
            for (int i = 0; i < 4; i++) {
                if (GAN.indexOf(gans.get(i)) % 2 == 0) yangCount++;
                if (ZHI.indexOf(zhis.get(i)) % 2 == 0) yangCount++;
            }
            o.put("yinYangCanKao", new JSONObject().put("value", "阳" + yangCount + "阴" + (8 - yangCount))
                    .put("ganZhiFa", new JSONObject().put("title", "干支法").put("dec", new JSONArray()
                            .put(new JSONObject().put("title", "阳" + yangCount + "阴" + (8 - yangCount))
                                    .put("dec", new JSONArray().put("八字干支中阳者" + yangCount + "个，阴者" + (8 - yangCount) + "个")))))
                    .put("tianGan", tg).put("diZhi", dz)
                    .put("qiHouFa", titleDec("气候法", "生于" + lunar.getSeason())));
            // Strength of the day master: its own element and the one producing it against the rest.
            int self = Arrays.asList(WU_XING).indexOf(dayWx);
            int help = 0;
            for (int i = 0; i < 5; i++) if (i == self || i == (self + 4) % 5) help += count[i] * 2 + hidden[i];
            boolean strong = help * 2 >= total;
            o.put("wangShuai", new JSONObject().put("value", new JSONArray().put(strong ? "身强" : "身弱")));
            o.put("geJu", new JSONObject().put("value", new JSONArray().put(geJu())));
            o.put("tongDangYiDang", new JSONArray().put(help).put(total - help));
            String[] order = strong
                    ? new String[]{WU_XING[(self + 2) % 5], WU_XING[(self + 1) % 5], WU_XING[(self + 3) % 5], WU_XING[(self + 4) % 5], WU_XING[self]}
                    : new String[]{WU_XING[self], WU_XING[(self + 4) % 5], WU_XING[(self + 3) % 5], WU_XING[(self + 2) % 5], WU_XING[(self + 1) % 5]};
            o.put("wuShen", new JSONObject().put("xiShenText", order[0]).put("yongShenText", order[1])
                    .put("xianShenText", order[2]).put("jiShenText", order[3]).put("chouShenText", order[4]));
            return o;
        }

        /** 命卦 (八宅) from the year of birth counted from 立春. */
        String mingGua() {
            int y = lunar.getYear();
            int sum = 0;
            for (char ch : String.valueOf(y).toCharArray()) sum += ch - '0';
            while (sum > 9) sum = sum / 10 + sum % 10;
            int n = male ? 11 - sum : 4 + sum;
            while (n > 9) n -= 9;
            if (n == 5) n = male ? 2 : 8;
            return "?坎坤震巽?乾兑艮离".charAt(n) + "卦";
        }

        /** 格局 by the 十神 of the month branch's main hidden stem. */
        String geJu() {
            String main = hideGan(bz.getMonthZhi()).get(0);
            String s = shiShen(dayGan, main);
            if ("比肩".equals(s)) return "建禄格";
            if ("劫财".equals(s)) return "月刃格";
            return s + "格";
        }

        JSONObject wuXingItem(String wx, String biZhong, String qiangRuo) throws JSONException {
            return new JSONObject().put("wuXing", wx).put("biZhong", biZhong).put("qiangRuo", qiangRuo).put("remark", "");
        }

        // ---------- 大运盘 / 流年盘 ----------

        JSONObject daYunPan() throws JSONException {
            JSONArray daYun = new JSONArray();
            DaYun[] all = yun.getDaYun();
            for (int i = 1; i < all.length; i++) {
                String gz = all[i].getGanZhi();
                String tg = gz.substring(0, 1), dz = gz.substring(1);
                JSONArray zs = new JSONArray();
                for (String h : hideGan(dz)) zs.put(shiShen(dayGan, h));
                daYun.put(new JSONObject().put("age", all[i].getStartAge() + "岁").put("year", all[i].getStartYear())
                        .put("shiShen", shiShen(dayGan, tg)).put("tg", tg).put("tgColor", color(wuXing(tg)))
                        .put("dz", dz).put("dzColor", color(wuXing(dz))).put("zhiShen", zs)
                        .put("changSheng", changSheng(dayGan, dz)));
            }
            JSONArray xiao = new JSONArray();
            for (XiaoYun x : all[0].getXiaoYun()) xiao.put(new JSONObject().put("year", x.getYear()).put("tgdz", x.getGanZhi()));
            return new JSONObject().put("daYun", daYun).put("xiaoYun", xiao).put("qiDaYun", qiYun());
        }

        JSONArray liuNianPan() throws JSONException {
            JSONArray out = new JSONArray();
            for (DaYun d : yun.getDaYun()) {
                for (LiuNian n : d.getLiuNian()) {
                    out.put(new JSONObject().put("age", n.getAge() + "岁").put("year", n.getYear()).put("gz", n.getGanZhi())
                            .put("changSheng", changSheng(dayGan, n.getGanZhi().substring(1))));
                }
            }
            return out;
        }

        // ---------- 四柱关系 / 解释 ----------

        JSONObject siZhuTuShi() throws JSONException {
            JSONObject gongWei = new JSONObject();
            gongWei.put("gongWei", cells(new String[][]{{"祖上宫", "父母宫", "夫妻宫", "子女宫"}}));
            gongWei.put("shiJian", cells(new String[][]{{"1-16岁", "17-32岁", "33-48岁", "49岁以后"}}));
            gongWei.put("kongJian", cells(new String[][]{{"远方", "门户", "家中", "卧室"}}));
            gongWei.put("shenTi", cells(new String[][]{{"头", "胸", "腹", "足"}}));
            gongWei.put("renJi", cells(new String[][]{{"长辈", "兄弟", "配偶", "子女"}}));
            String[][] qinShu = new String[2][4];
            String[][] sheHui = new String[2][4];
            for (int i = 0; i < 4; i++) {
                String g = i == 2 ? "日主" : shiShen(dayGan, gans.get(i));
                String z = shiShen(dayGan, hideGan(zhis.get(i)).get(0));
                qinShu[0][i] = i == 2 ? "自己" : liuQin(g);
                qinShu[1][i] = liuQin(z);
                sheHui[0][i] = i == 2 ? "自己" : sheHui(g);
                sheHui[1][i] = sheHui(z);
            }
            JSONObject liuQin = new JSONObject().put("qinShu", cells(qinShu)).put("sheHui", cells(sheHui));
            JSONArray liuTong = new JSONArray();
            for (int i = 0; i < 4; i++) {
                String g = gans.get(i), z = zhis.get(i);
                int right = i < 3 ? flow(wuXing(g), wuXing(gans.get(i + 1))) : 0;
                int up = flow(wuXing(z), wuXing(g));
                liuTong.put(new JSONObject().put("ganZhi", g + z).put("relationRight", Math.abs(right))
                        .put("directionRight", Integer.signum(right)).put("relationUp", Math.abs(up)).put("directionUp", Integer.signum(up))
                        .put("keText", Math.abs(up) == 2 ? wuXing(up > 0 ? z : g) + "克" + wuXing(up > 0 ? g : z) : JSONObject.NULL));
            }
            return new JSONObject().put("gongWei", gongWei).put("liuQin", liuQin).put("liuTong", liuTong);
        }

        /** 1 = a produces b (+) or b produces a (-), 2 = a controls b (+) or b controls a (-), 0 = same. */
        static int flow(String a, String b) {
            int i = Arrays.asList(WU_XING).indexOf(a), j = Arrays.asList(WU_XING).indexOf(b);
            int d = ((j - i) % 5 + 5) % 5;
            switch (d) {
                case 1: return 1;
                case 4: return -1;
                case 2: return 2;
                case 3: return -2;
                default: return 0;
            }
        }

        String liuQin(String shiShen) {
            switch (shiShen) {
                case "比肩": return "兄弟";
                case "劫财": return male ? "姐妹" : "兄弟";
                case "食神": return male ? "孙辈" : "女儿";
                case "伤官": return male ? "祖母" : "儿子";
                case "偏财": return "父亲";
                case "正财": return male ? "妻子" : "婆婆";
                case "七杀": return male ? "儿子" : "情人";
                case "正官": return male ? "女儿" : "丈夫";
                case "偏印": return "继母";
                default: return "母亲";
            }
        }

        static String sheHui(String shiShen) {
            switch (shiShen) {
                case "比肩": case "劫财": return "同事";
                case "食神": case "伤官": return "学生";
                case "偏财": case "正财": return "客户";
                case "七杀": case "正官": return "上司";
                default: return "老师";
            }
        }

        JSONObject explain() throws JSONException {
            String[] shiShenDec = {"与日主同类同性，主自立、坚毅。", "与日主同类异性，主竞争、豪爽。", "日主所生同性，主才艺、口福。",
                    "日主所生异性，主聪明、傲气。", "日主所克同性，主意外之财、慷慨。", "日主所克异性，主正当收入、勤俭。",
                    "克日主同性，主魄力、压力。", "克日主异性，主名誉、约束。", "生日主同性，主偏门学问、孤独。", "生日主异性，主学业、仁慈。"};
            String[] changDec = {"如人初生，万物萌发。", "如婴儿沐浴，易受外扰。", "如人成年戴冠，渐有作为。", "如人出仕，势力渐盛。",
                    "如人壮盛，气势至极。", "盛极而衰，气势渐退。", "衰而生病，力量不足。", "气尽而亡，毫无生机。", "归于墓库，收藏闭藏。",
                    "形体绝灭，前气已尽。", "受气成胎，后气将续。", "在母腹中养育，待时而出。"};
            JSONArray ss = new JSONArray(), cs = new JSONArray(), ny = new JSONArray(), sha = new JSONArray();
            for (int i = 0; i < 10; i++) ss.put(analysis(SHI_SHEN[i], shiShenDec[i]));
            for (int i = 0; i < 12; i++) cs.put(analysis(CHANG_SHENG[i], changDec[i]));
            for (String n : naYinNames()) ny.put(analysis(n, n + "，五行属" + n.charAt(2) + "。"));
            for (int i = 0; i < SHEN_SHA.length; i++) sha.put(analysis(SHEN_SHA[i], SHEN_SHA_DEC[i]));
            return new JSONObject().put("shiShen", ss).put("changShen", cs).put("naYin", ny).put("shenSha", sha);
        }

        /** 称骨 of the birth: each part's weight and the total (chengGuShiYi's last line), the stored verse of that total. */
        JSONObject chengGu(JSONArray texts) throws JSONException {
            // A leap month weighs as its month.
            String[] part = {lunar.getYearInGanZhi() + "年", lunar.getMonthInChinese() + "月", lunar.getDayInChinese() + "日",
                    lunar.getTimeZhi() + "时"};
            int[] weight = {GU_YEAR[jiaZi(lunar.getYearGan(), lunar.getYearZhi())], GU_MONTH[Math.abs(lunar.getMonth()) - 1],
                    GU_DAY[lunar.getDay() - 1], GU_HOUR[ZHI.indexOf(lunar.getTimeZhi())]};
            JSONArray shiYi = new JSONArray();
            int total = 0;
            for (int i = 0; i < 4; i++) {
                shiYi.put(part[i] + liangQian(weight[i]));
                total += weight[i];
            }
            String guZhong = liangQian(total);
            shiYi.put("合计" + guZhong);
            JSONObject out = new JSONObject().put("guZhong", guZhong).put("zongJie", "").put("chengGuGe", new JSONArray())
                    .put("chengGuShiYi", shiYi);
            for (int i = 0; i < texts.length(); i++) {
                JSONObject t = texts.getJSONObject(i);
                if (t.optString("guZhong").equals(guZhong)) {
                    out.put("zongJie", t.optString("zongJie"));
                    if (t.optJSONArray("chengGuGe") != null) out.put("chengGuGe", t.getJSONArray("chengGuGe"));
                }
            }
            return out;
        }

        JSONObject analysis(String title, String dec) throws JSONException {
            return new JSONObject().put("title", title).put("dec", new JSONArray().put(titleDec(title, dec)));
        }
    }

    /** A weight in 钱 written in 两 and 钱 (35 is 三两五钱). */
    static String liangQian(int qian) {
        return (qian >= 10 ? DIGIT.charAt(qian / 10) + "两" : "") + (qian % 10 > 0 ? DIGIT.charAt(qian % 10) + "钱" : "");
    }

    /** A 干支 followed by its 纳音 in full-width brackets (丁酉（山下火）). */
    static String withNaYin(String ganZhi) {
        return ganZhi + "（" + naYin(ganZhi.substring(0, 1), ganZhi.substring(1)) + "）";
    }

    static JSONObject titleDec(String title, String dec) throws JSONException {
        return new JSONObject().put("title", title).put("dec", new JSONArray().put(dec));
    }

    /** Each cell its own one-label column, row by row (the relation pages lay out one column per entry). */
    static JSONArray cells(String[][] rows) {
        JSONArray out = new JSONArray();
        for (String[] r : rows) for (String c : r) out.put(new JSONArray().put(c));
        return out;
    }

    /** The thirty 纳音 in 甲子 order. */
    static List<String> naYinNames() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 30; i++) out.add(NA_YIN.substring(i * 3, i * 3 + 3));
        return out;
    }

    static Integer naYinIndex(String naYin) {
        int i = naYinNames().indexOf(naYin);
        return i < 0 ? null : i;
    }
}
