/*
 * Stand-in for the app's file storage (what the maker's file loader uploads to): POST /upload
 * keeps the request body's bytes as a file of the signed-in user and answers
 * {"url": "<base>files/<name>"}; GET /files/<name> serves the stored bytes back. Both paths are
 * this stand-in's own. A refused upload answers {"tips": "<reason>"} with an error status.
 * /api/user/avatarAuth (the app's avatar auth, which can't compare faces here) takes a photo the
 * caller uploaded: it becomes the caller's avatar and the avatar counts as verified (avatarAuth 1).
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.context("/upload", ex -> {
            try {
                byte[] bytes = ex.getRequestBody().readAllBytes();
                String token = ex.getRequestHeaders().getFirst("token");
                JsonObject answer = new JsonObject();
                int status;
                synchronized (st) {
                    Long uid = token == null ? null : st.tokens.get(token);
                    if (!"POST".equals(ex.getRequestMethod())) {
                        status = 405;
                        answer.addProperty("tips", "请使用 POST 上传");
                    } else if (uid == null) {
                        status = 401;
                        answer.addProperty("tips", "登录已失效，请重新登录");
                    } else if (bytes.length == 0) {
                        status = 400;
                        answer.addProperty("tips", "文件为空");
                    } else {
                        String name = query(ex, "name", "file").replaceAll("[^A-Za-z0-9._-]", "_");
                        String stored = uid + "-" + st.nextId() + "-" + name;
                        st.files.put(stored, bytes);
                        status = 200;
                        answer.addProperty("url", s.getBaseUrl() + "files/" + stored);
                    }
                }
                send(ex, status, "application/json; charset=utf-8",
                        BackendServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        s.route("/api/user/avatarAuth", r -> {
            long me = r.me();
            String avatar = r.str("avatar", "");
            String prefix = s.getBaseUrl() + "files/";
            if (!avatar.startsWith(prefix + me + "-") || !st.files.containsKey(avatar.substring(prefix.length()))) {
                throw new BackendServer.ApiError(400, "请上传本人照片");
            }
            JsonObject u = st.user(me);
            u.addProperty("avatar", avatar);
            u.addProperty("avatarAuth", 1);
            JsonObject out = new JsonObject();
            out.add("reward_detail", null);
            return out;
        });
        s.context("/files/", ex -> {
            try {
                String name = ex.getRequestURI().getPath().substring("/files/".length());
                byte[] bytes;
                synchronized (st) {
                    bytes = st.files.get(name);
                }
                if (bytes == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
            } finally {
                ex.close();
            }
        });
    }

    private static String query(HttpExchange ex, String key, String def) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return def;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
