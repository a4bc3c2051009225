package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the mall server (part of StandInServer), the API that mall.MallUrls names under
 * /shop_app (and /appshop, its sandbox prefix). The shop's goods are what the operator stores;
 * carts, addresses and orders are kept per user (the user_id parameter every mall request
 * carries). Collections of the server's Store:
 *  mall_goods    goods: id, goods_name, thumb, price, origin_price, sale_count, goods_count,
 *                content, category ("free" | "default", for the custom list), cate_ids (array of
 *                mall_cates ids), images {file: [urls], alt: [texts]}, goods_sku: [{id, sku,
 *                sku_name, price, origin_price, status}]
 *  mall_cates    categories: id, cate_name
 *  mall_cart     cart rows: _user, goods_id, sku, num, created_at
 *  mall_address  addresses: _user, username, mobile, area, country, province, city, district,
 *                street, address, is_default, is_top, channel, created_at, updated_at
 *  mall_orders   orders: _user, orderid, order_service_id, order_status (1 unpaid .. 5 cancelled;
 *                the stand-in never pays, so new orders stay 1), total_price, shipping_price,
 *                order_goods, user_comment, created_at, paid_at, express_at, username, mobile,
 *                province, city, district, street, address, logistics (optional express object)
 *  mall_regions  regions: code, name, parent_code ("" for provinces)
 * Paths (answers {code, msg, data}):
 *  GET  goods/list     sort (1 newest, 2 sales, 3 price up, 4 price down), page, per_page,
 *                      cate_id ("3, 7"), goods_name  -> {goods_list: page}
 *  GET  goods/category                     -> {cate_list}
 *  GET  goods/detail/{id}, custom/goods/{id} -> {goods_info}
 *  GET  custom/goods_list  category, page, per_page, goods_name -> {list}
 *  POST cart/add goods_id, num, sku; PATCH cart/update/{id} num; DELETE cart/del cart_id ("1,2")
 *  GET  cart/list page, per_page -> {cart: page}; GET cart/count -> {cart_count}
 *  POST goods/settlement goods (JSON [{id, sku, num}]) -> {price_info: {total_price, goods}}
 *  POST order/add goods (JSON [{id, sku, num, ...}]), user_comment, address fields
 *                      -> {order_service_id}; the order also goes to the pay server's pay_orders
 *                      (id = order_service_id, status unpaid), where the app pays it
 *  GET  order/query/{order_service_id} -> {order_info}; GET order/list status (0 all), page,
 *                      per_page -> {order_list: page}; GET order/logistics/{id} -> {logistics}
 *  GET  address/list -> {address_list}; POST address/add; PUT|PATCH address/update/{id};
 *  DELETE address/{id}
 *  GET  /app_component/regions (provinces), /app_component/region/child?code=C (children of C)
 */
final class MallRoutes {

    private MallRoutes() {
    }

    static void register(StandInServer server) {
        for (String root : new String[]{"/shop_app", "/appshop"}) {
            registerShop(server, root);
        }
        server.route("GET", "/app_component/regions", (call, store) -> {
            if (call.param("level", "1").matches("[2-9]")) return ArchiveRoutes.regionTree(store, Integer.parseInt(call.param("level", "1")));
            JSONArray out = new JSONArray();
            for (JSONObject r : all(store, "mall_regions")) {
                if (r.optString("parent_code", "").isEmpty()) out.put(region(r));
            }
            return StandInServer.Answer.ok(out);
        });
        server.route("GET", "/app_component/region/child", (call, store) -> {
            String code = call.param("code", "");
            JSONArray out = new JSONArray();
            for (JSONObject r : all(store, "mall_regions")) {
                if (!code.isEmpty() && code.equals(r.optString("parent_code"))) out.put(region(r));
            }
            return StandInServer.Answer.ok(out);
        });
    }

