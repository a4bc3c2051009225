package standin;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.List;

import standin.AnalysisRoutes.Chart;
import standin.StandInServer.Answer;

/**
 * Stand-in for the product's fortune API (BaZiSuanFaRepository.requestFortuneByType and
 * requestWeekFortuneInfo). Values come from the request's birth data through cn.6tail:lunar (the
 * pillars, ten gods, 命宫, 地势, the year's, months' and days' 干支 against the chart); the reading
 * texts are plain sentences built from those values.
 *
 * Paths:
 *  GET /algorithm/v1/bazi/vellavex   name, birthday, gender, year, type (a comma list of sections).
 *                                    The whole body (no envelope) holds each asked section under
 *                                    its snake_case key: MingGongXiangJie -> ming_gong_xiang_jie,
 *                                    ShiShenXiangJie, DiShiMiMi, LiuNianYunCheng (that year's
 *                                    items), LiuYueYunCheng (that year's twelve months)
 *  GET /algorithm/v1/newyunshi       name, birthday, gender (0/1): this week's fortune, Monday to
 *                                    Sunday, as {code, msg, data: {code, msg, data: {week}}} (the
 *                                    app's parser takes the envelope's data as a CommonRespBean)
 */
final class FortuneRoutes {

    private FortuneRoutes() {
    }

