/*
 * Serves the chart-rule routes from one Store record per user, holding only the rule types that
 * user has saved. GET builds the defaults again on each call from the GAN and ZHI index tables;
 * each default keeps its indexes in condition and the matching characters in a parallel
 * conditionStr array. Save first checks the type and then parses content: shenSha and
 * customShenSha must be JSON arrays and the other types JSON objects, so unparseable content gets
 * a 400. A zangGan whose condition array does not hold twelve entries also gets a 400. Save and
 * reset both find, change and save the record while holding the store's lock, so two calls for the
 * same user cannot overwrite each other's change.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the product's chart-rule API (part of StandInServer): the 专业排盘 rules a signed-in
 * user may change (BaZiSuanFaRepository's rule reads and saves). Each user's rules are a record of
 * the Store's collection pan_rule_config (id = user_id) holding one entry per rule type; the
 * defaults are the common rules of the art, built below.
 * Paths (params: user_id, type; answers are {code, msg, data}):
 *  GET  /algorithm/bazi/zhuanye/config        -> data: every rule type as {default, userConfig}
 *                                                  (shenSha also customShenSha; otherConfig is
 *                                                  the user's, or the default)
 *  POST /algorithm/bazi/zhuanye/save_config   type, content (the JSON of that type) -> data "success"
 *  POST /algorithm/bazi/zhuanye/reset_config  type -> the user's config of that type is dropped
 * Without a user_id (not signed in) every path answers 401.
 */