    private static void registerShop(StandInServer server, String root) {
        server.route("GET", root + "/goods/list", (call, store) -> {
            List<JSONObject> goods = all(store, "mall_goods");
            String cateIds = call.param("cate_id", "").trim();
            String name = call.param("goods_name", "").trim();
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject g : goods) {
                if (!name.isEmpty() && !g.optString("goods_name").contains(name)) continue;
                if (!cateIds.isEmpty() && !inCategories(g, cateIds)) continue;
                hits.add(g);
            }
            sortGoods(hits, intParam(call, "sort", 1));
            JSONArray rows = new JSONArray();
            for (JSONObject g : hits) rows.put(summary(store, g));
            return StandInServer.Answer.ok(new JSONObject().put("goods_list",
                    paged(rows, intParam(call, "page", 1), intParam(call, "per_page", 10))));
        });
        server.route("GET", root + "/goods/category", (call, store) -> {
            JSONArray cates = new JSONArray();
            for (JSONObject c : all(store, "mall_cates")) cates.put(cate(c));
            return StandInServer.Answer.ok(new JSONObject().put("cate_list", cates));
        });
        StandInServer.Handler detail = (call, store) -> {
            String id = call.path.substring(call.path.lastIndexOf('/') + 1);
            JSONObject g = id.isEmpty() ? null : store.find("mall_goods", id);
            if (g == null) return StandInServer.Answer.error(404, "商品不存在");
            return StandInServer.Answer.ok(new JSONObject().put("goods_info", goodsInfo(store, g)));
        };
        server.route("GET", root + "/goods/detail/*", detail);
        server.route("GET", root + "/custom/goods/*", detail);
        server.route("GET", root + "/custom/goods_list", (call, store) -> {
            String category = call.param("category", "");
            String name = call.param("goods_name", "").trim();
            JSONArray rows = new JSONArray();
            for (JSONObject g : all(store, "mall_goods")) {
                if (!category.isEmpty() && !category.equals(g.optString("category", "default"))) continue;
                if (!name.isEmpty() && !g.optString("goods_name").contains(name)) continue;
                rows.put(summary(store, g));
            }
            JSONArray page = page(rows, intParam(call, "page", 1), intParam(call, "per_page", 10));
            return StandInServer.Answer.ok(new JSONObject().put("list", page));
        });

        // cart
        server.route("POST", root + "/cart/add", (call, store) -> {
            String user = user(call);
            if (user.isEmpty()) return StandInServer.Answer.error(401, "请先登录");
            String goodsId = call.param("goods_id", "");
            if (store.find("mall_goods", goodsId) == null) return StandInServer.Answer.error(404, "商品不存在");
            String sku = call.param("sku", "");
            int num = Math.max(1, intParam(call, "num", 1));
            JSONObject row = null;
            for (JSONObject c : mine(store, "mall_cart", user)) {
                if (c.optString("goods_id").equals(goodsId) && c.optString("sku").equals(sku)) row = c;
            }
            if (row == null) {
                row = new JSONObject().put("_user", user).put("goods_id", goodsId).put("sku", sku)
                        .put("num", 0).put("created_at", now());
            }
            row.put("num", row.optInt("num") + num);
            store.save("mall_cart", row);
            return StandInServer.Answer.ok(new JSONArray());
        });
        server.route("PATCH", root + "/cart/update/*", (call, store) -> {
            JSONObject row = own(store, "mall_cart", last(call), user(call));
            if (row == null) return StandInServer.Answer.error(404, "购物车商品不存在");
            row.put("num", Math.max(1, intParam(call, "num", row.optInt("num", 1))));
            store.save("mall_cart", row);
            return StandInServer.Answer.ok(new JSONArray());
        });
        server.route("DELETE", root + "/cart/del", (call, store) -> {
            String user = user(call);
            for (String id : call.param("cart_id", "").split(",")) {
                if (own(store, "mall_cart", id.trim(), user) != null) store.delete("mall_cart", id.trim());
            }
            return StandInServer.Answer.ok(new JSONArray());
        });
        server.route("GET", root + "/cart/list", (call, store) -> {
            JSONArray rows = new JSONArray();
            List<JSONObject> cart = mine(store, "mall_cart", user(call));
            Collections.reverse(cart);
            for (JSONObject c : cart) {
                JSONObject g = store.find("mall_goods", c.optString("goods_id"));
                JSONObject s = g == null ? null : sku(g, c.optString("sku"));
                double price = s != null ? s.optDouble("price", 0) : g != null ? g.optDouble("price", 0) : 0;
                rows.put(new JSONObject().put("id", c.getString("id")).put("goods_id", c.optString("goods_id"))
                        .put("goods_name", g == null ? "" : g.optString("goods_name"))
                        .put("thumb", g == null ? JSONObject.NULL : g.opt("thumb"))
                        .put("num", c.optInt("num", 1)).put("sku", c.optString("sku"))
                        .put("sku_name", s == null ? JSONObject.NULL : s.optString("sku_name"))
                        .put("price", price).put("cart_price", price).put("status", 1)
                        .put("created_at", c.optString("created_at")).put("goods_status", g == null ? 0 : 1));
            }
            return StandInServer.Answer.ok(new JSONObject().put("cart",
                    paged(rows, intParam(call, "page", 1), intParam(call, "per_page", 1000))));
        });
        server.route("GET", root + "/cart/count", (call, store) ->
                StandInServer.Answer.ok(new JSONObject().put("cart_count", mine(store, "mall_cart", user(call)).size())));

