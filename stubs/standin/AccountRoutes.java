package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

/**
 * Stand-in for the product's account server (part of StandInServer): a sign-in service that keeps
 * what it is told. Collections of the server's Store:
 *  accounts  id = account (phone or email): password hash, user_id, nickname, avatar
 *  tokens    id = access token: account, refresh_token, issued (ms), expires_in (s)
 *  codes     id = scene:account: code, issued (ms); a code lives 10 minutes and is used once.
 *            This collection is the outbox a user would read the code from (SMS / mail).
 * Paths (form params; answers are {code, msg, data}):
 *  POST /talvavan/v1/register        account, password      -> data: Base64 of the token JSON
 *  POST /talvavan/v1/login           account, password (or code of scene login) -> as register
 *  POST /talvavan/v1/token/refresh   access_token, refresh_token -> a new token (old one ends)
 *  POST /talvavan/v1/code/send       account, scene (login|reset|cancel)
 *  POST /talvavan/v1/password/reset  account, code, password
 *  POST /talvavan/v1/password/change access_token, old_password, password
 *  GET  /talvavan/v1/user/info       access_token           -> data: the user-info JSON text
 *  POST /talvavan/v1/user/update     access_token, nickname?, avatar?
 *  GET  /talvavan/v1/cancellation/agreement
 *  POST /talvavan/v1/cancellation/confirm access_token, account, code -> the account is deleted
 * Token JSON: {access_token, refresh_token, expires_in (s), login_time (ms, when issued)}.
 */
