/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file holds the order endpoints: order/list, order/getordermenu, order/orderfilter,
 * order/details, and the seller's processing list (order/processing_seller_products_list,
 * order/bulk-products-process).
 */
package sellerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import sellerapi.SellerApiServer.Endpoint;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(Map<String, Endpoint> m) {
        m.put("order/list", OrderEndpoints::list);
        m.put("order/getordermenu", OrderEndpoints::menu);
        m.put("order/orderfilter", OrderEndpoints::filter);
        m.put("order/details", OrderEndpoints::details);
        m.put("order/processing_seller_products_list", OrderEndpoints::processingList);
        m.put("order/bulk-products-process", OrderEndpoints::bulkProcess);
    }

    /** Orders the processing list works on: Pending (2) and Equipped (3). */
    static final Set<Integer> PROCESSING = Set.of(2, 3);
    static final Set<Integer> SHIPPED_OR_LATER = Set.of(1, 9, 10, 12);

    /**
     * ID5, stat (all when blank), keyword (order number or customer name), selected_cat_id and
     * selected_city_id ("'3', '7'"; a category matches its sub-categories), page_no; newest first.
     */
    static JsonObject list(ApiRequest req, Store store) {
        String stat = Api.opt(req, "stat"), keyword = Api.opt(req, "keyword");
        Set<Integer> cats = Api.ids(Api.opt(req, "selected_cat_id")), cities = Api.ids(Api.opt(req, "selected_city_id"));
        return store.read(root -> {
            Api.auth(req, root);
            List<JsonObject> rows = Api.orders(root).stream()
                    .filter(o -> stat.isEmpty() || Store.text(o, "stat").equals(stat))
                    .filter(o -> keyword.isEmpty() || Api.contains(Store.text(o, "custom_order_id"), keyword)
                            || Api.contains(Store.text(o, "customer_name"), keyword))
                    .filter(o -> cities.isEmpty() || cities.contains(Store.integer(o, "city_id", 0)))
                    .filter(o -> cats.isEmpty() || Api.array(o, "items").asList().stream().anyMatch(it -> {
                        JsonObject p = Api.byId(root, "products", Store.integer(it.getAsJsonObject(), "product_id", 0));
                        return p != null && Api.inCategories(root, p, cats);
                    }))
                    .sorted(Comparator.comparing((JsonObject o) -> Store.text(o, "created_date")).reversed())
                    .map(o -> Api.orderRow(root, o)).toList();
            return Api.paged(rows, Api.page(req));
        });
    }

    /** ID5: every order status with the number of the seller's orders in it. */
    static JsonObject menu(ApiRequest req, Store store) {
        return store.read(root -> {
            Api.auth(req, root);
            JsonArray menu = new JsonArray();
            for (JsonObject s : Api.objects(root, "order_statuses")) {
                int stat = Store.integer(s, "stat", 0);
                JsonObject m = new JsonObject();
                m.addProperty("menutext", Store.text(s, "menutext"));
                m.addProperty("menu_label_eng", Store.text(s, "label_eng"));
                m.addProperty("menu_label_ar", Store.text(s, "label_ar"));
                m.addProperty("menu_link", "order/index/" + stat);
                m.addProperty("stat", String.valueOf(stat));
                m.addProperty("item_count", Api.orders(root).stream().filter(o -> Store.integer(o, "stat", -1) == stat).count());
                menu.add(m);
            }
            JsonObject out = Api.ok(null, null);
            out.add("order_sub_menu", menu);
            return out;
        });
    }

    /** ID5: the categories of the products and the cities found in the seller's orders. */
    static JsonObject filter(ApiRequest req, Store store) {
        return store.read(root -> {
            Api.auth(req, root);
            Map<Integer, JsonObject> cats = new LinkedHashMap<>(), cities = new LinkedHashMap<>();
            for (JsonObject o : Api.orders(root)) {
                JsonObject city = Api.byId(root, "cities", Store.integer(o, "city_id", 0));
                if (city != null) cities.putIfAbsent(Store.integer(city, "id", 0), city);
                for (JsonElement e : Api.array(o, "items")) {
                    JsonObject p = Api.byId(root, "products", Store.integer(e.getAsJsonObject(), "product_id", 0));
                    JsonObject c = p == null ? null : Api.category(root, Store.integer(p, "category_id", 0));
                    if (c == null) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Store.integer(c, "id", 0));
                    row.addProperty("name", Store.text(c, "name"));
                    row.addProperty("name_arabic", Store.text(c, "name_arabic"));
                    cats.putIfAbsent(Store.integer(c, "id", 0), row);
                }
            }
            JsonArray catList = new JsonArray(), cityList = new JsonArray();
            cats.values().forEach(catList::add);
            cities.values().forEach(cityList::add);
            JsonObject out = Api.ok(null, null);
            out.add("categorylist", catList);
            out.add("citylist", cityList);
            out.addProperty("total_category", catList.size());
            out.addProperty("total_city", cityList.size());
            return out;
        });
    }

    /** ID5 and order_id = Base64 of the order id (plain digits are accepted too). */
    static JsonObject details(ApiRequest req, Store store) {
        String raw = req.required("order_id");
        long id;
        try {
            id = Long.parseLong(raw.matches("\\d+") ? raw
                    : new String(Base64.getDecoder().decode(raw.replace(' ', '+')), StandardCharsets.UTF_8).trim());
        } catch (RuntimeException e) {
            throw Api.bad("order_id must be the Base64 order id", "يجب أن يكون order_id رقم الطلب بترميز Base64");
        }
        return store.read(root -> {
            Api.auth(req, root);
            JsonObject o = Api.orders(root).stream().filter(x -> Store.integer(x, "id", 0) == id).findFirst()
                    .orElseThrow(() -> Api.notFound("Order " + id));
            int stat = Store.integer(o, "stat", 0);
            JsonObject status = Api.orderStatus(root, stat);
            JsonObject info = new JsonObject();
            info.addProperty("order_no", Store.text(o, "custom_order_id"));
            info.addProperty("order_date", Store.text(o, "created_date"));
            info.addProperty("ord_status", Store.text(status, "label_eng"));
            info.addProperty("ord_status_ar", Store.text(status, "label_ar"));
            info.add("additional_notes", o.get("additional_notes"));
            JsonObject pay = new JsonObject();
            pay.addProperty("payment_method_name", Store.text(o, "payment_method_name"));
            pay.addProperty("payment_method_name_ar", Store.text(o, "payment_method_name_ar"));
            pay.addProperty("transction_id", Store.text(o, "transaction_id"));
            pay.addProperty("payment_date", Store.text(o, "payment_date"));

            JsonArray products = new JsonArray();
            BigDecimal subtotal = BigDecimal.ZERO;
            for (JsonElement e : Api.array(o, "items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject p = Api.byId(root, "products", Store.integer(it, "product_id", 0));
                JsonObject v = p == null ? null : Api.variant(p, Store.integer(it, "variant_id", 0));
                int q = Store.integer(it, "quantity", 0);
                BigDecimal line = Api.dec(it, "unit_price").subtract(Api.dec(it, "discount")).add(Api.dec(it, "tax"))
                        .add(Api.dec(it, "additional_shipping")).multiply(BigDecimal.valueOf(q));
                subtotal = subtotal.add(line);
                JsonObject r = new JsonObject();
                r.addProperty("orderproductid", Store.integer(it, "id", 0));
                r.addProperty("orderid", id);
                r.addProperty("product_id", Store.integer(it, "product_id", 0));
                r.addProperty("product_title", p == null ? "" : Store.text(p, "name"));
                r.addProperty("product_title_arabic", p == null ? "" : Store.text(p, "product_title_arabic"));
                r.add("variant_info", variantInfo(root, v, false));
                r.add("variant_info_arabic", variantInfo(root, v, true));
                r.addProperty("product_sku", v != null ? Store.text(v, "sku") : Store.text(p, "sku"));
                r.addProperty("bar_code", v != null ? Store.text(v, "bar_code") : Store.text(p, "bar_code"));
                r.addProperty("inventory_code", "");
                r.addProperty("product_price", Api.money(Api.dec(it, "unit_price")));
                r.addProperty("product_discount_price", Api.money(Api.dec(it, "discount")));
                r.addProperty("member_discount", "0.00");
                r.addProperty("product_tax_price", Api.money(Api.dec(it, "tax")));
                r.addProperty("product_addshipping_price", Api.money(Api.dec(it, "additional_shipping")));
                r.addProperty("grandtotal", Api.money(line));
                r.addProperty("ordered_quantity", q);
                r.addProperty("shipped_quantity", SHIPPED_OR_LATER.contains(stat) ? q : 0);
                r.addProperty("replaced_quantity", 0);
                r.addProperty("returned_quantity", 0);
                r.addProperty("stock", v == null ? 0 : Store.integer(v, "stock", 0));
                r.addProperty("p_image", p == null ? "" : Api.variantImagePath(p, v));
                r.addProperty("cloudfornt_url", p == null ? "" : Api.url(req, Api.variantImagePath(p, v)));
                r.addProperty("is_checked", Store.integer(it, "is_checked_by_seller", 0));
                r.addProperty("problem_note", Store.text(it, "problem_note"));
                r.addProperty("deleted", 0);
                for (String z : List.of("available_confirm_receive_product_warehouse", "available_confirmreturn",
                        "available_for_solveproblem", "exchange_icon", "product_replaced_by_other", "product_returned", "replaced_otherproduct"))
                    r.addProperty(z, 0);
                products.add(r);
            }
            JsonObject city = Api.byId(root, "cities", Store.integer(o, "city_id", 0));
            JsonObject review = new JsonObject();
            review.addProperty("delivery_city", Store.text(city, "city_name_english"));
            review.addProperty("delivery_city_ar", Store.text(city, "city_name_arabic"));
            review.addProperty("doll_to_iqd_rate", Store.text(root.getAsJsonObject("service"), "qidValue"));
            review.addProperty("subtotal", Api.money(subtotal));
            review.add("product_list", products);
            review.add("replaced_list", new JsonArray());
            review.add("variant_info", new JsonArray());
            review.add("variant_info_ar", new JsonArray());
            review.addProperty("is_retail_order_mark", 0);
            review.addProperty("not_received_note", "");
            review.addProperty("replace_note", "");
            for (String z : List.of("show_confirm_cancel_btn", "show_confirm_receive_notreceived_product_btn",
                    "show_confirm_receive_replace_prdt_btn", "show_confirm_receive_replace_prdt_towarehouse_btn",
                    "show_confirm_return_prdt_towarehouse_btn"))
                review.addProperty(z, 0);
            JsonObject out = Api.ok(null, null);
            out.add("ord_info", info);
            out.add("payment_details", pay);
            out.add("review_products", review);
            return out;
        });
    }

    private static JsonArray variantInfo(JsonObject root, JsonObject variant, boolean arabic) {
        JsonArray out = new JsonArray();
        if (variant == null) return out;
        for (JsonElement e : Api.array(variant, "values")) {
            JsonObject a = Api.attribute(root, Store.integer(e.getAsJsonObject(), "attribute_id", 0));
            JsonObject v = Api.attrValue(root, Store.integer(e.getAsJsonObject(), "value_id", 0));
            if (a == null || v == null) continue;
            JsonObject nv = new JsonObject();
            nv.addProperty("name", Store.text(a, arabic ? "name_ar" : "name_eng"));
            nv.addProperty("value", Store.text(v, arabic ? "name_ar" : "name_eng"));
            out.add(nv);
        }
        return out;
    }

    // ---------------------------------------------------------------- processing

    /** Processing state of one order item: problem, checked (by delivery staff), processed, pending. */
    private static String state(JsonObject item) {
        if (Store.integer(item, "has_problem", 0) == 1) return "problem";
        if (Store.integer(item, "is_checked_by_delivery_staff", 0) == 1) return "checked";
        if (Store.integer(item, "is_checked_by_seller", 0) == 1) return "processed";
        return "pending";
    }

    /**
     * ID5, page_no, ord_stat ("" = Pending and Equipped, "2", "3"), prcess_stat ("" all, "1" full
     * order processed, "2" processed, "3" not processed, "4" problem), search_val (order number,
     * product name, SKU or barcode). Orders grouped with their products, 10 orders a page, and the
     * four totals over the chosen order status.
     */
    static JsonObject processingList(ApiRequest req, Store store) {
        String ordStat = Api.opt(req, "ord_stat"), process = Api.opt(req, "prcess_stat"), search = Api.opt(req, "search_val");
        return store.read(root -> {
            Api.auth(req, root);
            List<JsonObject> orders = Api.orders(root).stream()
                    .filter(o -> PROCESSING.contains(Store.integer(o, "stat", 0)))
                    .filter(o -> ordStat.isEmpty() || Store.text(o, "stat").equals(ordStat))
                    .sorted(Comparator.comparing((JsonObject o) -> Store.text(o, "created_date")).reversed()).toList();
            Map<String, int[]> totals = new LinkedHashMap<>();
            for (String s : List.of("pending", "checked", "processed", "problem")) totals.put(s, new int[2]);
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject o : orders) {
                Set<String> seen = new java.util.HashSet<>();
                boolean full = true;
                for (JsonElement e : Api.array(o, "items")) {
                    String s = state(e.getAsJsonObject());
                    totals.get(s)[0]++;
                    if (seen.add(s)) totals.get(s)[1]++;
                    if (s.equals("pending") || s.equals("problem")) full = false;
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : Api.array(o, "items")) {
                    JsonObject it = e.getAsJsonObject();
                    String s = state(it);
                    boolean keep = switch (process) {
                        case "1" -> full;
                        case "2" -> s.equals("processed") || s.equals("checked");
                        case "3" -> s.equals("pending");
                        case "4" -> s.equals("problem");
                        default -> true;
                    };
                    JsonObject row = processingRow(req, root, o, it, s);
                    if (keep && (search.isEmpty() || Api.contains(Store.text(o, "custom_order_id") + " "
                            + Store.text(row, "productname") + " " + Store.text(row, "product_sku") + " " + Store.text(row, "bar_code"), search)))
                        list.add(row);
                }
                if (list.isEmpty()) continue;
                JsonObject g = new JsonObject();
                g.addProperty("ord_number", Store.text(o, "custom_order_id"));
                g.add("productlist", list);
                groups.add(g);
            }
            JsonObject out = Api.paged(groups, Api.page(req));
            totals.forEach((k, v) -> {
                JsonObject t = new JsonObject();
                t.addProperty("total_product", v[0]);
                t.addProperty("total_order", v[1]);
                out.add("total_" + k, t);
            });
            return out;
        });
    }

    private static JsonObject processingRow(ApiRequest req, JsonObject root, JsonObject o, JsonObject it, String state) {
        JsonObject p = Api.byId(root, "products", Store.integer(it, "product_id", 0));
        JsonObject v = p == null ? null : Api.variant(p, Store.integer(it, "variant_id", 0));
        JsonObject status = Api.orderStatus(root, Store.integer(o, "stat", 0));
        JsonObject r = new JsonObject();
        r.addProperty("opid", Store.integer(it, "id", 0));
        r.addProperty("order_id", Store.integer(o, "id", 0));
        r.addProperty("custom_order_id", Store.text(o, "custom_order_id"));
        r.addProperty("productname", p == null ? "" : Store.text(p, "name"));
        r.addProperty("productname_ar", p == null ? "" : Store.text(p, "product_title_arabic"));
        r.addProperty("product_sku", v != null ? Store.text(v, "sku") : Store.text(p, "sku"));
        r.addProperty("bar_code", v != null ? Store.text(v, "bar_code") : Store.text(p, "bar_code"));
        r.addProperty("quantity", Store.integer(it, "quantity", 0));
        r.addProperty("coverimage", p == null ? "" : Api.url(req, Api.variantImagePath(p, v)));
        r.addProperty("order_status", Store.text(status, "label_eng"));
        r.addProperty("order_status_ar", Store.text(status, "label_ar"));
        r.addProperty("advance_info", v == null ? "" : Api.variantText(root, v, false));
        r.addProperty("advance_info_ar", v == null ? "" : Api.variantText(root, v, true));
        r.addProperty("is_checked_by_seller", Store.integer(it, "is_checked_by_seller", 0));
        r.addProperty("is_checked_by_delivery_staff", Store.integer(it, "is_checked_by_delivery_staff", 0));
        r.addProperty("hasproblem", Store.integer(it, "has_problem", 0));
        r.addProperty("is_problem_order", Store.integer(o, "stat", 0) == 14 ? 1 : 0);
        r.addProperty("problemnote", Store.text(it, "problem_note"));
        r.addProperty("solvenote", "");
        r.addProperty("show_process_checkbox", state.equals("pending") ? 1 : 0);
        r.addProperty("show_problem_action", 0);
        String[] msg = switch (state) {
            case "problem" -> new String[]{"Problem reported", "تم الإبلاغ عن مشكلة"};
            case "checked" -> new String[]{"Checked by delivery staff", "تم الفحص من قبل موظف التوصيل"};
            case "processed" -> new String[]{"Processed", "تمت المعالجة"};
            default -> new String[]{"Not processed", "لم تتم المعالجة"};
        };
        r.addProperty("process_stat_msg", msg[0]);
        r.addProperty("process_stat_msg_ar", msg[1]);
        return r;
    }

    /**
     * ID5 and ids ("12, 40": opids of the processing list). Marks those pending products as
     * processed by the seller; ids not in a Pending/Equipped order of the seller answer 404.
     */
    static JsonObject bulkProcess(ApiRequest req, Store store) {
        Set<Integer> ids = Api.ids(req.required("ids"));
        if (ids.isEmpty()) throw Api.bad("ids must list order product ids", "يجب أن تحتوي ids على أرقام منتجات الطلب");
        return store.update(root -> {
            Api.auth(req, root);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : Api.orders(root)) {
                if (!PROCESSING.contains(Store.integer(o, "stat", 0))) continue;
                for (JsonElement e : Api.array(o, "items"))
                    if (ids.contains(Store.integer(e.getAsJsonObject(), "id", 0))) found.add(e.getAsJsonObject());
            }
            if (found.size() != ids.size()) throw Api.notFound("Order product");
            int changed = 0;
            for (JsonObject it : found) {
                if (Store.integer(it, "is_checked_by_seller", 0) == 1 || Store.integer(it, "has_problem", 0) == 1) continue;
                it.addProperty("is_checked_by_seller", 1);
                it.addProperty("processed_date", Api.now());
                changed++;
            }
            return Api.ok(changed + " product(s) marked as processed", "تم تعليم " + changed + " منتج كمعالج");
        });
    }
}
