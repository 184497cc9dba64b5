/*
 * Stand-in for the app's backend server: creating a call room (CallApi.createCall), the
 * invite-call settings (CallApi.getInviteCallConfigInfo), each side's call report
 * (UserApi.callStatistics) and the call history (MessageApi.callHistory, deleteCallHistory). The
 * call's audio and video go through the RTC stand-in; this only keeps the call record, which the
 * reports complete with how the call ended and how long it lasted.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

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
            long id = st.nextId();
            call.addProperty("id", id);
            call.addProperty("cname", "call_" + id);
            call.addProperty("from", me);
            call.addProperty("to", to);
            call.addProperty("call_type", type);
            call.addProperty("room_source", source);
            call.addProperty("time", System.currentTimeMillis() / 1000);
            call.addProperty("duration", 0);
            call.addProperty("connected", false);
            call.addProperty("result", "missed");
            st.calls.add(call);
            JsonObject o = inviteConfig(st, me);
            o.addProperty("cname", "call_" + id);
            // The invitation's time (server milliseconds; the invited side refuses one older than
            // its timeout) and its request id.
            o.addProperty("time", System.currentTimeMillis());
            o.addProperty("request_id", "req_" + id);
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
        // A side's report of a call (JSON content) is kept as sent; the call of that room takes
        // from it whether it connected, for how long (join to end time), or how it ended.
        s.route("/api/common/callStatistics", r -> {
            JsonObject e = new JsonObject();
            e.addProperty("path", r.path);
            e.addProperty("uid", r.uid);
            e.add("params", BackendServer.GSON.toJsonTree(r.params));
            e.addProperty("time", System.currentTimeMillis() / 1000);
            st.events.add(e);
            JsonObject report = JsonParser.parseString(r.str("content", "{}")).getAsJsonObject();
            String joined = text(report, "join_time");
            for (JsonObject c : st.calls) {
                if (!c.get("cname").getAsString().equals(text(report, "cname"))) {
                    continue;
                }
                if (joined != null) {
                    c.addProperty("connected", true);
                    String end = text(report, "end_time");
                    if (end != null) {
                        long seconds = Duration.between(LocalTime.parse(joined), LocalTime.parse(end)).getSeconds();
                        c.addProperty("duration", seconds < 0 ? seconds + 24 * 3600 : seconds);
                    }
                } else if (!c.get("connected").getAsBoolean()) {
                    c.addProperty("result", result(text(report, "status")));
                }
            }
            return JsonNull.INSTANCE;
        });
        s.route("/api/call/callHistory", r -> callPage(st, r, r.me()));
        s.route("/api/call/deleteCallHistory", r -> {
            long me = r.me();
            long id = r.lng("id", 0);
            long other = r.lng("to_uid", 0);
            boolean removed = st.calls.removeIf(c -> involves(c, me)
                    && (c.get("id").getAsLong() == id || (id == 0 && involves(c, other))));
            if (!removed) {
                throw new BackendServer.ApiError(400, "通话记录不存在");
            }
            return callPage(st, r, me);
        });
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

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** How a call that never connected ended, from a report's status (either side's words). */
    private static String result(String status) {
        switch (status == null ? "" : status) {
            case "self_reject":
            case "remote_reject":
                return "rejected";
            case "self_cancel_invite":
            case "remote_cancel":
                return "cancelled";
            case "remote_busy":
                return "busy";
            default:
                return "missed";
        }
    }

    private static boolean involves(JsonObject call, long uid) {
        return call.get("from").getAsLong() == uid || call.get("to").getAsLong() == uid;
    }

    /**
     * The user's calls, newest first, each with the other user, the result as this user reads it
     * (the duration of a call that connected, else how it ended) and its time as text: the time of
     * day for today's calls, the date for older ones.
     */
    private static JsonObject callPage(Store st, BackendServer.Req r, long me) throws BackendServer.ApiError {
        List<JsonElement> list = new ArrayList<>();
        for (int i = st.calls.size() - 1; i >= 0; i--) {
            JsonObject c = st.calls.get(i);
            if (involves(c, me)) {
                boolean out = c.get("from").getAsLong() == me;
                long other = out ? c.get("to").getAsLong() : c.get("from").getAsLong();
                JsonObject o = c.deepCopy();
                o.add("user_info", st.view(me, other));
                o.addProperty("is_online", st.user(other).get("online").getAsInt());
                boolean connected = c.get("connected").getAsBoolean();
                long seconds = c.get("duration").getAsLong();
                o.addProperty("is_connected", connected ? 1 : 0);
                o.addProperty("content", connected
                        ? String.format("通话时长 %02d:%02d", seconds / 60, seconds % 60)
                        : ended(c.get("result").getAsString(), out));
                o.addProperty("content_color", connected ? "#666666" : "#FF4D6A");
                ZonedDateTime time = Instant.ofEpochSecond(c.get("time").getAsLong()).atZone(ZoneId.systemDefault());
                o.addProperty("time", time.format(DateTimeFormatter.ofPattern(
                        time.toLocalDate().equals(LocalDate.now()) ? "HH:mm" : "MM-dd")));
                list.add(o);
            }
        }
        return r.paged(list, r.size(20), "list");
    }

    private static String ended(String result, boolean out) {
        switch (result) {
            case "rejected":
                return out ? "对方已拒绝" : "已拒绝";
            case "cancelled":
                return out ? "已取消" : "对方已取消";
            case "busy":
                return out ? "对方忙线中" : "未接来电";
            default:
                return out ? "对方未接听" : "未接来电";
        }
    }
}
