package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the product's system-message service (part of StandInServer), asked by
 * SystemMessageViewModel; a device (device_sn) has its own read and cleared state.
 * Collections: messages {id, obj_id, title, desc, dateString, action, actionContent,
 * device_sn (optional: only for that device)}; message_reads and message_drops, id = device:message.
 * Paths (answers {code, msg, data}):
 *  GET  /message/content?device_sn&obj_id&page&per_page -> data {list}: the device's messages of
 *       obj_id not cleared, newest first, each with read 0/1
 *  POST /message/read  device_sn, message_id  -> data true (false for an unknown message)
 *  POST /message/drop  device_sn, obj_id      -> data true: all the device's messages are cleared
 */
final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/message/content", (call, store) -> {
            String device = call.param("device_sn", "");
            JSONArray mine = visible(store, device, call.param("obj_id", ""));
            int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
            int per = Math.max(1, Integer.parseInt(call.param("per_page", "10")));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * per; i < Math.min(mine.length(), page * per); i++) {
                JSONObject m = mine.getJSONObject(i);
                m.put("id", Long.parseLong(m.getString("id")));
                m.put("read", store.find("message_reads", device + ":" + m.get("id")) == null ? 0 : 1);
                list.put(m);
            }
            return StandInServer.Answer.ok(new JSONObject().put("list", list));
        });
        server.route("POST", "/message/read", (call, store) -> {
            String device = call.param("device_sn", "");
            String id = call.param("message_id", "");
            if (store.find("messages", id) == null) return StandInServer.Answer.ok(false);
            store.save("message_reads", new JSONObject().put("id", device + ":" + id));
            return StandInServer.Answer.ok(true);
        });
        server.route("POST", "/message/drop", (call, store) -> {
            String device = call.param("device_sn", "");
            JSONArray mine = visible(store, device, call.param("obj_id", ""));
            for (int i = 0; i < mine.length(); i++) {
                store.save("message_drops", new JSONObject().put("id", device + ":" + mine.getJSONObject(i).getString("id")));
            }
            return StandInServer.Answer.ok(true);
        });
    }

    /** The device's messages of objId that it has not cleared, newest (highest id) first. */
    private static JSONArray visible(StandInServer.Store store, String device, String objId) throws Exception {
        JSONArray all = store.list("messages");
        JSONArray out = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject m = all.getJSONObject(i);
            if (!objId.equals(m.optString("obj_id"))) continue;
            String only = m.optString("device_sn");
            if (!only.isEmpty() && !only.equals(device)) continue;
            if (store.find("message_drops", device + ":" + m.getString("id")) != null) continue;
            out.put(m);
        }
        return out;
    }
}
