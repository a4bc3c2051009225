package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the product's feedback service (part of StandInServer), asked by
 * SyriVioApi.submitFeedback and FeedbackViewModel's image upload. Collections:
 *  uploads   {id, name, type, size, data (Base64 of the file's bytes)}
 *  feedback  {id, content, images (JSON array text of the uploaded images' URLs, or empty),
 *            uploads (the upload records those URLs name), app_id (the mmc-appid header), received (ms)}
 * Paths:
 *  POST /app_component/upload/image  multipart/form-data, file part "file" -> data: {url}; the URL
 *                                     ends in /app_component/upload/image/{upload id}/{file name}
 *  POST /app_component/feedback      content, images? -> data: the stored feedback;
 *                                     empty content is refused with 400.
 */
final class FeedbackRoutes {
    private static final String UPLOAD_PATH = "/app_component/upload/image";

    private FeedbackRoutes() {
    }

    static void register(StandInServer server) {
        server.route("POST", UPLOAD_PATH, (call, store) -> {
            for (Part part : multipart(call)) {
                if (!"file".equals(part.name) || part.filename == null) continue;
                if (part.data.length == 0) return StandInServer.Answer.error(400, "图片为空");
                JSONObject image = new JSONObject();
                image.put("name", part.filename);
                image.put("type", part.type == null ? "" : part.type);
                image.put("size", part.data.length);
                image.put("data", Base64.getEncoder().encodeToString(part.data));
                String id = store.save("uploads", image).getString("id");
                String host = call.originalHost == null ? "127.0.0.1" : call.originalHost;
                return StandInServer.Answer.ok(new JSONObject().put("url", "https://" + host + UPLOAD_PATH + "/" + id + "/" + part.filename));
            }
            return StandInServer.Answer.error(400, "请选择图片");
        });
        server.route("POST", "/app_component/feedback", (call, store) -> {
            String content = call.param("content", "").trim();
            if (content.isEmpty()) return StandInServer.Answer.error(400, "请输入反馈内容");
            JSONObject f = new JSONObject();
            f.put("content", content);
            f.put("images", call.param("images", ""));
            JSONArray uploads = new JSONArray();
            JSONArray urls = new JSONArray(call.param("images", "").isEmpty() ? "[]" : call.param("images", ""));
            for (int i = 0; i < urls.length(); i++) {
                String url = urls.getString(i);
                int at = url.indexOf(UPLOAD_PATH + "/");
                String id = at < 0 ? "" : url.substring(at + UPLOAD_PATH.length() + 1).split("/")[0];
                JSONObject image = store.find("uploads", id);
                if (image == null) return StandInServer.Answer.error(400, "图片不存在: " + url);
                uploads.put(image);
            }
            f.put("uploads", uploads);
            java.util.List<String> app = call.headers.get("Mmc-appid");
            f.put("app_id", app == null || app.isEmpty() ? "" : app.get(0));
            f.put("received", System.currentTimeMillis());
            return StandInServer.Answer.ok(store.save("feedback", f));
        });
    }

    /** One part of a multipart/form-data body: field name, file name (null for a plain field), type, bytes. */
    static final class Part {
        String name;
        String filename;
        String type;
        byte[] data;
    }

    /** The parts of the call's multipart/form-data body (none for another body type). */
    static List<Part> multipart(StandInServer.Call call) {
        List<Part> parts = new ArrayList<>();
        List<String> types = call.headers.get("Content-Type");
        String type = types == null || types.isEmpty() ? "" : types.get(0);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !b.find()) return parts;
        String delimiter = "--" + b.group(1);
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the bytes
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(delimiter);
        while (at >= 0 && !text.startsWith("--", at + delimiter.length())) {
            int start = at + delimiter.length() + 2;
            int head = text.indexOf("\r\n\r\n", start);
            int end = head < 0 ? -1 : text.indexOf("\r\n" + delimiter, head + 4);
            if (end < 0) break;
            Part part = new Part();
            for (String line : text.substring(start, head).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring("content-type:".length()).trim();
                }
            }
            part.data = Arrays.copyOfRange(call.raw, head + 4, end);
            parts.add(part);
            at = end + 2;
        }
        return parts;
    }

    private static String attribute(String header, String key) {
        Matcher m = Pattern.compile("(?:;|:)\\s*" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }
}