        server.route("POST", root + "/goods/settlement", (call, store) -> {
            JSONArray priced = price(store, new JSONArray(call.param("goods", "[]")));
            if (priced == null) return StandInServer.Answer.error(404, "商品不存在");
            return StandInServer.Answer.ok(new JSONObject().put("price_info",
                    new JSONObject().put("total_price", total(priced)).put("goods", priced)));
        });

        // orders
        server.route("POST", root + "/order/add", (call, store) -> {
            String user = user(call);
            if (user.isEmpty()) return StandInServer.Answer.error(401, "请先登录");
            JSONArray priced = price(store, new JSONArray(call.param("goods", "[]")));
            if (priced == null || priced.length() == 0) return StandInServer.Answer.error(400, "商品不存在");
            long serial = System.currentTimeMillis();
            String serviceId = "MS" + serial + store.list("mall_orders").length();
            JSONArray orderGoods = new JSONArray();
            for (int i = 0; i < priced.length(); i++) {
                JSONObject p = priced.getJSONObject(i);
                JSONObject g = store.find("mall_goods", p.getString("id"));
                JSONObject s = sku(g, p.optString("sku"));
                orderGoods.put(new JSONObject().put("id", String.valueOf(i + 1)).put("goods_id", p.getString("id"))
                        .put("orderid", String.valueOf(serial)).put("goods_name", g.optString("goods_name"))
                        .put("goods_price", p.getDouble("goods_price"))
                        .put("goods_market_price", s != null ? s.optDouble("origin_price", 0) : g.optDouble("origin_price", 0))
                        .put("goods_sku", p.optString("sku")).put("goods_num", p.getInt("num"))
                        .put("goods_attr", p.opt("sku_name")).put("goods_img", g.opt("thumb"))
                        .put("order_service_id", serviceId));
            }
            JSONObject order = new JSONObject().put("_user", user).put("orderid", String.valueOf(serial))
                    .put("order_service_id", serviceId).put("order_status", 1).put("pay_status", 0)
                    .put("total_price", total(priced)).put("shipping_price", 0).put("order_goods", orderGoods)
                    .put("user_comment", call.param("user_comment", "")).put("created_at", now())
                    .put("paid_at", JSONObject.NULL).put("express_at", JSONObject.NULL);
            for (String k : new String[]{"username", "mobile", "province", "city", "district", "street", "address"}) {
                order.put(k, call.param(k, ""));
            }
            store.save("mall_orders", order);
            // the order is paid through the pay server under its service id (and stays unpaid there)
            StringBuilder subject = new StringBuilder();
            for (int i = 0; i < orderGoods.length(); i++) {
                subject.append(i == 0 ? "" : "、").append(orderGoods.getJSONObject(i).optString("goods_name"));
            }
            store.save("pay_orders", new JSONObject().put("id", serviceId).put("order_id", serviceId)
                    .put("subject", subject.toString()).put("amount", total(priced)).put("original_amount", total(priced))
                    .put("currency", "CNY").put("status", "unpaid").put("created_at", now())
                    .put("pay_module", new JSONObject().put("title", "mall")).put("_user_id", user).put("_module", "mall"));
            return StandInServer.Answer.ok(new JSONObject().put("order_service_id", serviceId));
        });
        server.route("GET", root + "/order/query/*", (call, store) -> {
            JSONObject order = order(store, last(call), user(call));
            if (order == null) return StandInServer.Answer.error(404, "订单不存在");
            return StandInServer.Answer.ok(new JSONObject().put("order_info", clean(order)));
        });
        server.route("GET", root + "/order/list", (call, store) -> {
            int status = intParam(call, "status", 0);
            List<JSONObject> orders = mine(store, "mall_orders", user(call));
            Collections.reverse(orders);
            JSONArray rows = new JSONArray();
            for (JSONObject o : orders) {
                if (status == 0 || o.optInt("order_status") == status) rows.put(clean(o));
            }
            return StandInServer.Answer.ok(new JSONObject().put("order_list",
                    paged(rows, intParam(call, "page", 1), intParam(call, "per_page", 10))));
        });
        server.route("GET", root + "/order/logistics/*", (call, store) -> {
            JSONObject order = order(store, last(call), user(call));
            if (order == null) return StandInServer.Answer.error(404, "订单不存在");
            JSONObject logistics = order.optJSONObject("logistics");
            return StandInServer.Answer.ok(logistics == null ? null : new JSONObject().put("logistics", logistics));
        });

