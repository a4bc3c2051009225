package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the product's invitation service (part of StandInServer), asked by SyriVioApi and
 * VipManager. The app's invitation requests carry no user identity (no token, no user id), so this
 * stand-in keeps the invitation state of ONE device: the device's account is the one the stand-in
 * signed in last (the newest token of AccountRoutes), and the inviter code it entered is stored once.
 * Collections: invite_codes {id = account, code}; invite_redemptions {id, code, inviter, user_id,
 * created_at, title, action, day}. The stand-in grants no VIP days (VIP stays unpaid), so day is 0.
 * Paths (answers {code, msg, data}):
 *  POST /app_component/invitation/code/generate  -> data {code}: the device account's invite code
 *       (made once, kept in invite_codes)
 *  POST /app_component/invitation/verify  code   -> data {is_using, from_inviter_code, is_receive}
 *       when code is some account's invite code and this device redeemed none yet; else an error
 *  GET  /app_component/invitation/user/code/status -> the same data from the stored redemption
 *       (is_using 0 and no code when there is none)
 *  GET  /app_component/invitation/welfare/log?page&size -> data {list, pager {total_count},
 *       invite_num}: the stored redemptions, newest first; invite_num = redemptions of the
 *       device account's own code
 */
final class InviteRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private InviteRoutes() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/app_component/invitation/code/generate", (call, store) -> {
            synchronized (store) {
                JSONObject account = deviceAccount(store);
                if (account == null) return StandInServer.Answer.error(401, "请先登录");
                return StandInServer.Answer.ok(new JSONObject().put("code", codeOf(store, account.getString("id"))));
            }
        });
        server.route("POST", "/app_component/invitation/verify", (call, store) -> {
            String code = call.param("code", "").trim().toUpperCase(Locale.ROOT);
            synchronized (store) {
                if (store.list("invite_redemptions").length() > 0) return StandInServer.Answer.error(400, "已填写过邀请码");
                String inviter = inviterOf(store, code);
                if (inviter == null) return StandInServer.Answer.error(400, "邀请码不存在");
                JSONObject account = deviceAccount(store);
                JSONObject record = new JSONObject();
                record.put("code", code);
                record.put("inviter", inviter);
                record.put("user_id", account == null ? "" : account.getString("user_id"));
                record.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                record.put("title", "填写邀请码 " + code);
                record.put("action", "add");
                record.put("day", 0);
                store.save("invite_redemptions", record);
                return StandInServer.Answer.ok(status(store));
            }
        });
        server.route("GET", "/app_component/invitation/user/code/status", (call, store) -> StandInServer.Answer.ok(status(store)));
        server.route("GET", "/app_component/invitation/welfare/log", (call, store) -> {
            int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
            int size = Math.max(1, Integer.parseInt(call.param("size", "10")));
            JSONArray all = store.list("invite_redemptions");
            JSONArray list = new JSONArray();
            for (int i = all.length() - 1 - (page - 1) * size; i >= 0 && list.length() < size; i--) {
                JSONObject r = all.getJSONObject(i);
                list.put(new JSONObject().put("welfare_id", r.getString("id")).put("user_id", r.getString("user_id"))
                        .put("created_at", r.getString("created_at")).put("title", r.getString("title"))
                        .put("action", r.getString("action")).put("day", r.getInt("day")));
            }
            JSONObject account = deviceAccount(store);
            JSONObject own = account == null ? null : store.find("invite_codes", account.getString("id"));
            int invited = 0;
            for (int i = 0; i < all.length(); i++) {
                if (own != null && own.getString("code").equals(all.getJSONObject(i).getString("code"))) invited++;
            }
            return StandInServer.Answer.ok(new JSONObject().put("list", list)
                    .put("pager", new JSONObject().put("total_count", all.length())).put("invite_num", invited));
        });
    }

    /** The account this device signed in last (newest token whose account still exists), or null. */
    private static JSONObject deviceAccount(StandInServer.Store store) throws Exception {
        JSONArray tokens = store.list("tokens");
        JSONObject newest = null;
        for (int i = 0; i < tokens.length(); i++) {
            JSONObject t = tokens.getJSONObject(i);
            if (store.find("accounts", t.getString("account")) == null) continue;
            if (newest == null || t.getLong("issued") >= newest.getLong("issued")) newest = t;
        }
        return newest == null ? null : store.find("accounts", newest.getString("account"));
    }

    /** The account's invite code, made and stored the first time. */
    private static String codeOf(StandInServer.Store store, String account) throws Exception {
        JSONObject kept = store.find("invite_codes", account);
        if (kept != null) return kept.getString("code");
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (inviterOf(store, code) != null);
        store.save("invite_codes", new JSONObject().put("id", account).put("code", code));
        return code;
    }

    /** The existing account whose invite code is code, or null. */
    private static String inviterOf(StandInServer.Store store, String code) throws Exception {
        JSONArray codes = store.list("invite_codes");
        for (int i = 0; i < codes.length(); i++) {
            JSONObject c = codes.getJSONObject(i);
            if (c.getString("code").equals(code) && store.find("accounts", c.getString("id")) != null) return c.getString("id");
        }
        return null;
    }

    /** The device's invitation state from its stored redemption. */
    private static JSONObject status(StandInServer.Store store) throws Exception {
        JSONArray all = store.list("invite_redemptions");
        JSONObject r = all.length() == 0 ? null : all.getJSONObject(all.length() - 1);
        return new JSONObject().put("is_using", r == null ? 0 : 1).put("from_inviter_code", r == null ? "" : r.getString("code"))
                .put("is_receive", r == null ? 0 : 1);
    }
}
