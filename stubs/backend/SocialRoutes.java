/*
 * Stand-in for the app's backend server: moments with likes and comments, notices, chat-side
 * lists (recent chats, intimacy, visitors), saved greetings, reports, phone binding
 * and the app's configuration reads (MomentApi, MessageApi and parts of both UserApi files).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

final class SocialRoutes {
    /** The free message cards each account holds (shown as the chat input's hint). */
    static final int FREE_MESSAGE_CARDS = 3;

    private SocialRoutes() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    /** Report reasons: id, name, and whether the reason asks for a written report with pictures (report_detail 1). */
    private static final String[][] REPORT_CATEGORIES = {{"1", "色情低俗", "0"}, {"2", "欺诈骗钱", "0"}, {"3", "辱骂骚扰", "0"}, {"4", "虚假资料", "0"}, {"5", "其他", "1"}};

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- moments ----
        s.route("/api/community/postMoment", r -> {
            long me = r.me();
            String content = r.str("content", "").trim();
            JsonArray images = media(r.str("imgs"));
            JsonArray videos = media(r.str("videos"));
            if (content.isEmpty() && images.size() == 0 && videos.size() == 0) {
                throw new ApiError(400, "请输入动态内容");
            }
            JsonObject m = new JsonObject();
            long id = st.nextId();
            m.addProperty("id", id);
            m.addProperty("uid", me);
            m.addProperty("type", videos.size() > 0 ? 3 : 1);
            m.addProperty("content", content);
            m.add("images", images);
            m.add("videos", videos);
            m.add("audios", media(r.str("audios")));
            m.addProperty("created", System.currentTimeMillis() / 1000);
            m.addProperty("looks", 0);
            st.moments.put(id, m);
            return moment(st, me, id);
        });
        s.route("/api/community/delMoment", r -> {
            long me = r.me();
            JsonObject m = ownMoment(st, r.lng("id", 0));
            if (m.get("uid").getAsLong() != me) {
                throw new ApiError(403, "只能删除自己的动态");
            }
            st.moments.remove(m.get("id").getAsLong());
            st.comments.values().removeIf(c -> c.get("moment_id").getAsLong() == m.get("id").getAsLong());
            return JsonNull.INSTANCE;
        });
        s.route("/api/community/momentInfo", r -> moment(st, r.uid, ownMoment(st, r.lng("id", 0)).get("id").getAsLong()));
        s.route("/api/community/momentList", r -> {
            Long me = r.uid;
            int type = r.integer("type", 1);
            long uid = r.lng("uid", 0);
            String city = r.str("nearby_code", "");
            List<JsonElement> list = new ArrayList<>();
            List<Long> ids = new ArrayList<>(st.moments.keySet());
            java.util.Collections.reverse(ids);
            for (long id : ids) {
                long author = st.moments.get(id).get("uid").getAsLong();
                JsonObject u = st.users.get(author);
                JsonObject moment = st.moments.get(id);
                boolean show = uid > 0 ? author == uid
                        : type == 2 ? me != null && st.follows(me, author)
                        : type == 6 ? moment.getAsJsonArray("images").size() > 0 || moment.getAsJsonArray("videos").size() > 0
                        : type != 4 || city.isEmpty() || (u.has("current_city") && u.get("current_city").getAsString().equals(city));
                if (show && (me == null || (!st.blocked(me, author) && !st.blocked(author, me)))) {
                    list.add(moment(st, me, id));
                }
            }
            if (me != null && uid == 0) {
                seen(st, me, "moments_seen", st.moments.size());
            }
            return r.paged(list, 20, "list");
        });
        s.route("/api/community/momentTabs", r -> {
            JsonArray out = new JsonArray();
            String city = r.uid != null && st.user(r.uid).has("current_city") ? st.user(r.uid).get("current_city").getAsString() : "";
            // The ids the moment pages read: 5 the recommended list (the default, with its broadcast
            // wall), 1 the latest (shown after a post), 2 the followed, 4 the same city.
            String[][] tabs = {{"2", "关注"}, {"5", "推荐"}, {"1", "最新"}, {"4", "同城"}};
            for (String[] t : tabs) {
                JsonObject o = new JsonObject();
                o.addProperty("tab_id", Integer.parseInt(t[0]));
                o.addProperty("tab_name", t[1]);
                o.addProperty("default", t[0].equals("5") ? 1 : 0);
                o.addProperty("nearby_code", t[0].equals("4") ? city : null);
                out.add(o);
            }
            return out;
        });
        s.route("/api/community/hasNewRecommend", r -> {
            int n = Math.max(0, st.moments.size() - seenCount(st, r.me(), "moments_seen"));
            JsonObject o = new JsonObject();
            o.addProperty("has_new", n > 0 ? 1 : 0);
            o.addProperty("num", n);
            return o;
        });
        s.route("/api/community/momentLike", r -> {
            long me = r.me();
            JsonObject m = ownMoment(st, r.lng("id", 0));
            Set<Long> likes = st.set(st.momentLikes, m.get("id").getAsLong());
            if (r.integer("like", 1) == 1) {
                likes.add(me);
            } else {
                likes.remove(me);
            }
            return JsonNull.INSTANCE;
        });
        s.route("/api/community/momentMediaLook", r -> {
            JsonObject m = ownMoment(st, r.lng("id", 0));
            m.addProperty("looks", m.get("looks").getAsInt() + 1);
            return JsonNull.INSTANCE;
        });
        s.route("/api/community/postFloor", r -> {
            long me = r.me();
            JsonObject m = ownMoment(st, r.lng("moment_id", 0));
            String content = r.str("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError(400, "请输入评论内容");
            }
            long pid = r.lng("pid", 0);
            JsonObject answered = st.comments.get(pid);
            if (pid != 0 && answered == null) {
                throw new ApiError(400, "评论不存在");
            }
            JsonObject c = new JsonObject();
            long id = st.nextId();
            c.addProperty("id", id);
            c.addProperty("moment_id", m.get("id").getAsLong());
            c.addProperty("pid", pid);
            // a reply keeps whom it answers, so it still names them once that comment is deleted
            c.addProperty("reply_uid", pid == 0 ? 0 : answered.get("uid").getAsLong());
            c.addProperty("uid", me);
            c.addProperty("content", content);
            c.addProperty("created", System.currentTimeMillis() / 1000);
            st.comments.put(id, c);
            return comment(st, me, id);
        });
        s.route("/api/community/delFloor", r -> {
            long me = r.me();
            JsonObject c = st.comments.get(r.lng("id", 0));
            if (c == null) {
                throw new ApiError(400, "评论不存在");
            }
            JsonObject m = st.moments.get(c.get("moment_id").getAsLong());
            if (c.get("uid").getAsLong() != me && (m == null || m.get("uid").getAsLong() != me)) {
                throw new ApiError(403, "只能删除自己的评论");
            }
            // only this comment goes (the app takes one off the count); replies to it stay listed
            st.comments.values().remove(c);
            return JsonNull.INSTANCE;
        });
        s.route("/api/community/floorList", r -> {
            long momentId = ownMoment(st, r.lng("moment_id", 0)).get("id").getAsLong();
            long pid = r.lng("pid", 0);
            List<JsonElement> list = new ArrayList<>();
            // pid 0 lists all of the moment's comments with the replies among them, in the order
            // posted; another pid lists the replies to that comment
            for (JsonObject c : st.comments.values()) {
                if (c.get("moment_id").getAsLong() == momentId && (pid == 0 || c.get("pid").getAsLong() == pid)) {
                    list.add(comment(st, r.uid, c.get("id").getAsLong()));
                }
            }
            return r.paged(list, 20, "data");
        });
        s.route("/api/community/floorLike", r -> likeComment(st, r, r.lng("floor_id", 0)));
        s.route("/api/community/likeComment", r -> likeComment(st, r, r.lng("comment_id", 0)));
        s.route("/api/community/noticeList", r -> {
            long me = r.me();
            List<JsonObject> notices = notices(st, me);
            seen(st, me, "notices_seen", notices.size());
            return r.paged(notices, 20, "data");
        });
        s.route("/api/community/noticeNum", r -> Math.max(0, notices(st, r.me()).size() - seenCount(st, r.me(), "notices_seen")));
        s.route("/api/activity/getBroadcastList", r -> {
            JsonObject o = new JsonObject();
            o.add("list", new JsonArray());
            return o;
        });

        // ---- chats, intimacy, visitors ----
        s.route("/api/user/getRecentlyChatUserList", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (long uid : intimates(st, me)) {
                out.add(st.view(me, uid));
            }
            return out;
        });
        s.route("/api/message/intimacyList", r -> {
            long me = r.me();
            List<JsonElement> list = new ArrayList<>();
            for (long uid : intimates(st, me)) {
                if (!st.set(st.hiddenIntimacy, me).contains(uid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", uid);
                    item.add("user_info", st.view(me, uid));
                    item.addProperty("intimacy", intimacy(st, me, uid));
                    JsonObject morning = new JsonObject();
                    morning.addProperty("status", morningSentToday(st, me, uid) ? 1 : 0);
                    item.add("morning_info", morning);
                    list.add(item);
                }
            }
            return r.paged(list, r.size(20), "list");
        });
        s.route("/api/message/delIntimacy", r -> {
            long uid = r.target("id");
            st.user(uid);
            st.set(st.hiddenIntimacy, r.me()).add(uid);
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/getUserIntimacy", r -> {
            long me = r.me();
            JsonArray list = new JsonArray();
            List<Long> uids = r.ids("to_user_id");
            for (String im : r.list("to_user_im_id")) {
                Long uid = UserRoutes.findImId(st, im);
                if (uid != null && !uids.contains(uid)) {
                    uids.add(uid);
                }
            }
            for (long uid : uids) {
                if (st.users.containsKey(uid)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", uid);
                    o.addProperty("imid", st.user(uid).get("imAccid").getAsString());
                    o.addProperty("intimacy", intimacy(st, me, uid));
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.route("/api/user/intimacyDiscountList", r -> {
            long me = r.me();
            long uid = r.target("to_uid");
            st.user(uid);
            JsonObject o = new JsonObject();
            o.addProperty("intimacy", intimacy(st, me, uid));
            int intimacy = intimacy(st, me, uid);
            o.addProperty("level", Math.min(5, intimacy / 10));
            // one row per privilege level: the intimacy it needs and its call discount, locked
            // until the pair's intimacy reaches it
            JsonArray levels = new JsonArray();
            for (int i = 0; i < PRIVILEGE_LEVELS.length; i++) {
                int need = PRIVILEGE_LEVELS[i];
                JsonObject level = new JsonObject();
                level.addProperty("title", "亲密度" + need + "℃");
                level.addProperty("desc", "视频通话享" + (95 - i * 5) / 10.0 + "折");
                level.addProperty("discount", (95 - i * 5) / 10.0 + "折");
                level.addProperty("is_lock", intimacy < need ? 1 : 0);
                levels.add(level);
            }
            o.add("list", levels);
            return o;
        });
        s.route("/api/user/isStranger", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (long uid : r.ids("uids")) {
                JsonObject o = new JsonObject();
                o.addProperty("uid", uid);
                o.addProperty("is_stranger", st.relation(me, uid) == 0 && intimacy(st, me, uid) == 0 ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        s.route("/api/user/checkNearby", r -> {
            JsonObject me = st.user(r.me());
            String city = me.has("current_city") ? me.get("current_city").getAsString() : "";
            JsonArray out = new JsonArray();
            for (String im : r.list("imids")) {
                Long uid = UserRoutes.findImId(st, im);
                String theirs = uid != null && st.user(uid).has("current_city") ? st.user(uid).get("current_city").getAsString() : "";
                JsonObject o = new JsonObject();
                o.addProperty("imid", im);
                o.addProperty("is_nearby", !city.isEmpty() && city.equals(theirs) ? 1 : 0);
                o.addProperty("current_city", theirs);
                out.add(o);
            }
            return out;
        });
        // A conversation folds away (collapse 1) with a user the caller blocked or has no chat
        // relation with: no follow either way and no greeting either way (intimacy 0).
        s.route("/api/user/checkMsgCollapse", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (String im : r.list("imids")) {
                Long uid = UserRoutes.findImId(st, im);
                JsonObject o = new JsonObject();
                o.addProperty("imid", im);
                o.addProperty("uid", uid == null ? 0 : uid);
                o.addProperty("collapse", uid != null && (st.blocked(me, uid) || st.relation(me, uid) == 0 && intimacy(st, me, uid) == 0) ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        s.route("/api/user/poke", r -> {
            long me = r.me();
            long uid = r.lng("server_id", 0);
            if (uid == 0 && r.str("accid") != null) {
                uid = UserRoutes.byImId(st, r.str("accid"));
            }
            st.user(uid);
            UserRoutes.addGreet(st, me, uid, "[戳一戳]", "");
            return JsonNull.INSTANCE;
        });
        s.route("/api/message/goodMorning", r -> {
            long me = r.me();
            long uid = r.target("target_uid");
            st.user(uid);
            if (morningSentToday(st, me, uid)) {
                throw new ApiError(400, "今天已经向TA问候过早安了");
            }
            UserRoutes.addGreet(st, me, uid, "早上好", "");
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/quickMsgs", r -> {
            JsonArray out = new JsonArray();
            UserRoutes.greetingsFor(st, r.me(), r.lng("target_uid", 0)).forEach(out::add);
            out.add("在吗？");
            return out;
        });
        s.route("/api/message/chatAi", r -> {
            long me = r.me();
            long target = r.target("target_uid");
            st.user(target);
            List<String> texts = UserRoutes.greetingsFor(st, me, target);
            int shift = r.integer("regenerate", 0) != 0 ? st.random.nextInt(texts.size()) : 0;
            JsonArray out = new JsonArray();
            for (int i = 0; i < texts.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("chat_template_id", i + 1);
                o.addProperty("chat_user_id", me);
                o.addProperty("chat_receive_user_id", target);
                o.addProperty("chat_template_content", texts.get((i + shift) % texts.size()));
                out.add(o);
            }
            return out;
        });
        s.route("/api/message/closeChatAi", r -> {
            st.settings.computeIfAbsent(r.me(), k -> new LinkedHashMap<>()).put("chat_ai", "0");
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/chatInputHint", r -> {
            JsonObject t = st.user(r.target("target_uid"));
            return "和" + t.get("username").getAsString() + "聊点什么吧";
        });
        s.route("/api/user/visit", r -> {
            long me = r.me();
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject v : st.visits) {
                if (v.get("to").getAsLong() == me) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", v.get("id").getAsLong());
                    o.add("user_info", st.view(me, v.get("from").getAsLong()));
                    o.addProperty("time", v.get("time").getAsLong());
                    o.addProperty("source", v.get("source").getAsString());
                    list.add(o);
                    v.addProperty("read", 1);
                }
            }
            return r.paged(list, r.size(20), "list");
        });
        s.route("/api/user/visit/unReadCount", r -> {
            long me = r.me();
            int unread = 0;
            int total = 0;
            for (JsonObject v : st.visits) {
                if (v.get("to").getAsLong() == me) {
                    total++;
                    unread += v.get("read").getAsInt() == 0 ? 1 : 0;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("unread_num", unread);
            o.addProperty("total", total);
            return o;
        });
        s.route("/api/user/visit/removeAll", r -> {
            long me = r.me();
            st.visits.removeIf(v -> v.get("to").getAsLong() == me);
            return JsonNull.INSTANCE;
        });
        s.route("/api/message/callMsgPointStatus", r -> status(r.list("cname_list"), "cname"));
        s.route("/api/message/messageServerStatus", r -> status(r.list("server_id"), "server_id"));

        // ---- saved greetings (greeting editor) ----
        s.route("/api/greet/list", r -> {
            JsonArray out = new JsonArray();
            int type = r.integer("type", 0);
            for (JsonObject g : st.greetItems.getOrDefault(r.me(), List.of())) {
                if (type == 0 || g.get("type").getAsInt() == type) {
                    out.add(g);
                }
            }
            return out;
        });
        s.route("/api/greet/add", r -> {
            String content = r.str("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError(400, "请输入招呼内容");
            }
            JsonObject g = new JsonObject();
            g.addProperty("id", st.nextId());
            g.addProperty("type", r.integer("type", 1));
            g.addProperty("content", content);
            g.addProperty("duration", r.integer("duration", 0));
            st.greetItems.computeIfAbsent(r.me(), k -> new ArrayList<>()).add(g);
            return g;
        });
        s.route("/api/greet/delete", r -> {
            long id = r.lng("id", 0);
            if (!st.greetItems.getOrDefault(r.me(), new ArrayList<>()).removeIf(g -> g.get("id").getAsLong() == id)) {
                throw new ApiError(400, "招呼不存在");
            }
            return JsonNull.INSTANCE;
        });

        // ---- reports and phone binding ----
        s.route("/api/report/categories", r -> {
            JsonArray out = new JsonArray();
            for (String[] c : REPORT_CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c[0]);
                o.addProperty("name", c[1]);
                o.addProperty("report_detail", Integer.parseInt(c[2]));
                o.add("sub_list", new JsonArray());
                out.add(o);
            }
            return out;
        });
        s.route("/api/report/submit", r -> {
            long me = r.me();
            long target = r.lng("compliant_user_id", r.lng("to_uid", 0));
            if (target != 0) {
                st.user(target);
            }
            if (r.str("category", "").isEmpty()) {
                throw new ApiError(400, "请选择举报原因");
            }
            JsonObject rep = new JsonObject();
            rep.addProperty("content", r.str("content", "").trim());
            rep.add("pictures", BackendServer.GSON.toJsonTree(r.list("pictures")));
            rep.addProperty("id", st.nextId());
            rep.addProperty("uid", me);
            rep.add("params", BackendServer.GSON.toJsonTree(r.params));
            rep.addProperty("time", System.currentTimeMillis() / 1000);
            st.reports.add(rep);
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/bindPhone", r -> {
            long me = r.me();
            String phone = r.str("phone", "");
            if (r.str("accessToken") != null && !r.str("accessToken").isEmpty() && r.str("code", "").isEmpty()) {
                throw new ApiError(403, "一键绑定不可用，请使用验证码绑定");
            }
            String kept = st.smsCodes.get(phone);
            if (kept == null || !kept.equals(r.str("code"))) {
                throw new ApiError(403, "验证码错误");
            }
            st.smsCodes.remove(phone);
            Long owner = st.phones.get(phone);
            if (owner != null && owner != me) {
                throw new ApiError(10014, "该手机号已绑定其他账号");
            }
            st.phones.values().removeIf(v -> v == me);
            st.phones.put(phone, me);
            st.user(me).addProperty("phone", phone);
            JsonObject o = new JsonObject();
            o.addProperty("phone", phone);
            return o;
        });
        for (String path : new String[]{"/api/user/idAuth", "/api/user/faceAuth"}) {
            // identity checks need the real-name service the stand-in doesn't have
            s.route(path, r -> {
                r.me();
                throw new ApiError(403, "实名认证服务不可用");
            });
        }

        // ---- prices, packages, configuration ----
        s.route("/api/user/getPriceInfo", r -> {
            long uid = r.lng("to_uid", r.uid == null ? 0 : r.uid);
            st.user(uid);
            JsonObject o = new JsonObject();
            o.addProperty("video_price", price(st, uid));
            o.addProperty("audio_price", Math.max(1, price(st, uid) / 2));
            o.addProperty("message_price", 0);
            o.addProperty("diamonds", r.uid == null ? 0 : st.balance(st.diamonds, r.uid));
            return o;
        });
        s.route("/api/user/videoCallButton", r -> {
            long uid = r.target("to_uid");
            JsonObject u = st.user(uid);
            JsonObject o = new JsonObject();
            boolean can = r.uid != null && !st.blocked(uid, r.uid) && u.get("online").getAsInt() == 1;
            o.addProperty("show", can ? 1 : 0);
            o.addProperty("title", price(st, uid) + "钻石/分钟");
            return o;
        });
        s.route("/api/user/canMakeFreeCall", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("can_free_call", 0);
            o.addProperty("diamonds", st.balance(st.diamonds, r.me()));
            return o;
        });
        s.route("/api/user/myPackages", r -> {
            int type = r.integer("type", 1);
            JsonArray list = new JsonArray();
            for (JsonObject p : st.packages.getOrDefault(r.me(), List.of())) {
                if (p.get("status").getAsInt() == type) {
                    list.add(p);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", "背包");
            o.add("list", list);
            o.addProperty("jump_url", "");
            o.addProperty("rule_url", "");
            return o;
        });
        s.route("/api/user/getPackageInfoByType", r -> {
            r.me();
            JsonObject o = new JsonObject();
            int type = r.integer("type", 0);
            o.addProperty("type", type);
            o.addProperty("num", 0);
            // Type 1 is the free message cards: every user holds the three a new account gets.
            o.addProperty("free_message_card_num", type == 1 ? FREE_MESSAGE_CARDS : 0);
            return o;
        });
        s.route("/api/user/getUserActiveInfo", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (String day : st.checkIns.getOrDefault(me, List.of())) {
                JsonObject o = new JsonObject();
                o.addProperty("date", day);
                o.addProperty("data", day);
                o.addProperty("desc", "签到");
                out.add(o);
            }
            return out;
        });
        s.route("/api/user/sincereWordsEg", r -> "我是一个真诚的人，希望在这里遇到聊得来的你。");
        s.route("/api/user/getRedNum", r -> {
            long me = r.me();
            JsonObject o = new JsonObject();
            o.addProperty("fans_num", Math.max(0, UserRoutes.relationList(st, me, 2).size() - seenCount(st, me, "fans_seen")));
            o.addProperty("notice_num", Math.max(0, notices(st, me).size() - seenCount(st, me, "notices_seen")));
            return o;
        });
        s.route("/api/basic/upgrade", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("latest_version_code", 0);
            o.addProperty("force", 0);
            o.addProperty("download_url", "");
            return o;
        });
        s.route("/api/common/appConfigure", r -> st.appConfig.deepCopy());
        s.route("/api/common/isShowCameraPopup", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("show", 0);
            return o;
        });
        // The menu configuration as the store holds it, one {id, show} per menu id.
        s.route("/api/user/userMenuConfig", r -> {
            JsonArray out = new JsonArray();
            st.menus.forEach((id, show) -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("show", show);
                out.add(o);
            });
            return out;
        });
        s.route("/api/user/beautyDefaultParamsNew", r -> new JsonArray());
        s.route("/api/user/beautyCameraParams", r -> new JsonObject());
        s.route("/api/naturalFemale/showDialog", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("show", 0);
            return o;
        });
        s.route("/api/user/matchmakingCollingNotice", r -> JsonNull.INSTANCE);
        s.route("/api/common/getCustomerServiceGroupId", r -> JsonNull.INSTANCE);
        s.route("/api/user/userAuthReward", r -> JsonNull.INSTANCE);
        for (String path : new String[]{"/api/message/quitChatDialog", "/api/user/inviteOtherToUploadPic"}) {
            s.route(path, r -> {
                JsonObject e = new JsonObject();
                e.addProperty("path", r.path);
                e.addProperty("uid", r.me());
                e.add("params", BackendServer.GSON.toJsonTree(r.params));
                st.events.add(e);
                return JsonNull.INSTANCE;
            });
        }
    }

    /** A video-call price in diamonds a minute: the user's price setting (type 1), else its lowest class. */
    static int price(Store st, long uid) {
        return Integer.parseInt(st.settings.getOrDefault(uid, Map.of()).getOrDefault("PRICE_1", "60"));
    }

    /** Users who greeted uid or were greeted by uid, most recent first. */
    static List<Long> intimates(Store st, long uid) {
        Set<Long> out = new LinkedHashSet<>();
        for (int i = st.greets.size() - 1; i >= 0; i--) {
            JsonObject g = st.greets.get(i);
            long from = g.get("from").getAsLong();
            long to = g.get("to").getAsLong();
            if (from == uid && !st.blocked(uid, to)) {
                out.add(to);
            } else if (to == uid && !st.blocked(uid, from)) {
                out.add(from);
            }
        }
        return new ArrayList<>(out);
    }

    /** The intimacy each privilege level needs. */
    static final int[] PRIVILEGE_LEVELS = {1, 10, 20, 30, 50};

    /** Whether from sent to a good-morning greeting today. */
    static boolean morningSentToday(Store st, long from, long to) {
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonObject g : st.greets) {
            if (g.get("from").getAsLong() == from && g.get("to").getAsLong() == to
                    && "早上好".equals(g.get("content").getAsString())
                    && java.time.Instant.ofEpochSecond(g.get("time").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(today)) {
                return true;
            }
        }
        return false;
    }

    /** Greetings exchanged between a and b, either way. */
    static int intimacy(Store st, long a, long b) {
        int n = 0;
        for (JsonObject g : st.greets) {
            long from = g.get("from").getAsLong();
            long to = g.get("to").getAsLong();
            if ((from == a && to == b) || (from == b && to == a)) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject ownMoment(Store st, long id) throws ApiError {
        JsonObject m = st.moments.get(id);
        if (m == null) {
            throw new ApiError(400, "动态不存在或已删除");
        }
        return m;
    }

    /** A moment as viewer sees it (Moment's JSON names). */
    private static JsonObject moment(Store st, Long viewer, long id) throws ApiError {
        JsonObject m = st.moments.get(id).deepCopy();
        Set<Long> likes = st.set(st.momentLikes, id);
        int floors = 0;
        for (JsonObject c : st.comments.values()) {
            floors += c.get("moment_id").getAsLong() == id ? 1 : 0;
        }
        m.addProperty("like_num", likes.size());
        m.addProperty("floor_num", floors);
        m.addProperty("is_like", viewer != null && likes.contains(viewer) ? 1 : 0);
        m.addProperty("time", TIME.format(Instant.ofEpochSecond(m.get("created").getAsLong())));
        long author = m.get("uid").getAsLong();
        JsonObject u = st.view(viewer, author);
        m.add("user_info", u);
        m.addProperty("current_city", u.has("current_city") ? u.get("current_city").getAsString() : "");
        return m;
    }

    private static JsonObject comment(Store st, Long viewer, long id) throws ApiError {
        JsonObject c = st.comments.get(id).deepCopy();
        Set<Long> likes = st.set(st.commentLikes, id);
        c.addProperty("like_num", likes.size());
        c.addProperty("is_like", viewer != null && likes.contains(viewer) ? 1 : 0);
        c.addProperty("time", TIME.format(Instant.ofEpochSecond(c.get("created").getAsLong())));
        c.add("user_info", st.view(viewer, c.get("uid").getAsLong()));
        long answered = c.has("reply_uid") ? c.get("reply_uid").getAsLong() : 0;
        if (answered != 0) {
            c.add("reply_user_info", st.view(viewer, answered));
        }
        int replies = 0;
        for (JsonObject x : st.comments.values()) {
            replies += x.get("pid").getAsLong() == id ? 1 : 0;
        }
        c.addProperty("reply_num", replies);
        return c;
    }

    private static int likeComment(Store st, Req r, long id) throws ApiError {
        long me = r.me();
        if (!st.comments.containsKey(id)) {
            throw new ApiError(400, "评论不存在");
        }
        Set<Long> likes = st.set(st.commentLikes, id);
        if (r.integer("like", 1) == 1) {
            likes.add(me);
        } else {
            likes.remove(me);
        }
        return likes.size();
    }

    /** Likes and comments others left on uid's moments, newest first. */
    private static List<JsonObject> notices(Store st, long uid) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.comments.values()) {
            JsonObject m = st.moments.get(c.get("moment_id").getAsLong());
            if (m != null && m.get("uid").getAsLong() == uid && c.get("uid").getAsLong() != uid) {
                JsonObject n = new JsonObject();
                n.addProperty("id", c.get("id").getAsLong());
                n.addProperty("type", 2);
                n.addProperty("moment_id", m.get("id").getAsLong());
                n.add("moment", moment(st, uid, m.get("id").getAsLong()));
                n.addProperty("content", c.get("content").getAsString());
                n.add("user_info", st.view(uid, c.get("uid").getAsLong()));
                n.addProperty("time", TIME.format(Instant.ofEpochSecond(c.get("created").getAsLong())));
                out.add(0, n);
            }
        }
        for (JsonObject m : st.moments.values()) {
            if (m.get("uid").getAsLong() == uid) {
                for (long liker : st.set(st.momentLikes, m.get("id").getAsLong())) {
                    if (liker != uid) {
                        JsonObject n = new JsonObject();
                        n.addProperty("id", m.get("id").getAsLong() * 100000 + liker);
                        n.addProperty("type", 1);
                        n.addProperty("moment_id", m.get("id").getAsLong());
                n.add("moment", moment(st, uid, m.get("id").getAsLong()));
                        n.addProperty("content", m.get("content").getAsString());
                        n.add("user_info", st.view(uid, liker));
                        out.add(n);
                    }
                }
            }
        }
        return out;
    }

    private static void seen(Store st, long uid, String key, int count) {
        st.settings.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(key, String.valueOf(count));
    }

    private static int seenCount(Store st, long uid, String key) {
        return Integer.parseInt(st.settings.getOrDefault(uid, Map.of()).getOrDefault(key, "0"));
    }

    private static JsonArray status(List<String> keys, String name) {
        JsonArray out = new JsonArray();
        for (String k : keys) {
            JsonObject o = new JsonObject();
            o.addProperty(name, k);
            o.addProperty("status", 0);
            out.add(o);
        }
        return out;
    }

    /** imgs/videos/audios: a JSON array (of urls or media objects) or comma-separated urls. */
    private static JsonArray media(String value) {
        JsonArray out = new JsonArray();
        if (value == null || value.isBlank()) {
            return out;
        }
        List<JsonElement> items = new ArrayList<>();
        if (value.trim().startsWith("[")) {
            JsonParser.parseString(value).getAsJsonArray().forEach(items::add);
        } else {
            for (String url : value.split(",")) {
                items.add(new com.google.gson.JsonPrimitive(url.trim()));
            }
        }
        for (JsonElement e : items) {
            if (e.isJsonObject()) {
                out.add(e);
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("url", e.getAsString());
                out.add(o);
            }
        }
        return out;
    }
}
