/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file is that store: the seed JSON held as a mutable Gson tree, read and changed only under
 * its lock. The file on disk is never written back.
 */
package sellerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Top-level keys of the data: service, account (the one seller: credentials, ids, accesstoken,
 * seller{...}, plan{...}, left_menu[...]), sessions, password_resets (one-time codes of
 * forgotpassword), order_statuses, cities, categories (flat, parent_id 0 = root, three levels),
 * brands, attributes (with values), products (with variants, images, pdfs, videos, activity) and
 * orders (with items). See seller-store.json. Uploaded files are kept beside the tree, in memory.
 */
public final class Store {
    static final List<String> REQUIRED_KEYS = List.of("service", "account", "order_statuses", "cities",
            "categories", "brands", "attributes", "products", "orders");

    private final Path source;
    private JsonObject root;
    /** Uploaded files (images, PDFs) by path under "media/", e.g. "media/products/5005/1.jpg". */
    private final Map<String, Media> media = new ConcurrentHashMap<>();

    /** One stored file: its original name, content type and bytes. */
    public record Media(String name, String contentType, byte[] bytes) {
    }

    private Store(Path source, JsonObject root) {
        this.source = source;
        this.root = root;
    }

    public static Store load(Path file) throws IOException {
        return new Store(file, read(file));
    }

    private static JsonObject read(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonElement parsed = JsonParser.parseReader(in);
            if (!parsed.isJsonObject()) throw new IOException(file + ": top level is not a JSON object");
            JsonObject root = parsed.getAsJsonObject();
            for (String key : REQUIRED_KEYS)
                if (!root.has(key)) throw new IOException(file + ": missing top-level key \"" + key + "\"");
            if (!root.has("sessions")) root.add("sessions", new JsonArray());
            if (!root.has("password_resets")) root.add("password_resets", new JsonArray());
            return root;
        } catch (RuntimeException e) { // Gson's JsonParseException and friends
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    public Path source() {
        return source;
    }

    /** Throws away every change and loads the data file again (e.g. between tests). */
    public synchronized void reload() throws IOException {
        root = read(source);
        media.clear();
    }

    public void putMedia(String path, Media file) {
        media.put(path, file);
    }

    /** The uploaded file at path, or null. */
    public Media media(String path) {
        return media.get(path);
    }

    public void removeMedia(String path) {
        media.remove(path);
    }

    /**
     * Runs f on the live tree under the lock. f may change the tree; a JSON result is deep-copied
     * so no live node escapes the lock.
     */
    public synchronized <T> T update(Function<JsonObject, T> f) {
        return detach(f.apply(root));
    }

    /** Same as update; named for callers that only look. */
    public synchronized <T> T read(Function<JsonObject, T> f) {
        return detach(f.apply(root));
    }

    /** A deep copy of the whole data. */
    public synchronized JsonObject snapshot() {
        return root.deepCopy();
    }

    /** A copy of one top-level section, e.g. section("products").getAsJsonArray(). */
    public JsonElement section(String key) {
        return read(r -> r.get(key));
    }

    public JsonObject account() {
        return read(r -> r.getAsJsonObject("account"));
    }

    public JsonObject service() {
        return read(r -> r.getAsJsonObject("service"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T detach(T value) {
        return value instanceof JsonElement e ? (T) e.deepCopy() : value;
    }

    /**
     * True when login names the account: its email (case-insensitive), or its phone written as the
     * app's Patterns.PHONE allows — local "07701234567", bare "7701234567", "+964 770 123 4567",
     * "009647701234567"; spaces, dashes, dots and brackets are ignored.
     */
    public static boolean matchesLogin(JsonObject account, String login) {
        String given = login.trim();
        if (given.contains("@")) return given.equalsIgnoreCase(text(account, "email").trim());
        if (!given.matches("[+()\\-.\\s\\d]+")) return false;
        String digits = given.replaceAll("\\D", "");
        if (digits.startsWith("00")) digits = digits.substring(2);
        String phone = text(account, "phone").replaceAll("\\D", "");
        String cc = text(account, "country_code").replaceAll("\\D", "");
        return !phone.isEmpty() && (digits.equals(phone) || digits.equals("0" + phone) || digits.equals(cc + phone));
    }

    /** A member as a string ("" when absent or null). */
    public static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int integer(JsonObject o, String key, int fallback) {
        String s = text(o, key).trim();
        try {
            return s.isEmpty() ? fallback : new java.math.BigDecimal(s).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new IllegalStateException("seller-store.json: \"" + key + "\" is not an integer: " + s);
        }
    }

    @Override
    public String toString() {
        return "Store[" + source + "]";
    }
}
