/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file holds what the endpoint files share: the identity/accesstoken check, paging, money,
 * look-ups in the data tree, order totals and media URLs.
 */
package sellerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import sellerapi.SellerApiServer.ApiError;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {
    private Api() {
    }

    static final int PER_PAGE = 10;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final List<String> IDENTITY = List.of("sellerid", "admin_userid", "userid", "logged_user_type", "accesstoken");
    /** 1x1 grey PNG, answered for seed media paths that have no uploaded bytes. */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGO4BwAA2gDZM/5X1wAAAABJRU5ErkJggg==");

    // ---------------------------------------------------------------- identity

    /**
     * The accesstoken must be the account's, and sellerid/userid (the seller id) and admin_userid,
     * when sent, must name it; otherwise 401 as a real back end would answer.
     */
    static JsonObject auth(ApiRequest req, JsonObject root) {
        JsonObject account = root.getAsJsonObject("account");
        String token = req.field("accesstoken", "").trim();
        if (token.isEmpty() || !token.equals(Store.text(account, "accesstoken")))
            throw unauthorized();
        String sellerId = Store.text(account.getAsJsonObject("seller"), "id");
        for (String f : List.of("sellerid", "userid"))
            if (sent(req, f) && !req.field(f).trim().equals(sellerId)) throw unauthorized();
        if (sent(req, "admin_userid") && !req.field("admin_userid").trim().equals(Store.text(account, "admin_userid")))
            throw unauthorized();
        return account;
    }

    private static boolean sent(ApiRequest req, String f) {
        String v = req.field(f);
        return v != null && !v.isBlank();
    }

    static ApiError unauthorized() {
        return new ApiError(401, "Unauthorized: invalid or expired access token, please log in again",
                "غير مصرح: رمز الدخول غير صالح أو منتهي، يرجى تسجيل الدخول مرة أخرى");
    }

    static String sellerId(JsonObject root) {
        return Store.text(root.getAsJsonObject("account").getAsJsonObject("seller"), "id");
    }

    // ---------------------------------------------------------------- answers

    static JsonObject ok(String msg, String msgAr) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        if (msg != null) o.addProperty("msg", msg);
        if (msgAr != null) o.addProperty("msg_ar", msgAr);
        return o;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found", "لم يتم العثور على العنصر المطلوب (" + what + ")");
    }

    static ApiError bad(String msg, String msgAr) {
        return new ApiError(400, msg, msgAr);
    }

    /** page_no, 1 when absent, "null" or not a number. */
    static int page(ApiRequest req) {
        try {
            return Math.max(1, Integer.parseInt(req.field("page_no", "1").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The page's slice of all, with page_no, per_page_cnt and recordsTotal beside data. */
    static JsonObject paged(List<JsonObject> all, int page) {
        JsonObject out = ok(null, null);
        JsonArray data = new JsonArray();
        int from = (page - 1) * PER_PAGE;
        for (int i = from; i < Math.min(all.size(), from + PER_PAGE); i++) data.add(all.get(i));
        out.add("data", data);
        out.addProperty("page_no", String.valueOf(page));
        out.addProperty("per_page_cnt", PER_PAGE);
        out.addProperty("recordsTotal", all.size());
        return out;
    }

    /** A field that is absent, blank or the app's "null" text counts as not given. */
    static String opt(ApiRequest req, String name) {
        String v = req.field(name, "").trim();
        return v.equals("null") ? "" : v;
    }

    /** Every integer in a text like "'3', '7'", "[12, 15]" or "3,7". */
    static Set<Integer> ids(String text) {
        Set<Integer> out = new LinkedHashSet<>();
        if (text == null) return out;
        Matcher m = Pattern.compile("\\d+").matcher(text);
        while (m.find()) out.add(Integer.parseInt(m.group()));
        return out;
    }

    static int intField(ApiRequest req, String name) {
        String v = req.required(name);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw bad(name + " must be a number", "يجب أن يكون " + name + " رقماً");
        }
    }

    static boolean contains(String haystack, String needle) {
        return haystack.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    // ---------------------------------------------------------------- money

    static BigDecimal dec(JsonObject o, String key) {
        String s = Store.text(o, key).trim();
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A price typed by the seller, as stored ("12.5" -> "12.50"); bad text answers 400. */
    static String price(String value, String field) {
        try {
            BigDecimal d = new BigDecimal(value.trim());
            if (d.signum() < 0) throw new NumberFormatException();
            return money(d);
        } catch (NumberFormatException e) {
            throw bad(field + " must be a non-negative number", "يجب أن يكون " + field + " رقماً موجباً");
        }
    }

    // ---------------------------------------------------------------- look-ups

    static List<JsonObject> objects(JsonObject root, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = root.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject byId(JsonObject root, String key, long id) {
        for (JsonObject o : objects(root, key)) if (Store.text(o, "id").equals(String.valueOf(id))) return o;
        return null;
    }

    /** The next id after every "id" found anywhere below node. */
    static long nextId(JsonElement node) {
        return maxId(node) + 1;
    }

    private static long maxId(JsonElement e) {
        long max = 0;
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) max = Math.max(max, maxId(c));
        else if (e.isJsonObject()) for (var en : e.getAsJsonObject().entrySet()) {
            if (en.getKey().equals("id") && en.getValue().isJsonPrimitive()) {
                try {
                    max = Math.max(max, Long.parseLong(en.getValue().getAsString()));
                } catch (NumberFormatException ignored) {
                    // not numeric
                }
            } else max = Math.max(max, maxId(en.getValue()));
        }
        return max;
    }

    /** The seller's (not deleted) products. */
    static List<JsonObject> products(JsonObject root) {
        String seller = sellerId(root);
        return objects(root, "products").stream()
                .filter(p -> Store.text(p, "seller_id").equals(seller) && Store.integer(p, "deleted", 0) == 0).toList();
    }

    /** One of the seller's products, or 404. */
    static JsonObject product(JsonObject root, long id) {
        for (JsonObject p : products(root)) if (Store.text(p, "id").equals(String.valueOf(id))) return p;
        throw notFound("Product " + id);
    }

    static List<JsonObject> orders(JsonObject root) {
        String seller = sellerId(root);
        return objects(root, "orders").stream().filter(o -> Store.text(o, "seller_id").equals(seller)).toList();
    }

    static JsonObject category(JsonObject root, long id) {
        return byId(root, "categories", id);
    }

    /** Root-first path of category ids down to id (empty if unknown). */
    static List<JsonObject> categoryPath(JsonObject root, long id) {
        List<JsonObject> path = new ArrayList<>();
        JsonObject c = category(root, id);
        while (c != null && path.size() < 10) {
            path.add(0, c);
            c = category(root, Store.integer(c, "parent_id", 0));
        }
        return path;
    }

    static boolean inCategories(JsonObject root, JsonObject product, Set<Integer> wanted) {
        for (JsonObject c : categoryPath(root, Store.integer(product, "category_id", 0)))
            if (wanted.contains(Store.integer(c, "id", 0))) return true;
        return false;
    }

    static JsonObject brand(JsonObject root, JsonObject product) {
        return byId(root, "brands", Store.integer(product, "brand_id", 0));
    }

    static JsonObject attribute(JsonObject root, int id) {
        return byId(root, "attributes", id);
    }

    /** The value of any attribute with this id, with "attribute_id" added; null if none. */
    static JsonObject attrValue(JsonObject root, int valueId) {
        for (JsonObject a : objects(root, "attributes"))
            for (JsonElement v : a.getAsJsonArray("values"))
                if (Store.integer(v.getAsJsonObject(), "id", -1) == valueId) {
                    JsonObject out = v.getAsJsonObject().deepCopy();
                    out.addProperty("attribute_id", Store.integer(a, "id", 0));
                    return out;
                }
        return null;
    }

    static JsonObject variant(JsonObject product, long id) {
        for (JsonElement v : array(product, "variants"))
            if (Store.text(v.getAsJsonObject(), "id").equals(String.valueOf(id))) return v.getAsJsonObject();
        return null;
    }

    /** The variant's value id for an attribute, or 0. */
    static int variantValue(JsonObject variant, int attributeId) {
        for (JsonElement e : array(variant, "values"))
            if (Store.integer(e.getAsJsonObject(), "attribute_id", 0) == attributeId)
                return Store.integer(e.getAsJsonObject(), "value_id", 0);
        return 0;
    }

    static int mainAttributeId(JsonObject product) {
        return Store.integer(product, "main_attribute_id", 0);
    }

    /** The main product's main-attribute value: main_value_id, else its first variant's. */
    static int mainValueId(JsonObject product) {
        int v = Store.integer(product, "main_value_id", 0);
        if (v != 0) return v;
        for (JsonElement e : array(product, "variants")) {
            int x = variantValue(e.getAsJsonObject(), mainAttributeId(product));
            if (x != 0) return x;
        }
        return 0;
    }

    /** Main-attribute values offered besides the main one: var_value_ids plus those of variants. */
    static List<Integer> varValueIds(JsonObject product) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonElement e : array(product, "var_value_ids")) out.add(e.getAsInt());
        for (JsonElement e : array(product, "variants")) {
            int x = variantValue(e.getAsJsonObject(), mainAttributeId(product));
            if (x != 0) out.add(x);
        }
        out.remove(mainValueId(product));
        return new ArrayList<>(out);
    }

    /** "Colour: Black, Size: M" (or Arabic) for a variant. */
    static String variantText(JsonObject root, JsonObject variant, boolean arabic) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : array(variant, "values")) {
            JsonObject a = attribute(root, Store.integer(e.getAsJsonObject(), "attribute_id", 0));
            JsonObject v = attrValue(root, Store.integer(e.getAsJsonObject(), "value_id", 0));
            if (a != null && v != null)
                parts.add(Store.text(a, arabic ? "name_ar" : "name_eng") + ": " + Store.text(v, arabic ? "name_ar" : "name_eng"));
        }
        return String.join(", ", parts);
    }

    // ---------------------------------------------------------------- media

    static String url(ApiRequest req, String mediaPath) {
        return mediaPath == null || mediaPath.isEmpty() ? "" : req.baseUrl + mediaPath;
    }

    /** The cover image path of a product (first image if none is marked), or "". */
    static String coverPath(JsonObject product) {
        JsonArray images = array(product, "images");
        int main = mainValueId(product);
        String anyCover = null;
        for (JsonElement e : images) {
            JsonObject i = e.getAsJsonObject();
            if (Store.integer(i, "cover", 0) != 1) continue;
            if (Store.integer(i, "cat_attribute_pool_value_id", 0) == main) return Store.text(i, "imgname");
            if (anyCover == null) anyCover = Store.text(i, "imgname");
        }
        if (anyCover != null) return anyCover;
        return images.isEmpty() ? "" : Store.text(images.get(0).getAsJsonObject(), "imgname");
    }

    /** The image of the variant's main-attribute value (e.g. its colour), else the cover. */
    static String variantImagePath(JsonObject product, JsonObject variant) {
        int value = variant == null ? 0 : variantValue(variant, mainAttributeId(product));
        for (JsonElement e : array(product, "images"))
            if (value != 0 && Store.integer(e.getAsJsonObject(), "cat_attribute_pool_value_id", 0) == value)
                return Store.text(e.getAsJsonObject(), "imgname");
        return coverPath(product);
    }

    /** Keeps an uploaded file under media/<folder>/<id>-<name> and answers that path. */
    static String keep(Store store, String folder, long id, Multipart.Part file) {
        String name = file.filename() == null || file.filename().isBlank() ? "file" : file.filename();
        name = name.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "media/" + folder + "/" + id + "-" + name;
        String type = file.contentType() == null || file.contentType().isBlank()
                ? guessType(name) : file.contentType();
        store.putMedia(path, new Store.Media(file.filename(), type, file.bytes()));
        return path;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** True if some string in the data is exactly this media path (seed images). */
    static boolean mentionsMedia(JsonElement e, String path) {
        if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() && e.getAsString().equals(path);
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) if (mentionsMedia(c, path)) return true;
        } else if (e.isJsonObject()) {
            for (var en : e.getAsJsonObject().entrySet()) if (mentionsMedia(en.getValue(), path)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- orders

    static JsonObject orderStatus(JsonObject root, int stat) {
        for (JsonObject s : objects(root, "order_statuses")) if (Store.integer(s, "stat", -1) == stat) return s;
        JsonObject unknown = new JsonObject();
        unknown.addProperty("stat", stat);
        unknown.addProperty("label_eng", "Status " + stat);
        unknown.addProperty("label_ar", "الحالة " + stat);
        return unknown;
    }

    /** An order row as order/list and order/dashboardlist answer it, totals computed from items. */
    static JsonObject orderRow(JsonObject root, JsonObject o) {
        BigDecimal gross = BigDecimal.ZERO, disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, ship = dec(o, "shipping");
        int qty = 0;
        for (JsonElement e : array(o, "items")) {
            JsonObject it = e.getAsJsonObject();
            BigDecimal q = BigDecimal.valueOf(Store.integer(it, "quantity", 0));
            qty += q.intValue();
            gross = gross.add(dec(it, "unit_price").multiply(q));
            disc = disc.add(dec(it, "discount").multiply(q));
            tax = tax.add(dec(it, "tax").multiply(q));
            ship = ship.add(dec(it, "additional_shipping").multiply(q));
        }
        BigDecimal cart = dec(o, "cart_discount");
        JsonObject status = orderStatus(root, Store.integer(o, "stat", 0));
        JsonObject r = new JsonObject();
        r.addProperty("ord_id", Store.integer(o, "id", 0));
        r.addProperty("custom_order_id", Store.text(o, "custom_order_id"));
        r.addProperty("created_date", Store.text(o, "created_date"));
        r.addProperty("verification_date", Store.text(o, "verification_date"));
        r.addProperty("customer_name", Store.text(o, "customer_name"));
        r.addProperty("payment_method_name", Store.text(o, "payment_method_name"));
        r.addProperty("payment_method_name_ar", Store.text(o, "payment_method_name_ar"));
        r.addProperty("totalquantity", qty);
        r.addProperty("totalgrossamount", money(gross));
        r.addProperty("totaltax", money(tax));
        r.addProperty("totaladditionalshippingtax", money(ship));
        r.addProperty("cart_discount", money(cart));
        r.addProperty("grandtotal", money(gross.subtract(disc).add(tax).add(ship).subtract(cart)));
        r.addProperty("ord_status", Store.text(status, "label_eng"));
        r.addProperty("ord_status_ar", Store.text(status, "label_ar"));
        r.addProperty("stat", String.valueOf(Store.integer(o, "stat", 0)));
        return r;
    }

    static JsonPrimitive str(Object o) {
        return new JsonPrimitive(String.valueOf(o));
    }
}
