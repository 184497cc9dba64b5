/*
 * Stand-in for the app's backend server: the me part's feedback (MeApi.feedback).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
    }
}
