/*
 * Stand-in for the app's backend server: a gift given in a chat (the project names no path for
 * it, so /api/gift/sendGift is this stand-in's own). The giver's diamonds pay the gift's price
 * times the count (refused, code 10011, when they don't cover it); the gift is recorded in the
 * store's events and the answer is the giver's diamonds left.
 */
package backend;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("/api/gift/sendGift", r -> {
            long me = r.me();
            long to = r.target("to_uid");
            st.user(to);
            Object[] gift = GiftRoutes.find(r.lng("gift_id", 0));
            if (gift == null) {
                throw new BackendServer.ApiError(400, "礼物不存在");
            }
            int num = Math.max(1, r.integer("num", 1));
            st.change("diamond", me, -(long) (int) gift[3] * num, "赠送" + gift[1]);
            com.google.gson.JsonObject event = new com.google.gson.JsonObject();
            event.addProperty("kind", "gift");
            event.addProperty("from", me);
            event.addProperty("to", to);
            event.addProperty("gift_id", (int) gift[0]);
            event.addProperty("num", num);
            event.addProperty("time", System.currentTimeMillis() / 1000);
            st.events.add(event);
            return new com.google.gson.JsonPrimitive(st.balance(st.diamonds, me));
        });
    }
}
