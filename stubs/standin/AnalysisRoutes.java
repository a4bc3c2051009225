package standin;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.Yun;
import com.nlf.calendar.util.LunarUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Answer;
import standin.StandInServer.Call;
import standin.StandInServer.Store;

/**
 * Stand-in for the product's analysis API (BaZiSuanFaRepository's life book, fortune, 合盘/合婚 and
 * 批断-note paths). What is computed comes from the request's birth data through cn.6tail:lunar
 * (pillars, elements, ten gods, luck periods, scores); what is written text comes from the
 * server's store (collection "analysis_text": a record whose id is "section:key" or "section"
 * and whose "content" is a list of lines), so a section without stored text answers no lines.
 *
 * Paths:
 *  GET  /algorithm/bazi/bazimingshu             the life book (ArchiveAnalysisTotalBean)
 *  GET  /algorithm/v1/bazi/yunshi                today's scores, 财位/桃花位, lucky colour and number
 *  GET  /algorithm/bazi/zhuanye/hepan          合盘 of birthday/itsBirthday ({hePan}: both charts, compared parameters)
 *  GET  /algorithm/v2/bazi/hehun2021         合婚 of male_/female_birthday (whole body: HeHunAnalysisDataBean)
 *  GET  /algorithm/omen/hour                     the hours' omens (stored: "hour_omen")
 *  GET  /order_app/notes/attributes/my          a record's 命主/teacher notes (PiDuanNoteBean)
 *  GET  /order_app/notes/attributes/list        the attributes of a note type (public + own)
 *  POST /order_app/notes/attributes/add         adds an own attribute
 *  POST /order_app/notes/attributes/del         deletes own attributes (ids "3,7")
 *  POST /order_app/notes/save/mingzhu|teacher   saves a record's notes
 * Note types are the records of "notes_type" ({id, name, kind: "" | "teacher"}); public
 * attributes those of "notes_attribute" ({id, name, notes_type_id, is_public: "1"}).
 */
final class AnalysisRoutes {

