/*
 * Stand-in for the app's backend server: the limited-time discount recharge offer
 * (PayApi.getLimitRechargeSkuPackage). Registered after PayRoutes, so its answer replaces that
 * file's empty one for the same path.
 */
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

final class DiscountRoutes {
    private DiscountRoutes() {
    }

    /** How long an offer lasts after the user first asks for it, in seconds. */
    static final long OFFER_SECONDS = 600;

    static void register(BackendServer s) {
        Store st = s.store;

        // A user who has never paid an order is offered the smallest diamond pack at half price,
        // counting down from the first request; after that, or once an order is paid, no offer.
        s.route("/api/user/getLimitRechargeSkuPackage", r -> {
            long me = r.me();
            for (JsonObject order : st.orders.values()) {
                if (order.get("uid").getAsLong() == me && order.get("tradeState").getAsString().equals("SUCCESS")) {
                    return JsonNull.INSTANCE;
                }
            }
            long now = System.currentTimeMillis() / 1000;
            long start = Long.parseLong(st.settings.computeIfAbsent(me, k -> new LinkedHashMap<>())
                    .computeIfAbsent("discount_offer_start", k -> String.valueOf(now)));
            long left = start + OFFER_SECONDS - now;
            if (left <= 0) {
                return JsonNull.INSTANCE;
            }
            JsonObject o = new JsonObject();
            o.addProperty("activity_title", "限时折扣");
            o.addProperty("title", "首充限时5折");
            o.addProperty("subtitle", "60钻石仅需3元");
            o.addProperty("button", "立即抢购");
            o.addProperty("goods_id", "1");
            o.addProperty("diamod_num", 60);
            // Prices in fen.
            o.addProperty("original_price", 600);
            o.addProperty("discount_price", 300);
            o.addProperty("jump_url", "/wallet/diamond");
            o.addProperty("expire_time", left);
            o.addProperty("countdown", left);
            o.addProperty("show_float_time", 30);
            return o;
        });
    }
}
