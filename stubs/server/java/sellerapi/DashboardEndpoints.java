/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file holds the dashboard reports: orders of one day (order/dashboardlist), status counts of
 * a month range (order/dashboardordercount) and the six product rankings
 * (order/dashboard*productlist).
 */
package sellerapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import sellerapi.SellerApiServer.Endpoint;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleBiFunction;

final class DashboardEndpoints {
    private DashboardEndpoints() {
    }

    static void register(Map<String, Endpoint> m) {
        m.put("order/dashboardlist", DashboardEndpoints::dateList);
        m.put("order/dashboardordercount", DashboardEndpoints::orderCount);
        m.put("order/dashboardtopsellingproductlist", ranking(DashboardEndpoints::sold, true, false));
        m.put("order/dashboardlowestsellingproductlist", ranking(DashboardEndpoints::sold, false, false));
        m.put("order/dashboardtopratedproductlist", ranking(DashboardEndpoints::rating, true, true));
        m.put("order/dashboardlowestratedproductlist", ranking(DashboardEndpoints::rating, false, true));
        m.put("order/dashboardmostvisitedproductlist", ranking(DashboardEndpoints::visits, true, false));
        m.put("order/dashboardlowestvisitedproductlist", ranking(DashboardEndpoints::visits, false, false));
    }

    /** Stats counted as received, not received and cancelled by order/dashboardordercount. */
    static final Set<Integer> RECEIVED = Set.of(9, 21), NOT_RECEIVED = Set.of(12), CANCELLED = Set.of(5, 25);

    /** ID5, created_date (yyyy-MM-dd, today if absent), keyword, page_no: that day's orders, newest first. */
    static JsonObject dateList(ApiRequest req, Store store) {
        String date = Api.opt(req, "created_date");
        if (date.isEmpty()) date = LocalDate.now().toString();
        try {
            date = LocalDate.parse(date).toString();
        } catch (RuntimeException e) {
            throw Api.bad("created_date must be yyyy-MM-dd", "يجب أن يكون created_date بصيغة yyyy-MM-dd");
        }
        String day = date, keyword = Api.opt(req, "keyword");
        return store.read(root -> {
            Api.auth(req, root);
            List<JsonObject> rows = Api.orders(root).stream()
                    .filter(o -> Store.text(o, "created_date").startsWith(day))
                    .filter(o -> keyword.isEmpty() || Api.contains(Store.text(o, "custom_order_id"), keyword)
                            || Api.contains(Store.text(o, "customer_name"), keyword))
                    .sorted(Comparator.comparing((JsonObject o) -> Store.text(o, "created_date")).reversed())
                    .map(o -> Api.orderRow(root, o)).toList();
            return Api.paged(rows, Api.page(req));
        });
    }

