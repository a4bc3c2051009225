package standin;

import org.json.JSONObject;

/**
 * Stand-in for the product's feedback service (part of StandInServer), asked by
 * SyriVioApi.submitFeedback. Collection feedback: {id, content, images (JSON array text of the
 * uploaded images' URLs, or empty), app_id (the mmc-appid header), received (ms)}.
 * Path: POST /app_component/feedback  content, images? -> data: the stored feedback;
 * empty content is refused with 400.
 */
final class FeedbackRoutes {

    private FeedbackRoutes() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/app_component/feedback", (call, store) -> {
            String content = call.param("content", "").trim();
            if (content.isEmpty()) return StandInServer.Answer.error(400, "请输入反馈内容");
            JSONObject f = new JSONObject();
            f.put("content", content);
            f.put("images", call.param("images", ""));
            java.util.List<String> app = call.headers.get("Mmc-appid");
            f.put("app_id", app == null || app.isEmpty() ? "" : app.get(0));
            f.put("received", System.currentTimeMillis());
            return StandInServer.Answer.ok(store.save("feedback", f));
        });
    }
}