        // addresses
        server.route("GET", root + "/address/list", (call, store) -> {
            List<JSONObject> list = mine(store, "mall_address", user(call));
            List<JSONObject> sorted = new ArrayList<>();
            for (JSONObject a : list) if (a.optInt("is_top") == 1) sorted.add(a);
            for (JSONObject a : list) if (a.optInt("is_top") != 1) sorted.add(a);
            JSONArray out = new JSONArray();
            for (JSONObject a : sorted) out.put(clean(a));
            return StandInServer.Answer.ok(new JSONObject().put("address_list", out));
        });
        server.route("POST", root + "/address/add", (call, store) -> {
            String user = user(call);
            if (user.isEmpty()) return StandInServer.Answer.error(401, "保存失败,请检查是否登录");
            JSONObject a = new JSONObject().put("_user", user).put("user_id", user).put("is_del", 0)
                    .put("created_at", now()).put("updated_at", now());
            applyAddress(store, user, a, call);
            return StandInServer.Answer.ok(new JSONArray());
        });
        StandInServer.Handler update = (call, store) -> {
            String user = user(call);
            JSONObject a = own(store, "mall_address", last(call), user);
            if (a == null) return StandInServer.Answer.error(404, "地址不存在");
            a.put("updated_at", now());
            applyAddress(store, user, a, call);
            return StandInServer.Answer.ok(new JSONArray());
        };
        server.route("PUT", root + "/address/update/*", update);
        server.route("PATCH", root + "/address/update/*", update);
        server.route("DELETE", root + "/address/*", (call, store) -> {
            String id = last(call);
            if (own(store, "mall_address", id, user(call)) == null) return StandInServer.Answer.error(404, "地址不存在");
            store.delete("mall_address", id);
            return StandInServer.Answer.ok(new JSONArray());
        });
    }

    // ---- helpers ----

    private static final String[] ADDRESS_FIELDS = {"channel", "username", "mobile", "area", "country",
            "province", "city", "district", "street", "address", "is_default", "is_top"};

    /** Copies the address fields the request carries; a new default (or top) address ends the others'. */
    private static void applyAddress(StandInServer.Store store, String user, JSONObject a, StandInServer.Call call)
            throws JSONException {
        for (String k : ADDRESS_FIELDS) {
            if (!call.params.containsKey(k)) continue;
            if (k.equals("is_default") || k.equals("is_top") || k.equals("area")) a.put(k, intParam(call, k, 0));
            else a.put(k, call.param(k, ""));
        }
        for (String flag : new String[]{"is_default", "is_top"}) {
            if (a.optInt(flag) != 1) continue;
            for (JSONObject other : mine(store, "mall_address", user)) {
                if (!other.getString("id").equals(a.optString("id")) && other.optInt(flag) == 1) {
                    store.save("mall_address", other.put(flag, 0));
                }
            }
        }
        for (String k : new String[]{"is_default", "is_top"}) if (!a.has(k)) a.put(k, 0);
        store.save("mall_address", a);
    }

    private static String user(StandInServer.Call call) {
        String user = call.param("user_id", "");
        if (user.isEmpty()) {
            List<String> header = call.headers.get("Mmc-v3-id");
            if (header == null) header = call.headers.get("mmc-v3-id");
            if (header != null && !header.isEmpty()) user = header.get(0);
        }
        return user;
    }

    private static String last(StandInServer.Call call) {
        return call.path.substring(call.path.lastIndexOf('/') + 1);
    }

    private static List<JSONObject> all(StandInServer.Store store, String collection) throws JSONException {
        JSONArray list = store.list(collection);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) out.add(list.getJSONObject(i));
        return out;
    }

    private static List<JSONObject> mine(StandInServer.Store store, String collection, String user) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        if (user.isEmpty()) return out;
        for (JSONObject o : all(store, collection)) if (user.equals(o.optString("_user"))) out.add(o);
        return out;
    }

    private static JSONObject own(StandInServer.Store store, String collection, String id, String user) throws JSONException {
        JSONObject o = id.isEmpty() ? null : store.find(collection, id);
        return o != null && !user.isEmpty() && user.equals(o.optString("_user")) ? o : null;
    }

    private static JSONObject order(StandInServer.Store store, String serviceId, String user) throws JSONException {
        for (JSONObject o : mine(store, "mall_orders", user)) {
            if (o.optString("order_service_id").equals(serviceId) || o.getString("id").equals(serviceId)) return o;
        }
        return null;
    }

    private static JSONObject clean(JSONObject o) {
        o.remove("_user");
        o.remove("logistics");
        return o;
    }

    private static boolean inCategories(JSONObject goods, String cateIds) {
        JSONArray ids = goods.optJSONArray("cate_ids");
        if (ids == null) return false;
        for (String want : cateIds.split(",")) {
            for (int i = 0; i < ids.length(); i++) if (want.trim().equals(ids.optString(i))) return true;
        }
        return false;
    }

    private static void sortGoods(List<JSONObject> goods, int sort) {
        switch (sort) {
            case 2:
                goods.sort((a, b) -> Integer.compare(b.optInt("sale_count"), a.optInt("sale_count")));
                break;
            case 3:
                goods.sort((a, b) -> Double.compare(a.optDouble("price", 0), b.optDouble("price", 0)));
                break;
            case 4:
                goods.sort((a, b) -> Double.compare(b.optDouble("price", 0), a.optDouble("price", 0)));
                break;
            default:
                Collections.reverse(goods);
        }
    }

    private static JSONObject cate(JSONObject c) throws JSONException {
        return new JSONObject().put("id", c.getString("id")).put("cate_name", c.optString("cate_name"));
    }

    private static JSONArray cateInfo(StandInServer.Store store, JSONObject g) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray ids = g.optJSONArray("cate_ids");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject c = store.find("mall_cates", ids.optString(i));
            if (c != null) out.put(cate(c));
        }
        return out;
    }

    private static JSONObject summary(StandInServer.Store store, JSONObject g) throws JSONException {
        return new JSONObject().put("id", g.getString("id")).put("thumb", g.opt("thumb"))
                .put("goods_name", g.optString("goods_name")).put("price", g.optDouble("price", 0))
                .put("origin_price", g.optDouble("origin_price", g.optDouble("price", 0)))
                .put("sale_count", g.optInt("sale_count")).put("cate_info", cateInfo(store, g));
    }

    private static JSONObject goodsInfo(StandInServer.Store store, JSONObject g) throws JSONException {
        JSONObject images = g.optJSONObject("images");
        if (images == null) images = new JSONObject().put("file", new JSONArray()).put("alt", new JSONArray());
        JSONArray skus = new JSONArray();
        JSONArray stored = g.optJSONArray("goods_sku");
        for (int i = 0; stored != null && i < stored.length(); i++) {
            JSONObject s = stored.getJSONObject(i);
            skus.put(new JSONObject().put("id", s.optString("id", String.valueOf(i + 1))).put("apiGoodsId", g.getString("id"))
                    .put("sku", s.optString("sku")).put("sku_name", s.optString("sku_name"))
                    .put("price", s.optDouble("price", g.optDouble("price", 0)))
                    .put("origin_price", s.optDouble("origin_price", s.optDouble("price", 0))).put("status", s.optInt("status", 1)));
        }
        return summary(store, g).put("images", images).put("content", g.opt("content"))
                .put("goods_count", g.optInt("goods_count")).put("thumb", g.optString("thumb")).put("goods_sku", skus);
    }

    private static JSONObject sku(JSONObject goods, String sku) {
        JSONArray skus = goods == null ? null : goods.optJSONArray("goods_sku");
        for (int i = 0; skus != null && i < skus.length(); i++) {
            JSONObject s = skus.optJSONObject(i);
            if (s != null && s.optString("sku").equals(sku)) return s;
        }
        return null;
    }

    /** The request's goods [{id, sku, num}] with their shop prices (goods_price); null if one is unknown. */
    private static JSONArray price(StandInServer.Store store, JSONArray goods) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < goods.length(); i++) {
            JSONObject item = goods.getJSONObject(i);
            JSONObject g = store.find("mall_goods", item.optString("id"));
            if (g == null) return null;
            String skuCode = item.isNull("sku") ? "" : item.optString("sku");
            JSONObject s = sku(g, skuCode);
            out.put(new JSONObject().put("id", g.getString("id")).put("sku", skuCode)
                    .put("sku_name", s == null ? JSONObject.NULL : s.optString("sku_name"))
                    .put("num", Math.max(1, item.optInt("num", 1)))
                    .put("goods_price", s != null ? s.optDouble("price", 0) : g.optDouble("price", 0)));
        }
        return out;
    }

    private static double total(JSONArray priced) throws JSONException {
        long cents = 0;
        for (int i = 0; i < priced.length(); i++) {
            JSONObject p = priced.getJSONObject(i);
            cents += Math.round(p.getDouble("goods_price") * 100) * p.getInt("num");
        }
        return cents / 100.0;
    }

    private static JSONObject region(JSONObject r) throws JSONException {
        return new JSONObject().put("code", r.optString("code", r.optString("id"))).put("name", r.optString("name"))
                .put("parent_code", r.optString("parent_code", ""));
    }

    private static JSONArray page(JSONArray all, int page, int size) {
        JSONArray out = new JSONArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < all.length() && i < from + size; i++) out.put(all.opt(i));
        return out;
    }

    /** A paginator: {current_page, per_page, last_page, ..., total, data}. */
    private static JSONObject paged(JSONArray all, int page, int size) throws JSONException {
        size = Math.max(1, size);
        int total = all.length();
        int lastPage = Math.max(1, (total + size - 1) / size);
        JSONArray data = page(all, page, size);
        int from = data.length() == 0 ? 0 : (page - 1) * size + 1;
        return new JSONObject().put("current_page", page).put("per_page", size).put("last_page", lastPage)
                .put("first_page_url", "?page=1").put("last_page_url", "?page=" + lastPage)
                .put("next_page_url", page < lastPage ? "?page=" + (page + 1) : JSONObject.NULL)
                .put("prev_page_url", page > 1 ? "?page=" + (page - 1) : JSONObject.NULL)
                .put("from", from).put("to", from == 0 ? 0 : from + data.length() - 1).put("total", total)
                .put("data", data);
    }

    private static int intParam(StandInServer.Call call, String key, int def) {
        try {
            return Integer.parseInt(call.param(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
