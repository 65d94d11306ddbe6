/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file holds the path -> endpoint map and the start-up endpoints (service_first_call, login).
 * The others live by area in AuthEndpoints, DashboardEndpoints, OrderEndpoints, ProductEndpoints
 * and EditorEndpoints (shared helpers in Api). To add one: write a static method
 * (ApiRequest, Store) -> JsonObject and register it under its MyApi path.
 */
package sellerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import sellerapi.SellerApiServer.ApiError;
import sellerapi.SellerApiServer.Endpoint;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

final class Endpoints {
    private Endpoints() {
    }

    static Map<String, Endpoint> all() {
        Map<String, Endpoint> m = new LinkedHashMap<>();
        m.put("service_first_call", Endpoints::serviceFirstCall);
        m.put("login", Endpoints::login);
        AuthEndpoints.register(m);
        DashboardEndpoints.register(m);
        OrderEndpoints.register(m);
        ProductEndpoints.register(m);
        EditorEndpoints.register(m);
        return m;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Splash screen: ForceUpdateResponse, from the data's "service" section. device_id and
     * device_type are sent but not required: the app's device id may be "" and must not block it.
     */
    static JsonObject serviceFirstCall(ApiRequest req, Store store) {
        return store.read(root -> {
            JsonObject s = root.getAsJsonObject("service");
            JsonObject out = new JsonObject();
            out.addProperty("success", 1);
            out.addProperty("version_android", Store.integer(s, "version_android", 0));
            out.addProperty("version_ios", Store.integer(s, "version_ios", 0));
            out.addProperty("update_cancel_button", Store.integer(s, "update_cancel_button", 0));
            out.addProperty("maintenance", Store.text(s, "maintenance"));
            out.addProperty("maintenance_text_english", Store.text(s, "maintenance_text_english"));
            out.addProperty("maintenance_text_arabik", Store.text(s, "maintenance_text_arabik"));
            out.addProperty("qidValue", Store.text(s, "qidValue"));
            return out;
        });
    }

    /**
     * email (the email or phone) and password arrive Base64 (UTF-8, NO_WRAP). Right credentials
     * answer what AuthViewModel.onLoginClick stores (LoginResponse + "key"), and open a session;
     * wrong ones answer 401.
     */
    static JsonObject login(ApiRequest req, Store store) {
        String login = fromBase64(req.required("email"), "email").trim();
        String password = fromBase64(req.required("password"), "password");
        String lang = "ar".equalsIgnoreCase(req.field("lang", "").trim()) ? "ar" : "en";
        return store.update(root -> {
            JsonObject account = root.getAsJsonObject("account");
            if (!Store.matchesLogin(account, login) || !Store.text(account, "password").equals(password))
                throw new ApiError(401, "Invalid email/phone or password",
                        "البريد الإلكتروني أو رقم الهاتف أو كلمة المرور غير صحيحة");
            JsonObject seller = account.getAsJsonObject("seller");
            if (!"1".equals(Store.text(seller, "status")))
                throw new ApiError(403, "Your seller account is not active", "حساب البائع غير مفعل");

            JsonObject out = new JsonObject();
            out.addProperty("success", 1);
            out.addProperty("lang", lang);
            if (!"1".equals(Store.text(account.getAsJsonObject("plan"), "display_dashboard"))) {
                // The app then shows msg / msg_ar and stores nothing.
                out.addProperty("display_dashboard", 0);
                out.addProperty("msg", "Your plan does not include the seller dashboard");
                out.addProperty("msg_ar", "خطتك لا تتضمن لوحة تحكم البائع");
                return out;
            }
            String key = HexFormat.of().formatHex(randomBytes());
            JsonObject session = new JsonObject();
            session.addProperty("key", key);
            session.addProperty("admin_userid", Store.text(account, "admin_userid"));
            session.addProperty("device_id", req.field("device_id", ""));
            session.addProperty("device_type", req.field("device_type", ""));
            session.addProperty("lang", lang);
            session.addProperty("created", LocalDateTime.now().format(DATE_TIME));
            JsonArray sessions = root.getAsJsonArray("sessions");
            sessions.add(session);

            JsonObject data = new JsonObject();
            data.addProperty("admin_userid", Store.text(account, "admin_userid"));
            data.addProperty("name", Store.text(account, "name"));
            data.addProperty("userid", Store.text(account, "userid"));
            out.addProperty("display_dashboard", 1);
            out.addProperty("msg", "Logged in successfully");
            out.addProperty("msg_ar", "تم تسجيل الدخول بنجاح");
            out.addProperty("key", key);
            out.addProperty("accesstoken", Store.text(account, "accesstoken"));
            out.addProperty("logged_user_type", Store.text(account, "logged_user_type"));
            out.add("seller", seller.deepCopy());
            out.add("data", data);
            return out;
        });
    }

    private static byte[] randomBytes() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return b;
    }

    /**
     * Base64 as android.util.Base64 writes it. A form value whose '+' arrived unescaped (read as a
     * space) is repaired; line breaks from a wrapping encoder are dropped.
     */
    static String fromBase64(String value, String field) {
        String cleaned = value.replace(' ', '+').replaceAll("[\\r\\n\\t]", "");
        try {
            return new String(Base64.getDecoder().decode(cleaned), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, field + " must be Base64 encoded", "يجب ترميز " + field + " بصيغة Base64");
        }
    }
}
