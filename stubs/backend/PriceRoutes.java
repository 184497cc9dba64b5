/*
 * Stand-in for the app's backend server: the user's prices for messages, audio and video calls
 * (MeApi.getPriceConfig, getPriceClass, setPrice) and the free invite call switch
 * (MeApi.getFreeInviteCallSwitch, setFreeInviteCallSwitch). The first commit names no path for
 * the prices; /api/user/priceConfig, /api/user/priceClass and /api/user/setPrice are this
 * stand-in's own. A price above the lowest needs 1000 points of last week per step.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class PriceRoutes {
    private PriceRoutes() {
    }

    /** The prices to pick from: type 1 video call, 2 audio call, 3 message. */
    static String[] classes(int type) throws BackendServer.ApiError {
        switch (type) {
            case 1:
                return new String[]{"60", "100", "150", "200"};
            case 2:
                return new String[]{"30", "50", "80", "100"};
            case 3:
                return new String[]{"0", "5", "10", "20"};
            default:
                throw new BackendServer.ApiError(400, "价格类型错误");
        }
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("/api/user/priceConfig", r -> {
            Map<String, String> set = st.settings.getOrDefault(r.me(), Map.of());
            JsonArray out = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("value", set.getOrDefault("PRICE_" + type, classes(type)[0]));
                out.add(o);
            }
            return out;
        });
        s.route("/api/user/priceClass", r -> {
            long points = st.points.getOrDefault(r.me(), 0L);
            String[] values = classes(r.integer("type", 0));
            JsonArray out = new JsonArray();
            for (int i = 0; i < values.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("value", values[i]);
                o.addProperty("enabled", points >= i * 1000L);
                out.add(o);
            }
            return out;
        });
        s.route("/api/user/setPrice", r -> {
            long me = r.me();
            int type = r.integer("type", 0);
            String value = r.str("value", "");
            String[] values = classes(type);
            long points = st.points.getOrDefault(me, 0L);
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals(value)) {
                    if (points < i * 1000L) {
                        throw new BackendServer.ApiError(400, "上周累计积分未达到该价格要求");
                    }
                    st.settings.computeIfAbsent(me, k -> new LinkedHashMap<>()).put("PRICE_" + type, value);
                    return JsonNull.INSTANCE;
                }
            }
            throw new BackendServer.ApiError(400, "价格不在可选范围内");
        });
        s.route("/api/user/freeInviteCallSwitch", r -> freeInvite(st, r.me()));
        s.route("/api/user/setFreeInviteCallSwitch", r -> {
            long me = r.me();
            st.settings.computeIfAbsent(me, k -> new LinkedHashMap<>())
                    .put("FREE_INVITE_CALL", r.integer("status", 0) == 1 ? "1" : "0");
            return freeInvite(st, me);
        });
    }

    private static JsonObject freeInvite(Store st, long me) {
        JsonObject o = new JsonObject();
        o.addProperty("status", Integer.parseInt(st.settings.getOrDefault(me, Map.of()).getOrDefault("FREE_INVITE_CALL", "1")));
        o.addProperty("visible", 1);
        o.addProperty("title", "免费邀请通话");
        o.addProperty("desc", "开启后，可向对方发起免费通话邀请");
        return o;
    }
}
