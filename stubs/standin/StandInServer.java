package standin;

import com.lzy.okgo.utils.MMCHostManage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the product's own HTTP API (which cannot be had): one small server on 127.0.0.1
 * that answers the paths the app calls, each answer computed from the request and the server's
 * stored state (Store). Every host the app names reaches it through the one setting
 * {@code app.server} (see com.lzy.okgo.utils.MMCHostManage); the host the app meant arrives in
 * the X-Original-Host header.
 *
 * Paths so far:
 *  GET  /v2/app/parameter?appid=A       online params of app A (OnlineParams): a JSON object
 *                                        of the values stored for A
 *  POST /standin/online-params?appid=A  stores the form/JSON fields as A's online params
 *  GET/POST /standin/store/{c}          lists / saves records of collection c
 *  GET/DELETE /standin/store/{c}/{id}   reads / deletes one record
 * Later issues add paths with route(...). Any other path: 404 {code, msg}.
 *
 * Start: {@code StandInServer.start(0).publish()} (tests), or
 * {@code java -cp <classes> standin.StandInServer [port]} which prints the app.server value.
 */
public class StandInServer {

    /** A request as the handlers see it: verb, path, query+form params, headers, body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, List<String>> headers;
        public final String body;
        public final String originalHost;

        Call(String method, String path, Map<String, String> params, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
            List<String> host = headers.get(MMCHostManage.ORIGINAL_HOST_HEADER);
            this.originalHost = host == null || host.isEmpty() ? null : host.get(0);
        }

        public String param(String key, String def) {
            String v = params.get(key);
            return v == null ? def : v;
        }
    }

    /** An answer: status and JSON (or text) body. */
    public static final class Answer {
        public final int status;
        public final String body;
        public final String contentType;

        public Answer(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Answer json(int status, Object json) {
            return new Answer(status, String.valueOf(json), "application/json; charset=utf-8");
        }

        /** The API's usual envelope {code, msg, data}. */
        public static Answer ok(Object data) throws JSONException {
            JSONObject o = new JSONObject();
            o.put("code", 200);
            o.put("msg", "成功");
            o.put("data", data == null ? JSONObject.NULL : data);
            return json(200, o);
        }

        public static Answer error(int status, String msg) {
            return json(status, "{\"code\":" + status + ",\"msg\":" + JSONObject.quote(msg) + "}");
        }
    }

    public interface Handler {
        Answer handle(Call call, Store store) throws Exception;
    }

    /** The server's state: records by collection, each a JSON object with an "id". */
    public static final class Store {
        private final Map<String, Map<String, JSONObject>> collections = new ConcurrentHashMap<>();
        private long nextId = 1;

        private Map<String, JSONObject> collection(String name) {
            return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
        }

        public synchronized JSONObject save(String collection, JSONObject record) throws JSONException {
            JSONObject copy = new JSONObject(record.toString());
            if (!copy.has("id")) copy.put("id", String.valueOf(nextId++));
            collection(collection).put(copy.getString("id"), copy);
            return new JSONObject(copy.toString());
        }

        public synchronized JSONArray list(String collection) throws JSONException {
            JSONArray out = new JSONArray();
            for (JSONObject o : collection(collection).values()) out.put(new JSONObject(o.toString()));
            return out;
        }

        public synchronized JSONObject find(String collection, String id) throws JSONException {
            JSONObject o = collection(collection).get(id);
            return o == null ? null : new JSONObject(o.toString());
        }

        public synchronized boolean delete(String collection, String id) {
            return collection(collection).remove(id) != null;
        }
    }

    private final HttpServer server;
    private final Store store = new Store();
    private final Map<String, Handler> exact = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefix = new ConcurrentHashMap<>();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "StandInServer");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        registerDefaults();
        AccountRoutes.register(this);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Points the app's one host setting at this server. */
    public StandInServer publish() {
        System.setProperty(MMCHostManage.SERVER_PROPERTY, baseUrl());
        MMCHostManage.getInstance().refreshLocalHostData(null);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    /** Answers METHOD path (method "*" = any); a path ending in "/*" matches everything under it. */
    public StandInServer route(String method, String path, Handler handler) {
        if (path.endsWith("/*")) prefix.put(method + " " + path.substring(0, path.length() - 1), handler);
        else exact.put(method + " " + path, handler);
        return this;
    }

    private void registerDefaults() {
        route("GET", "/v2/app/parameter", (call, store) -> {
            String appId = call.param("appid", "");
            if (appId.isEmpty()) return Answer.error(400, "appid is required");
            JSONObject saved = store.find("online_params", appId);
            JSONObject params = saved == null ? new JSONObject() : saved;
            params.remove("id");
            return Answer.json(200, params);
        });
        route("POST", "/standin/online-params", (call, store) -> {
            String appId = call.param("appid", "");
            if (appId.isEmpty()) return Answer.error(400, "appid is required");
            JSONObject current = store.find("online_params", appId);
            if (current == null) current = new JSONObject().put("id", appId);
            for (Map.Entry<String, String> e : call.params.entrySet()) {
                if (!e.getKey().equals("appid")) current.put(e.getKey(), e.getValue());
            }
            JSONObject savedNow = store.save("online_params", current);
            savedNow.remove("id");
            return Answer.ok(savedNow);
        });
        route("*", "/standin/store/*", (call, store) -> {
            String[] parts = call.path.substring("/standin/store/".length()).split("/");
            String collection = parts[0];
            String id = parts.length > 1 ? parts[1] : null;
            if (collection.isEmpty()) return Answer.error(400, "collection is required");
            switch (call.method) {
                case "GET":
                    if (id == null) return Answer.ok(store.list(collection));
                    JSONObject one = store.find(collection, id);
                    return one == null ? Answer.error(404, "no record " + id + " in " + collection) : Answer.ok(one);
                case "POST":
                case "PUT":
                    JSONObject record = call.body.trim().startsWith("{") ? new JSONObject(call.body) : new JSONObject(call.params);
                    if (id != null) record.put("id", id);
                    return Answer.ok(store.save(collection, record));
                case "DELETE":
                    if (id == null) return Answer.error(400, "id is required");
                    return store.delete(collection, id) ? Answer.ok(new JSONObject().put("id", id))
                            : Answer.error(404, "no record " + id + " in " + collection);
                default:
                    return Answer.error(405, call.method + " not allowed");
            }
        });
    }

    private Handler find(String method, String path) {
        Handler h = exact.get(method + " " + path);
        if (h == null) h = exact.get("* " + path);
        if (h != null) return h;
        String best = null;
        for (String key : prefix.keySet()) {
            String m = key.substring(0, key.indexOf(' '));
            String p = key.substring(key.indexOf(' ') + 1);
            if ((m.equals(method) || m.equals("*")) && path.startsWith(p) && (best == null || p.length() > best.length() - best.indexOf(' ') - 1)) best = key;
        }
        return best == null ? null : prefix.get(best);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = readAll(exchange.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
            Call call = new Call(method, path, params, exchange.getRequestHeaders(), body);
            Handler handler = find(method, path);
            answer = handler == null ? Answer.error(404, "no such path: " + method + " " + path) : handler.handle(call, store);
        } catch (Exception e) {
            answer = Answer.error(500, "stand-in server error: " + e);
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        boolean noBody = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(answer.status, noBody ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!noBody) out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = start(port);
        System.out.println("-Dapp.server=" + s.baseUrl());
        Thread.currentThread().join();
    }
}
