package standin;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the archive side of the product's API (part of StandInServer); the records
 * themselves are the pay server's /pay/records paths (see StandInServer.registerPay).
 * Collections of the server's Store:
 *  mall_regions  regions: code, name, parent_code ("" for provinces); shared with MallRoutes
 *  celebrities   famous people: name, gender ("male" | "female"), birthday ("yyyy-MM-dd HH:mm",
 *                solar, Beijing time)
 * Paths:
 *  GET /app_component/regions?level=N (N > 1): the province tree N levels deep, each region
 *       {id, code, name, child: [...]} (the true-solar-time region picker); level 1 is the mall's
 *       flat province list (MallRoutes)
 *  GET /algorithm/other/celebrity/v2: {code, msg, celebrity: [{identifier, name, birthday, gender,
 *       bazi}]}, bazi being the four pillars "年,月,日,时" worked out from the birthday
 */
final class ArchiveRoutes {

    private ArchiveRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/algorithm/other/celebrity/v2", (call, store) -> {
            JSONArray list = new JSONArray();
            JSONArray all = store.list("celebrities");
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.getJSONObject(i);
                String birthday = c.optString("birthday");
                String bazi = baZi(birthday);
                if (bazi == null) continue;
                list.put(new JSONObject().put("identifier", c.optString("id")).put("name", c.optString("name"))
                        .put("birthday", birthday).put("gender", c.optString("gender")).put("bazi", bazi));
            }
            return StandInServer.Answer.json(200, new JSONObject().put("code", 200).put("msg", "成功").put("celebrity", list));
        });
    }

    /** The four pillars of a "yyyy-MM-dd HH:mm" solar time, or null when it does not parse. */
    private static String baZi(String birthday) {
        try {
            String[] dt = birthday.trim().split("[ T]");
            String[] d = dt[0].split("-");
            String[] t = dt.length > 1 ? dt[1].split(":") : new String[]{"0", "0"};
            Solar solar = Solar.fromYmdHms(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]),
                    Integer.parseInt(t[0]), t.length > 1 ? Integer.parseInt(t[1]) : 0, 0);
            EightChar e = solar.getLunar().getEightChar();
            return e.getYear() + "," + e.getMonth() + "," + e.getDay() + "," + e.getTime();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The regions tree [depth] levels deep: provinces, their cities, the cities' counties. */
    static StandInServer.Answer regionTree(StandInServer.Store store, int depth) throws JSONException {
        JSONArray all = store.list("mall_regions");
        return StandInServer.Answer.ok(children(all, "", depth));
    }

    private static JSONArray children(JSONArray all, String parentCode, int depth) throws JSONException {
        JSONArray out = new JSONArray();
        if (depth <= 0) return out;
        List<JSONObject> level = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (parentCode.equals(r.optString("parent_code", ""))) level.add(r);
        }
        for (JSONObject r : level) {
            String code = r.optString("code", r.optString("id"));
            out.put(new JSONObject().put("id", r.optString("id")).put("code", code).put("name", r.optString("name"))
                    .put("child", children(all, code, depth - 1)));
        }
        return out;
    }
}
