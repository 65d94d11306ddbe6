/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file holds the session endpoints after login: the forgot-password flow (forgotpassword,
 * forgotpasswordotp, changepassword), logout and the drawer menu (get_plan_leftpannel).
 */
package sellerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import sellerapi.SellerApiServer.Endpoint;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.Map;

final class AuthEndpoints {
    private AuthEndpoints() {
    }

    static void register(Map<String, Endpoint> m) {
        m.put("forgotpassword", AuthEndpoints::forgotPassword);
        m.put("forgotpasswordotp", AuthEndpoints::forgotPasswordOtp);
        m.put("changepassword", AuthEndpoints::changePassword);
        m.put("logout", AuthEndpoints::logout);
        m.put("get_plan_leftpannel", AuthEndpoints::leftPanel);
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    static final int OTP_MINUTES = 15;
    static final int OTP_TRIES = 5;

    /**
     * The three reset calls answer HTTP 200 with success 0 and the message in data / data_ar (what
     * AuthViewModel shows) when the input is wrong, like the real back end's form replies.
     */
    private static JsonObject refused(String msg, String msgAr) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 0);
        o.addProperty("data", msg);
        o.addProperty("data_ar", msgAr);
        o.addProperty("msg", msg);
        o.addProperty("msg_ar", msgAr);
        return o;
    }

    private static JsonObject done(String msg, String msgAr) {
        JsonObject o = Api.ok(msg, msgAr);
        o.addProperty("data", msg);
        o.addProperty("data_ar", msgAr);
        return o;
    }

    /**
     * email: the account's email or phone, plain text. Makes a 6-digit one-time code valid for 15
     * minutes (replacing any earlier one), keeps it under password_resets with a random key, prints
     * the mail that would carry it to stdout, and answers key + admin_userid.
     */
    static JsonObject forgotPassword(ApiRequest req, Store store) {
        String login = req.required("email");
        return store.update(root -> {
            JsonObject account = root.getAsJsonObject("account");
            if (!Store.matchesLogin(account, login))
                return refused("No seller account uses this email or phone number",
                        "لا يوجد حساب بائع بهذا البريد الإلكتروني أو رقم الهاتف");
            String admin = Store.text(account, "admin_userid");
            JsonArray resets = Api.array(root, "password_resets");
            for (Iterator<JsonElement> it = resets.iterator(); it.hasNext(); )
                if (Store.text(it.next().getAsJsonObject(), "admin_userid").equals(admin)) it.remove();
            String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
            byte[] k = new byte[16];
            RANDOM.nextBytes(k);
            String key = HexFormat.of().formatHex(k);
            JsonObject reset = new JsonObject();
            reset.addProperty("key", key);
            reset.addProperty("admin_userid", admin);
            reset.addProperty("otp", otp);
            reset.addProperty("expires", LocalDateTime.now().plusMinutes(OTP_MINUTES).format(Api.DATE_TIME));
            reset.addProperty("tries", 0);
            reset.addProperty("verified", false);
            resets.add(reset);
            System.out.println("---- mail (API stand-in) ----\nTo: " + Store.text(account, "email")
                    + "\nSubject: Your password reset code\n\nHello " + Store.text(account, "name")
                    + ",\nyour one-time code is " + otp + ". It is valid for " + OTP_MINUTES
                    + " minutes.\n-----------------------------");
            System.out.flush();
            JsonObject out = done("A one-time code has been sent to " + mask(Store.text(account, "email")),
                    "تم إرسال رمز لمرة واحدة إلى " + mask(Store.text(account, "email")));
            out.addProperty("key", key);
            out.addProperty("admin_userid", admin);
            return out;
        });
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }

    /** token (the key from forgotpassword) and otp; only the kept, unexpired code passes. */
    static JsonObject forgotPasswordOtp(ApiRequest req, Store store) {
        String token = req.required("token");
        String otp = req.required("otp");
        return store.update(root -> {
            JsonObject reset = null;
            for (JsonElement e : Api.array(root, "password_resets"))
                if (Store.text(e.getAsJsonObject(), "key").equals(token)) reset = e.getAsJsonObject();
            if (reset == null || expired(reset))
                return refused("This code is no longer valid, please request a new one", "لم يعد هذا الرمز صالحاً، يرجى طلب رمز جديد");
            if (Store.integer(reset, "tries", 0) >= OTP_TRIES)
                return refused("Too many wrong codes, please request a new one", "محاولات خاطئة كثيرة، يرجى طلب رمز جديد");
            if (!Store.text(reset, "otp").equals(otp)) {
                reset.addProperty("tries", Store.integer(reset, "tries", 0) + 1);
                return refused("The code is not correct", "الرمز غير صحيح");
            }
            reset.addProperty("verified", true);
            return done("Code verified, please choose a new password", "تم التحقق من الرمز، يرجى اختيار كلمة مرور جديدة");
        });
    }

    private static boolean expired(JsonObject reset) {
        return LocalDateTime.parse(Store.text(reset, "expires"), Api.DATE_TIME).isBefore(LocalDateTime.now());
    }

    /**
     * admin_userid and new_pass (Base64). Needs a verified, unexpired code for that admin_userid;
     * stores the new password (6-16 characters), spends the code and ends open sessions.
     */
    static JsonObject changePassword(ApiRequest req, Store store) {
        String admin = req.required("admin_userid");
        String password = Endpoints.fromBase64(req.required("new_pass"), "new_pass");
        return store.update(root -> {
            JsonObject account = root.getAsJsonObject("account");
            JsonObject reset = null;
            for (JsonElement e : Api.array(root, "password_resets")) {
                JsonObject r = e.getAsJsonObject();
                if (Store.text(r, "admin_userid").equals(admin) && r.get("verified").getAsBoolean() && !expired(r)) reset = r;
            }
            if (!admin.equals(Store.text(account, "admin_userid")) || reset == null)
                return refused("Please verify the code sent to you first", "يرجى التحقق من الرمز المرسل إليك أولاً");
            if (password.length() < 6 || password.length() > 16)
                return refused("The password must have 6 to 16 characters", "يجب أن تتكون كلمة المرور من 6 إلى 16 حرفاً");
            account.addProperty("password", password);
            Api.array(root, "password_resets").remove(reset);
            root.add("sessions", new JsonArray());
            return done("Your password has been changed, please log in", "تم تغيير كلمة المرور، يرجى تسجيل الدخول");
        });
    }

    /** userid (the seller id) and device_id: ends that device's sessions. */
    static JsonObject logout(ApiRequest req, Store store) {
        String userid = req.required("userid");
        String device = req.field("device_id", "");
        return store.update(root -> {
            if (!userid.equals(Api.sellerId(root))) throw Api.unauthorized();
            JsonArray sessions = Api.array(root, "sessions");
            for (Iterator<JsonElement> it = sessions.iterator(); it.hasNext(); ) {
                JsonObject s = it.next().getAsJsonObject();
                if (device.isEmpty() || Store.text(s, "device_id").equals(device)) it.remove();
            }
            return Api.ok("Logged out successfully", "تم تسجيل الخروج بنجاح");
        });
    }

    /** ID5: the account's left_menu, keeping only the sub-items whose menuid the plan's menu_ids lists. */
    static JsonObject leftPanel(ApiRequest req, Store store) {
        return store.read(root -> {
            JsonObject account = Api.auth(req, root);
            JsonObject plan = account.getAsJsonObject("plan");
            JsonArray allowed = plan.has("menu_ids") ? plan.getAsJsonArray("menu_ids") : null;
            JsonArray menu = new JsonArray();
            for (JsonElement g : account.getAsJsonArray("left_menu")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                JsonArray sub = new JsonArray();
                for (JsonElement s : group.getAsJsonArray("submenu"))
                    if (allowed == null || allowed.contains(s.getAsJsonObject().get("menuid"))) sub.add(s);
                group.add("submenu", sub);
                if (!sub.isEmpty()) menu.add(group);
            }
            JsonObject out = Api.ok("Menu for plan " + Store.text(plan, "plan_name"), "قائمة الخطة " + Store.text(plan, "plan_name_ar"));
            out.add("left_menu", menu);
            return out;
        });
    }
}
