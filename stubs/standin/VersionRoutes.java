package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the product's version service (part of StandInServer), asked by UpdateRepository.
 * Collection app_versions: the published builds, each {package, version_code, version_name, title,
 * content, url, hash, force_update, channel (optional: the build is only for that channel)}.
 * Path:
 *  GET /app/version?package=P&version_code=N[&channel=C]
 *      -> data: {has_update, app_title, app_version, app_content, app_url, app_package_hash,
 *               force_update} of P's newest build above N (for C, or for every channel);
 *         has_update false when there is none.
 */
final class VersionRoutes {

    private VersionRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/app/version", (call, store) -> {
            String pkg = call.param("package", "");
            String channel = call.param("channel", "");
            long installed;
            try {
                installed = Long.parseLong(call.param("version_code", "0"));
            } catch (NumberFormatException e) {
                return StandInServer.Answer.error(400, "bad version_code");
            }
            JSONObject newest = null;
            JSONArray all = store.list("app_versions");
            for (int i = 0; i < all.length(); i++) {
                JSONObject v = all.getJSONObject(i);
                if (!pkg.equals(v.optString("package"))) continue;
                String only = v.optString("channel");
                if (!only.isEmpty() && !only.equals(channel)) continue;
                long code = v.optLong("version_code");
                if (code > installed && (newest == null || code > newest.optLong("version_code"))) newest = v;
            }
            JSONObject data = new JSONObject().put("has_update", newest != null);
            if (newest != null) {
                data.put("app_title", newest.optString("title"));
                data.put("app_version", newest.optString("version_name"));
                data.put("app_content", newest.optString("content"));
                data.put("app_url", newest.optString("url"));
                data.put("app_package_hash", newest.optString("hash"));
                data.put("force_update", newest.optBoolean("force_update"));
            }
            return StandInServer.Answer.ok(data);
        });
    }
}
