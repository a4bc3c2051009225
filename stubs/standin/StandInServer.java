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
 *  /pay/...                            the pay server (PayHttpApi), see registerPay: records,
 *                                        record groups, authorize code, orders (stored; status is
 *                                        always "unpaid": the stand-in never reports a payment),
 *                                        pay points and channels, coupons (pay_coupons: a user's,
 *                                        used once by an order whose price meets their threshold),
 *                                        PayPal checks, versions
 * Web pages (privacy page, a JS-bridge page): see WebPages.
 * The tools' paths (twelve hours, hour 吉凶, courses, holidays): see ToolsRoutes.
 *  GET  /cesuan-ad/ad?page_id=P[&sections=["f",..]]  ad blocks of page P: the records of
 *                                        cesuan_ad_block whose page_id is P (and flag in sections)
 *  GET  /cesuan-ad/section/ad?page_id=P&flag=F        the adList of page P's block F
 *  GET  /cesuan-ad/modal?channel=C&timing=T           popups: the records of cesuan_ad_modal whose
 *                                        timing is T (and channel C when the record names one)
 * The mall's paths (/shop_app/..., /app_component/...): see MallRoutes.
 * The archive side (region tree, celebrities): see ArchiveRoutes.
 * Other route classes add paths with route(...). Any other path: 404 {code, msg}.
 *
 * The store starts with what the product's operator configures (operator-data.json beside this
 * class: records by collection): the tools tab's and cesuan pages' blocks, regions, the mall's
 * categories and goods, celebrities, courses and their authors.
 *
 * Start: {@code StandInServer.start(0).publish()} (tests), or
 * {@code java -cp <classes> standin.StandInServer [port]} which prints the app.server value.
 */
public class StandInServer {

    /** A request as the handlers see it: verb, path, query+form params, headers, body (and its bytes). */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, List<String>> headers;
        public final String body;
        public final byte[] raw;
        public final String originalHost;