    /**
     * ID5, show_month_from, show_month_to: month numbers of the current year (the app keeps only
     * the month; "yyyy-MM" is accepted too). Counts the seller's orders created in that range.
     */
    static JsonObject orderCount(ApiRequest req, Store store) {
        YearMonth from = month(Api.opt(req, "show_month_from")), to = month(Api.opt(req, "show_month_to"));
        if (from.isAfter(to)) {
            YearMonth t = from;
            from = to;
            to = t;
        }
        YearMonth start = from, end = to;
        return store.read(root -> {
            Api.auth(req, root);
            int received = 0, notReceived = 0, cancelled = 0;
            for (JsonObject o : Api.orders(root)) {
                String created = Store.text(o, "created_date");
                if (created.length() < 7) continue;
                YearMonth ym = YearMonth.parse(created.substring(0, 7));
                if (ym.isBefore(start) || ym.isAfter(end)) continue;
                int stat = Store.integer(o, "stat", 0);
                if (RECEIVED.contains(stat)) received++;
                else if (NOT_RECEIVED.contains(stat)) notReceived++;
                else if (CANCELLED.contains(stat)) cancelled++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_recevied_sale", received);
            // CountReport reads this one as Any and prints it as is, so it goes as text ("1", not 1.0).
            data.addProperty("total_notreceived_sale", String.valueOf(notReceived));
            data.addProperty("total_cancel_sale", cancelled);
            data.addProperty("month_from", start.toString());
            data.addProperty("month_to", end.toString());
            JsonObject out = Api.ok(null, null);
            out.add("data", data);
            return out;
        });
    }

    private static YearMonth month(String text) {
        if (text.isEmpty()) return YearMonth.now();
        try {
            if (text.matches("\\d{4}-\\d{1,2}")) return YearMonth.of(Integer.parseInt(text.substring(0, 4)), Integer.parseInt(text.substring(5)));
            return YearMonth.of(LocalDate.now().getYear(), Integer.parseInt(text));
        } catch (RuntimeException e) {
            throw Api.bad("show_month_from / show_month_to must be month numbers 1-12", "يجب أن يكون الشهر رقماً من 1 إلى 12");
        }
    }

    /** Quantity of the product ordered in orders that were not cancelled. */
    private static double sold(JsonObject root, JsonObject p) {
        int n = 0;
        for (JsonObject o : Api.orders(root)) {
            if (CANCELLED.contains(Store.integer(o, "stat", 0))) continue;
            for (JsonElement e : Api.array(o, "items"))
                if (Store.text(e.getAsJsonObject(), "product_id").equals(Store.text(p, "id")))
                    n += Store.integer(e.getAsJsonObject(), "quantity", 0);
        }
        return n;
    }

    /** Average rating over the variants, weighted by rating_count; -1 when nobody rated it. */
    private static double rating(JsonObject root, JsonObject p) {
        double sum = 0;
        int count = 0;
        for (JsonElement e : Api.array(p, "variants")) {
            JsonObject v = e.getAsJsonObject();
            int c = Store.integer(v, "rating_count", 0);
            sum += c * Api.dec(v, "rating").doubleValue();
            count += c;
        }
        return count == 0 ? -1 : sum / count;
    }

    private static double visits(JsonObject root, JsonObject p) {
        int n = 0;
        for (JsonElement e : Api.array(p, "variants")) n += Store.integer(e.getAsJsonObject(), "visits", 0);
        return n;
    }

    /**
     * ID5, keyword, page_no: the seller's products ordered by the measure (ties by id), paged.
     * Rating lists leave out products nobody rated.
     */
    private static Endpoint ranking(ToDoubleBiFunction<JsonObject, JsonObject> measure, boolean highestFirst, boolean ratedOnly) {
        return (req, store) -> store.read(root -> {
            Api.auth(req, root);
            String keyword = Api.opt(req, "keyword");
            List<Object[]> scored = new ArrayList<>();
            for (JsonObject p : Api.products(root)) {
                if (!keyword.isEmpty() && !Api.contains(Store.text(p, "name") + " " + Store.text(p, "sku"), keyword)) continue;
                double score = measure.applyAsDouble(root, p);
                if (ratedOnly && score < 0) continue;
                scored.add(new Object[]{score, p});
            }
            Comparator<Object[]> byScore = Comparator.comparingDouble(a -> (double) a[0]);
            if (highestFirst) byScore = byScore.reversed();
            scored.sort(byScore.thenComparingInt(a -> Store.integer((JsonObject) a[1], "id", 0)));
            List<JsonObject> rows = new ArrayList<>();
            for (Object[] a : scored) {
                JsonObject p = (JsonObject) a[1];
                JsonObject brand = Api.brand(root, p);
                JsonObject r = new JsonObject();
                r.addProperty("product_id", Store.integer(p, "id", 0));
                r.addProperty("name", Store.text(p, "name"));
                r.addProperty("product_title_arabic", Store.text(p, "product_title_arabic"));
                r.addProperty("brandname", Store.text(brand, "brandname"));
                r.addProperty("brandname_arabic", Store.text(brand, "brandname_arabic"));
                r.addProperty("sku", Store.text(p, "sku"));
                r.addProperty("bar_code", Store.text(p, "bar_code"));
                r.addProperty("currencyvalue", Store.text(p, "productprice"));
                r.addProperty("imgname", Api.url(req, Api.coverPath(p)));
                double score = (double) a[0];
                r.addProperty("value", score == Math.rint(score) ? String.valueOf((long) score) : String.format("%.1f", score));
                rows.add(r);
            }
            return Api.paged(rows, Api.page(req));
        });
    }
}