    static final String[] PILLARS = {"年柱", "月柱", "日柱", "时柱"};
    static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(StandInServer server) {
        server.route("GET", "/algorithm/v1/bazi/vellavex", (call, store) -> {
            Chart c = Chart.of(call, "birthday", "gender");
            if (c == null) return Answer.error(400, "birthday is required");
            int year = Integer.parseInt(call.param("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR))).replaceAll("[^0-9]", ""));
            JSONObject out = new JSONObject();
            for (String type : call.param("type", "").split(",")) {
                type = type.trim();
                Object section = section(c, type, year);
                if (section != null) out.put(snake(type), section);
            }
            return Answer.json(200, out);
        });
        server.route("GET", "/algorithm/v1/newyunshi", (call, store) -> {
            Chart c = Chart.of(call, "birthday", "gender");
            if (c == null) return Answer.error(400, "birthday is required");
            JSONObject inner = new JSONObject().put("code", "200").put("msg", "成功")
                    .put("data", new JSONObject().put("week", week(c, store, Calendar.getInstance())));
            return Answer.ok(inner);
        });
    }

    /** MingGongXiangJie -> ming_gong_xiang_jie */
    static String snake(String type) {
        return type.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
    }

    static Object section(Chart c, String type, int year) throws JSONException {
        switch (type) {
            case "MingGongXiangJie":
                return mingGong(c);
            case "ShiShenXiangJie":
                return shiShen(c);
            case "DiShiMiMi":
                return diShi(c);
            case "LiuNianYunCheng":
                return new JSONArray().put(new JSONObject().put("yun_cheng", liuNian(c, year)));
            case "LiuYueYunCheng":
                return new JSONArray().put(liuYue(c, year));
            default:
                return null;
        }
    }

    static String relationWords(String a, String b) {
        String r = AnalysisRoutes.zhiRelation(a, b);
        return r.isEmpty() ? "无合无冲" : "相" + r;
    }

    static JSONObject mingGong(Chart c) throws JSONException {
        EightChar ec = c.eightChar;
        String mg = ec.getMingGong(), g = mg.substring(0, 1), z = mg.substring(1);
        String ss = AnalysisRoutes.shiShen(c.dayGan(), g);
        return new JSONObject()
                .put("ming_gong_jie_xi", c.name + "命宫" + mg + "，纳音" + ec.getMingGongNaYin() + "；身宫" + ec.getShenGong() + "，纳音" + ec.getShenGongNaYin() + "。")
                .put("gong_heng_xing_yao", "命宫天干" + g + "为日主" + c.dayGan() + "之" + ss + "，地支" + z + "属" + AnalysisRoutes.elementOf(z) + "。")
                .put("gong_wei_mi_mi", "命宫" + z + "与年支" + ec.getYearZhi() + relationWords(z, ec.getYearZhi()) + "，与日支" + ec.getDayZhi() + relationWords(z, ec.getDayZhi()) + "。");
    }

    static JSONObject shiShen(Chart c) throws JSONException {
        EightChar ec = c.eightChar;
        String[] gz = {ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()};
        String[] ganGods = {ec.getYearShiShenGan(), ec.getMonthShiShenGan(), ec.getDayShiShenGan(), ec.getTimeShiShenGan()};
        List<?>[] hide = {ec.getYearHideGan(), ec.getMonthHideGan(), ec.getDayHideGan(), ec.getTimeHideGan()};
        List<?>[] zhiGods = {ec.getYearShiShenZhi(), ec.getMonthShiShenZhi(), ec.getDayShiShenZhi(), ec.getTimeShiShenZhi()};
        String[] keys = {"nian_zhu", "yue_zhu", "ri_zhu", "shi_zhu"};
        JSONObject out = new JSONObject();
        for (int i = 0; i < 4; i++) {
            out.put(keys[i], new JSONArray()
                    .put(PILLARS[i] + gz[i] + "：天干" + gz[i].charAt(0) + "为" + ganGods[i])
                    .put("地支" + gz[i].charAt(1) + "藏" + join(hide[i]) + "，为" + join(zhiGods[i])));
        }
        return out;
    }

    static String join(List<?> list) {
        StringBuilder b = new StringBuilder();
        for (Object o : list) b.append(b.length() > 0 ? "、" : "").append(o);
        return b.toString();
    }

    /** Whether the day master is strong: its own and its generating element hold 4 of 8 characters. */
    static boolean strong(Chart c) {
        int[] counts = c.elementCounts();
        int d = AnalysisRoutes.elementIndex(AnalysisRoutes.elementOf(c.dayGan()));
        return counts[d] + counts[(d + 4) % 5] >= 4;
    }

    static JSONObject diShi(Chart c) throws JSONException {
        EightChar ec = c.eightChar;
        int d = AnalysisRoutes.elementIndex(AnalysisRoutes.elementOf(c.dayGan()));
        boolean strong = strong(c);
        int good1 = strong ? d + 2 : d, good2 = strong ? d + 3 : d + 4, bad1 = strong ? d : d + 2, bad2 = strong ? d + 4 : d + 3;
        return new JSONObject()
                .put("yin_dao_yu", c.name + "日主" + c.dayGan() + "坐" + ec.getDayDiShi() + "，" + (strong ? "身强" : "身弱") + "。")
                .put("you_nian_shi_qi", "年柱" + ec.getYear() + "临" + ec.getYearDiShi())
                .put("qing_nian_shi_qi", "月柱" + ec.getMonth() + "临" + ec.getMonthDiShi())
                .put("zhong_nian_shi_qi", "日柱" + ec.getDay() + "临" + ec.getDayDiShi())
                .put("wan_nian_shi_qi", "时柱" + ec.getTime() + "临" + ec.getTimeDiShi())
                .put("kai_yun_ji_se", color(good1) + "、" + color(good2))
                .put("mei_yun_xiong_se", color(bad1) + "、" + color(bad2))
                .put("jie_shu_yu", "以上据八字" + AnalysisRoutes.pillars(c) + "推得。");
    }

    static String color(int element) {
        return AnalysisRoutes.COLOR_NAMES[((element % 5) + 5) % 5];
    }

    static String element(int index) {
        return AnalysisRoutes.element(index);
    }

    /** Whether the 干支 gz brings the element. */
    static boolean brings(String gz, String element) {
        return element.equals(AnalysisRoutes.elementOf(gz.substring(0, 1))) || element.equals(AnalysisRoutes.elementOf(gz.substring(1, 2)));
    }

    static String seen(String gz, String star, String element) {
        return star + "（" + element + "）" + (brings(gz, element) ? "得见" : "不现");
    }

    static String trend(int level) {
        return level >= 4 ? "顺遂" : level <= 2 ? "宜守" : "平稳";
    }

    static JSONObject item(String title, String... lines) throws JSONException {
        JSONArray fenXi = new JSONArray();
        for (String l : lines) fenXi.put(l);
        return new JSONObject().put("biao_ti", title).put("fen_xi", fenXi);
    }

    static JSONArray liuNian(Chart c, int year) throws JSONException {
        String gz = Solar.fromYmd(year, 6, 1).getLunar().getYearInGanZhiExact();
        int d = AnalysisRoutes.elementIndex(AnalysisRoutes.elementOf(c.dayGan()));
        int level = AnalysisRoutes.yearLevel(c, gz);
        String ss = AnalysisRoutes.shiShen(c.dayGan(), gz.substring(0, 1));
        String yz = c.eightChar.getYearZhi(), z = gz.substring(1);
        String spouse = c.gender == 1 ? element(d + 2) : element(d + 3);
        return new JSONArray()
                .put(item(year + "年总体运势", year + "年为" + gz + "年，天干" + gz.charAt(0) + "为日主之" + ss + "，运势" + level + "星，" + trend(level) + "。",
                        "流年" + z + "与年支" + yz + (z.equals(yz) ? "相同，值太岁" : relationWords(z, yz)) + "。"))
                .put(item("事业运势", seen(gz, "官星", element(d + 3)) + "，" + seen(gz, "印星", element(d + 4)) + "。"))
                .put(item("财运分析", seen(gz, "财星", element(d + 2)) + "，财运" + trend(level) + "。"))
                .put(item("感情运势", seen(gz, "配偶星", spouse) + "，流年" + z + "与日支" + c.eightChar.getDayZhi() + relationWords(z, c.eightChar.getDayZhi()) + "。"))
                .put(item("健康提醒", "八字" + AnalysisRoutes.ELEMENTS[AnalysisRoutes.minIndex(c.elementCounts())] + "最少，" + year + "年宜多留意。"));
    }

    static JSONObject liuYue(Chart c, int year) throws JSONException {
        int d = AnalysisRoutes.elementIndex(AnalysisRoutes.elementOf(c.dayGan()));
        String spouse = c.gender == 1 ? element(d + 2) : element(d + 3);
        JSONArray months = new JSONArray();
        for (int m = 1; m <= 12; m++) {
            String gz = Solar.fromYmd(year, m, 15).getLunar().getMonthInGanZhiExact();
            int level = AnalysisRoutes.yearLevel(c, gz);
            String ss = AnalysisRoutes.shiShen(c.dayGan(), gz.substring(0, 1));
            String dz = c.eightChar.getDayZhi();
            months.put(new JSONObject().put("yue_fen", m + "月")
                    .put("zhong_ti_yun_cheng", new JSONArray().put(year + "年" + m + "月，流月" + gz + "，" + ss + "当令，运势" + level + "星，" + trend(level) + "。"))
                    .put("gan_qing_hun_yin_qing_kuang", new JSONArray().put(seen(gz, "配偶星", spouse) + "，月支" + gz.charAt(1) + "与日支" + dz + relationWords(gz.substring(1), dz) + "。"))
                    .put("cai_yun_fen_xi", new JSONArray().put(seen(gz, "财星", element(d + 2)) + "。"))
                    .put("zhang_bei_shang_si_guan_xi", new JSONArray().put(seen(gz, "官星", element(d + 3)) + "，" + seen(gz, "印星", element(d + 4)) + "。"))
                    .put("zi_nv_xia_shu_guan_xi", new JSONArray().put(seen(gz, "食伤", element(d + 1)) + "。")));
        }
        Calendar now = Calendar.getInstance();
        int index = now.get(Calendar.YEAR) == year ? now.get(Calendar.MONTH) : 0;
        return new JSONObject().put("nian_fen", year).put("liu_yue_index", index).put("yun_cheng", months);
    }

    /** Monday to Sunday of the week of today: each day's score (as the day card's) and reading. */
    static JSONObject week(Chart c, StandInServer.Store store, Calendar today) throws JSONException {
        Calendar day = (Calendar) today.clone();
        int fromMonday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        day.add(Calendar.DAY_OF_YEAR, -fromMonday);
        JSONArray scores = new JSONArray();
        JSONArray yunShi = new JSONArray();
        int best = 0, worst = 0, sum = 0;
        int[] values = new int[7];
        for (int i = 0; i < 7; i++) {
            Solar solar = Solar.fromYmd(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            String gz = solar.getLunar().getDayInGanZhi();
            values[i] = AnalysisRoutes.today(c, store, solar).getInt("score_today");
            sum += values[i];
            if (values[i] > values[best]) best = i;
            if (values[i] < values[worst]) worst = i;
            scores.put(values[i]);
            yunShi.put(new JSONObject().put("content", solar.getMonth() + "月" + solar.getDay() + "日" + gz + "日，"
                    + AnalysisRoutes.shiShen(c.dayGan(), gz.substring(0, 1)) + "值日，运势" + values[i] + "分。"));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        JSONArray comment = new JSONArray().put("本周" + WEEK_DAYS[best] + "运势最佳（" + values[best] + "分），" + WEEK_DAYS[worst] + "宜守（" + values[worst] + "分）。");
        return new JSONObject().put("labels", new JSONArray()).put("tag", "均分" + sum / 7)
                .put("figures", new JSONArray().put(new JSONObject().put("comment", comment).put("scores", scores)))
                .put("yunShi", yunShi).put("mostTime", new JSONArray());
    }
}