        Call(String method, String path, Map<String, String> params, Map<String, List<String>> headers, byte[] raw) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            List<String> host = headers.get(MMCHostManage.ORIGINAL_HOST_HEADER);
            this.originalHost = host == null || host.isEmpty() ? null : host.get(0);
        }

        Call(String method, String path, Map<String, String> params, Map<String, List<String>> headers, String body) {
            this(method, path, params, headers, body.getBytes(StandardCharsets.UTF_8));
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
        registerPay();
        registerAds();
        AccountRoutes.register(this);
        MallRoutes.register(this);
        ArchiveRoutes.register(this);
        loadOperatorData();
    }

    /** Saves the records of operator-data.json (on the class path beside this class) into the store. */
    private void loadOperatorData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("operator-data.json")) {
            if (in == null) throw new IOException("standin/operator-data.json is not on the class path");
            JSONObject data = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
                String collection = it.next();
                JSONArray records = data.getJSONArray(collection);
                for (int i = 0; i < records.length(); i++) store.save(collection, records.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IOException("standin/operator-data.json: " + e.getMessage(), e);
        }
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
        WebPages.register(this);
        ToolsRoutes.register(this);
        ChartRoutes.register(this);
        RuleRoutes.register(this);
        VersionRoutes.register(this);
        MessageRoutes.register(this);
        FeedbackRoutes.register(this);
        AnalysisRoutes.register(this);
        FortuneRoutes.register(this);
        InviteRoutes.register(this);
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

    /** {code, msg, data: {list: [...]}} */
    private static Answer okList(JSONArray list) throws JSONException {
        return Answer.ok(new JSONObject().put("list", list));
    }

    /** Pages of size n (page from 1). */
    private static JSONArray page(JSONArray all, int page, int size) {
        JSONArray out = new JSONArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < all.length() && i < from + size; i++) out.put(all.opt(i));
        return out;
    }

    private static int intParam(Call call, String key, int def) {
        try {
            return Integer.parseInt(call.param(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private void registerPay() {
        // records of an owner (identifier = device, session = user), by category ("contact", "hepan_contact"...)
        route("GET", "/pay/records", (call, store) -> {
            JSONArray all = store.list("pay_records");
            JSONArray mine = new JSONArray();
            for (int i = all.length() - 1; i >= 0; i--) {
                JSONObject r = all.getJSONObject(i);
                if (r.optString("_identifier").equals(call.param("identifier", ""))
                        && r.optString("_session").equals(call.param("session", ""))
                        && r.optString("_category").equals(call.param("category", ""))) {
                    mine.put(strip(r));
                }
            }
            return okList(page(mine, intParam(call, "page", 1), intParam(call, "size", 20)));
        });
        route("POST", "/pay/records", (call, store) -> {
            JSONObject record = new JSONObject(call.param("record", "{}"));
            record.remove("id");
            record.put("_identifier", call.param("identifier", ""));
            record.put("_session", call.param("session", ""));
            record.put("_category", call.param("category", ""));
            JSONObject ext = record.optJSONObject("extension");
            if (ext == null) record.put("extension", ext = new JSONObject());
            if (!ext.has("sunTime")) ext.put("sunTime", "");
            return Answer.ok(strip(store.save("pay_records", record)));
        });
        route("POST", "/pay/records/update", (call, store) -> {
            String id = call.param("record_id", "");
            JSONObject current = store.find("pay_records", id);
            if (current == null || !current.optString("_identifier").equals(call.param("identifier", "")))
                return Answer.error(404, "档案不存在");
            JSONObject changes = new JSONObject(call.param("record", "{}"));
            for (java.util.Iterator<String> it = changes.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!k.equals("id") && !k.startsWith("_")) current.put(k, changes.get(k));
            }
            JSONObject ext = current.optJSONObject("extension");
            if (ext == null) current.put("extension", ext = new JSONObject());
            if (call.params.containsKey("remarks")) ext.put("remarks", call.param("remarks", ""));
            if (call.params.containsKey("app_region_id")) ext.put("appRegionId", call.param("app_region_id", ""));
            if (!call.param("group_id", "").isEmpty()) current.put("groupInfo", new JSONObject().put("groupId", call.param("group_id", "")));
            return Answer.ok(strip(store.save("pay_records", current)));
        });
        route("POST", "/pay/records/remark", (call, store) -> {
            JSONObject current = store.find("pay_records", call.param("record_id", ""));
            if (current == null) return Answer.error(404, "档案不存在");
            JSONObject ext = current.optJSONObject("extension");
            if (ext == null) current.put("extension", ext = new JSONObject());
            ext.put("remarks", call.param("remarks", ""));
            store.save("pay_records", current);
            return Answer.ok("success");
        });
        route("POST", "/pay/records/delete", (call, store) -> {
            int n = 0;
            for (String id : call.param("ids", "").split(",")) {
                JSONObject r = id.isEmpty() ? null : store.find("pay_records", id);
                if (r != null && r.optString("_identifier").equals(call.param("identifier", "")) && store.delete("pay_records", id)) n++;
            }
            return Answer.ok(new JSONObject().put("deleted", n));
        });
        route("GET", "/pay/records/groups", (call, store) -> {
            JSONArray groups = store.list("pay_record_groups");
            if (groups.length() == 0) {
                String[] names = {"全部", "自己", "恋人", "伴侣", "孩子", "父母", "家人", "亲友", "朋友", "同事", "领导", "客户", "名人", "其他"};
                for (int i = 0; i < names.length; i++) groups.put(new JSONObject().put("id", String.valueOf(i + 1)).put("name", names[i]));
            }
            return Answer.ok(groups);
        });
        // a stable code per device
        route("GET", "/pay/authorize_code", (call, store) -> {
            String identifier = call.param("identifier", "");
            if (identifier.isEmpty()) return Answer.error(400, "identifier is required");
            String code = Integer.toHexString(identifier.hashCode()).toUpperCase(java.util.Locale.ROOT);
            return Answer.ok(new JSONObject().put("authorizeCode", code));
        });
        route("POST", "/pay/bind_account", (call, store) -> {
            if (call.param("identifier", "").isEmpty()) return Answer.error(400, "identifier is required");
            return Answer.ok(new JSONObject().put("bound", true));
        });

        // pay points are stored data (POST /standin/store/pay_points); looked up by point id, or
        // by the first product id of the products JSON
        route("GET", "/pay/pay_point", (call, store) -> {
            String id = call.param("point_id", "");
            if (id.isEmpty()) {
                JSONArray products = new JSONArray(call.param("products", "[]").isEmpty() ? "[]" : call.param("products", "[]"));
                if (products.length() > 0) id = products.getJSONObject(0).optString("id");
            }
            JSONObject point = store.find("pay_points", id);
            if (point == null) return Answer.error(404, "no pay point " + id);
            return Answer.ok(point);
        });
        route("GET", "/pay/channels", (call, store) -> {
            JSONArray channels = store.list("pay_channels");
            if (channels.length() == 0) {
                channels.put(new JSONObject().put("id", "1").put("mark", "alipay_app").put("name", "支付宝"));
                channels.put(new JSONObject().put("id", "2").put("mark", "wechat_h5").put("name", "微信支付"));
            }
            return okList(channels);
        });
        // a new order: amount from the pay point, status "unpaid"
        route("POST", "/pay/orders", (call, store) -> {
            JSONArray products = new JSONArray(call.param("products", "[]").isEmpty() ? "[]" : call.param("products", "[]"));
            String pointId = products.length() > 0 ? products.getJSONObject(0).optString("id") : "";
            JSONObject point = store.find("pay_points", pointId);
            if (point == null) return Answer.error(404, "no pay point " + pointId);
            JSONObject order = new JSONObject();
            order.put("order_id", "SI" + System.currentTimeMillis() + (int) (Math.random() * 1000));
            order.put("id", order.getString("order_id"));
            order.put("subject", call.param("subject", "").isEmpty() ? point.optString("name") : call.param("subject", ""));
            order.put("amount", point.optDouble("amount", 0));
            JSONObject coupon = usableCoupon(store, call.param("user_id", ""), call.param("coupon_id", ""), point.optDouble("amount", 0));
            if (coupon != null) {
                order.put("amount", couponPrice(coupon, point.optDouble("amount", 0)));
                order.put("coupon_id", call.param("coupon_id", ""));
                store.save("pay_coupons", coupon.put("used", true));
            }
            order.put("original_amount", point.optDouble("origin_amount", point.optDouble("amount", 0)));
            order.put("currency", point.optString("currency", "CNY"));
            order.put("status", "unpaid");
            order.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date()));
            order.put("pay_module", new JSONObject().put("title", call.param("module", "")));
            order.put("_user_id", call.param("user_id", ""));
            order.put("_module", call.param("module", ""));
            return Answer.ok(strip(store.save("pay_orders", order)));
        });
        route("GET", "/pay/orders", (call, store) -> {
            java.util.List<String> modules = java.util.Arrays.asList(call.param("modules", "").split(","));
            java.util.List<String> status = java.util.Arrays.asList(call.param("status", "").split(","));
            JSONArray all = store.list("pay_orders");
            JSONArray mine = new JSONArray();
            for (int i = all.length() - 1; i >= 0; i--) {
                JSONObject o = all.getJSONObject(i);
                if (o.optString("_user_id").equals(call.param("user_id", ""))
                        && (call.param("modules", "").isEmpty() || modules.contains(o.optString("_module")))
                        && (call.param("status", "").isEmpty() || status.contains(o.optString("status")))) {
                    mine.put(strip(o));
                }
            }
            return okList(page(mine, intParam(call, "page", 1), intParam(call, "size", 20)));
        });
        route("GET", "/pay/orders/*", (call, store) -> {
            String id = call.path.substring("/pay/orders/".length());
            JSONObject order = store.find("pay_orders", id);
            return order == null ? Answer.error(404, "no order " + id) : Answer.ok(strip(order));
        });
        // coupons cannot be applied here: the order stays as it is
        route("POST", "/pay/orders/adjust_price", (call, store) -> {
            JSONObject order = store.find("pay_orders", call.param("order_id", ""));
            if (order == null) return Answer.error(404, "no order " + call.param("order_id", ""));
            return Answer.ok(new JSONObject().put("result", false).put("adjustAmount", order.optDouble("amount", 0)).put("orderInfo", strip(order)));
        });
        // no pay channel exists here: pay info is only the order/channel pair
        route("POST", "/pay/pay_info", (call, store) -> {
            if (store.find("pay_orders", call.param("order_id", "")) == null) return Answer.error(404, "no order " + call.param("order_id", ""));
            return Answer.ok("order_id=" + call.param("order_id", "") + "&channel_id=" + call.param("channel_id", ""));
        });
        route("POST", "/pay/google_params", (call, store) -> Answer.error(503, "Google Play 不可用"));
        route("GET", "/pay/introducer_image", (call, store) -> Answer.ok(""));
        // the user's unused coupons (of the app, where the coupon names one)
        route("GET", "/pay/coupons", (call, store) -> {
            JSONArray all = store.list("pay_coupons");
            JSONArray mine = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.getJSONObject(i);
                if (c.optString("user_id").equals(call.param("user_id", "")) && !c.optBoolean("used")
                        && (c.optString("app_id").isEmpty() || c.optString("app_id").equals(call.param("app_id", "")))) mine.put(c);
            }
            return Answer.ok(mine);
        });
        // PayPal: the stored order as it stands (never paid); failures are recorded
        route("POST", "/pay/paypal/verify", (call, store) -> {
            JSONObject order = store.find("pay_orders", call.param("order_id", ""));
            return order == null ? Answer.error(404, "no order " + call.param("order_id", "")) : Answer.ok(strip(order));
        });
        route("POST", "/pay/paypal/report_fail", (call, store) -> {
            JSONObject r = new JSONObject().put("order_id", call.param("order_id", "")).put("paypal_order_id", call.param("paypal_order_id", ""));
            return Answer.ok(store.save("pay_paypal_failures", r));
        });
        route("GET", "/pay/versions", (call, store) ->
                Answer.ok(new JSONObject().put("list", page(store.list("pay_versions"), intParam(call, "page", 1), intParam(call, "size", 20)))));
    }

    /** The user's unused coupon of that scope id whose threshold (scope.amount) the price meets, or null. */
    private static JSONObject usableCoupon(Store store, String userId, String couponId, double price) throws JSONException {
        if (couponId.isEmpty()) return null;
        JSONArray all = store.list("pay_coupons");
        for (int i = 0; i < all.length(); i++) {
            JSONObject c = all.getJSONObject(i);
            JSONObject scope = c.optJSONObject("scope");
            if (scope != null && couponId.equals(scope.optString("couponId")) && userId.equals(c.optString("user_id"))
                    && !c.optBoolean("used") && price >= scope.optDouble("amount", 0)) return c;
        }
        return null;
    }

    /** The price after the coupon: save takes its amount off, discount is a percentage; maxSave caps either. */
    private static double couponPrice(JSONObject coupon, double price) {
        double off = "discount".equals(coupon.optString("type")) ? price * (100 - coupon.optDouble("discount", 100)) / 100
                : coupon.optDouble("save", 0);
        if (coupon.optDouble("maxSave", 0) > 0) off = Math.min(off, coupon.optDouble("maxSave"));
        return Math.max(0.01, Math.round((price - off) * 100) / 100.0);
    }

    /** The record without the server's own keys (those starting with "_"). */
    private static JSONObject strip(JSONObject o) {
        JSONObject out = new JSONObject();
        for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!k.startsWith("_")) {
                try {
                    out.put(k, o.get(k));
                } catch (JSONException ignored) {
                }
            }
        }
        return out;
    }

    /** The ad API (app.ad.AdApi / BcApi), answered from the cesuan_ad_block / cesuan_ad_modal records. */
    private void registerAds() {
        route("GET", "/cesuan-ad/ad", (call, store) -> {
            String pageId = call.param("page_id", "");
            JSONArray sections = call.params.containsKey("sections") ? new JSONArray(call.param("sections", "[]")) : null;
            JSONArray blocks = new JSONArray();
            JSONArray all = store.list("cesuan_ad_block");
            for (int i = 0; i < all.length(); i++) {
                JSONObject block = all.getJSONObject(i);
                if (!pageId.equals(block.optString("page_id"))) continue;
                if (sections != null && !contains(sections, block.optString("flag"))) continue;
                blocks.put(block);
            }
            return Answer.ok(blocks);
        });
        route("GET", "/cesuan-ad/section/ad", (call, store) -> {
            String pageId = call.param("page_id", "");
            String flag = call.param("flag", "");
            JSONArray all = store.list("cesuan_ad_block");
            for (int i = 0; i < all.length(); i++) {
                JSONObject block = all.getJSONObject(i);
                if (pageId.equals(block.optString("page_id")) && flag.equals(block.optString("flag"))) {
                    JSONArray ads = block.optJSONArray("adList");
                    return Answer.ok(ads == null ? new JSONArray() : ads);
                }
            }
            return Answer.ok(new JSONArray());
        });
        route("GET", "/cesuan-ad/modal", (call, store) -> {
            String channel = call.param("channel", "");
            String timing = call.param("timing", "");
            JSONArray list = new JSONArray();
            JSONArray all = store.list("cesuan_ad_modal");
            for (int i = 0; i < all.length(); i++) {
                JSONObject modal = all.getJSONObject(i);
                if (!timing.equals(modal.optString("timing"))) continue;
                if (modal.has("channel") && !channel.equals(modal.optString("channel"))) continue;
                list.put(modal);
            }
            return Answer.ok(new JSONObject().put("isClickIntercept", true).put("list", list));
        });
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) if (value.equals(array.optString(i))) return true;
        return false;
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
            byte[] raw = readAll(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
            Call call = new Call(method, path, params, exchange.getRequestHeaders(), raw);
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

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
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
