package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's REST API (base path /platform/spi/, answers {statusCode, data, errors})
 * and, on the same origin, for the outside services the app calls: the OAuth sign-in server
 * (/oauth2/auth, /oauth2/token), the card-token page (/eProtect/paypage), S3 uploads (/s3/) and
 * Google geocoding and directions (/maps/api/). Listens on 127.0.0.1; keeps its data in memory,
 * seeded from stubs/server/data.json (or the file named by -Dstandin.data).
 */
public final class StandInServer {

    public static final String BASE = "/platform/spi/";

    /** The card-token page answers unpaid (declined) until a test sets this. */
    public static volatile boolean cardPaid;
    /** Objects stored by the S3 stand-in, by "bucket/key". */
    public static final Map<String, byte[]> s3Objects = new ConcurrentHashMap<>();
    /** Files served back under /files/ (receipts), by path. */
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every call received, in order (toString gives "METHOD path"). */
    public static final List<Call> received = Collections.synchronizedList(new ArrayList<>());

    /** One call: method, path (after /platform/spi/ for the API), headers, params and body as sent. */
    public static final class Call {
        public final String method, path, body;
        public final Map<String, List<String>> headers;
        public final Map<String, String> params;

        Call(Req r) {
            method = r.method;
            path = r.path;
            body = r.body;
            headers = new HashMap<>(r.ex.getRequestHeaders());
            params = new LinkedHashMap<>(r.params);
        }

        /** First value of the header whose name ends with the given text (case ignored), e.g. "-AuthToken". */
        public String header(String nameEnd) {
            for (Map.Entry<String, List<String>> h : headers.entrySet())
                if (h.getKey().toLowerCase().endsWith(nameEnd.toLowerCase())) return h.getValue().get(0);
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path;
        }
    }

    static JSONObject db;
    static final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    static final Map<String, Integer> singleUseTokens = new ConcurrentHashMap<>();
    static final Map<String, Integer> authCodes = new ConcurrentHashMap<>();
    static final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static final Object lock = new Object();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: statusCode plus one error entry {field: [message]}. */
    static final class Fail extends RuntimeException {
        final int code;
        final String field;

        Fail(int code, String field, String message) {
            super(message);
            this.code = code;
            this.field = field;
        }
    }

    /** A reply that is not the JSON envelope (OAuth, Google, S3, HTML). */
    static final class Raw {
        final int status;
        final String type;
        final String body;
        byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        Raw(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Req {
        String method;
        String path;
        String rest;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JSONObject json;
        String body;
        HttpExchange ex;

        String param(String name) {
            return params.get(name);
        }

        String token() {
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                String name = h.getKey().toLowerCase();
                for (String v : h.getValue()) {
                    if (name.endsWith("-authtoken") || name.endsWith("-accesstoken")) return v.trim();
                    if (name.equals("authorization") && v.startsWith("Bearer ")) return v.substring(7).trim();
                }
            }
            return null;
        }

        /** The member whose auth or access token the request carries, else INVALID_AUTH_TOKEN. */
        JSONObject member() throws JSONException {
            String token = token();
            Integer id = token == null ? null : sessions.get(token);
            JSONObject m = id == null ? null : Data.memberById(id);
            if (m == null) throw new Fail(1302, "authToken", "Your session has expired. Please sign in again.");
            return m;
        }
    }

    private static final Map<String, Handler> routes = new LinkedHashMap<>();

    static void route(String path, Handler h) {
        routes.put(path, h);
    }

