/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi
 * (data/network/MyApi.kt) from an in-memory store seeded from stubs/server/seller-store.json.
 * This file is the HTTP server (JDK com.sun.net.httpserver, bound to 127.0.0.1 only) and its
 * path -> endpoint routing (plus GET /media/... for uploaded files); the endpoints themselves are
 * listed in Endpoints.java and live in Auth/Dashboard/Order/Product/EditorEndpoints.java.
 */
package sellerapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage from a test: {@code SellerApiServer s = SellerApiServer.start(0);} then point Retrofit at
 * {@code s.baseUrl()}, read or change data through {@code s.store()}, and {@code s.stop()} at the end.
 * Every request is a POST to baseUrl + path with a form-encoded or multipart body; every answer is
 * JSON. Errors answer a non-2xx status with {"success":0,"msg":...[,"msg_ar":...]}; a request
 * whose accesstoken is not the account's answers 401. Image and PDF URLs in answers point at
 * GET baseUrl + "media/...".
 */
public final class SellerApiServer {

    /** One API path. Returns the JSON answered with HTTP 200; throws ApiError for anything else. */
    @FunctionalInterface
    public interface Endpoint {
        JsonObject handle(ApiRequest request, Store store);
    }

    /** Thrown by endpoints to answer a non-2xx status with {"success":0,"msg":..,"msg_ar":..}. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;
        public final String msgAr;

        public ApiError(int status, String msg, String msgAr) {
            super(msg);
            this.status = status;
            this.msgAr = msgAr;
        }

        public JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("success", 0);
            o.addProperty("msg", getMessage());
            if (msgAr != null) o.addProperty("msg_ar", msgAr);
            return o;
        }
    }

    public static final String DATA_PROPERTY = "sellerapi.data";
    public static final String DEFAULT_DATA_FILE = "stubs/server/seller-store.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final int MAX_BODY = 64 * 1024 * 1024;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>(Endpoints.all());
    private volatile boolean logRequests;

    private SellerApiServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the store loaded from {@link #dataFile()}. */
    public static SellerApiServer start(int port) throws IOException {
        return start(port, dataFile());
    }

    public static SellerApiServer start(int port, Path dataFile) throws IOException {
        Store store = Store.load(dataFile);
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "sellerapi-worker");
            t.setDaemon(true);
            return t;
        });
        SellerApiServer server = new SellerApiServer(http, pool, store);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    /** System property sellerapi.data, else stubs/server/seller-store.json from the working directory. */
    public static Path dataFile() {
        return Path.of(System.getProperty(DATA_PROPERTY, DEFAULT_DATA_FILE));
    }

    /** e.g. "http://127.0.0.1:41234/" — with the trailing slash Retrofit requires. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** Adds or replaces the endpoint for a path such as "order/list" (no leading slash). */
    public void route(String path, Endpoint endpoint) {
        routes.put(trimSlashes(path), endpoint);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = trimSlashes(ex.getRequestURI().getPath());
        if (path.startsWith("media/") && !"POST".equalsIgnoreCase(ex.getRequestMethod())) {
            serveMedia(ex, path);
            return;
        }
        int status = 200;
        JsonObject answer;
        try (ex) {
            try {
                byte[] body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
                if (body.length > MAX_BODY) throw new ApiError(413, "request body too large", null);
                Endpoint endpoint = routes.get(path);
                if (endpoint == null) throw new ApiError(404, "unknown endpoint", null);
                if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                    ex.getResponseHeaders().set("Allow", "POST");
                    throw new ApiError(405, "method not allowed, use POST", null);
                }
                ApiRequest request = ApiRequest.parse(path, ex.getRequestHeaders(), body);
                answer = endpoint.handle(request, store);
            } catch (ApiError e) {
                status = e.status;
                answer = e.body();
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = new ApiError(500, "internal error: " + e, null).body();
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        if (logRequests) System.err.println(ex.getRequestMethod() + " /" + path + " -> " + status);
    }

    /**
     * GET /media/...: an uploaded file with its content type, or, for a media path the seed data
     * names but has no bytes for, a small grey PNG placeholder; 404 otherwise.
     */
    private void serveMedia(HttpExchange ex, String path) throws IOException {
        try (ex) {
            Store.Media file = store.media(path);
            byte[] bytes;
            String type;
            if (file != null) {
                bytes = file.bytes();
                type = file.contentType();
            } else if (store.read(root -> Api.mentionsMedia(root, path))) {
                bytes = Api.PLACEHOLDER_PNG;
                type = "image/png";
            } else {
                bytes = GSON.toJson(new ApiError(404, "no such media", null).body()).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(404, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            ex.sendResponseHeaders(200, head ? -1 : bytes.length);
            if (!head) try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        if (logRequests) System.err.println(ex.getRequestMethod() + " /" + path);
    }

    private static String trimSlashes(String path) {
        int from = 0, to = path.length();
        while (from < to && path.charAt(from) == '/') from++;
        while (to > from && path.charAt(to - 1) == '/') to--;
        return path.substring(from, to);
    }

    /** By hand: java -cp gson.jar:classes sellerapi.SellerApiServer [port, default 8089] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        SellerApiServer server = start(port);
        server.logRequests = true;
        System.out.println(server.baseUrl());
        System.out.println("data: " + server.store().source().toAbsolutePath());
    }
}
