/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file holds the product list side: plan check, product list and filter, status changes with
 * their history, disapproval note, and the variant list popup (list, delete).
 */
package sellerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import sellerapi.SellerApiServer.Endpoint;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProductEndpoints {
    private ProductEndpoints() {
    }

    static void register(Map<String, Endpoint> m) {
        m.put("product/get_plan_details", ProductEndpoints::planDetails);
        m.put("product/getproductlist", ProductEndpoints::list);
        m.put("product/productfilter", ProductEndpoints::filter);
        m.put("product/getactivitydata", ProductEndpoints::activity);
        m.put("product/changestatus", ProductEndpoints::changeStatus);
        m.put("product/changestatusmultiple", ProductEndpoints::changeStatusMultiple);
        m.put("product/disapprovenote", ProductEndpoints::disapproveNote);
        m.put("product/getproductvarientlist", ProductEndpoints::variantList);
        m.put("product/delete_variant_api", ProductEndpoints::deleteVariant);
    }

    /** ID5 (+ p_condition): the plan's flags; an expired plan answers success 0. */
    static JsonObject planDetails(ApiRequest req, Store store) {
        return store.read(root -> {
            JsonObject plan = Api.auth(req, root).getAsJsonObject("plan");
            String upto = Store.text(plan, "validity_upto");
            if (!upto.isEmpty() && LocalDate.parse(upto).isBefore(LocalDate.now())) {
                JsonObject out = new JsonObject();
                out.addProperty("success", 0);
                out.addProperty("msg", "Your plan expired on " + upto);
                out.addProperty("msg_ar", "انتهت خطتك في " + upto);
                return out;
            }
            JsonObject dtls = new JsonObject();
            for (String k : List.of("plan_id", "plan_name", "plan_name_ar", "accept_new_products_belvonix", "accept_new_products_shopiniplus",
                    "accept_used_products_belvonix", "accept_used_products_shopiniplus", "max_products", "validity_upto"))
                dtls.add(k, plan.get(k));
            JsonObject out = Api.ok(null, null);
            out.add("plan_dtls", dtls);
            out.addProperty("is_purches_price_required", Store.text(plan, "is_purches_price_required"));
            out.addProperty("total_products", Api.products(root).size());
            return out;
        });
    }

    /** A product row of getproductlist (and, for variants, of getproductvarientlist). */
    static JsonObject row(ApiRequest req, JsonObject root, JsonObject p) {
        JsonObject brand = Api.brand(root, p);
        JsonObject r = new JsonObject();
        r.addProperty("id", Store.integer(p, "id", 0));
        r.addProperty("name", Store.text(p, "name"));
        r.addProperty("product_title_arabic", Store.text(p, "product_title_arabic"));
        r.addProperty("brandname", Store.text(brand, "brandname"));
        r.addProperty("brandname_arabic", Store.text(brand, "brandname_arabic"));
        r.addProperty("sku", Store.text(p, "sku"));
        r.addProperty("bar_code", Store.text(p, "bar_code"));
        r.addProperty("productprice", Store.text(p, "productprice"));
        r.addProperty("costperunit", Store.text(p, "costperunit"));
        r.addProperty("selling_price", Store.text(p, "productprice"));
        r.addProperty("countvariant", Api.array(p, "variants").size());
        r.addProperty("imgname", Api.url(req, Api.coverPath(p)));
        r.addProperty("status", Store.text(p, "status"));
        r.add("is_approved", p.get("is_approved"));
        return r;
    }

    /**
     * ID5, page_no, keyword (title EN/AR, SKU, barcode), selected_catid (ids; sub-categories
     * included), selected_brand (ids), sort_status ("" / Active / Inactive); newest first, with
     * the seller's active and inactive totals and, as recordsTotal, all the seller's products.
     */
    static JsonObject list(ApiRequest req, Store store) {
        String keyword = Api.opt(req, "keyword"), sort = Api.opt(req, "sort_status");
        Set<Integer> cats = Api.ids(Api.opt(req, "selected_catid")), brands = Api.ids(Api.opt(req, "selected_brand"));
        return store.read(root -> {
            Api.auth(req, root);
            List<JsonObject> all = Api.products(root);
            List<JsonObject> rows = all.stream()
                    .filter(p -> sort.isEmpty() || Store.text(p, "status").equalsIgnoreCase(sort))
                    .filter(p -> keyword.isEmpty() || Api.contains(Store.text(p, "name") + " " + Store.text(p, "product_title_arabic")
                            + " " + Store.text(p, "sku") + " " + Store.text(p, "bar_code"), keyword))
                    .filter(p -> cats.isEmpty() || Api.inCategories(root, p, cats))
                    .filter(p -> brands.isEmpty() || brands.contains(Store.integer(p, "brand_id", 0)))
                    .sorted(Comparator.comparing((JsonObject p) -> Store.text(p, "created_date")).reversed())
                    .map(p -> row(req, root, p)).toList();
            JsonObject out = Api.paged(rows, Api.page(req));
            out.addProperty("recordsTotal", all.size());
            out.addProperty("total_active_product", all.stream().filter(p -> Store.text(p, "status").equals("Active")).count());
            out.addProperty("total_inactive_product", all.stream().filter(p -> !Store.text(p, "status").equals("Active")).count());
            return out;
        });
    }

    /**
     * ID5, category_search, brand_search: the categories (with their parents) and brands of the
     * seller's products whose English or Arabic name contains the search text.
     */
    static JsonObject filter(ApiRequest req, Store store) {
        String catSearch = Api.opt(req, "category_search"), brandSearch = Api.opt(req, "brand_search");
        return store.read(root -> {
            Api.auth(req, root);
            Map<Integer, JsonObject> cats = new LinkedHashMap<>(), brands = new LinkedHashMap<>();
            for (JsonObject p : Api.products(root)) {
                for (JsonObject c : Api.categoryPath(root, Store.integer(p, "category_id", 0))) {
                    if (!catSearch.isEmpty() && !Api.contains(Store.text(c, "name") + " " + Store.text(c, "name_arabic"), catSearch)) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("id", Store.integer(c, "id", 0));
                    r.addProperty("name", Store.text(c, "name"));
                    r.addProperty("name_arabic", Store.text(c, "name_arabic"));
                    cats.putIfAbsent(Store.integer(c, "id", 0), r);
                }
                JsonObject b = Api.brand(root, p);
                if (b != null && (brandSearch.isEmpty() || Api.contains(Store.text(b, "brandname") + " " + Store.text(b, "brandname_arabic"), brandSearch))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", Store.integer(b, "id", 0));
                    r.addProperty("brandname", Store.text(b, "brandname"));
                    r.addProperty("brandname_arabic", Store.text(b, "brandname_arabic"));
                    brands.putIfAbsent(Store.integer(b, "id", 0), r);
                }
            }
            JsonArray catList = new JsonArray(), brandList = new JsonArray();
            cats.values().forEach(catList::add);
            brands.values().forEach(brandList::add);
            JsonObject out = Api.ok(null, null);
            out.add("categorylist", catList);
            out.add("brandlist", brandList);
            out.addProperty("total_category", catList.size());
            out.addProperty("total_brand", brandList.size());
            return out;
        });
    }

    /** ID5, product_id: the product's status history, newest first. */
    static JsonObject activity(ApiRequest req, Store store) {
        int id = Api.intField(req, "product_id");
        return store.read(root -> {
            Api.auth(req, root);
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : Api.array(Api.product(root, id), "activity")) lines.add(e.getAsJsonObject());
            lines.sort(Comparator.comparing((JsonObject a) -> Store.text(a, "date")).reversed());
            JsonArray data = new JsonArray();
            lines.forEach(data::add);
            JsonObject out = Api.ok(null, null);
            out.add("data", data);
            return out;
        });
    }

    private static String status(ApiRequest req) {
        String s = req.required("status");
        if (s.equalsIgnoreCase("active")) return "Active";
        if (s.equalsIgnoreCase("inactive")) return "Inactive";
        throw Api.bad("status must be Active or Inactive", "يجب أن تكون الحالة نشط أو غير نشط");
    }

    /** Sets the status and adds a history line under the seller's name. */
    static void setStatus(JsonObject root, JsonObject p, String status, String note) {
        p.addProperty("status", status);
        p.addProperty("modified_date", Api.now());
        JsonObject line = new JsonObject();
        line.addProperty("date", Api.now());
        line.addProperty("status_action", status);
        line.addProperty("note", note);
        line.addProperty("adminusername", Store.text(root.getAsJsonObject("account").getAsJsonObject("seller"), "name"));
        Api.array(p, "activity").add(line);
    }

    /** ID5, product_id, status (Active/Inactive), note (required). */
    static JsonObject changeStatus(ApiRequest req, Store store) {
        int id = Api.intField(req, "product_id");
        String status = status(req), note = req.required("note");
        return store.update(root -> {
            Api.auth(req, root);
            setStatus(root, Api.product(root, id), status, note);
            return Api.ok("Product status changed to " + status, "تم تغيير حالة المنتج");
        });
    }

    /** ID5, product_ids ("[12, 15]"), status, note: all or nothing. */
    static JsonObject changeStatusMultiple(ApiRequest req, Store store) {
        Set<Integer> ids = Api.ids(req.required("product_ids"));
        String status = status(req), note = req.required("note");
        if (ids.isEmpty()) throw Api.bad("product_ids must list product ids", "يجب أن تحتوي product_ids على أرقام المنتجات");
        return store.update(root -> {
            Api.auth(req, root);
            List<JsonObject> products = ids.stream().map(id -> Api.product(root, id)).toList();
            products.forEach(p -> setStatus(root, p, status, note));
            return Api.ok(products.size() + " product(s) changed to " + status, "تم تغيير حالة " + products.size() + " منتج");
        });
    }

    /** ID5, productid: why the product was disapproved and by whom. */
    static JsonObject disapproveNote(ApiRequest req, Store store) {
        int id = Api.intField(req, "productid");
        return store.read(root -> {
            Api.auth(req, root);
            JsonObject p = Api.product(root, id);
            if (p.get("is_approved") == null || p.get("is_approved").isJsonNull() || Store.integer(p, "is_approved", 1) != 0) {
                JsonObject out = new JsonObject();
                out.addProperty("success", 0);
                out.addProperty("msg", "This product is not disapproved");
                out.addProperty("msg_ar", "هذا المنتج غير مرفوض");
                return out;
            }
            JsonObject out = Api.ok(null, null);
            out.addProperty("disapproval_note", Store.text(p, "disapproval_note"));
            out.addProperty("approveduser", Store.text(p, "approveduser"));
            out.addProperty("disapproval_date", Store.text(p, "approve_disapprove_time"));
            return out;
        });
    }

    /** ID5, product_id: the product's variants as product rows (id = variant id). */
    static JsonObject variantList(ApiRequest req, Store store) {
        int id = Api.intField(req, "product_id");
        return store.read(root -> {
            Api.auth(req, root);
            JsonObject p = Api.product(root, id);
            JsonArray data = new JsonArray();
            for (JsonElement e : Api.array(p, "variants")) {
                JsonObject v = e.getAsJsonObject();
                JsonObject r = row(req, root, p);
                r.addProperty("id", Store.integer(v, "id", 0));
                r.addProperty("product_id", id);
                r.addProperty("sku", Store.text(v, "sku"));
                r.addProperty("bar_code", Store.text(v, "bar_code"));
                r.addProperty("productprice", Store.text(v, "price"));
                r.addProperty("selling_price", Store.text(v, "price"));
                r.addProperty("costperunit", Store.text(v, "costperunit"));
                r.addProperty("status", Store.text(v, "status"));
                r.addProperty("stock", Store.integer(v, "stock", 0));
                r.addProperty("variant_info", Api.variantText(root, v, false));
                r.addProperty("variant_info_ar", Api.variantText(root, v, true));
                r.addProperty("imgname", Api.url(req, Api.variantImagePath(p, v)));
                data.add(r);
            }
            JsonObject out = Api.ok(null, null);
            out.add("data", data);
            out.addProperty("recordsTotal", data.size());
            return out;
        });
    }

    /** ID5, product_id = the variant's id: removes that variant from its product. */
    static JsonObject deleteVariant(ApiRequest req, Store store) {
        int id = Api.intField(req, "product_id");
        return store.update(root -> {
            Api.auth(req, root);
            for (JsonObject p : Api.products(root)) {
                JsonObject v = Api.variant(p, id);
                if (v == null) continue;
                Api.array(p, "variants").remove(v);
                p.addProperty("modified_date", Api.now());
                JsonObject out = Api.ok("Variant deleted", "تم حذف المتغير");
                out.addProperty("countvariant", Api.array(p, "variants").size());
                return out;
            }
            throw Api.notFound("Variant " + id);
        });
    }
}
