/*
 * Stand-in for the app's backend server: the gift panel's list (GiftApi.getGiftList) from a
 * seeded catalogue with the gifts in the user's backpack, and the lucky gift draw
 * (GiftApi.luckyGiftLottery), which debits the sender's diamonds, records the gift given in the
 * store's events and draws one of the plain gifts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class GiftRoutes {
    private GiftRoutes() {
    }

    /** The catalogue: id, name, category (1 plain, 2 lucky), price in diamonds, intimacy. */
    private static final Object[][] GIFTS = {
            {1, "玫瑰", 1, 10, 1f}, {2, "棒棒糖", 1, 20, 2f}, {3, "爱心", 1, 52, 5f},
            {4, "香水", 1, 199, 20f}, {5, "跑车", 1, 520, 52f}, {6, "幸运星", 2, 30, 3f},
    };

    static void register(BackendServer s) {
        Store st = s.store;

        // Every panel type offers the whole catalogue. The panel's backpack is the unused gift
        // items ("gift_id", "num") of the user's backpack (store.packages); backpack_new counts
        // those the panel has not listed yet, and listing the backpack marks them seen.
        s.route("/api/gift/getGiftList", r -> {
            long me = r.me();
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (Object[] g : GIFTS) {
                list.add(gift(g));
            }
            o.add("gift_list", list);
            boolean asked = r.integer("backpack", 0) == 1;
            JsonArray backpack = new JsonArray();
            int fresh = 0;
            for (JsonObject p : st.packages.getOrDefault(me, List.of())) {
                Object[] g = p.has("gift_id") && p.get("status").getAsInt() == 1 ? find(p.get("gift_id").getAsLong()) : null;
                if (g == null) {
                    continue;
                }
                if (!p.has("seen")) {
                    fresh++;
                }
                JsonObject item = gift(g);
                item.addProperty("num", p.get("num").getAsInt());
                backpack.add(item);
                if (asked) {
                    p.addProperty("seen", 1);
                }
            }
            if (asked) {
                o.add("backpack_gift", backpack);
            }
            o.addProperty("backpack_new", fresh);
            return o;
        });

        s.route("/api/gift/luckyGiftLottery", r -> {
            long me = r.me();
            long to = r.target("to_uid");
            st.user(to);
            Object[] lucky = find(r.lng("gift_id", 0));
            if (lucky == null || (int) lucky[2] != 2) {
                throw new BackendServer.ApiError(400, "不是幸运礼物");
            }
            st.change("diamond", me, -(int) lucky[3], "赠送" + lucky[1]);
            JsonObject event = new JsonObject();
            event.addProperty("kind", "gift");
            event.addProperty("from", me);
            event.addProperty("to", to);
            event.addProperty("gift_id", (int) lucky[0]);
            event.addProperty("time", System.currentTimeMillis() / 1000);
            st.events.add(event);
            // One of the plain gifts (all but the last entry), each as likely as the others.
            Object[] won = GIFTS[st.random.nextInt(GIFTS.length - 1)];
            JsonObject o = new JsonObject();
            JsonArray result = new JsonArray();
            result.add(gift(won));
            o.add("result_list", result);
            o.addProperty("value_desc", "恭喜获得价值<font color='#FF4D6A'>" + won[3] + "</font>钻石的礼物");
            return o;
        });
    }

    static Object[] find(long id) {
        for (Object[] g : GIFTS) {
            if ((int) g[0] == id) {
                return g;
            }
        }
        return null;
    }

    private static JsonObject gift(Object[] g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) g[0]);
        o.addProperty("name", (String) g[1]);
        o.addProperty("category_id", (int) g[2]);
        o.addProperty("price", (int) g[3]);
        o.addProperty("intimacy", (float) g[4]);
        o.addProperty("lucky_value_activity", (int) g[2] == 2 ? 1 : 0);
        o.addProperty("res_type", "img");
        return o;
    }
}
