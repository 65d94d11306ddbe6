/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file holds the add/edit product screens: category, brand and attribute look-ups, page 1
 * (createapi, updateapi, updateedit, deleteimage, delete_pdf_api) and page 2 (manage_variant_api,
 * update_main_attribute_api, updatevariantpriceapi, delete_variant_editpage_api).
 * Attributes: cat_attribute_pool_id is an attribute id, cat_attribute_pool_value_id a value id.
 */
package sellerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import sellerapi.SellerApiServer.Endpoint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class EditorEndpoints {
    private EditorEndpoints() {
    }

    static void register(Map<String, Endpoint> m) {
        m.put("product/get_root_categories_seller", EditorEndpoints::rootCategories);
        m.put("product/parentcategorylist", EditorEndpoints::parentCategories);
        m.put("product/dropdown", EditorEndpoints::dropdown);
        m.put("product/brandlist", EditorEndpoints::brandList);
        m.put("product/get_cat_main_attr_api", EditorEndpoints::mainAttribute);
        m.put("product/createapi", EditorEndpoints::create);
        m.put("product/updateapi", EditorEndpoints::updateApi);
        m.put("product/updateedit", EditorEndpoints::updateEdit);
        m.put("product/deleteimage", EditorEndpoints::deleteImage);
        m.put("product/delete_pdf_api", EditorEndpoints::deletePdf);
        m.put("product/manage_variant_api", EditorEndpoints::manageVariant);
        m.put("product/update_main_attribute_api", EditorEndpoints::updateMainAttribute);
        m.put("product/updatevariantpriceapi", EditorEndpoints::updateVariantPrice);
        m.put("product/delete_variant_editpage_api", EditorEndpoints::deleteVariantEditPage);
    }

    // ---------------------------------------------------------------- look-ups

    private static JsonObject cat(JsonObject c) {
        JsonObject r = new JsonObject();
        r.addProperty("id", Store.integer(c, "id", 0));
        r.addProperty("name", Store.text(c, "name"));
        r.addProperty("name_arabic", Store.text(c, "name_arabic"));
        return r;
    }

    private static List<JsonObject> children(JsonObject root, int parent) {
        return Api.objects(root, "categories").stream()
                .filter(c -> Store.integer(c, "parent_id", 0) == parent && "1".equals(Store.text(c, "status"))).toList();
    }

    private static JsonObject catList(List<JsonObject> cats) {
        JsonArray data = new JsonArray();
        cats.forEach(c -> data.add(cat(c)));
        JsonObject out = Api.ok(null, null);
        out.add("data", data);
        out.addProperty("recordsTotal", data.size());
        return out;
    }

    /** True when the plan accepts products of this condition ("1" new, "0" used). */
    private static boolean planAccepts(JsonObject root, String condition) {
        JsonObject plan = root.getAsJsonObject("account").getAsJsonObject("plan");
        String kind = condition.equals("1") ? "new" : "used";
        return "1".equals(Store.text(plan, "accept_" + kind + "_products_belvonix"))
                || "1".equals(Store.text(plan, "accept_" + kind + "_products_shopiniplus"));
    }

    /** ID5, p_condition ("1" new / "0" used): the root categories, none if the plan refuses that condition. */
    static JsonObject rootCategories(ApiRequest req, Store store) {
        String condition = Api.opt(req, "p_condition");
        return store.read(root -> {
            Api.auth(req, root);
            boolean ok = !(condition.equals("0") || condition.equals("1")) || planAccepts(root, condition);
            return catList(ok ? children(root, 0) : List.of());
        });
    }

    /** ID5: the main (root) categories, for the extra-category rows. */
    static JsonObject parentCategories(ApiRequest req, Store store) {
        return store.read(root -> {
            Api.auth(req, root);
            return catList(children(root, 0));
        });
    }

    /** ID5, parent_id: the sub-categories of that category. */
    static JsonObject dropdown(ApiRequest req, Store store) {
        int parent = Api.intField(req, "parent_id");
        return store.read(root -> {
            Api.auth(req, root);
            if (parent != 0 && Api.category(root, parent) == null) throw Api.notFound("Category " + parent);
            return catList(children(root, parent));
        });
    }

    /** ID5: the active brands. */
    static JsonObject brandList(ApiRequest req, Store store) {
        return store.read(root -> {
            Api.auth(req, root);
            JsonArray data = new JsonArray();
            for (JsonObject b : Api.objects(root, "brands")) {
                if (!"1".equals(Store.text(b, "status"))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("id", Store.integer(b, "id", 0));
                r.addProperty("brandname", Store.text(b, "brandname"));
                r.addProperty("brandname_arabic", Store.text(b, "brandname_arabic"));
                data.add(r);
            }
            JsonObject out = Api.ok(null, null);
            out.add("data", data);
            out.addProperty("recordsTotal", data.size());
            return out;
        });
    }

    /** The category's main attribute id, looking up through its parents; 0 if none. */
    private static int mainAttributeOf(JsonObject root, int catId) {
        List<JsonObject> path = Api.categoryPath(root, catId);
        for (int i = path.size() - 1; i >= 0; i--) {
            int a = Store.integer(path.get(i), "main_attribute_id", 0);
            if (a != 0) return a;
        }
        return 0;
    }

    private static List<Integer> attributeIdsOf(JsonObject root, int catId) {
        List<JsonObject> path = Api.categoryPath(root, catId);
        for (int i = path.size() - 1; i >= 0; i--)
            if (path.get(i).has("attribute_ids")) {
                List<Integer> out = new ArrayList<>();
                path.get(i).getAsJsonArray("attribute_ids").forEach(e -> out.add(e.getAsInt()));
                return out;
            }
        return List.of();
    }

    /**
     * catid (no identity fields): the category's main attribute and its values, both as
     * attribute_list[] (MainAttrResponsePojo) and flat (PrimaryProductColorResponse).
     */
    static JsonObject mainAttribute(ApiRequest req, Store store) {
        int catId = Api.intField(req, "catid");
        return store.read(root -> {
            if (Api.IDENTITY.stream().anyMatch(f -> req.field(f) != null)) Api.auth(req, root);
            JsonObject a = Api.attribute(root, mainAttributeOf(root, catId));
            JsonObject out = Api.ok(null, null);
            JsonArray list = new JsonArray(), attr = new JsonArray();
            if (a != null) {
                for (JsonElement e : a.getAsJsonArray("values")) {
                    JsonObject v = e.getAsJsonObject(), r = new JsonObject();
                    r.addProperty("value", Store.integer(v, "id", 0));
                    r.addProperty("name_eng", Store.text(v, "name_eng"));
                    r.addProperty("name_ar", Store.text(v, "name_ar"));
                    r.addProperty("colour_code", Store.text(v, "colour_code"));
                    attr.add(r);
                }
                JsonObject item = new JsonObject();
                item.addProperty("cat_attribute_pool_id", Store.integer(a, "id", 0));
                item.addProperty("show_attr_lbl", Store.text(a, "name_eng"));
                item.addProperty("show_attr_lbl_ar", Store.text(a, "name_ar"));
                item.addProperty("is_color", Store.integer(a, "is_color", 0));
                item.add("attr", attr);
                list.add(item);
                out.addProperty("cat_attribute_pool_id", Store.integer(a, "id", 0));
                out.addProperty("show_attr_lbl", Store.text(a, "name_eng"));
                out.addProperty("show_attr_lbl_ar", Store.text(a, "name_ar"));
            }
            out.addProperty("show_attr", a == null ? 0 : 1);
            out.add("attribute_list", list);
            out.add("attr", attr.deepCopy());
            return out;
        });
    }

    // ---------------------------------------------------------------- page 1

    private static final Pattern INDEXED = Pattern.compile("\\[(\\d+)]");

    /** Files whose part name starts with prefix ("productmoreimg", "fileToUpload"), by their index. */
    private static List<Multipart.Part> indexedFiles(ApiRequest req, String prefix) {
        TreeMap<Integer, Multipart.Part> byIndex = new TreeMap<>();
        int extra = 100_000;
        for (Multipart.Part f : req.files) {
            if (!f.name().startsWith(prefix) || f.bytes().length == 0) continue;
            Matcher m = INDEXED.matcher(f.name().substring(prefix.length()));
            byIndex.put(m.lookingAt() ? Integer.parseInt(m.group(1)) : extra++, f);
        }
        return new ArrayList<>(byIndex.values());
    }

    /**
     * Applies the page-1 parts (createapi / updateedit) to p after checking them: titles, a known
     * category (rootcategory), price, cost per unit when the plan requires it, a condition the
     * plan accepts, a known brand.
     */
    private static void applyPageOne(ApiRequest req, JsonObject root, JsonObject p) {
        String name = req.required("name"), arabic = req.required("product_title_arabic");
        String catText = Api.opt(req, "rootcategory");
        int catId = catText.matches("\\d+") ? Integer.parseInt(catText) : 0;
        if (Api.category(root, catId) == null)
            throw Api.bad("Please choose the product category", "يرجى اختيار فئة المنتج");
        String price = Api.price(req.required("productprice"), "productprice");
        JsonObject plan = root.getAsJsonObject("account").getAsJsonObject("plan");
        String cost = Api.opt(req, "costperunit");
        if (cost.isEmpty() && "1".equals(Store.text(plan, "is_purches_price_required")))
            throw Api.bad("Cost per unit must not be blank", "يجب ألا تكون التكلفة لكل وحدة فارغة");
        String condition = Api.opt(req, "new");
        if (!condition.equals("0") && !condition.equals("1"))
            throw Api.bad("Please select the product type (new or used)", "يرجى اختيار نوع المنتج (جديد أو مستعمل)");
        if (!planAccepts(root, condition))
            throw Api.bad("Your plan does not accept " + (condition.equals("1") ? "new" : "used") + " products",
                    "خطتك لا تقبل هذا النوع من المنتجات");
        String brandText = Api.opt(req, "brand");
        int brand = brandText.matches("\\d+") ? Integer.parseInt(brandText) : 0;
        if (brand != 0 && Api.byId(root, "brands", brand) == null) throw Api.notFound("Brand " + brand);
        String status = Api.opt(req, "status").equalsIgnoreCase("Inactive") ? "Inactive" : "Active";

        p.addProperty("name", name);
        p.addProperty("product_title_arabic", arabic);
        for (String k : List.of("descriptionshort", "small_description_arabic", "descriptionfull", "large_description_arabic",
                "features", "features_in_arabic", "bar_code", "model_no", "shipping_option", "taxclassid", "grossweight"))
            p.addProperty(k, Api.opt(req, k));
        p.addProperty("category_id", catId);
        JsonArray extra = new JsonArray();
        for (int id : Api.ids(Api.opt(req, "childcategory"))) if (Api.category(root, id) != null && id != catId) extra.add(id);
        p.add("extra_category_ids", extra);
        p.addProperty("brand_id", brand);
        p.addProperty("new", Integer.parseInt(condition));
        p.addProperty("status", status);
        p.addProperty("resource", Api.opt(req, "resource").isEmpty() ? "Available" : Api.opt(req, "resource"));
        p.addProperty("productprice", price);
        p.addProperty("costperunit", cost.isEmpty() ? "" : Api.price(cost, "costperunit"));
        String avg = Api.opt(req, "avg_costperunit");
        p.addProperty("avg_costperunit", avg.isEmpty() ? Store.text(p, "costperunit") : Api.price(avg, "avg_costperunit"));
        String discount = Api.opt(req, "gen_discount"), shipping = Api.opt(req, "additionalshippingcost");
        p.addProperty("gen_discount", discount.isEmpty() ? "0" : discount);
        p.addProperty("additionalshippingcost", shipping.isEmpty() ? "0.00" : Api.price(shipping, "additionalshippingcost"));
        for (String k : List.of("is_variable_image", "cpy_barcode", "is_seal_of_guarantee", "is_prepaid_card"))
            p.addProperty(k, Api.opt(req, k).equals("1") ? 1 : 0);
        JsonArray videos = new JsonArray();
        for (String v : req.fields("videos[]")) if (!v.isBlank() && !v.equals("null")) videos.add(v.trim());
        p.add("videos", videos);

        int attr = Api.ids(Api.opt(req, "cat_attribute_pool_id")).stream().findFirst().orElse(mainAttributeOf(root, catId));
        p.addProperty("main_attribute_id", attr);
        JsonObject a = Api.attribute(root, attr);
        Set<Integer> known = new java.util.HashSet<>();
        if (a != null) a.getAsJsonArray("values").forEach(v -> known.add(Store.integer(v.getAsJsonObject(), "id", 0)));
        // The main-attribute popup sends its picks as cat_attribute_selected_val ("11,13": the first
        // is the main value); the older colour popups send main_attribute + variant_attribute.
        Set<Integer> picked = Api.ids(Api.opt(req, "cat_attribute_selected_val"));
        picked.retainAll(known);
        int main = Api.ids(Api.opt(req, "main_attribute")).stream().filter(known::contains).findFirst()
                .orElse(picked.stream().findFirst().orElse(0));
        p.addProperty("main_value_id", main);
        JsonArray vars = new JsonArray();
        Set<Integer> varIds = new java.util.LinkedHashSet<>(Api.ids(Api.opt(req, "variant_attribute")));
        varIds.addAll(picked);
        for (int v : varIds) if (known.contains(v) && v != main) vars.add(v);
        p.add("var_value_ids", vars);
        p.addProperty("modified_date", Api.now());
    }

    /** The images page 1 shows: those of the main value (or of no value). */
    private static List<JsonObject> pageOneImages(JsonObject p) {
        int main = Api.mainValueId(p);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Api.array(p, "images")) {
            int v = Store.integer(e.getAsJsonObject(), "cat_attribute_pool_value_id", 0);
            if (v == main || v == 0) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Makes image the only cover among the images of its value. */
    private static void setCover(JsonObject p, JsonObject image) {
        int value = Store.integer(image, "cat_attribute_pool_value_id", 0);
        for (JsonElement e : Api.array(p, "images"))
            if (Store.integer(e.getAsJsonObject(), "cat_attribute_pool_value_id", 0) == value) e.getAsJsonObject().addProperty("cover", 0);
        image.addProperty("cover", 1);
    }

    private static JsonObject addImage(Store store, JsonObject root, JsonObject p, Multipart.Part file, int value) {
        long id = Api.nextId(root.getAsJsonArray("products"));
        JsonObject img = new JsonObject();
        img.addProperty("id", id);
        img.addProperty("imgname", Api.keep(store, "products/" + Store.text(p, "id"), id, file));
        img.addProperty("cover", 0);
        img.addProperty("cat_attribute_pool_value_id", value);
        Api.array(p, "images").add(img);
        return img;
    }

    /** Adds the productmoreimg[i] images (main value) and fileToUpload[i] PDFs, then sets the cover. */
    private static void keepPageOneFiles(ApiRequest req, Store store, JsonObject root, JsonObject p, List<JsonObject> existing) {
        List<JsonObject> added = new ArrayList<>();
        for (Multipart.Part f : indexedFiles(req, "productmoreimg")) added.add(addImage(store, root, p, f, Api.mainValueId(p)));
        for (Multipart.Part f : indexedFiles(req, "fileToUpload")) {
            long id = Api.nextId(root.getAsJsonArray("products"));
            JsonObject pdf = new JsonObject();
            pdf.addProperty("id", id);
            pdf.addProperty("name", f.filename());
            pdf.addProperty("path", Api.keep(store, "products/" + Store.text(p, "id") + "/pdf", id, f));
            Api.array(p, "pdfs").add(pdf);
        }
        // setcoverimg is 1-based over existing-then-new images; oldimagecoverid names an existing cover.
        List<JsonObject> all = new ArrayList<>(existing);
        all.addAll(added);
        String pos = Api.opt(req, "setcoverimg"), oldCover = Api.opt(req, "oldimagecoverid");
        JsonObject cover = null;
        if (pos.matches("\\d+") && Integer.parseInt(pos) >= 1 && Integer.parseInt(pos) <= all.size())
            cover = all.get(Integer.parseInt(pos) - 1);
        if (cover == null && !oldCover.isEmpty())
            cover = existing.stream().filter(i -> Store.text(i, "id").equals(oldCover)).findFirst().orElse(null);
        if (cover == null && !all.isEmpty() && all.stream().noneMatch(i -> Store.integer(i, "cover", 0) == 1)) cover = all.get(0);
        if (cover != null) setCover(p, cover);
    }

    /** Multipart page 1 of the add flow: makes the product (pending approval) and answers product_id. */
    static JsonObject create(ApiRequest req, Store store) {
        return store.update(root -> {
            Api.auth(req, root);
            JsonObject plan = root.getAsJsonObject("account").getAsJsonObject("plan");
            if (Api.products(root).size() >= Store.integer(plan, "max_products", Integer.MAX_VALUE))
                throw Api.bad("Your plan allows at most " + Store.text(plan, "max_products") + " products", "وصلت إلى الحد الأقصى للمنتجات في خطتك");
            JsonObject p = new JsonObject();
            long id = Api.objects(root, "products").stream().mapToLong(x -> Store.integer(x, "id", 0)).max().orElse(5000) + 1;
            p.addProperty("id", id);
            p.addProperty("seller_id", Api.sellerId(root));
            p.addProperty("sku", "NHR-" + id);
            p.add("is_approved", null);
            p.addProperty("disapproval_note", "");
            p.addProperty("stock", 0);
            p.addProperty("created_date", Api.now());
            applyPageOne(req, root, p);
            if (Store.text(p, "bar_code").isEmpty()) p.addProperty("bar_code", String.format("20%011d", id));
            p.add("images", new JsonArray());
            p.add("pdfs", new JsonArray());
            p.add("variants", new JsonArray());
            JsonObject line = new JsonObject();
            line.addProperty("date", Api.now());
            line.addProperty("status_action", Store.text(p, "status"));
            line.addProperty("note", "Product created, waiting for approval");
            line.addProperty("adminusername", Store.text(root.getAsJsonObject("account").getAsJsonObject("seller"), "name"));
            JsonArray activity = new JsonArray();
            activity.add(line);
            p.add("activity", activity);
            root.getAsJsonArray("products").add(p);
            keepPageOneFiles(req, store, root, p, List.of());
            return pageOneAnswer(p, "Product saved, please add its variants and prices", "تم حفظ المنتج، يرجى إضافة المتغيرات والأسعار");
        });
    }

    private static JsonObject pageOneAnswer(JsonObject p, String msg, String msgAr) {
        JsonObject out = Api.ok(null, null);
        out.addProperty("message", msg);
        out.addProperty("message_ar", msgAr);
        out.addProperty("product_id", Store.integer(p, "id", 0));
        return out;
    }

    /** Multipart page 1 of the edit flow: product_id, oldimagecount, oldimagecoverid + the createapi parts. */
    static JsonObject updateEdit(ApiRequest req, Store store) {
        int id = Api.intField(req, "product_id");
        return store.update(root -> {
            Api.auth(req, root);
            JsonObject p = Api.product(root, id);
            JsonObject before = p.deepCopy();
            try {
                applyPageOne(req, root, p);
            } catch (RuntimeException e) { // keep the product as it was
                p.entrySet().clear();
                before.entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
                throw e;
            }
            keepPageOneFiles(req, store, root, p, pageOneImages(p));
            if (!Store.text(before, "status").equals(Store.text(p, "status"))) {
                String status = Store.text(p, "status");
                p.addProperty("status", Store.text(before, "status"));
                ProductEndpoints.setStatus(root, p, status, "Status changed in the product editor");
            }
            return pageOneAnswer(p, "Product updated", "تم تحديث المنتج");
        });
    }

    /** Level lists from the root down to catId, each entry carrying "select" = the chosen id there. */
    private static JsonArray levels(JsonObject root, int catId) {
        JsonArray out = new JsonArray();
        for (JsonObject chosen : Api.categoryPath(root, catId)) {
            JsonArray level = new JsonArray();
            for (JsonObject c : children(root, Store.integer(chosen, "parent_id", 0))) {
                JsonObject r = cat(c);
                r.addProperty("select", Store.integer(chosen, "id", 0));
                level.add(r);
            }
            out.add(level);
        }
        return out;
    }

    private static JsonObject valueRef(JsonObject root, int valueId) {
        JsonObject v = Api.attrValue(root, valueId), r = new JsonObject();
        r.addProperty("value", valueId);
        r.addProperty("name_eng", Store.text(v, "name_eng"));
        r.addProperty("name_ar", Store.text(v, "name_ar"));
        r.addProperty("colour_code", Store.text(v, "colour_code"));
        return r;
    }

    /** A product member, with the add form's defaults for members the seed data leaves out. */
    private static JsonElement field(JsonObject p, String k) {
        if (p.has(k)) return p.get(k);
        return switch (k) {
            case "resource" -> Api.str("Available");
            case "cpy_barcode", "is_variable_image", "is_seal_of_guarantee" -> new com.google.gson.JsonPrimitive(0);
            case "avg_costperunit" -> p.get("costperunit");
            case "additionalshippingcost" -> Api.str("0.00");
            default -> null;
        };
    }

    /** ID5, product_id: everything page 1 of the edit flow shows. */
    static JsonObject updateApi(ApiRequest req, Store store) {
        int id = Api.intField(req, "product_id");
        return store.read(root -> {
            Api.auth(req, root);
            JsonObject p = Api.product(root, id);
            JsonObject brand = Api.brand(root, p);
            JsonObject product = new JsonObject();
            product.addProperty("id", id);
            for (String k : List.of("new", "name", "product_title_arabic", "status", "resource", "model_no", "cpy_barcode",
                    "is_variable_image", "bar_code", "sku", "descriptionfull", "large_description_arabic", "features", "features_in_arabic",
                    "costperunit", "avg_costperunit", "productprice", "additionalshippingcost", "gen_discount", "grossweight", "is_seal_of_guarantee"))
                product.add(k, field(p, k));
            product.addProperty("brandid", Store.integer(p, "brand_id", 0));
            product.add("brandname", brand == null ? null : brand.get("brandname"));
            product.add("brandname_ar", brand == null ? null : brand.get("brandname_arabic"));

            JsonArray extra = new JsonArray();
            for (JsonElement e : Api.array(p, "extra_category_ids")) extra.add(levels(root, e.getAsInt()));
            JsonArray images = new JsonArray();
            for (JsonObject i : pageOneImages(p)) {
                JsonObject r = new JsonObject();
                r.addProperty("image_id", Store.integer(i, "id", 0));
                r.addProperty("image", Api.url(req, Store.text(i, "imgname")));
                r.addProperty("coverimage", Store.integer(i, "cover", 0));
                images.add(r);
            }
            JsonObject out = Api.ok(null, null);
            out.add("product", product);
            out.add("categories", levels(root, Store.integer(p, "category_id", 0)));
            out.add("currentsubcategoryarr", extra);
            out.add("product_images", images);
            JsonObject a = Api.attribute(root, Api.mainAttributeId(p));
            if (a != null) {
                JsonObject attrList = new JsonObject();
                attrList.addProperty("show_attr", 1);
                attrList.addProperty("cat_attribute_pool_id", Store.integer(a, "id", 0));
                attrList.addProperty("main_value_id", Api.mainValueId(p));
                JsonArray options = new JsonArray(), vars = new JsonArray();
                a.getAsJsonArray("values").forEach(v -> options.add(valueRef(root, Store.integer(v.getAsJsonObject(), "id", 0))));
                Api.varValueIds(p).forEach(v -> vars.add(valueRef(root, v)));
                attrList.add("options", options);
                attrList.add("var_value_id", vars);
                out.add("attr_list", attrList);
            }
            JsonArray videos = new JsonArray(), pdfs = new JsonArray();
            for (JsonElement v : Api.array(p, "videos")) {
                JsonObject r = new JsonObject();
                r.add("videos", v);
                videos.add(r);
            }
            for (JsonElement e : Api.array(p, "pdfs")) {
                JsonObject r = new JsonObject();
                r.addProperty("id", Store.integer(e.getAsJsonObject(), "id", 0));
                r.addProperty("videos", Api.url(req, Store.text(e.getAsJsonObject(), "path")));
                r.addProperty("name", Store.text(e.getAsJsonObject(), "name"));
                pdfs.add(r);
            }
            out.add("videolist", videos);
            out.add("pdflist", pdfs);
            return out;
        });
    }

    /** ID5, product_id, image_id. */
    static JsonObject deleteImage(ApiRequest req, Store store) {
        int id = Api.intField(req, "product_id"), imageId = Api.intField(req, "image_id");
        return store.update(root -> {
            Api.auth(req, root);
            JsonObject p = Api.product(root, id);
            JsonObject img = null;
            for (JsonElement e : Api.array(p, "images")) if (Store.integer(e.getAsJsonObject(), "id", 0) == imageId) img = e.getAsJsonObject();
            if (img == null) throw Api.notFound("Image " + imageId);
            Api.array(p, "images").remove(img);
            store.removeMedia(Store.text(img, "imgname"));
            if (Store.integer(img, "cover", 0) == 1) {
                int value = Store.integer(img, "cat_attribute_pool_value_id", 0);
                for (JsonElement e : Api.array(p, "images"))
                    if (Store.integer(e.getAsJsonObject(), "cat_attribute_pool_value_id", 0) == value) {
                        setCover(p, e.getAsJsonObject());
                        break;
                    }
            }
            return Api.ok("Image deleted", "تم حذف الصورة");
        });
    }

    /** ID5, id: a PDF of one of the seller's products. */
    static JsonObject deletePdf(ApiRequest req, Store store) {
        int pdfId = Api.intField(req, "id");
        return store.update(root -> {
            Api.auth(req, root);
            for (JsonObject p : Api.products(root))
                for (JsonElement e : Api.array(p, "pdfs"))
                    if (Store.integer(e.getAsJsonObject(), "id", 0) == pdfId) {
                        Api.array(p, "pdfs").remove(e);
                        store.removeMedia(Store.text(e.getAsJsonObject(), "path"));
                        return Api.ok("PDF deleted", "تم حذف ملف PDF");
                    }
            throw Api.notFound("PDF " + pdfId);
        });
    }

    // ---------------------------------------------------------------- page 2

    private static JsonObject attrOption(JsonObject root, JsonObject a, int categoryId) {
        JsonObject o = new JsonObject();
        int id = Store.integer(a, "id", 0);
        o.addProperty("id", id);
        o.addProperty("attr_id", id);
        o.addProperty("cat_attribute_pool_id", id);
        o.addProperty("category_id", categoryId);
        o.addProperty("is_assigned", 1);
        o.addProperty("name_eng", Store.text(a, "name_eng"));
        o.addProperty("name_ar", Store.text(a, "name_ar"));
        o.addProperty("attribute_priority", Store.integer(a, "attribute_priority", 1));
        o.addProperty("variant_type", Store.integer(a, "variant_type", 1));
        JsonArray values = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("values")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("is_color", Store.integer(a, "is_color", 0));
            values.add(v);
        }
        o.add("values", values);
        return o;
    }

    /** savedvariantfields entry: the attribute values of the main product or of a variant. */
    private static JsonObject saved(JsonObject root, long productId, JsonArray values) {
        JsonArray list = new JsonArray();
        for (JsonElement e : values) {
            int attr = Store.integer(e.getAsJsonObject(), "attribute_id", 0), val = Store.integer(e.getAsJsonObject(), "value_id", 0);
            JsonObject v = Api.attrValue(root, val), inner = new JsonObject(), r = new JsonObject();
            inner.addProperty("id", val);
            inner.addProperty("cat_attribute_pool_value_id", val);
            inner.addProperty("attribute_value_name_eng", Store.text(v, "name_eng"));
            inner.addProperty("attribute_value_name_ar", Store.text(v, "name_ar"));
            inner.addProperty("attribute_image_file", "");
            r.addProperty("cat_attribute_pool_id", attr);
            r.addProperty("cat_attribute_pool_value_id", val);
            r.add("value", inner);
            list.add(r);
        }
        JsonObject s = new JsonObject();
        s.addProperty("productid", productId);
        s.add("value", list);
        return s;
    }

    private static JsonObject keyed(String key, JsonObject value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /**
     * ID5, product_id: page 2 (ProductAddGetAttributeVariantResponse): one group per main-attribute
     * value (main value first) with its images, the main product (currentproduct) and the variants
     * (variantfields_sorted, prices and stock keyed by the account's supplier_id), the category's
     * attributes (categories_attr.variant_option) and the saved values (savedvariantfields).
     */
    static JsonObject manageVariant(ApiRequest req, Store store) {
        int id = Api.intField(req, "product_id");
        return store.read(root -> {
            JsonObject account = Api.auth(req, root);
            JsonObject p = Api.product(root, id);
            String supplier = Store.text(account, "supplier_id"), warehouse = Store.text(account, "warehouse_id");
            int catId = Store.integer(p, "category_id", 0), mainAttr = Api.mainAttributeId(p);
            JsonObject a = Api.attribute(root, mainAttr);

            JsonObject out = Api.ok(null, null);
            JsonObject categoriesAttr = new JsonObject();
            JsonArray variantOption = new JsonArray();
            for (int attrId : attributeIdsOf(root, catId)) {
                JsonObject attr = Api.attribute(root, attrId);
                if (attr != null) variantOption.add(attrOption(root, attr, catId));
            }
            categoriesAttr.add("variant_option", variantOption);
            categoriesAttr.add("static_option", new JsonArray());
            categoriesAttr.add("filter_option", new JsonArray());
            out.add("categories_attr", categoriesAttr);

            List<Integer> groups = new ArrayList<>();
            if (Api.mainValueId(p) != 0) groups.add(Api.mainValueId(p));
            groups.addAll(Api.varValueIds(p));
            JsonArray selected = new JsonArray();
            for (int value : groups) {
                JsonObject v = Api.attrValue(root, value), g = new JsonObject();
                g.addProperty("id", value);
                g.addProperty("cat_attribute_pool_id", mainAttr);
                g.addProperty("cat_attribute_pool_value_id", value);
                g.addProperty("attr_name_eng", Store.text(a, "name_eng"));
                g.addProperty("attr_name_ar", Store.text(a, "name_ar"));
                g.addProperty("name_eng", Store.text(v, "name_eng"));
                g.addProperty("name_ar", Store.text(v, "name_ar"));
                g.addProperty("colour_code", Store.text(v, "colour_code"));
                g.addProperty("small_note_eng", Store.text(v, "small_note_eng"));
                g.addProperty("small_note_ar", Store.text(v, "small_note_ar"));
                JsonArray images = new JsonArray();
                for (JsonElement e : Api.array(p, "images")) {
                    JsonObject i = e.getAsJsonObject();
                    int iv = Store.integer(i, "cat_attribute_pool_value_id", 0);
                    if (iv != value && !(iv == 0 && value == Api.mainValueId(p))) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("id", Store.text(i, "id"));
                    r.addProperty("imgname", Api.url(req, Store.text(i, "imgname")));
                    r.addProperty("cat_attribute_pool_value_id", value);
                    r.addProperty("coverimage", Store.integer(i, "cover", 0));
                    images.add(r);
                }
                g.add("images", images);
                selected.add(g);
            }
            out.add("categories_attr_selected", selected);

            JsonObject current = new JsonObject();
            for (String k : List.of("name", "product_title_arabic", "status", "new", "sku", "bar_code", "productprice", "costperunit",
                    "avg_costperunit", "resource", "model_no", "gen_discount", "additionalshippingcost", "is_variable_image", "cpy_barcode"))
                current.add(k, field(p, k));
            current.addProperty("id", id);
            current.addProperty("brand", Store.integer(p, "brand_id", 0));
            current.add("is_approved", p.get("is_approved"));
            current.addProperty("variant", Api.array(p, "variants").isEmpty() ? 0 : 1);
            JsonArray quantity = new JsonArray();
            JsonObject q = new JsonObject();
            q.addProperty("stock", Store.integer(p, "stock", 0));
            q.add("min_purchase_no", p.has("min_purchase_no") ? p.get("min_purchase_no") : null);
            q.add("max_purchase_no", p.has("max_purchase_no") ? p.get("max_purchase_no") : null);
            quantity.add(q);
            current.add("quantity", quantity);
            out.add("currentproduct", current);

            JsonArray sorted = new JsonArray(), savedList = new JsonArray();
            JsonArray mainValues = Api.array(p, "values").deepCopy();
            savedList.add(saved(root, id, mainValues));
            List<JsonObject> variants = new ArrayList<>();
            Api.array(p, "variants").forEach(e -> variants.add(e.getAsJsonObject()));
            variants.sort(Comparator.comparingInt((JsonObject v) -> groups.indexOf(Api.variantValue(v, mainAttr)))
                    .thenComparingInt(v -> Store.integer(v, "id", 0)));
            for (JsonObject v : variants) {
                int vid = Store.integer(v, "id", 0), main = Api.variantValue(v, mainAttr);
                JsonObject stock = new JsonObject(), price = new JsonObject(), sup = new JsonObject();
                stock.addProperty("id", vid);
                stock.addProperty("stock", Store.integer(v, "stock", 0));
                stock.add("min_purchase_no", v.has("min_purchase_no") ? v.get("min_purchase_no") : null);
                stock.add("max_purchase_no", v.has("max_purchase_no") ? v.get("max_purchase_no") : null);
                stock.add("reward_points", null);
                stock.addProperty("supplierid", Store.integer(account, "supplier_id", 1));
                stock.addProperty("warehouseid", Store.integer(account, "warehouse_id", 1));
                price.addProperty("id", vid);
                price.addProperty("price", Store.text(v, "price"));
                price.addProperty("currencyid", 1);
                price.addProperty("supplierid", Store.integer(account, "supplier_id", 1));
                sup.addProperty("id", vid);
                sup.addProperty("supplierid", Store.integer(account, "supplier_id", 1));
                JsonObject value = new JsonObject();
                value.addProperty("id", vid);
                value.addProperty("sku", Store.text(v, "sku"));
                value.addProperty("bar_code", Store.text(v, "bar_code"));
                value.addProperty("costperunit", Store.text(v, "costperunit"));
                value.addProperty("invoice", "");
                value.addProperty("main_attr_val", main);
                value.add("inventorystock", keyed(supplier, stock));
                value.add("memberprice", keyed(supplier, price));
                value.add("supplier", keyed(supplier, sup));
                value.addProperty("total_qty", Store.integer(v, "stock", 0));
                value.addProperty("total_amt", Store.text(v, "price"));
                JsonObject row = new JsonObject();
                row.addProperty("main_attr_val", main);
                row.addProperty("productid", vid);
                row.add("value", value);
                sorted.add(row);
                savedList.add(saved(root, vid, Api.array(v, "values")));
            }
            out.add("variantfields_sorted", sorted);
            JsonArray savedOuter = new JsonArray();
            savedOuter.add(savedList);
            out.add("savedvariantfields", savedOuter);
            out.addProperty("variantflag", !variants.isEmpty());
            out.addProperty("edit", true);
            out.addProperty("membercount", 1);
            out.addProperty("docno", "");
            JsonObject stkarr = new JsonObject();
            JsonArray selectedSupplier = new JsonArray();
            selectedSupplier.add(Store.integer(account, "supplier_id", 1));
            stkarr.add("selectedsupplier", selectedSupplier);
            out.add("stkarr", stkarr);
            JsonObject wh = new JsonObject();
            wh.addProperty(warehouse, Store.text(account, "warehouse_name"));
            out.add("warehouselist", wh);
            out.add("memberpricematrix", new JsonArray());
            out.add("optionalfields", new JsonArray());
            JsonObject catDetails = new JsonObject(), cat = Api.category(root, catId);
            catDetails.addProperty("id", catId);
            catDetails.addProperty("name", Store.text(cat, "name"));
            catDetails.addProperty("name_arabic", Store.text(cat, "name_arabic"));
            out.add("categorydetails", catDetails);

            JsonObject attrList = new JsonObject();
            attrList.addProperty("cat_attribute_pool_id", mainAttr);
            attrList.addProperty("cat_attribute_name_eng", Store.text(a, "name_eng"));
            attrList.addProperty("cat_attribute_name_ar", Store.text(a, "name_ar"));
            attrList.addProperty("show_attr", a == null ? 0 : 1);
            attrList.addProperty("main_value_id", Api.mainValueId(p));
            JsonArray varIds = new JsonArray(), disabled = new JsonArray(), options = new JsonArray();
            Api.varValueIds(p).forEach(varIds::add);
            groups.forEach(disabled::add);
            if (a != null) for (JsonElement e : a.getAsJsonArray("values")) {
                JsonObject v = e.getAsJsonObject(), o = new JsonObject();
                int vid = Store.integer(v, "id", 0);
                o.addProperty("id", vid);
                o.addProperty("value", Store.text(v, "name_eng"));
                o.addProperty("value_ar", Store.text(v, "name_ar"));
                o.addProperty("colour_code", Store.text(v, "colour_code"));
                o.addProperty("is_color", Store.integer(a, "is_color", 0));
                o.addProperty("is_selected", groups.contains(vid) ? 1 : 0);
                o.addProperty("is_desible", groups.contains(vid) ? 1 : 0);
                options.add(o);
            }
            attrList.add("var_value_id", varIds);
            attrList.add("disable_value_id", disabled);
            attrList.add("options", options);
            out.add("attr_list", attrList);
            return out;
        });
    }

    /** ID5, id (product), oldattr_id (main value), newattr_id ("[3,5]"), svd_attr_pool_id (attribute): adds main-attribute values. */
    static JsonObject updateMainAttribute(ApiRequest req, Store store) {
        int id = Api.intField(req, "id");
        Set<Integer> added = Api.ids(req.required("newattr_id"));
        String oldText = Api.opt(req, "oldattr_id"), poolText = Api.opt(req, "svd_attr_pool_id");
        return store.update(root -> {
            Api.auth(req, root);
            JsonObject p = Api.product(root, id);
            int attr = poolText.matches("\\d+") && !poolText.equals("0") ? Integer.parseInt(poolText) : Api.mainAttributeId(p);
            JsonObject a = Api.attribute(root, attr);
            if (a == null) throw Api.notFound("Attribute " + attr);
            if (Api.mainAttributeId(p) == 0) p.addProperty("main_attribute_id", attr);
            if (attr != Api.mainAttributeId(p)) throw Api.bad("svd_attr_pool_id is not the product's main attribute", "السمة ليست السمة الرئيسية للمنتج");
            for (int v : added) {
                JsonObject value = Api.attrValue(root, v);
                if (value == null || Store.integer(value, "attribute_id", 0) != attr) throw Api.notFound("Attribute value " + v);
            }
            if (Api.mainValueId(p) == 0 && oldText.matches("\\d+") && Api.attrValue(root, Integer.parseInt(oldText)) != null)
                p.addProperty("main_value_id", Integer.parseInt(oldText));
            JsonArray vars = Api.array(p, "var_value_ids");
            for (int v : added) if (v != Api.mainValueId(p) && !vars.contains(Api.str(v)) && !vars.contains(new com.google.gson.JsonPrimitive(v)))
                vars.add(v);
            p.addProperty("modified_date", Api.now());
            return Api.ok("Attribute values added", "تمت إضافة قيم السمة");
        });
    }

    /** A JSON field like [{"50011":"169.00"}] (or "[]") as key -> value text. */
    private static Map<String, String> idMap(ApiRequest req, String name) {
        Map<String, String> out = new java.util.LinkedHashMap<>();
        for (JsonElement e : json(req, name))
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> out.put(en.getKey(), en.getValue().getAsString()));
        return out;
    }

    private static JsonArray json(ApiRequest req, String name) {
        String text = Api.opt(req, name);
        if (text.isEmpty()) return new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignored) {
            // fall through
        }
        throw Api.bad(name + " must be a JSON array", "يجب أن يكون " + name + " مصفوفة JSON");
    }

    /** addvariant*[i] fields in index order. */
    private static List<String> indexed(ApiRequest req, String prefix) {
        TreeMap<Integer, String> byIndex = new TreeMap<>();
        req.fields.forEach((k, v) -> {
            if (!k.startsWith(prefix + "[") || v.isEmpty()) return;
            Matcher m = INDEXED.matcher(k.substring(prefix.length()));
            if (m.lookingAt()) byIndex.put(Integer.parseInt(m.group(1)), v.get(0).trim());
        });
        return new ArrayList<>(byIndex.values());
    }

    private static int count(String text, String field) {
        if (text == null || text.isEmpty() || text.equals("null")) return 0;
        try {
            int n = Integer.parseInt(text.trim());
            if (n < 0) throw new NumberFormatException();
            return n;
        } catch (NumberFormatException e) {
            throw Api.bad(field + " must be a whole number", "يجب أن يكون " + field + " رقماً صحيحاً");
        }
    }

    private static void setValues(JsonObject target, JsonObject spinner, JsonObject root) {
        JsonArray values = new JsonArray();
        for (var en : spinner.entrySet()) {
            String v = en.getValue().getAsString();
            if (!en.getKey().matches("\\d+") || !v.matches("\\d+") || v.equals("0")) continue; // "[4,7]": static options
            JsonObject value = Api.attrValue(root, Integer.parseInt(v));
            if (value == null || Store.integer(value, "attribute_id", 0) != Integer.parseInt(en.getKey()))
                throw Api.notFound("Attribute value " + v);
            JsonObject r = new JsonObject();
            r.addProperty("attribute_id", Integer.parseInt(en.getKey()));
            r.addProperty("value_id", Integer.parseInt(v));
            values.add(r);
        }
        target.add("values", values);
    }

    /**
     * Multipart page 2 submit: main product price/stock/limits (member1*), existing variants'
     * price/barcode/stock/limits (variantproduct_*, variantbar_code, min/max_purchase_no) and
     * attribute values (option), new variants (varoption + addvariant*[i]), group images
     * (productmoreimg[value][j]) and covers (variantcoverimg, oldsetcoverimg).
     */
    static JsonObject updateVariantPrice(ApiRequest req, Store store) {
        int id = Api.intField(req, "productid");
        return store.update(root -> {
            Api.auth(req, root);
            JsonObject p = Api.product(root, id);
            JsonObject before = p.deepCopy();
            try {
                return applyPageTwo(req, store, root, p);
            } catch (RuntimeException e) {
                p.entrySet().clear();
                before.entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
                throw e;
            }
        });
    }

    private static JsonObject applyPageTwo(ApiRequest req, Store store, JsonObject root, JsonObject p) {
        int id = Store.integer(p, "id", 0), mainAttr = Api.mainAttributeId(p);
        String price = Api.opt(req, "member1defaultprice");
        if (!price.isEmpty()) p.addProperty("productprice", Api.price(price, "member1defaultprice"));
        if (!Api.opt(req, "member1stock").isEmpty()) p.addProperty("stock", count(Api.opt(req, "member1stock"), "member1stock"));
        for (String k : List.of("min_purchase_no", "max_purchase_no")) {
            String v = Api.opt(req, "member1" + k);
            if (!v.isEmpty()) p.addProperty(k, count(v, "member1" + k));
        }
        Map<String, String> prices = idMap(req, "variantproduct_price"), codes = idMap(req, "variantbar_code"),
                mins = idMap(req, "min_purchase_no"), maxs = idMap(req, "max_purchase_no");
        for (String vid : union(prices.keySet(), codes.keySet(), mins.keySet(), maxs.keySet())) {
            JsonObject v = vid.matches("\\d+") ? Api.variant(p, Long.parseLong(vid)) : null;
            if (v == null) throw Api.notFound("Variant " + vid);
            if (prices.containsKey(vid)) v.addProperty("price", Api.price(prices.get(vid), "variantproduct_price"));
            if (codes.containsKey(vid)) v.addProperty("bar_code", codes.get(vid));
            if (mins.containsKey(vid)) v.addProperty("min_purchase_no", count(mins.get(vid), "min_purchase_no"));
            if (maxs.containsKey(vid)) v.addProperty("max_purchase_no", count(maxs.get(vid), "max_purchase_no"));
        }
        for (JsonElement e : json(req, "variantproduct_stock")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject v = Store.text(s, "name").matches("\\d+") ? Api.variant(p, Long.parseLong(Store.text(s, "name"))) : null;
            if (v == null) throw Api.notFound("Variant " + Store.text(s, "name"));
            v.addProperty("stock", count(Store.text(s, "stock"), "variantproduct_stock"));
        }
        for (JsonElement e : json(req, "option")) {
            JsonObject o = e.getAsJsonObject();
            String name = Store.text(o, "name");
            JsonObject spinner = o.has("spinnerval") ? o.getAsJsonObject("spinnerval") : new JsonObject();
            if (name.equals(String.valueOf(id))) {
                setValues(p, spinner, root);
            } else {
                JsonObject v = name.matches("\\d+") ? Api.variant(p, Long.parseLong(name)) : null;
                if (v == null) throw Api.notFound("Variant " + name);
                setValues(v, spinner, root);
            }
        }
        JsonArray newOnes = json(req, "varoption");
        List<String> newPrices = indexed(req, "addvariantproduct_price"), newStock = indexed(req, "addvariantproduct_stock"),
                newCodes = indexed(req, "addvariantbar_code"), newMin = indexed(req, "addmin_purchase_no"), newMax = indexed(req, "addmax_purchase_no");
        for (int i = 0; i < newOnes.size(); i++) {
            JsonObject o = newOnes.get(i).getAsJsonObject();
            JsonObject v = new JsonObject();
            long vid = Api.nextId(root.getAsJsonArray("products"));
            v.addProperty("id", vid);
            setValues(v, o.has("spinnerval") ? o.getAsJsonObject("spinnerval") : new JsonObject(), root);
            if (Api.variantValue(v, mainAttr) == 0) throw Api.bad("A new variant has no " + "main attribute value", "المتغير الجديد بلا قيمة للسمة الرئيسية");
            for (JsonElement e : Api.array(p, "variants"))
                if (e.getAsJsonObject().get("values").equals(v.get("values")))
                    throw Api.bad("A variant with these attributes already exists", "يوجد متغير بهذه السمات بالفعل");
            if (i >= newPrices.size() || newPrices.get(i).isEmpty())
                throw Api.bad("Please enter the price of every new variant", "يرجى إدخال سعر كل متغير جديد");
            v.addProperty("sku", Store.text(p, "sku") + "-" + (Api.array(p, "variants").size() + 1));
            v.addProperty("bar_code", i < newCodes.size() ? newCodes.get(i) : "");
            v.addProperty("price", Api.price(newPrices.get(i), "addvariantproduct_price"));
            v.addProperty("costperunit", Store.text(p, "costperunit"));
            v.addProperty("stock", count(i < newStock.size() ? newStock.get(i) : "0", "addvariantproduct_stock"));
            if (i < newMin.size() && !newMin.get(i).isEmpty()) v.addProperty("min_purchase_no", count(newMin.get(i), "addmin_purchase_no"));
            if (i < newMax.size() && !newMax.get(i).isEmpty()) v.addProperty("max_purchase_no", count(newMax.get(i), "addmax_purchase_no"));
            v.addProperty("status", "Active");
            v.add("is_approved", p.get("is_approved"));
            v.addProperty("rating", 0);
            v.addProperty("rating_count", 0);
            v.addProperty("visits", 0);
            Api.array(p, "variants").add(v);
        }
        // group images: productmoreimg[value][j]; covers: variantcoverimg "value,j,..." and oldsetcoverimg "value,imageId,..."
        Map<String, JsonObject> byPosition = new java.util.HashMap<>();
        Pattern two = Pattern.compile("productmoreimg\\[(\\d+)]\\[(\\d+)]");
        for (Multipart.Part f : req.files) {
            Matcher m = two.matcher(f.name());
            if (!m.matches() || f.bytes().length == 0) continue;
            int value = Integer.parseInt(m.group(1));
            JsonObject av = Api.attrValue(root, value);
            if (av == null || Store.integer(av, "attribute_id", 0) != mainAttr) throw Api.notFound("Attribute value " + value);
            byPosition.put(value + "," + m.group(2), addImage(store, root, p, f, value));
        }
        String[] oldCovers = Api.opt(req, "oldsetcoverimg").split(",", -1);
        for (int i = 0; i + 1 < oldCovers.length; i += 2)
            for (JsonElement e : Api.array(p, "images"))
                if (!oldCovers[i + 1].isBlank() && Store.text(e.getAsJsonObject(), "id").equals(oldCovers[i + 1].trim()))
                    setCover(p, e.getAsJsonObject());
        String[] newCovers = Api.opt(req, "variantcoverimg").split(",", -1);
        for (int i = 0; i + 1 < newCovers.length; i += 2) {
            JsonObject img = byPosition.get(newCovers[i].trim() + "," + newCovers[i + 1].trim());
            if (img != null) setCover(p, img);
        }
        for (JsonObject img : byPosition.values()) { // a group's first image becomes its cover
            int value = Store.integer(img, "cat_attribute_pool_value_id", 0);
            if (Api.array(p, "images").asList().stream().noneMatch(e -> Store.integer(e.getAsJsonObject(), "cat_attribute_pool_value_id", 0) == value
                    && Store.integer(e.getAsJsonObject(), "cover", 0) == 1)) setCover(p, img);
        }
        p.addProperty("modified_date", Api.now());
        boolean adding = "1".equals(Api.opt(req, "addedit"));
        return Api.ok(adding ? "Product added, it will be visible after approval" : "Product updated successfully",
                adding ? "تمت إضافة المنتج وسيظهر بعد الموافقة" : "تم تحديث المنتج بنجاح");
    }

    @SafeVarargs
    private static Set<String> union(Set<String>... sets) {
        Set<String> out = new java.util.LinkedHashSet<>();
        for (Set<String> s : sets) out.addAll(s);
        return out;
    }

    /** ID5, main_product_id, product_id (the variant), delete_note (required). */
    static JsonObject deleteVariantEditPage(ApiRequest req, Store store) {
        int productId = Api.intField(req, "main_product_id"), variantId = Api.intField(req, "product_id");
        String note = req.required("delete_note");
        return store.update(root -> {
            Api.auth(req, root);
            JsonObject p = Api.product(root, productId);
            JsonObject v = Api.variant(p, variantId);
            if (v == null) throw Api.notFound("Variant " + variantId);
            Api.array(p, "variants").remove(v);
            JsonObject line = new JsonObject();
            line.addProperty("date", Api.now());
            line.addProperty("status_action", "Variant deleted");
            line.addProperty("note", Store.text(v, "sku") + ": " + note);
            line.addProperty("adminusername", Store.text(root.getAsJsonObject("account").getAsJsonObject("seller"), "name"));
            Api.array(p, "activity").add(line);
            p.addProperty("modified_date", Api.now());
            return Api.ok("Variant deleted", "تم حذف المتغير");
        });
    }
}
