/*
 * Stand-in for the app's backend server, which can't be had: one HTTP server on 127.0.0.1 that
 * answers the paths the app's Retrofit interfaces declare (AccountApi, UserApi, MomentApi,
 * MessageApi, PayApi and the request classes' interfaces) from state kept in memory (Store).
 * Every answer is the envelope HttpResponse reads: {"code": 200 on success, "msg", "data"}.
 * The port is the system property backend.port (default 8080; 0 takes a free port, see getPort).
 * The caller is found from the token the client sends (header "token", "Authorization" or a
 * "token" field). Sign-in codes are made here and printed to stdout instead of sent by SMS.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {
    public static final int CODE_SUCCESS = 200;

    interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** An error answer: the envelope carries code and msg, and no data. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        store.seed(getBaseUrl() + "media/");
        UserRoutes.register(this);
        SocialRoutes.register(this);
        PayRoutes.register(this);
        DiscountRoutes.register(this);
        MeRoutes.register(this);
        GiftRoutes.register(this);
        ChatRoutes.register(this);
        CallRoutes.register(this);
        UserEditRoutes.register(this);
        InviteRoutes.register(this);
        UploadRoutes.register(this);
        PriceRoutes.register(this);
        TaskRoutes.register(this);
    }

    /** The port from the backend.port setting: 8080 unless set; 0 picks a free one. */
    public static int configuredPort() {
        return Integer.getInteger("backend.port", 8080);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(configuredPort());
        server.start();
        System.out.println("[backend] listening on " + server.getBaseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The paths this server answers, sorted. */
    public List<String> paths() {
        return new ArrayList<>(new TreeSet<>(routes.keySet()));
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A path answered outside the JSON envelope (file upload and download). */
    void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if (path.startsWith("/media/avatar/")) {
                sendAvatar(ex, path);
                return;
            }
            Handler handler = routes.get(path);
            JsonObject envelope = new JsonObject();
            int status = 200;
            if (handler == null) {
                status = 404;
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "no such path: " + path);
                envelope.add("data", null);
            } else {
                Req req = new Req(ex, path);
                try {
                    Object data;
                    synchronized (store) {
                        req.uid = req.token() == null ? null : store.tokens.get(req.token());
                        data = handler.handle(req);
                    }
                    envelope.addProperty("code", CODE_SUCCESS);
                    envelope.addProperty("msg", req.msg != null ? req.msg : "success");
                    envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                    if (req.pageInfo != null) {
                        envelope.add("page", req.pageInfo);
                    }
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                    envelope.add("data", null);
                }
            }
            byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** A plain square in a colour taken from the uid, for the avatars of the first users. */
    private void sendAvatar(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((Math.abs(name.hashCode()) % 360) / 360f, 0.45f, 0.9f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream os = ex.getResponseBody()) {
            out.writeTo(os);
        }
    }

    /** One request: query, form and JSON body fields, and the caller resolved from the token. */
    static final class Req {
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        private final String headerToken;
        Long uid;
        JsonObject pageInfo;
        /** The envelope's msg for a successful answer that carries a notice (else "success"). */
        String msg;

        Req(HttpExchange ex, String path) throws IOException {
            this.path = path;
            parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (type != null && type.contains("json") && !body.isBlank()) {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonArray()) {
                            for (JsonElement item : e.getValue().getAsJsonArray()) {
                                add(e.getKey(), item.isJsonPrimitive() ? item.getAsString() : item.toString());
                            }
                        } else if (!e.getValue().isJsonNull()) {
                            add(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                        }
                    }
                }
            } else {
                parseForm(body);
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null) {
                token = ex.getRequestHeaders().getFirst("Authorization");
                if (token != null && token.startsWith("Bearer ")) {
                    token = token.substring(7);
                }
            }
            headerToken = token;
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                add(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void add(String key, String value) {
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }

        String token() {
            return headerToken != null && !headerToken.isEmpty() ? headerToken : str("token");
        }

        String str(String key) {
            List<String> values = params.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String str(String key, String def) {
            String v = str(key);
            return v == null ? def : v;
        }

        long lng(String key, long def) {
            try {
                String v = str(key);
                return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int integer(String key, int def) {
            return (int) lng(key, def);
        }

        /** Repeated fields, sent as "key[]" or "key". */
        List<String> list(String key) {
            List<String> out = new ArrayList<>(params.getOrDefault(key + "[]", Collections.emptyList()));
            out.addAll(params.getOrDefault(key, Collections.emptyList()));
            return out;
        }

        List<Long> ids(String key) {
            List<Long> out = new ArrayList<>();
            for (String s : list(key)) {
                try {
                    out.add(Long.parseLong(s.trim()));
                } catch (NumberFormatException ignored) {
                    // not a number: left out
                }
            }
            return out;
        }

        /** The caller's uid; a request without a valid token is refused. */
        long me() throws ApiError {
            if (uid == null) {
                throw new ApiError(401, "登录已失效，请重新登录");
            }
            return uid;
        }

        /** A uid field that must name a stored user. */
        long target(String key) throws ApiError {
            long id = lng(key, 0);
            if (id <= 0) {
                throw new ApiError(400, "缺少参数 " + key);
            }
            return id;
        }

        /** One page of a list answer; the envelope's "page" block then tells page, size and total. */
        JsonObject paged(List<? extends JsonElement> all, int size, String listKey) {
            pageInfo = new JsonObject();
            pageInfo.addProperty("page", page());
            pageInfo.addProperty("size", size);
            pageInfo.addProperty("total", all.size());
            return Store.page(all, page(), size, listKey);
        }

        int page() {
            return Math.max(1, integer("page", 1));
        }

        int size(int def) {
            int size = integer("pageSize", integer("pagesize", integer("size", def)));
            return size > 0 ? size : def;
        }
    }
}
