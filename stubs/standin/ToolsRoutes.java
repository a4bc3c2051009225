package standin;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the tools' server paths (part of StandInServer). Calendar answers are computed with
 * cn.6tail:lunar from the time asked about; lists are what the operator stores.
 * Collections of the server's Store:
 *  school_authors  course authors: author_name, course_name, author_intro_image, intro, theory,
 *                  course_intro, guide {text, url}, ...
 *  school_courses  courses: id, title, type_name, type_color, author_index, image, ...
 *  holidays        day-off / work-day lines of the perpetual calendar: day (yyyyMMdd), name,
 *                  work (true for a 调休 work day), updated_at (ms)
 * Paths:
 *  GET /algorithm/health/timestamp?timestamp=S (seconds)  the twelve 养生 hours: the date (solar,
 *      lunar, four pillars) and the hour's content {rangeIndex (子 = 12, 丑 = 1 ...), dizhi, range,
 *      suitable, desc}; whole body, no envelope
 *  GET /algorithm/v2/bazi/huangli?yunshi_time=yyyyMMddHHmm  {data: {timeYiJi: {title,
 *      currentHourIndex, shiChenYiJiList: [{currentHour (干支), shiChenYj (吉|凶)}]}}}
 *  GET /app_component/wanzong_course   {code, msg, data: {authors, course_list}}
 *  GET /api/v3/festivals/holiday.json?lang=L  {last_time, list: ["yyyyMMdd,name,0|1", ...]}
 */
final class ToolsRoutes {

    private static final String[] RANGE = {"23-1", "1-3", "3-5", "5-7", "7-9", "9-11", "11-13", "13-15",
            "15-17", "17-19", "19-21", "21-23"};
    private static final String[] SUITABLE = {"养胆护阳，应入睡", "养肝藏血，宜熟睡", "养肺调息，宜深睡", "大肠排浊，宜起床",
            "胃经当令，宜早餐", "脾经运化，宜做事", "心经当令，宜小憩", "小肠分清，宜饮水", "膀胱排毒，宜多动",
            "肾经藏精，宜休息", "心包护心，宜散步", "三焦通调，宜安睡"};
    private static final String[] DESC = {
            "子时胆经当令，阳气初生。此时入睡，胆汁代谢顺畅，次日头脑清醒、气色好。",
            "丑时肝经当令，肝藏血。熟睡才能让血归于肝，养肝护目，解乏排毒。",
            "寅时肺经当令，气血由静转动，分布全身。深睡有助肺气宣发。",
            "卯时大肠经当令，宜起床喝一杯温水，排出一夜积下的浊物。",
            "辰时胃经当令，胃气最旺，早餐宜吃饱吃好，营养易于吸收。",
            "巳时脾经当令，脾主运化。此时精力充沛，宜工作学习。",
            "午时心经当令，阴阳交替。小睡片刻可养心安神，下午精神好。",
            "未时小肠经当令，分清泌浊。宜多饮水，帮助消化吸收。",
            "申时膀胱经当令，宜多饮水、多活动，帮助排出体内废物。",
            "酉时肾经当令，肾藏精。宜稍事休息，不宜过劳。",
            "戌时心包经当令，宜放松心情，散步聊天，为入睡做准备。",
            "亥时三焦经当令，百脉通调。宜安静下来，准备入睡。"};

    private ToolsRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/algorithm/health/timestamp", (call, store) -> {
            Calendar c = Calendar.getInstance();
            String ts = call.param("timestamp", "");
            if (!ts.isEmpty()) c.setTimeInMillis(Long.parseLong(ts) * 1000L);
            return StandInServer.Answer.json(200, healthTimestamp(c));
        });
        server.route("GET", "/algorithm/v2/bazi/huangli", (call, store) -> {
            Calendar c = Calendar.getInstance();
            String time = call.param("yunshi_time", "");
            if (time.length() >= 12) {
                c.clear();
                c.set(Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(4, 6)) - 1,
                        Integer.parseInt(time.substring(6, 8)), Integer.parseInt(time.substring(8, 10)),
                        Integer.parseInt(time.substring(10, 12)));
            }
            JSONObject data = new JSONObject().put("timeYiJi", hourJiXiong(c));
            return StandInServer.Answer.json(200, new JSONObject().put("data", data));
        });
        server.route("GET", "/app_component/wanzong_course", (call, store) -> {
            JSONObject data = new JSONObject();
            data.put("authors", store.list("school_authors"));
            data.put("course_list", store.list("school_courses"));
            return StandInServer.Answer.ok(data);
        });
        server.route("GET", "/api/v3/festivals/holiday.json", (call, store) -> {
            JSONArray lines = new JSONArray();
            long last = 0;
            JSONArray records = store.list("holidays");
            for (int i = 0; i < records.length(); i++) {
                JSONObject r = records.getJSONObject(i);
                lines.put(r.optString("day") + "," + r.optString("name") + "," + (r.optBoolean("work") ? 1 : 0));
                last = Math.max(last, r.optLong("updated_at"));
            }
            return StandInServer.Answer.json(200, new JSONObject().put("last_time", last).put("list", lines));
        });
    }

    private static Lunar lunarOf(Calendar c) {
        return Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)).getLunar();
    }

    /** 0 子 … 11 亥 of an hour of day; 23:00 already belongs to 子. */
    private static int branchOf(int hourOfDay) {
        return (hourOfDay + 1) / 2 % 12;
    }

    static JSONObject healthTimestamp(Calendar c) throws JSONException {
        Lunar lunar = lunarOf(c);
        int branch = branchOf(c.get(Calendar.HOUR_OF_DAY));
        JSONObject out = new JSONObject();
        out.put("solar", new JSONObject()
                .put("year", String.valueOf(c.get(Calendar.YEAR)))
                .put("month", String.format(Locale.US, "%02d", c.get(Calendar.MONTH) + 1))
                .put("day", String.format(Locale.US, "%02d", c.get(Calendar.DAY_OF_MONTH))));
        out.put("lunar", new JSONObject()
                .put("month", lunar.getMonthInChinese() + "月")
                .put("day", lunar.getDayInChinese()));
        out.put("baZi", new JSONObject()
                .put("year", lunar.getYearInGanZhiExact())
                .put("month", lunar.getMonthInGanZhiExact())
                .put("day", lunar.getDayInGanZhi())
                .put("hour", lunar.getTimeInGanZhi()));
        out.put("content", new JSONObject()
                .put("rangeIndex", branch == 0 ? 12 : branch)
                .put("dizhi", "子丑寅卯辰巳午未申酉戌亥".substring(branch, branch + 1))
                .put("range", RANGE[branch])
                .put("suitable", SUITABLE[branch])
                .put("desc", DESC[branch]));
        out.put("timeImage", "");
        return out;
    }

    static JSONObject hourJiXiong(Calendar c) throws JSONException {
        List<LunarTime> times = lunarOf(c).getTimes();
        JSONArray list = new JSONArray();
        for (int i = 0; i < 12 && i < times.size(); i++) {
            LunarTime t = times.get(i);
            list.put(new JSONObject()
                    .put("currentHour", t.getGan() + t.getZhi())
                    .put("shiChenYj", t.getTianShenLuck()));
        }
        return new JSONObject()
                .put("title", "时辰吉凶")
                .put("currentHourIndex", branchOf(c.get(Calendar.HOUR_OF_DAY)))
                .put("shiChenYiJiList", list);
    }
}