final class RuleRoutes {
    private static final String COLLECTION = "pan_rule_config";
    /** Types stored as a JSON array; the others are objects. */
    private static final List<String> ARRAY_TYPES = Arrays.asList("shenSha", "customShenSha");
    private static final List<String> TYPES = Arrays.asList("ganZhi", "zangGan", "shenSha", "customShenSha", "renYuanSiLing", "geJu", "otherConfig");

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] PILLARS = {"年", "月", "日", "时"};
    private static final String[] CONDITION_TYPES = {"以年干查", "以日干查", "以年支查", "以日支查", "以月支查", "以年柱纳音查", "以日柱纳音查"};

    private RuleRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/algorithm/bazi/zhuanye/config", (call, store) -> {
            String userId = call.param("user_id", "");
            if (userId.isEmpty()) return StandInServer.Answer.error(401, "请先登录");
            JSONObject mine = store.find(COLLECTION, userId);
            if (mine == null) mine = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("ganZhi", pair(defaultGanZhi(), mine.opt("ganZhi")));
            data.put("zangGan", pair(defaultZangGan(), mine.opt("zangGan")));
            JSONObject shenSha = pair(defaultShenSha(), mine.opt("shenSha"));
            shenSha.put("customShenSha", mine.has("customShenSha") ? mine.get("customShenSha") : JSONObject.NULL);
            data.put("shenSha", shenSha);
            data.put("renYuanSiLing", pair(defaultRenYuanSiLing(), mine.opt("renYuanSiLing")));
            data.put("geJu", pair(defaultGeJu(), mine.opt("geJu")));
            data.put("otherConfig", mine.has("otherConfig") ? mine.get("otherConfig") : defaultOtherConfig());
            return StandInServer.Answer.ok(data);
        });
        server.route("POST", "/algorithm/bazi/zhuanye/save_config", (call, store) -> {
            String userId = call.param("user_id", "");
            if (userId.isEmpty()) return StandInServer.Answer.error(401, "请先登录");
            String type = call.param("type", "");
            if (!TYPES.contains(type)) return StandInServer.Answer.error(400, "unknown rule type " + type);
            Object content;
            try {
                content = ARRAY_TYPES.contains(type) ? new JSONArray(call.param("content", "")) : new JSONObject(call.param("content", ""));
            } catch (JSONException e) {
                return StandInServer.Answer.error(400, "规则内容有误");
            }
            if (type.equals("zangGan") && ((JSONObject) content).optJSONArray("condition") != null
                    && ((JSONObject) content).getJSONArray("condition").length() != ZHI.length) {
                return StandInServer.Answer.error(400, "藏干须有十二地支");
            }
            synchronized (store) {
                JSONObject mine = store.find(COLLECTION, userId);
                if (mine == null) mine = new JSONObject().put("id", userId);
                mine.put(type, content);
                store.save(COLLECTION, mine);
            }
            return StandInServer.Answer.ok("success");
        });
        server.route("POST", "/algorithm/bazi/zhuanye/reset_config", (call, store) -> {
            String userId = call.param("user_id", "");
            if (userId.isEmpty()) return StandInServer.Answer.error(401, "请先登录");
            String type = call.param("type", "");
            if (!TYPES.contains(type)) return StandInServer.Answer.error(400, "unknown rule type " + type);
            synchronized (store) {
                JSONObject mine = store.find(COLLECTION, userId);
                if (mine != null) {
                    mine.remove(type);
                    store.save(COLLECTION, mine);
                }
            }
            return StandInServer.Answer.ok("success");
        });
    }

    private static JSONObject pair(Object def, Object user) throws JSONException {
        return new JSONObject().put("default", def).put("userConfig", user == null ? JSONObject.NULL : user);
    }

    private static JSONArray ints(int... values) {
        JSONArray a = new JSONArray();
        for (int v : values) a.put(v);
        return a;
    }

    private static JSONArray strs(String... values) {
        JSONArray a = new JSONArray();
        for (String v : values) a.put(v);
        return a;
    }

    private static JSONObject titleDec(String title, String... dec) throws JSONException {
        return new JSONObject().put("title", title).put("dec", strs(dec));
    }

    /** 地支藏干: 本气、中气、余气 of each branch, as stem indexes. */
    private static JSONObject defaultZangGan() throws JSONException {
        int[][] table = {{9}, {5, 9, 7}, {0, 2, 4}, {1}, {4, 1, 9}, {2, 6, 4}, {3, 5}, {5, 3, 1}, {6, 8, 4}, {7}, {4, 7, 3}, {8, 0}};
        JSONArray condition = new JSONArray();
        JSONArray conditionStr = new JSONArray();
        for (int[] row : table) {
            condition.put(ints(row));
            JSONArray names = new JSONArray();
            for (int g : row) names.put(GAN[g]);
            conditionStr.put(names);
        }
        return new JSONObject().put("condition", condition).put("conditionStr", conditionStr);
    }

    private static JSONObject defaultRenYuanSiLing() throws JSONException {
        JSONArray list = new JSONArray();
        list.put(titleDec("《三命通会》", "以节气后所过日数定司令之气：余气、中气、本气依次当令。"));
        list.put(titleDec("《渊海子平》", "寅月立春后戊土七日、丙火七日、甲木十六日，余月仿此。"));
        list.put(titleDec("《神峰通考》", "四孟月余气七日、中气七日、本气十六日；四仲月余气十日、本气二十日；四季月余气九日、中气三日、本气十八日。"));
        return new JSONObject().put("isShow", 0).put("type", 0).put("conditionList", list);
    }

    private static JSONObject defaultOtherConfig() throws JSONException {
        return new JSONObject().put("algType", 0).put("ageType", 0).put("mingGongShowType", 0).put("shenGongShowType", 0).put("zaoWanZi", 0);
    }

    private static JSONObject relation(String name, int position, String title, String... items) throws JSONException {
        JSONArray onOff = new JSONArray();
        for (int i = 0; i < items.length; i++) onOff.put(0);
        return new JSONObject().put("typeName", name).put("onOff", 0).put("position", position)
                .put("onOffList", new JSONArray().put(onOff))
                .put("conditionStr", new JSONArray().put(titleDec(title, items)));
    }

    private static JSONObject defaultGanZhi() throws JSONException {
        JSONArray tianGan = new JSONArray();
        tianGan.put(relation("天干五合", 1, "五合", "甲己合土", "乙庚合金", "丙辛合水", "丁壬合木", "戊癸合火"));
        tianGan.put(relation("天干相冲", 1, "相冲", "甲庚冲", "乙辛冲", "丙壬冲", "丁癸冲"));
        tianGan.put(relation("天干相克", 0, "相克", "甲克戊", "乙克己", "丙克庚", "丁克辛", "戊克壬", "己克癸", "庚克甲", "辛克乙", "壬克丙", "癸克丁"));
        JSONArray diZhi = new JSONArray();
        diZhi.put(relation("地支六合", 1, "六合", "子丑合土", "寅亥合木", "卯戌合火", "辰酉合金", "巳申合水", "午未合土"));
        diZhi.put(relation("地支三合", 1, "三合", "申子辰合水", "亥卯未合木", "寅午戌合火", "巳酉丑合金"));
        diZhi.put(relation("地支三会", 1, "三会", "寅卯辰会木", "巳午未会火", "申酉戌会金", "亥子丑会水"));
        diZhi.put(relation("地支六冲", 1, "六冲", "子午冲", "丑未冲", "寅申冲", "卯酉冲", "辰戌冲", "巳亥冲"));
        diZhi.put(relation("地支相刑", 0, "相刑", "寅巳申三刑", "丑戌未三刑", "子卯相刑", "辰午酉亥自刑"));
        diZhi.put(relation("地支六害", 0, "六害", "子未害", "丑午害", "寅巳害", "卯辰害", "申亥害", "酉戌害"));
        diZhi.put(relation("地支相破", 0, "相破", "子酉破", "卯午破", "辰丑破", "未戌破", "寅亥破", "巳申破"));
        return new JSONObject().put("tianGan", tianGan).put("diZhi", diZhi);
    }

    /** One shensha of one condition: rows [look-up index, branch indexes...], found in every pillar. */
    private static JSONObject shenSha(String name, int type, int[][] rows) throws JSONException {
        String[] left = type <= 1 ? GAN : ZHI;
        JSONArray condition = new JSONArray();
        JSONArray conditionStr = new JSONArray();
        for (int[] row : rows) {
            condition.put(ints(row));
            JSONArray s = new JSONArray().put(left[row[0]]);
            for (int i = 1; i < row.length; i++) s.put(ZHI[row[i]]);
            conditionStr.put(s);
        }
        JSONObject c = new JSONObject().put("type", type).put("typeName", CONDITION_TYPES[type]).put("redactType", 0)
                .put("position1", ints(0, 1, 2, 3)).put("positionStr1", strs(PILLARS))
                .put("position2", ints(0, 1, 2, 3)).put("positionStr2", strs(PILLARS))
                .put("condition", condition).put("conditionStr", conditionStr);
        return new JSONObject().put("isShow", 0).put("name", name).put("conditionList", new JSONArray().put(c));
    }

    private static JSONArray defaultShenSha() throws JSONException {
        JSONArray list = new JSONArray();
        list.put(shenSha("天乙贵人", 1, new int[][]{{0, 1, 7}, {1, 0, 8}, {2, 11, 9}, {3, 11, 9}, {4, 1, 7}, {5, 0, 8}, {6, 6, 2}, {7, 6, 2}, {8, 3, 5}, {9, 3, 5}}));
        list.put(shenSha("文昌贵人", 1, new int[][]{{0, 5}, {1, 6}, {2, 8}, {3, 9}, {4, 8}, {5, 9}, {6, 11}, {7, 0}, {8, 2}, {9, 3}}));
        int[] horse = {2, 11, 8, 5, 2, 11, 8, 5, 2, 11, 8, 5};
        int[] peach = {9, 6, 3, 0, 9, 6, 3, 0, 9, 6, 3, 0};
        int[][] horseRows = new int[12][];
        int[][] peachRows = new int[12][];
        for (int z = 0; z < 12; z++) {
            horseRows[z] = new int[]{z, horse[z]};
            peachRows[z] = new int[]{z, peach[z]};
        }
        list.put(shenSha("驿马", 2, horseRows));
        list.put(shenSha("桃花", 2, peachRows));
        return list;
    }

    private static JSONObject markDec(String title, String guide, String... dec) throws JSONException {
        return new JSONObject().put("title", title).put("guide", guide).put("dec", strs(dec)).put("subDec", new JSONArray());
    }

    /** 格局: 月令取格 for the twelve months (寅 first), 变格 and 特殊格局. */
    private static JSONObject defaultGeJu() throws JSONException {
        JSONArray yueLing = new JSONArray();
        int[] zhiOfMonth = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1};
        for (int i = 0; i < 12; i++) {
            int zhi = zhiOfMonth[i];
            boolean muKu = zhi == 1 || zhi == 4 || zhi == 7 || zhi == 10;
            JSONObject month = new JSONObject();
            month.put("index", i);
            month.put("value", ZHI[zhi] + "月");
            month.put("type", 0);
            month.put("hasMuKu", muKu);
            month.put("muKuType", 0);
            month.put("optionArr", muKu ? ints(0, 1) : ints(0));
            month.put("zhuQi", titleDec("本气", "以" + ZHI[zhi] + "中本气所成十神取格。"));
            month.put("touGan", new JSONObject().put("title", "透干").put("guide", strs("月令藏干透出天干者优先取格。"))
                    .put("dec", strs("本气透取本气，中气、余气透者取透出者。")).put("subDec", new JSONArray()));
            yueLing.put(month);
        }
        JSONObject puTong = new JSONObject().put("title", "普通格局")
                .put("markDec", new JSONArray().put(markDec("取格", "以月令为主", "月令本气透干或不透，皆以月令十神定格；比劫不取格。")))
                .put("yueLin", yueLing);
        JSONObject bianGe = new JSONObject().put("title", "变格")
                .put("markDec", new JSONArray().put(markDec("变格", "合局变格", "月令逢三合、三会成局者，以局之五行论格。")))
                .put("sanHeType", 0).put("sanHuiType", 0)
                .put("sanHeDec", "月支参与三合成局时，以合化之五行取格。")
                .put("sanHuiDec", "月支参与三会成方时，以会化之五行取格。");
        JSONArray table = new JSONArray();
        table.put(new JSONObject().put("title", "专旺格").put("dec", new JSONArray().put(titleDec("曲直格", "甲乙日生于寅卯月，地支木局，无金破。"))
                .put(titleDec("炎上格", "丙丁日生于巳午月，地支火局，无水破。"))));
        table.put(new JSONObject().put("title", "从格").put("dec", new JSONArray().put(titleDec("从财格", "日主无根，满盘财星。"))
                .put(titleDec("从杀格", "日主无根，满盘官杀。"))));
        JSONObject teShu = new JSONObject().put("title", "特殊格局")
                .put("markDec", new JSONArray().put(markDec("特殊格局", "专旺与从格", "五行之气偏于一方者，顺其气势论格。")))
                .put("geJuTable", table).put("zhuanWanType", 0).put("congGeType", 0)
                .put("zhuanWanDec", titleDec("专旺", "日主得令得势，一方独旺。"))
                .put("congGeDec", titleDec("从格", "日主极弱无根，从其旺神。"));
        return new JSONObject().put("puTong", puTong).put("bianGe", bianGe).put("teShu", teShu);
    }
}
