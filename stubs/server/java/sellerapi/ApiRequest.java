/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file is one parsed request: its path, its form fields (from an
 * application/x-www-form-urlencoded or multipart/form-data body) and its uploaded files.
 */
package sellerapi;

import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ApiRequest {
    public final String path;
    /** Field name -> values in body order; names keep their brackets, e.g. "childcategory[]". */
    public final Map<String, List<String>> fields;
    /** Multipart parts that carried a filename, in body order. */
    public final List<Multipart.Part> files;
    /** "http://host:port/" as the client addressed the stand-in (from Host); "" when unknown. */
    public final String baseUrl;

    public ApiRequest(String path, Map<String, List<String>> fields, List<Multipart.Part> files) {
        this(path, fields, files, "");
    }

    public ApiRequest(String path, Map<String, List<String>> fields, List<Multipart.Part> files, String baseUrl) {
        this.path = path;
        this.fields = fields;
        this.files = files;
        this.baseUrl = baseUrl == null ? "" : baseUrl;
    }

    static ApiRequest parse(String path, Headers headers, byte[] body) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        List<Multipart.Part> files = new ArrayList<>();
        String type = headers.getFirst("Content-Type");
        String mime = type == null ? "" : type.split(";", 2)[0].trim().toLowerCase(Locale.ROOT);
        if (mime.equals("application/x-www-form-urlencoded")) {
            String text = new String(body, StandardCharsets.UTF_8);
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    add(fields, URLDecoder.decode(name, StandardCharsets.UTF_8),
                            URLDecoder.decode(value, StandardCharsets.UTF_8));
                } catch (IllegalArgumentException e) {
                    throw new SellerApiServer.ApiError(400, "malformed form body: " + e.getMessage(), null);
                }
            }
        } else if (mime.equals("multipart/form-data")) {
            String boundary = Multipart.boundary(type);
            if (boundary == null) throw new SellerApiServer.ApiError(400, "multipart body without boundary", null);
            List<Multipart.Part> parts;
            try {
                parts = Multipart.parse(body, boundary);
            } catch (IllegalArgumentException e) {
                throw new SellerApiServer.ApiError(400, "malformed multipart body: " + e.getMessage(), null);
            }
            for (Multipart.Part part : parts) {
                if (part.isFile()) files.add(part);
                else add(fields, part.name(), part.text());
            }
        } else if (body.length > 0) {
            throw new SellerApiServer.ApiError(415, "unsupported content type: " + type, null);
        }
        String host = headers.getFirst("Host");
        return new ApiRequest(path, fields, files, host == null || host.isBlank() ? "" : "http://" + host.trim() + "/");
    }

    private static void add(Map<String, List<String>> fields, String name, String value) {
        fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    /** First value of the field, or null. */
    public String field(String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String field(String name, String fallback) {
        String value = field(name);
        return value == null ? fallback : value;
    }

    /** All values of the field (empty list if absent). */
    public List<String> fields(String name) {
        return fields.getOrDefault(name, List.of());
    }

    /** The trimmed field value; a missing or blank field answers 400 "NAME is required". */
    public String required(String name) {
        String value = field(name);
        if (value == null || value.isBlank())
            throw new SellerApiServer.ApiError(400, name + " is required", "الحقل " + name + " مطلوب");
        return value.trim();
    }

    /** Uploaded files whose part name is the given name (e.g. "productmoreimage[]"). */
    public List<Multipart.Part> files(String name) {
        return files.stream().filter(p -> p.name().equals(name)).toList();
    }
}
