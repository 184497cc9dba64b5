/*
 * Stand-in for the app's backend server: creating a call room (CallApi.createCall) and the
 * invite-call settings (CallApi.getInviteCallConfigInfo). The call's audio and video go through
 * the RTC stand-in; this only keeps the call record.
 */
package backend;

import com.google.gson.JsonObject;

final class CallRoutes {
    private CallRoutes() {
    }

    /** Free invitations of each kind a user has. */
    static final int FREE_INVITES = 3;
    /** The room source of a call made from a chat's call invitation. */
    static final int INVITE_SOURCE = 2;

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("/api/call/createCall", r -> {
            long me = r.me();
            long to = r.target("to_uid");
            int type = r.integer("type", 0);
            int source = r.integer("room_source", 0);
            st.user(to);
            if (to == me || st.blocked(to, me)) {
                throw new BackendServer.ApiError(403, "无法呼叫对方");
            }
            int need = type == 1 ? SocialRoutes.price(st, to) / 2 : SocialRoutes.price(st, to);
            if (st.balance(st.diamonds, me) < need) {
                throw new BackendServer.ApiError(1001, "钻石余额不足");
            }
            JsonObject call = new JsonObject();
            call.addProperty("id", st.nextId());
            call.addProperty("from", me);
            call.addProperty("to", to);
            call.addProperty("call_type", type);
            call.addProperty("room_source", source);
            call.addProperty("time", System.currentTimeMillis() / 1000);
            call.addProperty("duration", 0);
            st.calls.add(call);
            JsonObject o = inviteConfig(st, me);
            o.addProperty("cname", "call_" + call.get("id").getAsLong());
            o.addProperty("call_id", call.get("id").getAsLong());
            o.addProperty("call_type", type);
            o.addProperty("room_source", source);
            o.add("user_info", st.view(me, to));
            o.addProperty("invite_call_audio_config_content", o.remove("audio_call_content").getAsString());
            o.addProperty("invite_call_video_config_content", o.remove("video_call_content").getAsString());
            o.remove("audio_call_title");
            o.remove("video_call_title");
            return o;
        });
        s.route("/api/call/getInviteCallConfigInfo", r -> inviteConfig(st, r.me()));
        // This stand-in's own path (the project names none): the intimacy discount of a call with
        // the user of that IM account, from the privilege level their intimacy reached.
        s.route("/api/call/getCallPrivilegeDiscount", r -> {
            long me = r.me();
            Long other = UserRoutes.findImId(st, r.str("imid", ""));
            if (other == null) {
                throw new BackendServer.ApiError(400, "用户不存在");
            }
            int intimacy = SocialRoutes.intimacy(st, me, other);
            int level = -1;
            for (int i = 0; i < SocialRoutes.PRIVILEGE_LEVELS.length; i++) {
                if (intimacy >= SocialRoutes.PRIVILEGE_LEVELS[i]) {
                    level = i;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", level >= 0 ? 1 : 0);
            o.addProperty("intimacy", intimacy);
            o.addProperty("discount", level >= 0 ? (95 - level * 5) / 10.0 + "折" : "");
            o.addProperty("label", level >= 0 ? "亲密度特权" : "");
            return o;
        });
    }

    /** Each invitation of a kind that someone answered by calling uses one of that kind's free ones. */
    private static JsonObject inviteConfig(Store st, long uid) {
        int video = FREE_INVITES;
        int audio = FREE_INVITES;
        for (JsonObject c : st.calls) {
            if (c.get("to").getAsLong() == uid && c.get("room_source").getAsInt() == INVITE_SOURCE) {
                if (c.get("call_type").getAsInt() == 1) {
                    audio--;
                } else {
                    video--;
                }
            }
        }
        video = Math.max(video, 0);
        audio = Math.max(audio, 0);
        JsonObject o = new JsonObject();
        o.addProperty("video_call_title", "邀请视频通话");
        o.addProperty("video_call_content", video > 0 ? "免费邀请剩余" + video + "次" : "免费邀请已用完");
        o.addProperty("audio_call_title", "邀请语音通话");
        o.addProperty("audio_call_content", audio > 0 ? "免费邀请剩余" + audio + "次" : "免费邀请已用完");
        o.addProperty("invite_video_free_count", video);
        o.addProperty("invite_audio_free_count", audio);
        return o;
    }
}