final class AccountRoutes {
    static final long TOKEN_LIFETIME_SECONDS = 7 * 24 * 3600L;
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/talvavan/v1/register", (call, store) -> {
            String account = call.param("account", "").trim();
            String password = call.param("password", "");
            if (account.isEmpty()) return StandInServer.Answer.error(400, "请输入账号");
            if (password.length() < 6) return StandInServer.Answer.error(400, "密码至少6位");
            synchronized (store) {
                if (store.find("accounts", account) != null) return StandInServer.Answer.error(409, "该账号已注册");
                JSONObject user = new JSONObject();
                user.put("id", account);
                user.put("password", hash(password));
                user.put("user_id", "u" + Math.abs(account.hashCode()) + store.list("accounts").length());
                user.put("nickname", account.contains("@") ? account.substring(0, account.indexOf('@')) : account);
                user.put("avatar", "");
                store.save("accounts", user);
            }
            return tokenAnswer(store, account);
        });
        server.route("POST", "/talvavan/v1/login", (call, store) -> {
            String account = call.param("account", "").trim();
            JSONObject user = store.find("accounts", account);
            if (user == null) return StandInServer.Answer.error(404, "账号不存在");
            if (call.params.containsKey("code")) {
                if (!useCode(store, "login", account, call.param("code", ""))) return StandInServer.Answer.error(400, "验证码错误或已过期");
            } else if (!user.getString("password").equals(hash(call.param("password", "")))) {
                return StandInServer.Answer.error(401, "密码错误");
            }
            return tokenAnswer(store, account);
        });
        server.route("POST", "/talvavan/v1/token/refresh", (call, store) -> {
            String access = call.param("access_token", "");
            JSONObject token = store.find("tokens", access);
            if (token == null || !token.getString("refresh_token").equals(call.param("refresh_token", ""))) {
                return StandInServer.Answer.error(401, "登录已失效，请重新登录");
            }
            String account = token.getString("account");
            if (store.find("accounts", account) == null) return StandInServer.Answer.error(401, "账号不存在");
            store.delete("tokens", access);
            return tokenAnswer(store, account);
        });
        server.route("POST", "/talvavan/v1/code/send", (call, store) -> {
            String account = call.param("account", "").trim();
            String scene = call.param("scene", "");
            if (!scene.equals("reset") && !scene.equals("cancel") && !scene.equals("login")) return StandInServer.Answer.error(400, "unknown scene " + scene);
            if (store.find("accounts", account) == null) return StandInServer.Answer.error(404, "账号不存在");
            JSONObject code = new JSONObject();
            code.put("id", scene + ":" + account);
            code.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.put("issued", System.currentTimeMillis());
            store.save("codes", code);
            System.out.println("StandInServer: code for " + account + " (" + scene + "): " + code.getString("code"));
            return StandInServer.Answer.ok(new JSONObject().put("account", account).put("expires_in", CODE_LIFETIME_MS / 1000));
        });
        server.route("POST", "/talvavan/v1/password/reset", (call, store) -> {
            String account = call.param("account", "").trim();
            String password = call.param("password", "");
            JSONObject user = store.find("accounts", account);
            if (user == null) return StandInServer.Answer.error(404, "账号不存在");
            if (!useCode(store, "reset", account, call.param("code", ""))) return StandInServer.Answer.error(400, "验证码错误或已过期");
            if (password.length() < 6) return StandInServer.Answer.error(400, "密码至少6位");
            user.put("password", hash(password));
            store.save("accounts", user);
            return StandInServer.Answer.ok(new JSONObject().put("account", account));
        });
        server.route("POST", "/talvavan/v1/password/change", (call, store) -> {
            JSONObject user = userOf(store, call.param("access_token", ""));
            if (user == null) return StandInServer.Answer.error(401, "登录已失效，请重新登录");
            if (!user.getString("password").equals(hash(call.param("old_password", "")))) return StandInServer.Answer.error(401, "原密码错误");
            String password = call.param("password", "");
            if (password.length() < 6) return StandInServer.Answer.error(400, "密码至少6位");
            user.put("password", hash(password));
            store.save("accounts", user);
            return StandInServer.Answer.ok(new JSONObject().put("account", user.getString("id")));
        });
        server.route("GET", "/talvavan/v1/user/info", (call, store) -> {
            JSONObject user = userOf(store, call.param("access_token", ""));
            if (user == null) return StandInServer.Answer.error(401, "登录已失效，请重新登录");
            return StandInServer.Answer.ok(userInfo(user).toString());
        });
        server.route("POST", "/talvavan/v1/user/update", (call, store) -> {
            JSONObject user = userOf(store, call.param("access_token", ""));
            if (user == null) return StandInServer.Answer.error(401, "登录已失效，请重新登录");
            if (call.params.containsKey("nickname")) {
                String nickname = call.param("nickname", "").trim();
                if (nickname.isEmpty()) return StandInServer.Answer.error(400, "昵称不能为空");
                user.put("nickname", nickname);
            }
            if (call.params.containsKey("avatar")) user.put("avatar", call.param("avatar", ""));
            store.save("accounts", user);
            return StandInServer.Answer.ok(userInfo(user).toString());
        });
        server.route("GET", "/talvavan/v1/cancellation/agreement", (call, store) -> {
            JSONObject info = new JSONObject();
            info.put("content", new JSONArray()
                    .put("1. 注销后，账号下的档案、订单与会员权益将无法找回。")
                    .put("2. 注销需验证账号所绑定的手机号或邮箱。")
                    .put("3. 注销完成后，该账号可重新注册，但为全新账号。"));
            info.put("foot", new JSONObject().put("title", "账号注销协议").put("desc", "注销须知")
                    .put("url", "https://h5.example/agreement/cancellation"));
            return StandInServer.Answer.ok(info);
        });
        server.route("POST", "/talvavan/v1/cancellation/confirm", (call, store) -> {
            String account = call.param("account", "").trim();
            JSONObject user = store.find("accounts", account);
            if (user == null) return StandInServer.Answer.error(404, "账号不存在");
            JSONObject owner = userOf(store, call.param("access_token", ""));
            if (owner == null || !owner.getString("id").equals(account)) return StandInServer.Answer.error(401, "登录已失效，请重新登录");
            if (!useCode(store, "cancel", account, call.param("code", ""))) return StandInServer.Answer.error(400, "验证码错误或已过期");
            store.delete("accounts", account);
            JSONArray tokens = store.list("tokens");
            for (int i = 0; i < tokens.length(); i++) {
                JSONObject t = tokens.getJSONObject(i);
                if (account.equals(t.optString("account"))) store.delete("tokens", t.getString("id"));
            }
            return StandInServer.Answer.ok(new JSONObject().put("account", account));
        });
    }

    /** Issues a token pair for the account and answers it Base64-encoded in "data". */
    private static StandInServer.Answer tokenAnswer(StandInServer.Store store, String account) throws JSONException {
        long now = System.currentTimeMillis();
        JSONObject token = new JSONObject();
        token.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        token.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        token.put("expires_in", TOKEN_LIFETIME_SECONDS);
        token.put("login_time", now);
        JSONObject record = new JSONObject();
        record.put("id", token.getString("access_token"));
        record.put("account", account);
        record.put("refresh_token", token.getString("refresh_token"));
        record.put("issued", now);
        record.put("expires_in", TOKEN_LIFETIME_SECONDS);
        store.save("tokens", record);
        String data = Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8));
        return StandInServer.Answer.ok(data);
    }

    /** The account of an unexpired access token, or null. */
    private static JSONObject userOf(StandInServer.Store store, String accessToken) throws JSONException {
        if (accessToken.isEmpty()) return null;
        JSONObject token = store.find("tokens", accessToken);
        if (token == null) return null;
        if (System.currentTimeMillis() > token.getLong("issued") + token.getLong("expires_in") * 1000L) return null;
        return store.find("accounts", token.getString("account"));
    }

    /** True when the code is the one issued for scene:account and not expired; it is then used up. */
    private static boolean useCode(StandInServer.Store store, String scene, String account, String code) throws JSONException {
        JSONObject issued = store.find("codes", scene + ":" + account);
        if (issued == null || code.isEmpty() || !issued.getString("code").equals(code)) return false;
        if (System.currentTimeMillis() > issued.getLong("issued") + CODE_LIFETIME_MS) return false;
        store.delete("codes", scene + ":" + account);
        return true;
    }

    private static JSONObject userInfo(JSONObject user) throws JSONException {
        String account = user.getString("id");
        JSONObject info = new JSONObject();
        info.put("user_id", user.getString("user_id"));
        info.put("account", account);
        info.put("nickname", user.optString("nickname"));
        info.put("avatar", user.optString("avatar"));
        info.put("email", account.contains("@") ? account : "");
        info.put("phone", account.contains("@") ? "" : account);
        info.put("user_center_id", user.getString("user_id"));
        info.put("vip", false);
        return info;
    }

    private static String hash(String password) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
