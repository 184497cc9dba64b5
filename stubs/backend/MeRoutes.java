/*
 * Stand-in for the app's backend server: the me part's feedback (MeApi.feedback), greeting
 * settings (MeApi.getGreetConfig, MeApi.setAiAutoGreet), and the me tab's VIP state, credit score
 * and recharge offer (MeApi.getVipInfo, getCreditScore, getRechargeType; these three paths are
 * this stand-in's own).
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

        // The me tab's setting rows (authentication, backpack, beauty, greeting, points, level) are
        // menu ids 20 to 25 of the user menu configuration, all shown unless the store says not.
        for (int id = 20; id <= 25; id++) {
            st.menus.putIfAbsent(id, 1);
        }
        // The stored user's membership ("is_vip", which no unpaid order sets) with the grid's texts.
        s.route("/api/user/vipInfo", r -> {
            JsonObject u = st.user(r.me());
            int vip = u.has("is_vip") ? u.get("is_vip").getAsInt() : 0;
            JsonObject o = new JsonObject();
            o.addProperty("is_vip", vip);
            o.addProperty("open_desc", "会员已开通");
            o.addProperty("vip_desc", "开通会员享特权");
            return o;
        });
        // 100, less 10 for each report made against the caller, never below 0.
        s.route("/api/user/creditScore", r -> {
            String me = String.valueOf(r.me());
            long reported = st.reports.stream().filter(rep -> {
                JsonObject p = rep.getAsJsonObject("params");
                return me.equals(first(p, "compliant_user_id")) || me.equals(first(p, "to_uid"));
            }).count();
            JsonObject o = new JsonObject();
            o.addProperty("score", Math.max(0, 100 - 10 * reported));
            return o;
        });
        // The recharge offer the diamond slot shows: the discount offer while its countdown runs
        // (started by /api/user/getLimitRechargeSkuPackage), the first recharge until an order is
        // paid.
        s.route("/api/user/rechargeType", r -> {
            long me = r.me();
            boolean paid = st.orders.values().stream().anyMatch(order -> order.get("uid").getAsLong() == me
                    && order.get("tradeState").getAsString().equals("SUCCESS"));
            JsonObject o = new JsonObject();
            String start = st.settings.getOrDefault(me, Map.of()).get("discount_offer_start");
            long left = start == null ? 0 : Long.parseLong(start) + DiscountRoutes.OFFER_SECONDS - System.currentTimeMillis() / 1000;
            if (!paid && left > 0) {
                JsonObject countdown = new JsonObject();
                countdown.addProperty("countdown", left);
                o.add("countdown_recharge", countdown);
            }
            if (!paid) {
                o.add("first_recharge", new JsonObject());
            }
            return o;
        });
    }

    /** The first value of a request field kept with a report, or null. */
    private static String first(JsonObject params, String key) {
        JsonArray values = params == null ? null : params.getAsJsonArray(key);
        return values == null || values.isEmpty() ? null : values.get(0).getAsString();
    }
}
