/*
 * Stand-in for the app's backend server: the me part's feedback (MeApi.feedback) and greeting
 * settings (MeApi.getGreetConfig, MeApi.setAiAutoGreet).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MeRoutes {
    private MeRoutes() {
    }

    static void register(BackendServer s) {
        List<JsonObject> feedbacks = new ArrayList<>();

        // A feedback of the signed-in user is kept with its contact and type; one without content
        // is refused.
        s.route("/api/common/feedback", r -> {
            long me = r.me();
            String content = r.str("content", "");
            if (content.isBlank()) {
                throw new BackendServer.ApiError(400, "反馈内容不能为空");
            }
            JsonObject o = new JsonObject();
            o.addProperty("uid", me);
            o.addProperty("content", content);
            o.addProperty("contact", r.str("contact", ""));
            o.addProperty("type", r.integer("type", 0));
            synchronized (feedbacks) {
                feedbacks.add(o);
                o.addProperty("id", feedbacks.size());
            }
            return o;
        });
    
        // Saved greetings counted by kind (1 text, 2 picture, 3 voice), each kind up to 10; the
        // text row carries the AI auto greeting switch.
        Store st = s.store;
        s.route("/api/greet/config", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                final int t = type;
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("num", st.greetItems.getOrDefault(me, List.of()).stream()
                        .filter(g -> g.get("type").getAsInt() == t).count());
                o.addProperty("total", 10);
                if (type == 1) {
                    o.addProperty("is_ai_greet_on", Integer.parseInt(
                            st.settings.getOrDefault(me, Map.of()).getOrDefault("AI_AUTO_GREET", "0")));
                }
                out.add(o);
            }
            return out;
        });
        s.route("/api/greet/setAiAutoGreet", r -> {
            int status = r.integer("status", 0);
            st.settings.computeIfAbsent(r.me(), k -> new LinkedHashMap<>()).put("AI_AUTO_GREET", String.valueOf(status));
            return JsonNull.INSTANCE;
        });
    }
}