    static {
        Api.register();
        Services.register();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) and returns the API base URL. */
    public static synchronized String start(int port) throws IOException, JSONException {
        if (server != null) return baseUrl();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::exchange);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Reloads the seed data and forgets sessions, uploads and the call log. */
    public static void reset() throws IOException, JSONException {
        synchronized (lock) {
            java.nio.file.Path file = Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
            if (!Files.exists(file)) try {
                // run from elsewhere: the project root is three levels above target/test-classes/
                file = Paths.get(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                        .resolve("../../stubs/server/data.json").normalize();
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            db = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            sessions.clear();
            singleUseTokens.clear();
            authCodes.clear();
            refreshTokens.clear();
            s3Objects.clear();
            files.clear();
            received.clear();
            cardPaid = false;
        }
    }

    /** The live data (members, employers, bookings ...), to check what the app saved. */
    public static JSONObject data() {
        return db;
    }

    public static String webRoot() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    /**
     * Writes the app's own server setting as the debug LocalApiDialog does: entry "standin" in
     * UatServerList with standinURL / standinAPI, chosen through session.lastUatUsed.
     */
    public static void writeServerSetting(android.content.SharedPreferences prefs) {
        String list = prefs.getString("UatServerList", "");
        prefs.edit().putString("UatServerList", list.contains("standin") ? list : list + ",standin")
                .putString("standinURL", baseUrl()).putString("standinAPI", "standin-api-key")
                .putString("session.lastUatUsed", "standin").commit();
    }

    /** For the start harness: java standin.StandInServer [port]. */
    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    static String newToken() {
        return UUID.randomUUID().toString();
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            reply(ex);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    private static void reply(HttpExchange ex) throws Exception {
        Object out;
        try {
            Req r = read(ex);
            received.add(new Call(r));
            Handler h = routes.get(r.path);
            if (h == null) {
                String best = null;
                for (String key : routes.keySet()) {
                    if (key.endsWith("/*") && r.path.startsWith(key.substring(0, key.length() - 1))
                            && (best == null || key.length() > best.length())) best = key;
                }
                if (best != null) {
                    h = routes.get(best);
                    r.rest = r.path.substring(best.length() - 1);
                }
            }
            if (h == null) {
                out = new Raw(404, "application/json", envelope(new Fail(1401, "path", "Not found: " + r.path)).toString());
            } else {
                synchronized (lock) {
                    try {
                        out = h.handle(r);
                    } catch (Fail f) {
                        out = envelope(f);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(new Fail(1801, "general", String.valueOf(e)));
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw(200, "application/json",
                (out instanceof JSONObject && ((JSONObject) out).has("statusCode") ? out
                        : new JSONObject().put("statusCode", 200).put("data", out == null ? new JSONObject() : out)).toString());
        byte[] bytes = raw.bytes != null ? raw.bytes : raw.body.getBytes(StandardCharsets.UTF_8);
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().add("Content-Type", raw.type + "; charset=utf-8");
        ex.sendResponseHeaders(raw.status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static JSONObject envelope(Fail f) throws JSONException {
        return new JSONObject().put("statusCode", f.code).put("status", "ERROR")
                .put("errors", new JSONArray().put(new JSONObject().put(f.field, new JSONArray().put(f.getMessage()))));
    }

    private static Req read(HttpExchange ex) throws IOException, JSONException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        // The app joins base URL and path without a separator, so "/x" paths arrive as "//x".
        if (path.startsWith(BASE)) path = BASE + path.substring(BASE.length()).replaceAll("^/+", "");
        r.path = path.startsWith(BASE) ? path.substring(BASE.length()) : path;
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] bytes = readAll(ex.getRequestBody());
        r.body = new String(bytes, StandardCharsets.ISO_8859_1);
        String type = String.join(",", ex.getRequestHeaders().getOrDefault("Content-Type", List.of()));
        String trimmed = r.body.trim();
        if (type.contains("multipart/form-data")) {
            Multipart.parse(bytes, type, r);
        } else if (trimmed.startsWith("{")) {
            r.body = new String(bytes, StandardCharsets.UTF_8);
            try {
                r.json = new JSONObject(r.body);
            } catch (JSONException e) {
                throw new Fail(1401, "body", "Malformed JSON");
            }
        } else if (!trimmed.isEmpty() && !trimmed.startsWith("[")) {
            parseForm(trimmed, r.params);
        }
        return r;
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