    private AnalysisRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/algorithm/bazi/bazimingshu", (call, store) -> {
            Chart c = Chart.of(call, "birthday", "gender");
            if (c == null) return Answer.error(400, "birthday is required");
            return Answer.ok(mingShu(c, store));
        });
        // today's fortune: the day's 干支 against the chart
        server.route("GET", "/algorithm/v1/bazi/yunshi", (call, store) -> {
            Chart c = Chart.of(call, "birthday", "gender");
            if (c == null) return Answer.error(400, "birthday is required");
            return Answer.ok(new JSONObject().put("today", today(c, store, Solar.fromDate(new java.util.Date()))));
        });
        // the twelve hours' omens: stored text (collection "hour_omen": {shi_chen, module, module_desc, content})
        server.route("GET", "/algorithm/omen/hour", (call, store) -> {
            String[] keys = {"zi", "chou", "yin", "mao", "chen", "si", "wu", "wei", "shen", "you", "xu", "hai"};
            JSONObject out = new JSONObject();
            for (String k : keys) out.put(k, new JSONArray());
            JSONArray all = store.list("hour_omen");
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                JSONArray list = out.optJSONArray(o.optString("shi_chen"));
                if (list != null) list.put(new JSONObject().put("module", o.optString("module")).put("module_desc", o.optString("module_desc"))
                        .put("shi_chen", o.optString("shi_chen")).put("content", o.optString("content")));
            }
            return Answer.ok(out);
        });
        // 合婚: the two charts side by side; the whole body is the analysis (HeHunAnalysisDataBean)
        server.route("GET", "/algorithm/v2/bazi/hehun2021", (call, store) -> {
            Solar m = Chart.parse(call.param("male_birthday", ""));
            Solar f = Chart.parse(call.param("female_birthday", ""));
            if (m == null || f == null) return Answer.error(400, "male_birthday and female_birthday are required");
            int year = Integer.parseInt(call.param("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR))).replaceAll("[^0-9]", ""));
            return Answer.json(200, heHun(new Chart(call.param("male_name", ""), m, 1), new Chart(call.param("female_name", ""), f, 0), year, store));
        });
        // 合盘: both people's charts and the comparison of their parameters ({hePan: HePanPanInfoBean})
        server.route("GET", "/algorithm/bazi/zhuanye/hepan", (call, store) -> {
            if (Chart.parse(call.param("birthday", "")) == null || Chart.parse(call.param("itsBirthday", "")) == null)
                return Answer.error(400, "birthday and itsBirthday are required");
            Map<String, String> its = new LinkedHashMap<>(call.params);
            its.put("name", call.param("itsName", ""));
            its.put("birthday", call.param("itsBirthday", ""));
            its.put("gender", call.param("itsGender", ""));
            ChartRoutes.Chart a = new ChartRoutes.Chart(call);
            ChartRoutes.Chart b = new ChartRoutes.Chart(new Call(call.method, call.path, its, call.headers, call.body));
            return Answer.ok(new JSONObject().put("hePan", hePan(a, b, store)));
        });
        registerNotes(server);
    }

    // ---------------------------------------------------------------- 合盘

    /** One compared parameter: each side's values, what the pair of values makes, and the relations. */
    static JSONObject param(String v1, String v2, String dec) throws JSONException {
        return new JSONObject().put("value1", new JSONArray().put(v1)).put("value2", new JSONArray().put(v2))
                .put("dec", new JSONArray().put(new JSONObject().put("dec", dec)));
    }

    /** How two stems or two branches (or two elements) stand to each other. */
    static String relation(String a, String b) {
        if (a.length() == 1 && ganHe(a, b)) return a + b + "相合";
        if (a.length() == 1 && ZHI_ORDER.contains(a)) {
            String r = zhiRelation(a, b);
            if (!r.isEmpty()) return a + b + "相" + r;
        }
        String ea = elementOf(a) != null ? elementOf(a) : a, eb = elementOf(b) != null ? elementOf(b) : b;
        int i = elementIndex(ea), j = elementIndex(eb);
        if (i == j) return ea + "同" + eb;
        if ((i + 1) % 5 == j) return ea + "生" + eb;
        if ((j + 1) % 5 == i) return eb + "生" + ea;
        if ((i + 2) % 5 == j) return ea + "克" + eb;
        return eb + "克" + ea;
    }

    static String nayinElement(String naYin) {
        return naYin.substring(naYin.length() - 1);
    }

    /** Relations of one's day branch with each branch of the other's pillars. */
    static JSONArray dayBranchRelations(ChartRoutes.Chart one, ChartRoutes.Chart other) {
        JSONArray out = new JSONArray();
        String[] names = {"年支", "月支", "日支", "时支"};
        String z = one.zhis.get(2);
        for (int i = 0; i < 4; i++) {
            String r = zhiRelation(z, other.zhis.get(i));
            if (!r.isEmpty()) out.put("与对方" + names[i] + other.zhis.get(i) + "相" + r);
        }
        if (out.length() == 0) out.put("与对方四柱无合无冲");
        return out;
    }

    static int[] counts(ChartRoutes.Chart c) {
        int[] n = new int[5];
        for (int i = 0; i < 4; i++) {
            n[elementIndex(elementOf(c.gans.get(i)))]++;
            n[elementIndex(elementOf(c.zhis.get(i)))]++;
        }
        return n;
    }

    static int maxIndex(int[] counts) {
        int m = 0;
        for (int i = 1; i < counts.length; i++) if (counts[i] > counts[m]) m = i;
        return m;
    }

    static JSONObject hePan(ChartRoutes.Chart a, ChartRoutes.Chart b, Store s) throws JSONException {
        JSONObject out = new JSONObject();
        out.put("user1", new JSONObject().put("info", a.info()).put("pan", a.pan(true)));
        out.put("user2", new JSONObject().put("info", b.info()).put("pan", b.pan(true)));
        String ya = a.zhis.get(0), yb = b.zhis.get(0), da = a.zhis.get(2), db = b.zhis.get(2);
        out.put("jiChu", new JSONObject()
                .put("shengXiao", param(a.lunar.getYearShengXiao(), b.lunar.getYearShengXiao(), relation(ya, yb)))
                .put("riYuan", param(a.dayGan + elementOf(a.dayGan), b.dayGan + elementOf(b.dayGan), relation(a.dayGan, b.dayGan)))
                .put("fuQiGong", param(da, db, relation(da, db))));
        String[] keys = {"nian", "yue", "ri", "shi"};
        JSONObject siZhu = new JSONObject();
        for (int i = 0; i < 4; i++) {
            siZhu.put(keys[i] + "Gan", param(a.gans.get(i), b.gans.get(i), relation(a.gans.get(i), b.gans.get(i))));
            siZhu.put(keys[i] + "Zhi", param(a.zhis.get(i), b.zhis.get(i), relation(a.zhis.get(i), b.zhis.get(i))));
        }
        out.put("siZhu", siZhu);
        String na = a.bz.getYearNaYin(), nb = b.bz.getYearNaYin(), nda = a.bz.getDayNaYin(), ndb = b.bz.getDayNaYin();
        out.put("naYin", new JSONObject()
                .put("nianNaYin", param(na, nb, relation(nayinElement(na), nayinElement(nb))))
                .put("riNaYin", param(nda, ndb, relation(nayinElement(nda), nayinElement(ndb)))));
        List<String> sa = ChartRoutes.shenSha(a.dayGan, ya, da, da), sb = ChartRoutes.shenSha(b.dayGan, yb, db, db);
        JSONObject fuQi = new JSONObject()
                .put("value1", new JSONArray(sa.isEmpty() ? java.util.Collections.singletonList("无") : sa))
                .put("value2", new JSONArray(sb.isEmpty() ? java.util.Collections.singletonList("无") : sb));
        JSONArray dec = new JSONArray();
        java.util.Set<String> both = new java.util.LinkedHashSet<>(sa);
        both.addAll(sb);
        for (String name : both) dec.put(new JSONObject().put("dec", name + "：" + joined(text(s, "hepan_shensha", name))));
        fuQi.put("dec", dec).put("relation1", dayBranchRelations(a, b)).put("relation2", dayBranchRelations(b, a));
        out.put("shenSha", new JSONObject().put("fuQiGong", fuQi));
        int[] ca = counts(a), cb = counts(b);
        int maxA = maxIndex(ca), maxB = maxIndex(cb), minA = minIndex(ca), minB = minIndex(cb);
        out.put("wuXing", new JSONObject()
                .put("maxWuXing", param(ELEMENTS[maxA], ELEMENTS[maxB], maxA == minB ? a.name + "所旺补" + b.name + "所缺" : maxB == minA ? b.name + "所旺补" + a.name + "所缺" : relation(ELEMENTS[maxA], ELEMENTS[maxB])))
                .put("minWuXing", param(ELEMENTS[minA], ELEMENTS[minB], relation(ELEMENTS[minA], ELEMENTS[minB]))));
        return out;
    }

    // ---------------------------------------------------------------- 合婚

    static final String[][] GAN_HE = {{"甲", "己"}, {"乙", "庚"}, {"丙", "辛"}, {"丁", "壬"}, {"戊", "癸"}};
    static final String ZHI_ORDER = "子丑寅卯辰巳午未申酉戌亥";

    static boolean ganHe(String a, String b) {
        for (String[] p : GAN_HE) if ((p[0].equals(a) && p[1].equals(b)) || (p[1].equals(a) && p[0].equals(b))) return true;
        return false;
    }

    static boolean zhiChong(String a, String b) {
        return Math.abs(ZHI_ORDER.indexOf(a) - ZHI_ORDER.indexOf(b)) == 6;
    }

    /** "合" / "冲" / "" between two branches. */
    static String zhiRelation(String a, String b) {
        if (liuHe(a).equals(b) && !a.equals(b)) return "合";
        if (zhiChong(a, b)) return "冲";
        return "";
    }

    static JSONArray lines(String first, JSONArray stored) {
        JSONArray out = new JSONArray().put(first);
        for (int i = 0; i < stored.length(); i++) out.put(stored.opt(i));
        return out;
    }

    static JSONObject titleDec(String title, String first, JSONArray stored) throws JSONException {
        return titleDec(title, lines(first, stored));
    }

    static String pillars(Chart c) {
        return c.eightChar.getYear() + " " + c.eightChar.getMonth() + " " + c.eightChar.getDay() + " " + c.eightChar.getTime();
    }

    static JSONObject heHun(Chart m, Chart f, int year, Store s) throws JSONException {
        String[] mz = m.zhis(), fz = f.zhis();
        String dayRel = zhiRelation(mz[2], fz[2]);
        String yearRel = zhiRelation(mz[0], fz[0]);
        boolean dayGanHe = ganHe(m.dayGan(), f.dayGan());
        int mWeak = minIndex(m.elementCounts()), fWeak = minIndex(f.elementCounts());
        // each supplies the other's weakest element when it holds it at least twice
        boolean mHelps = m.elementCounts()[fWeak] >= 2, fHelps = f.elementCounts()[mWeak] >= 2;
        int score = 60 + (dayGanHe ? 10 : 0) + relScore(dayRel) * 10 + relScore(yearRel) * 5 + (mHelps ? 5 : 0) + (fHelps ? 5 : 0);
        score = Math.max(0, Math.min(100, score));

        JSONArray fenxi = new JSONArray()
                .put(titleDec("日柱", "男命日支" + mz[2] + "，女命日支" + fz[2] + (dayRel.isEmpty() ? "，无合无冲" : "，相" + dayRel)
                        + (dayGanHe ? "；日干" + m.dayGan() + f.dayGan() + "相合" : ""), text(s, "hehun_rizhu", dayRel.isEmpty() ? "ping" : dayRel)))
                .put(titleDec("年柱", "男命属" + m.lunar.getYearShengXiao() + "，女命属" + f.lunar.getYearShengXiao() + (yearRel.isEmpty() ? "，无合无冲" : "，相" + yearRel),
                        text(s, "hehun_nianzhu", yearRel.isEmpty() ? "ping" : yearRel)))
                .put(titleDec("五行互补", "男命缺" + ELEMENTS[mWeak] + (fHelps ? "，女命补之" : "，女命未补") + "；女命缺" + ELEMENTS[fWeak] + (mHelps ? "，男命补之" : "，男命未补"),
                        text(s, "hehun_wuxing", (mHelps && fHelps) ? "hubu" : "piancha")));
        JSONObject out = new JSONObject();
        out.put("jiXiongBean", new JSONObject().put("score", score).put("fenxiList", fenxi));
        out.put("baziDianPing", section("八字点评",
                titleDec("男命八字", pillars(m) + "，日主" + m.dayGan() + elementOf(m.dayGan()), text(s, "hehun_dianping", elementOf(m.dayGan()))),
                titleDec("女命八字", pillars(f) + "，日主" + f.dayGan() + elementOf(f.dayGan()), text(s, "hehun_dianping", elementOf(f.dayGan())))));
        out.put("xingGeFenXi", section("性格分析",
                titleDec("男方性格", "日主属" + elementOf(m.dayGan()), text(s, "hehun_xingge", elementOf(m.dayGan()))),
                titleDec("女方性格", "日主属" + elementOf(f.dayGan()), text(s, "hehun_xingge", elementOf(f.dayGan())))));
        // 旺夫/旺妻: the spouse star (wealth for a man, officer for a woman) seen in the other's day master
        String mSpouse = element(elementIndex(elementOf(m.dayGan())) + 2), fSpouse = element(elementIndex(elementOf(f.dayGan())) + 3);
        boolean wangQi = elementOf(f.dayGan()).equals(mSpouse), wangFu = elementOf(m.dayGan()).equals(fSpouse);
        out.put("wangFuQiFenXi", section("旺夫旺妻",
                titleDec("旺妻", "男命妻星属" + mSpouse + "，女命日主属" + elementOf(f.dayGan()) + (wangQi ? "，正应妻星" : ""), text(s, "hehun_wangqi", wangQi ? "yes" : "no")),
                titleDec("旺夫", "女命夫星属" + fSpouse + "，男命日主属" + elementOf(m.dayGan()) + (wangFu ? "，正应夫星" : ""), text(s, "hehun_wangfu", wangFu ? "yes" : "no"))));
        int[] both = new int[5];
        for (int i = 0; i < 5; i++) both[i] = m.elementCounts()[i] + f.elementCounts()[i];
        String wealth = element(elementIndex(elementOf(m.dayGan())) + 2);
        out.put("caiFuFenXi", section("财富分析",
                titleDec("共同财运", "男命财星属" + wealth + "，两人八字中共见" + both[elementIndex(wealth)] + "个", text(s, "hehun_caifu", both[elementIndex(wealth)] >= 3 ? "wang" : "ruo"))));
        out.put("hunHouShengHuo", section("婚后生活",
                titleDec("夫妻宫", "夫妻宫" + mz[2] + "与" + fz[2] + (dayRel.isEmpty() ? "平和" : "相" + dayRel), text(s, "hehun_shenghuo", dayRel.isEmpty() ? "ping" : dayRel))));
        JSONArray yuCe = new JSONArray();
        for (int i = 0; i < 4; i++) {
            if (zhiChong(mz[i], fz[i])) {
                String[] names = {"年柱", "月柱", "日柱", "时柱"};
                yuCe.put(titleDec(names[i] + "相冲", mz[i] + fz[i] + "相冲", text(s, "hehun_weiji", "chong")));
            }
        }
        out.put("weiJiBean", new JSONObject().put("hunBianYuCe", yuCe)
                .put("weiJiFenXi", titleDec("危机分析", yuCe.length() == 0 ? "两人四柱地支无相冲" : "两人四柱地支相冲" + yuCe.length() + "处", text(s, "hehun_weiji", yuCe.length() == 0 ? "none" : "some"))));
        int lack = minIndex(both);
        out.put("wanJiuFangAn", new JSONObject().put("title", "不合化解")
                .put("fang_an", titleDec("化解方案", "两人合看缺" + ELEMENTS[lack] + "，宜补" + ELEMENTS[lack] + "，" + DIRECTIONS[lack] + "、" + COLOR_NAMES[lack] + "为吉", text(s, "hehun_huajie", ELEMENTS[lack])))
                .put("zhu_yi", titleDec("注意事项", dayRel.equals("冲") ? "日支相冲，遇事多让一步" : "日支无冲，和睦为要", text(s, "hehun_zhuyi", null))));
        String ganZhi = LunarUtil.GAN[(year - 4) % 10 + 1] + LunarUtil.ZHI[(year - 4) % 12 + 1];
        out.put("yunShiInfo", section(year + "年运势",
                titleDec("男方" + year + "年", ganZhi + "年，运势" + yearLevel(m, ganZhi) + "星", text(s, "hehun_yunshi", String.valueOf(yearLevel(m, ganZhi)))),
                titleDec("女方" + year + "年", ganZhi + "年，运势" + yearLevel(f, ganZhi) + "星", text(s, "hehun_yunshi", String.valueOf(yearLevel(f, ganZhi))))));
        return out;
    }

    static int relScore(String rel) {
        return rel.equals("合") ? 1 : rel.equals("冲") ? -1 : 0;
    }

    static JSONObject section(String title, JSONObject... items) throws JSONException {
        JSONArray dec = new JSONArray();
        for (JSONObject o : items) dec.put(o);
        return new JSONObject().put("title", title).put("dec", dec);
    }

    static final String[] DIRECTIONS = {"正东", "正南", "中宫", "正西", "正北"};
    static final String[] COLOR_NAMES = {"绿色", "红色", "黄色", "白色", "黑色"};
    static final int[] HE_TU = {3, 2, 5, 4, 1};

    /** Scores 0..100 of the day for the chart, with the stored texts of each score's level. */
    static JSONObject today(Chart c, Store s, Solar day) throws JSONException {
        String gz = day.getLunar().getDayInGanZhi();
        int dayElement = elementIndex(elementOf(c.dayGan()));
        int level = yearLevel(c, gz);
        int wealthElement = (dayElement + 2) % 5, careerElement = (dayElement + 3) % 5, emotionElement = c.gender == 1 ? wealthElement : careerElement;
        int[] counts = c.elementCounts();
        int score = 40 + level * 10 + (gz.equals(c.eightChar.getDay()) ? 5 : 0);
        int wealth = Math.min(100, 40 + level * 8 + counts[wealthElement] * 5 + (elementIndex(elementOf(gz.substring(0, 1))) == wealthElement ? 10 : 0));
        int career = Math.min(100, 40 + level * 8 + counts[careerElement] * 5 + (elementIndex(elementOf(gz.substring(0, 1))) == careerElement ? 10 : 0));
        int emotion = Math.min(100, 40 + level * 8 + counts[emotionElement] * 5 + (liuHe(c.eightChar.getDayZhi()).equals(gz.substring(1)) ? 10 : 0));
        boolean strong = counts[dayElement] + counts[(dayElement + 4) % 5] >= 4;
        int lucky = strong ? (dayElement + 2) % 5 : (dayElement + 4) % 5;
        return new JSONObject().put("score_today", score).put("score_wealth", wealth).put("score_career", career).put("score_emotion", emotion)
                .put("wealth", text(s, "wealth", String.valueOf(wealth / 20))).put("career", text(s, "career", String.valueOf(career / 20)))
                .put("emotion", text(s, "emotion", String.valueOf(emotion / 20)))
                .put("cai_wei", DIRECTIONS[wealthElement]).put("tao_hua_wei", DIRECTIONS[elementIndex(elementOf(taoHua(c.eightChar.getDayZhi())))])
                .put("color", COLOR_NAMES[lucky]).put("num", HE_TU[lucky]);
    }

    /** 桃花 of a branch: 申子辰 酉, 寅午戌 卯, 巳酉丑 午, 亥卯未 子. */
    static String taoHua(String zhi) {
        if ("申子辰".contains(zhi)) return "酉";
        if ("寅午戌".contains(zhi)) return "卯";
        if ("巳酉丑".contains(zhi)) return "午";
        return "子";
    }

    // ---------------------------------------------------------------- the chart

    static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    static final String[] ELEMENTS = {"木", "火", "土", "金", "水"};
    static final String[] ELEMENT_COLORS = {"#3BA55C", "#E0463C", "#A0703C", "#D4A017", "#3C7BE0"};

    /** The eight characters of a birth time, with the person's gender (1 male, 0 female). */
    static final class Chart {
        final String name;
        final Solar solar;
        final Lunar lunar;
        final EightChar eightChar;
        final int gender;

        Chart(String name, Solar solar, int gender) {
            this.name = name;
            this.solar = solar;
            this.lunar = solar.getLunar();
            this.eightChar = lunar.getEightChar();
            this.gender = gender;
        }

        /** From digits yyyyMMddHHmm[ss] (any separators) in the given param. */
        static Chart of(Call call, String birthdayKey, String genderKey) {
            Solar solar = parse(call.param(birthdayKey, ""));
            if (solar == null) return null;
            return new Chart(call.param("name", ""), solar, genderOf(call.param(genderKey, "")));
        }

        static Solar parse(String birthday) {
            String digits = birthday.replaceAll("[^0-9]", "");
            if (digits.length() < 8) return null;
            int y = Integer.parseInt(digits.substring(0, 4));
            int m = Integer.parseInt(digits.substring(4, 6));
            int d = Integer.parseInt(digits.substring(6, 8));
            int h = digits.length() >= 10 ? Integer.parseInt(digits.substring(8, 10)) : 0;
            int mi = digits.length() >= 12 ? Integer.parseInt(digits.substring(10, 12)) : 0;
            return Solar.fromYmdHms(y, m, d, h, mi, 0);
        }

        static int genderOf(String g) {
            return g.equals("female") || g.equals("0") || g.equals("女") ? 0 : 1;
        }

        String[] gans() {
            return new String[]{eightChar.getYearGan(), eightChar.getMonthGan(), eightChar.getDayGan(), eightChar.getTimeGan()};
        }

        String[] zhis() {
            return new String[]{eightChar.getYearZhi(), eightChar.getMonthZhi(), eightChar.getDayZhi(), eightChar.getTimeZhi()};
        }

        String dayGan() {
            return eightChar.getDayGan();
        }

        /** Element counts over the 8 characters, in ELEMENTS order. */
        int[] elementCounts() {
            int[] n = new int[5];
            for (String g : gans()) n[elementIndex(LunarUtil.WU_XING_GAN.get(g))]++;
            for (String z : zhis()) n[elementIndex(LunarUtil.WU_XING_ZHI.get(z))]++;
            return n;
        }

        DaYun[] daYun() {
            Yun yun = eightChar.getYun(gender);
            return yun.getDaYun(9);
        }
    }

    static int elementIndex(String element) {
        for (int i = 0; i < ELEMENTS.length; i++) if (ELEMENTS[i].equals(element)) return i;
        return 0;
    }

    static String elementOf(String ganOrZhi) {
        String e = LunarUtil.WU_XING_GAN.get(ganOrZhi);
        return e != null ? e : LunarUtil.WU_XING_ZHI.get(ganOrZhi);
    }

    static String shiShen(String dayGan, String gan) {
        String s = LunarUtil.SHI_SHEN_GAN.get(dayGan + gan);
        return s == null ? "" : s;
    }

    /** The element that generates / is generated by / controls ... e. */
    static String element(int index) {
        return ELEMENTS[((index % 5) + 5) % 5];
    }

    /** A one-cell table item: the character, its element's colour, and labelled values. */
    static JSONObject cell(String ganZhi, String... keyValues) throws JSONException {
        JSONArray values = new JSONArray();
        for (int i = 0; i + 1 < keyValues.length; i += 2) values.put(new JSONObject().put("key", keyValues[i]).put("value", keyValues[i + 1]));
        String e = elementOf(ganZhi);
        return new JSONObject().put("ganZhi", ganZhi).put("color", e == null ? "" : ELEMENT_COLORS[elementIndex(e)]).put("value", values);
    }

    /** [gan row, zhi row] of the four pillars, the stems labelled with their ten god. */
    static JSONArray pillarsTable(Chart c) throws JSONException {
        JSONArray gans = new JSONArray();
        JSONArray zhis = new JSONArray();
        String[] g = c.gans();
        String[] z = c.zhis();
        String[] names = {"年柱", "月柱", "日柱", "时柱"};
        for (int i = 0; i < 4; i++) {
            gans.put(cell(g[i], names[i], i == 2 ? "日主" : shiShen(c.dayGan(), g[i])));
            zhis.put(cell(z[i], names[i], elementOf(z[i])));
        }
        return new JSONArray().put(gans).put(zhis);
    }

    /** [gan row, zhi row] of the pillars at the given indexes. */
    static JSONArray pillarsTable(Chart c, int... indexes) throws JSONException {
        JSONArray all = pillarsTable(c);
        JSONArray gans = new JSONArray();
        JSONArray zhis = new JSONArray();
        for (int i : indexes) {
            gans.put(all.getJSONArray(0).get(i));
            zhis.put(all.getJSONArray(1).get(i));
        }
        return new JSONArray().put(gans).put(zhis);
    }

    static JSONArray elementsOf(Chart c, int... indexes) {
        JSONArray out = new JSONArray();
        for (int i : indexes) out.put(elementOf(c.gans()[i]) + elementOf(c.zhis()[i]));
        return out;
    }

    // ---------------------------------------------------------------- stored texts

    /** The stored lines of a section: record "section:key", else record "section", else none. */
    static JSONArray text(Store store, String section, String key) throws JSONException {
        JSONObject r = key == null ? null : store.find("analysis_text", section + ":" + key);
        if (r == null) r = store.find("analysis_text", section);
        JSONArray lines = r == null ? null : r.optJSONArray("content");
        return lines == null ? new JSONArray() : lines;
    }

    static String joined(JSONArray lines) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lines.length(); i++) {
            if (i > 0) b.append('\n');
            b.append(lines.optString(i));
        }
        return b.toString();
    }

    static JSONObject titleDec(String title, JSONArray dec) throws JSONException {
        return new JSONObject().put("title", title).put("dec", dec);
    }

    static JSONObject part(String title, JSONArray table, JSONArray typeValue, JSONArray content, String remark) throws JSONException {
        JSONObject o = new JSONObject().put("title", title).put("tianGanDiZhi", table).put("content", content);
        if (typeValue != null) o.put("typeValue", typeValue);
        if (remark != null) o.put("remark", remark);
        return o;
    }

    // ---------------------------------------------------------------- the life book

    static JSONObject mingShu(Chart c, Store s) throws JSONException {
        String dayGan = c.dayGan();
        String[] g = c.gans();
        String[] z = c.zhis();
        int[] counts = c.elementCounts();
        int dayElement = elementIndex(elementOf(dayGan));
        // strength: the day master's own element and the one generating it against the rest
        int support = counts[dayElement] + counts[(dayElement + 4) % 5];
        boolean strong = support >= 4;
        String xiYong = strong ? element(dayElement + 2) + "、" + element(dayElement + 3) : element(dayElement) + "、" + element(dayElement + 4);
        String jiShen = strong ? element(dayElement) + "、" + element(dayElement + 4) : element(dayElement + 2) + "、" + element(dayElement + 3);
        String shengXiao = c.lunar.getYearShengXiao();
        String yinYang = index(GAN, dayGan) % 2 == 0 ? "阳" : "阴";

        JSONObject o = new JSONObject();
        // 命盘诊断总结
        JSONArray zhenDuan = new JSONArray();
        zhenDuan.put(titleDec("日主" + dayGan + elementOf(dayGan) + (strong ? "（身强）" : "（身弱）"), text(s, "zhenDuan", strong ? "strong" : "weak")));
        zhenDuan.put(titleDec("喜用" + xiYong, text(s, "xiYong", element(dayElement))));
        o.put("mingPanZhenDuanZongJie", new JSONObject().put("title", "命盘诊断总结").put("dec", zhenDuan));

        // 命主性格特点
        JSONObject teDian = new JSONObject();
        teDian.put("title", "命主性格特点");
        teDian.put("riZhu", part("日主" + dayGan + elementOf(dayGan), pillarsTable(c, 2), elementsOf(c, 2), text(s, "riZhu", dayGan), null));
        teDian.put("yueZhi", part("月令" + z[1] + elementOf(z[1]), pillarsTable(c, 1), elementsOf(c, 1), text(s, "yueZhi", z[1]), null));
        teDian.put("yinYang", part("日主属" + yinYang, pillarsTable(c, 2), elementsOf(c, 2), text(s, "yinYang", yinYang), null));
        teDian.put("shengXiao", part("生肖属" + shengXiao, pillarsTable(c, 0), elementsOf(c, 0), text(s, "shengXiao", shengXiao), null));
        teDian.put("xingGeTeDian", new JSONObject().put("title", "性格关键词").put("content", text(s, "xingGe", dayGan)));
        o.put("mingZhuXingGeTeDian", teDian);

        // 命格
        JSONObject mingGe = new JSONObject();
        JSONArray wangRuoContent = new JSONArray();
        for (int i = 0; i < 5; i++) wangRuoContent.put(ELEMENTS[i] + counts[i] + "个");
        mingGe.put("wuXingWangRuo", new JSONObject().put("title", "五行旺弱").put("tianGanDiZhi", pillarsTable(c)).put("content", wangRuoContent));
        mingGe.put("shenQiangShenRuo", new JSONObject().put("title", strong ? "身强" : "身弱").put("tianGanDiZhi", pillarsTable(c))
                .put("content", text(s, "shenQiangRuo", strong ? "strong" : "weak")));
        mingGe.put("xiYongShen", new JSONObject().put("title", "喜用神").put("content", text(s, "xiYong", element(dayElement)))
                .put("xiYongShen", xiYong).put("jiShen", jiShen));
        mingGe.put("xianTianGeJu", new JSONObject().put("title", "先天格局").put("content", text(s, "geJu", shiShen(dayGan, g[1]))));
        JSONArray wuXingShiShen = new JSONArray();
        for (int i = 0; i < 5; i++) {
            String e = ELEMENTS[i];
            String first = null, second = null;
            for (String gan : GAN) if (e.equals(elementOf(gan)) && !gan.equals(dayGan)) {
                if (first == null) first = gan; else second = gan;
            }
            if (second == null) second = dayGan;
            wuXingShiShen.put(new JSONObject().put("title", e).put("tag", e).put("wuXing", e)
                    .put("shiShenItem1", shiShenItem(dayGan, first, c))
                    .put("shiShenItem2", shiShenItem(dayGan, second, c)));
        }
        int score = 50 + 10 * Math.min(support, 5) - (strong ? 10 * (support - 4) : 0);
        mingGe.put("shiShenWangRuo", new JSONObject().put("title", "十神旺弱").put("tianGanDiZhi", pillarsTable(c))
                .put("wuXingShiShenItemList", wuXingShiShen).put("tianYunWuXing", xiYong)
                .put("mingGeZongJie", new JSONObject().put("title", "命格总结").put("score", score).put("dec", text(s, "mingGeZongJie", null))));
        o.put("baZiMingGeQinPi", mingGe);

        // 情感
        JSONObject yinYuan = new JSONObject().put("title", "情感分析");
        yinYuan.put("qiXing", part("配偶星", pillarsTable(c), null, text(s, "qiXing", c.gender == 1 ? "male" : "female"), null));
        yinYuan.put("qiGong", part("夫妻宫" + z[2], pillarsTable(c, 2), elementsOf(c, 2), text(s, "qiGong", z[2]), null));
        yinYuan.put("yuCe", new JSONObject().put("title", "配偶预测").put("xingGe", joined(text(s, "peiOuXingGe", z[2])))
                .put("zhangXiang", joined(text(s, "peiOuZhangXiang", z[2]))).put("shenGao", joined(text(s, "peiOuShenGao", z[2])))
                .put("shengXiao", LunarUtil.SHENGXIAO[index(LunarUtil.ZHI, liuHe(z[2]))]).put("yueFen", (index(LunarUtil.ZHI, z[2]) + 10) % 12 + 1 + "月"));
        yinYuan.put("decList", new JSONArray().put(titleDec("婚恋建议", text(s, "hunLian", null))));
        o.put("yinYuanQinPi", yinYuan);

        // 事业
        JSONArray shiShenRow = new JSONArray();
        for (int i = 0; i < 4; i++) shiShenRow.put(i == 2 ? "日主" : shiShen(dayGan, g[i]));
        o.put("shiYeQinPi", new JSONObject().put("title", "事业分析")
                .put("zhiYeNengLi", new JSONObject().put("title", "职业能力").put("tianGanDiZhi", pillarsTable(c)).put("shiShen", shiShenRow).put("content", text(s, "shiYe", shiShen(dayGan, g[1]))))
                .put("shiYeGeJu", new JSONObject().put("title", "事业格局").put("dec", new JSONArray().put(new JSONObject().put("title", shiShen(dayGan, g[1]) + "格").put("dec", pillarsTable(c)))))
                .put("shenShaYingXiang", new JSONObject().put("title", "神煞影响").put("dec", new JSONArray()))
                .put("shiYeZongJie", new JSONObject().put("title", "事业总结").put("dec", new JSONArray().put(titleDec("总结", text(s, "shiYeZongJie", null))))));

        // 财富
        String zhengCai = element(dayElement + 2);
        o.put("caiYunQinPi", new JSONObject().put("title", "财富分析")
                .put("caiFuGeJu", part("财富格局", pillarsTable(c), null, text(s, "caiFu", strong ? "strong" : "weak"), null))
                .put("zhengCai", part("正财（" + zhengCai + "）", pillarsTable(c), null, text(s, "zhengCai", counts[elementIndex(zhengCai)] > 0 ? "has" : "none"), null))
                .put("pianCai", part("偏财（" + zhengCai + "）", pillarsTable(c), null, text(s, "pianCai", null), null))
                .put("liuCai", part("流年财运", pillarsTable(c), null, text(s, "liuCai", null), null))
                .put("caiYunZongJie", new JSONObject().put("title", "财运总结").put("dec", new JSONArray().put(new JSONObject().put("title", "总结")
                        .put("dec", new JSONArray().put(titleDec(null, text(s, "caiYunZongJie", null))))))));

        // 健康
        JSONArray wuXingCount = new JSONArray();
        JSONArray wuXingContent = new JSONArray();
        for (int i = 0; i < 5; i++) {
            wuXingCount.put(new JSONObject().put("value", ELEMENTS[i]).put("percent", (counts[i] * 100 / 8) + "%").put("color", ELEMENT_COLORS[i]).put("count", counts[i]));
            wuXingContent.put(new JSONObject().put("title", ELEMENTS[i]).put("dec", joined(text(s, "jianKang", ELEMENTS[i] + (counts[i] == 0 ? "缺" : counts[i] >= 3 ? "旺" : "平")))));
        }
        JSONArray bianHua = new JSONArray();
        for (DaYun d : firstDaYun(c, 3)) bianHua.put(new JSONObject().put("title", d.getStartAge() + "-" + d.getEndAge() + "岁").put("score", daYunScore(c, d)).put("dec", new JSONArray()));
        o.put("jianKangWeiJiQinPi", new JSONObject().put("title", "健康分析")
                .put("jianKangZhuangKuang", new JSONObject().put("title", "健康状况").put("tianGanDiZhi", pillarsTable(c)).put("wuXingCount", wuXingCount).put("wuXingContent", wuXingContent))
                .put("jiBing", titleDec("易患疾病", text(s, "jiBing", ELEMENTS[minIndex(counts)])))
                .put("bianHua", new JSONObject().put("title", "健康变化").put("dec", bianHua)));

        // 家庭
        o.put("jiaTingQinPi", new JSONObject().put("title", "家庭分析")
                .put("fuMu", new JSONObject().put("title", "父母").put("ganZhi", pillarsTable(c, 0, 1)).put("content", new JSONArray().put(titleDec("父母缘", text(s, "fuMu", z[1])))))
                .put("ziNv", new JSONObject().put("title", "子女").put("ganZhi", pillarsTable(c, 3)).put("content", new JSONArray().put(titleDec("子女缘", text(s, "ziNv", z[3])))))
                .put("zongJie", titleDec("家庭总结", text(s, "jiaTing", null))));

        // 贵人
        o.put("guiRenXiaoRenQinPi", new JSONObject().put("title", "贵人分析")
                .put("guiRen", new JSONObject().put("title", "贵人").put("ganZhi", pillarsTable(c)).put("content", titleDec("贵人", text(s, "guiRen", dayGan))))
                .put("xiaoRen", new JSONObject().put("title", "小人").put("ganZhi", pillarsTable(c)).put("content", titleDec("小人", text(s, "xiaoRen", dayGan))))
                .put("tiDian", new JSONObject().put("title", "提点").put("dec", new JSONArray()))
                .put("zongJie", titleDec("贵人总结", text(s, "guiRenZongJie", null))));

        // 大运总论
        JSONArray daYunItems = new JSONArray();
        for (DaYun d : firstDaYun(c, 8)) {
            String gz = d.getGanZhi();
            String dg = gz.substring(0, 1), dz = gz.substring(1, 2);
            JSONArray table = new JSONArray().put(new JSONArray().put(cell(dg, "大运", shiShen(dayGan, dg)))).put(new JSONArray().put(cell(dz, "大运", elementOf(dz))));
            daYunItems.put(new JSONObject().put("title", d.getStartAge() + "-" + d.getEndAge() + "岁 第" + d.getIndex() + "步 " + gz + "大运")
                    .put("tianGanDiZhi", table).put("typeValue", new JSONArray().put(elementOf(dg) + elementOf(dz)))
                    .put("score", daYunScore(c, d)).put("daYunGuanXi", text(s, "daYunGuanXi", shiShen(dayGan, dg)))
                    .put("daYunJiYu", text(s, "daYunJiYu", elementOf(dg))).put("daYunWeiJi", text(s, "daYunWeiJi", elementOf(dg))));
        }
        o.put("daYunZongLun", new JSONObject().put("title", "大运总论").put("daYunItemList", daYunItems));

        // 十年运势
        JSONArray years = new JSONArray();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int y = thisYear; y < thisYear + 10; y++) {
            String gz = Solar.fromYmd(y, 6, 1).getLunar().getYearInGanZhi();
            int level = yearLevel(c, gz);
            years.put(new JSONObject().put("title", y + "年").put("subTitle", gz + "年 " + shiShen(dayGan, gz.substring(0, 1)))
                    .put("level", level).put("dec", text(s, "liuNian", shiShen(dayGan, gz.substring(0, 1)))));
        }
        o.put("shiNianYunShiYuCe", new JSONObject().put("title", "十年运势").put("dec", years));

        // 命宫、十神、地势
        o.put("mingGongJieXi", titleDec("命宫" + c.eightChar.getMingGong(), text(s, "mingGong", c.eightChar.getMingGong().substring(1))));
        String[] pillarKeys = {"nianZhu", "yueZhu", "riZhu", "shiZhu"};
        JSONObject shiShenJieXi = new JSONObject();
        for (int i = 0; i < 4; i++) {
            JSONArray lines = new JSONArray();
            String ss = i == 2 ? "日主" : shiShen(dayGan, g[i]);
            lines.put(g[i] + z[i] + "：" + ss);
            JSONArray stored = text(s, "shiShen", ss);
            for (int k = 0; k < stored.length(); k++) lines.put(stored.get(k));
            shiShenJieXi.put(pillarKeys[i], lines);
        }
        o.put("shiShenJieXi", shiShenJieXi);
        String diShi = c.eightChar.getDayDiShi();
        o.put("diShiMiMi", new JSONObject().put("yinDaoYu", "日主坐" + diShi).put("youNianTime", c.eightChar.getYearDiShi())
                .put("qingNianTime", c.eightChar.getMonthDiShi()).put("zhongNianTime", diShi).put("wanNianTime", c.eightChar.getTimeDiShi())
                .put("kaiYunColor", xiYong).put("meiYunColor", jiShen).put("jieShuYu", joined(text(s, "diShi", diShi))));
        return o;
    }

    static JSONObject shiShenItem(String dayGan, String gan, Chart c) throws JSONException {
        int n = 0;
        for (String g : c.gans()) if (g.equals(gan)) n++;
        return new JSONObject().put("value", gan.equals(dayGan) ? "日主" : shiShen(dayGan, gan)).put("subValue", gan).put("number", String.valueOf(n));
    }

    static DaYun[] firstDaYun(Chart c, int n) {
        DaYun[] all = c.daYun();
        // index 0 is the years before the first luck period
        int from = all.length > 1 ? 1 : 0;
        int size = Math.min(n, all.length - from);
        DaYun[] out = new DaYun[size];
        System.arraycopy(all, from, out, 0, size);
        return out;
    }

    /** 0..100: a luck period that brings the favoured elements scores higher. */
    static int daYunScore(Chart c, DaYun d) {
        return yearLevel(c, d.getGanZhi()) * 20;
    }

    /** 1..5 for a year's (or period's) 干支 against the day master. */
    static int yearLevel(Chart c, String ganZhi) {
        int[] counts = c.elementCounts();
        int dayElement = elementIndex(elementOf(c.dayGan()));
        boolean strong = counts[dayElement] + counts[(dayElement + 4) % 5] >= 4;
        int level = 3;
        for (int i = 0; i < 2; i++) {
            int e = elementIndex(elementOf(ganZhi.substring(i, i + 1)));
            boolean helps = e == dayElement || e == (dayElement + 4) % 5;
            level += helps == !strong ? 1 : -1;
        }
        return Math.max(1, Math.min(5, level));
    }

    static int minIndex(int[] counts) {
        int m = 0;
        for (int i = 1; i < counts.length; i++) if (counts[i] < counts[m]) m = i;
        return m;
    }

    static int index(String[] array, String value) {
        for (int i = 0; i < array.length; i++) if (array[i].equals(value)) return i;
        return 0;
    }

    /** The branch in 六合 with zhi. */
    static String liuHe(String zhi) {
        String[][] pairs = {{"子", "丑"}, {"寅", "亥"}, {"卯", "戌"}, {"辰", "酉"}, {"巳", "申"}, {"午", "未"}};
        for (String[] p : pairs) {
            if (p[0].equals(zhi)) return p[1];
            if (p[1].equals(zhi)) return p[0];
        }
        return zhi;
    }

    // ---------------------------------------------------------------- 批断 notes

    private static void registerNotes(StandInServer server) {
        server.route("GET", "/order_app/notes/attributes/my", (call, store) -> {
            String recordId = call.param("record_id", "");
            if (recordId.isEmpty()) return Answer.error(400, "record_id is required");
            String kind = call.param("type", "");
            JSONObject saved = store.find("notes_saved", kind + ":" + recordId);
            JSONObject chosen = saved == null ? new JSONObject() : new JSONObject(saved.optString("select", "{}"));
            JSONArray select = new JSONArray();
            for (JSONObject type : noteTypes(store, kind)) {
                String typeId = type.getString("id");
                JSONObject mine = new JSONObject().put("notes_attributes_id", 0).put("notes_attributes_name", "null");
                JSONObject attr = store.find("notes_attribute", chosen.optString(typeId, ""));
                if (attr != null) mine.put("notes_attributes_id", Integer.parseInt(attr.getString("id"))).put("notes_attributes_name", attr.optString("name"));
                select.put(new JSONObject().put("id", Integer.parseInt(typeId)).put("name", type.optString("name")).put("my_select", mine));
            }
            JSONObject input = new JSONObject();
            for (String k : new String[]{"family", "health", "key_record", "conclusion", "remark"}) input.put(k, saved == null ? "" : saved.optString(k, ""));
            return Answer.ok(new JSONObject().put("input", input).put("select", select));
        });
        server.route("GET", "/order_app/notes/attributes/list", (call, store) -> {
            String typeId = call.param("notes_type_id", "");
            String owner = owner(call);
            JSONArray out = new JSONArray();
            JSONArray all = store.list("notes_attribute");
            for (int i = 0; i < all.length(); i++) {
                JSONObject a = all.getJSONObject(i);
                if (!a.optString("notes_type_id").equals(typeId)) continue;
                if (!"1".equals(a.optString("is_public")) && !owner.equals(a.optString("_owner"))) continue;
                out.put(attribute(a));
            }
            return Answer.ok(out);
        });
        server.route("POST", "/order_app/notes/attributes/add", (call, store) -> {
            String name = call.param("name", "").trim();
            String typeId = call.param("notes_type_id", "");
            if (name.isEmpty() || typeId.isEmpty()) return Answer.error(400, "name and notes_type_id are required");
            JSONObject a = new JSONObject().put("name", name).put("notes_type_id", typeId).put("is_public", "0").put("_owner", owner(call));
            return Answer.ok(attribute(store.save("notes_attribute", a)));
        });
        server.route("POST", "/order_app/notes/attributes/del", (call, store) -> {
            String owner = owner(call);
            int n = 0;
            for (String id : call.param("id", "").split(",")) {
                JSONObject a = id.isEmpty() ? null : store.find("notes_attribute", id);
                if (a == null || !owner.equals(a.optString("_owner"))) continue;
                if (store.delete("notes_attribute", id)) n++;
            }
            return Answer.ok(new JSONObject().put("deleted", n));
        });
        server.route("POST", "/order_app/notes/save/mingzhu", (call, store) -> saveNotes(call, store, "", "health", "family", "key_record"));
        server.route("POST", "/order_app/notes/save/teacher", (call, store) -> saveNotes(call, store, "teacher", "conclusion", "remark"));
    }

    /** Notes' owner: the user when logged in, else the device. */
    private static String owner(Call call) {
        String user = call.param("user_id", "");
        return user.isEmpty() ? "device:" + call.param("device_sn", "") : user;
    }

    private static JSONObject attribute(JSONObject a) throws JSONException {
        return new JSONObject().put("id", Integer.parseInt(a.getString("id"))).put("is_public", a.optString("is_public", "0"))
                .put("name", a.optString("name")).put("notes_type_id", Integer.parseInt(a.optString("notes_type_id", "0")));
    }

    private static java.util.List<JSONObject> noteTypes(Store store, String kind) throws JSONException {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        JSONArray all = store.list("notes_type");
        for (int i = 0; i < all.length(); i++) {
            JSONObject t = all.getJSONObject(i);
            if (kind.equals(t.optString("kind", ""))) out.add(t);
        }
        return out;
    }

    private static Answer saveNotes(Call call, Store store, String kind, String... fields) throws JSONException {
        String recordId = call.param("record_id", "");
        if (recordId.isEmpty()) return Answer.error(400, "record_id is required");
        JSONObject select;
        try {
            select = new JSONObject(call.param("select", "{}"));
        } catch (JSONException e) {
            return Answer.error(400, "select is not JSON");
        }
        JSONObject current = store.find("notes_saved", kind + ":" + recordId);
        if (current == null) current = new JSONObject().put("id", kind + ":" + recordId);
        // a field left out keeps nothing: the app omits a field the user emptied
        for (String f : fields) current.put(f, call.param(f, ""));
        JSONObject kept = new JSONObject();
        for (java.util.Iterator<String> it = select.keys(); it.hasNext(); ) {
            String typeId = it.next();
            String attrId = select.optString(typeId);
            if (!attrId.equals("0") && store.find("notes_attribute", attrId) != null) kept.put(typeId, attrId);
        }
        current.put("select", kept.toString());
        store.save("notes_saved", current);
        return Answer.json(200, new JSONObject().put("code", 200).put("msg", "保存成功").put("data", new JSONObject().put("record_id", recordId)));
    }
}
