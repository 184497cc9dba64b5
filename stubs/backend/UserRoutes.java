/*
 * Stand-in for the app's backend server: sign-in (SMS code, token), profiles, relations
 * (follow, block, remark), greetings, recommend and search lists, video shows, check-ins and the
 * small reports the client sends (AccountApi, app.user.api.UserApi, app.user2.UserApi).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

final class UserRoutes {
    private UserRoutes() {
    }

    /** Tabs of the home list: code, title, type (6 is the video zone). */
    private static final String[][] TABS = {{"recommend", "推荐", "1"}, {"new", "新人", "2"}, {"nearby", "附近", "3"}, {"video_special", "视频", "6"}};
    /** How many tags of one type a user may pick. */
    static final int MAX_TAGS = 8;
    // What each of the user's switches is called where the app lists them (the message home menu).
    private static final Map<String, String> CONFIG_NAMES = Map.of("NEW_MESSAGE_NOTIFY", "新消息通知",
            "NEW_CALL_NOTIFY", "来电通知", "SYS_GREET", "系统帮我打招呼", "STRANGER_MESSAGE", "接收陌生人消息",
            "CALL_INVITE", "接收通话邀请", "ACCEPT_VIDEO_MATCH", "接收视频速配", "DISCOUNT_CALL_DIALOG", "优惠通话弹窗",
            "PERSONALIZED_RECOMMEND", "个性化推荐");
    /** The tags offered for each type: 1 personality, 2 interests; a tag's id is unique across types. */
    private static final Map<Integer, String[]> TAGS = Map.of(
            1, new String[]{"温柔", "开朗", "幽默", "安静", "直率", "浪漫", "独立", "体贴", "活泼", "稳重"},
            2, new String[]{"爱旅行", "美食", "健身", "电影", "音乐", "宠物", "读书", "摄影", "游戏", "二次元"});

    private static int tagId(int type, String tag) {
        int i = java.util.Arrays.asList(TAGS.getOrDefault(type, new String[0])).indexOf(tag);
        return i < 0 ? 0 : type * 100 + i + 1;
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- sign-in ----
        s.route("/api/sms", r -> {
            String phone = r.str("phone", "");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError(400, "请输入正确的手机号");
            }
            int digits = 4 + st.random.nextInt(3);
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < digits; i++) {
                code.append(st.random.nextInt(10));
            }
            st.smsCodes.put(phone, code.toString());
            // The code is only printed to the server console, not texted to the phone, so signing
            // in here means reading it from the console output.
            System.out.println("[backend] sms code for " + phone + ": " + code);
            JsonObject o = new JsonObject();
            o.addProperty("phone", phone);
            return o;
        });
        s.route("/api/login/index", r -> {
            String type = r.str("loginType", "sms");
            if (!type.equals("sms") && !type.equals("phone")) {
                // one-click (carrier) and WeChat sign-in need services this stand-in doesn't have
                throw new ApiError(403, "暂不支持该登录方式，请使用手机号登录");
            }
            String phone = r.str("phone", "");
            checkCode(st, phone, r.str("verificationCode", r.str("code")));
            Long uid = st.phones.get(phone);
            JsonObject user = uid == null ? st.newUser(phone) : st.user(uid);
            if (user.has("is_delete") && user.get("is_delete").getAsInt() == 1) {
                if (r.integer("cancel_destroy", 0) != 1) {
                    throw new ApiError(10015, "该账号正在注销流程中，继续登录将中断注销流程。");
                }
                user.addProperty("is_delete", 0);
            }
            String token = st.newToken();
            st.tokens.put(token, user.get("uid").getAsLong());
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            o.addProperty("hadInfo", hasInfo(user) ? 1 : 0);
            o.add("userInfo", st.view(user.get("uid").getAsLong(), user.get("uid").getAsLong()));
            return o;
        });
        s.route("/api/checkToken/index", r -> r.uid != null);
        s.route("/api/userOut/index", r -> {
            long me = r.me();
            st.tokens.values().removeIf(v -> v == me);
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/cancellation", r -> {
            long me = r.me();
            st.user(me).addProperty("is_delete", 1);
            st.tokens.values().removeIf(v -> v == me);
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/nickname/random", r -> {
            String[] a = {"快乐的", "安静的", "勇敢的", "温柔的", "好奇的"};
            String[] b = {"小鹿", "星星", "海风", "云朵", "橘子"};
            JsonObject o = new JsonObject();
            o.addProperty("nickname", a[st.random.nextInt(a.length)] + b[st.random.nextInt(b.length)]);
            return o;
        });

        // ---- profile ----
        s.route("/api/replenish/index", r -> {
            long me = r.me();
            JsonObject u = st.user(me);
            if (r.str("sms_code") != null && !r.str("sms_code").isEmpty()) {
                checkCode(st, r.str("phone", ""), r.str("sms_code"));
                bindPhone(st, me, r.str("phone"));
            }
            int sex = r.integer("sex", 0);
            if (sex != 1 && sex != 2) {
                throw new ApiError(400, "请选择性别");
            }
            String name = r.str("username", "").trim();
            if (name.isEmpty()) {
                throw new ApiError(400, "请输入昵称");
            }
            u.addProperty("sex", sex);
            u.addProperty("username", name);
            u.addProperty("age", ageOf(r.str("age", "0")));
            u.addProperty("avatar", r.str("avatar", ""));
            JsonObject o = new JsonObject();
            o.addProperty("uid", me);
            return o;
        });
        s.route("/api/modifyUser/index", r -> {
            long me = r.me();
            JsonObject u = st.user(me);
            String[][] fields = {{"username", "s"}, {"age", "i"}, {"sex", "i"}, {"avatar", "s"}, {"province", "s"}, {"city", "s"},
                    {"occupation", "s"}, {"car", "i"}, {"house", "i"}, {"emotional_state", "s"}, {"height", "f"}, {"weight", "f"},
                    {"income", "s"}, {"idAuth", "i"}, {"declaration", "s"}, {"avatarAuth", "i"}, {"constellation", "s"}, {"zodiacs", "s"}};
            if (r.str("username") != null && r.str("username").isBlank()) {
                throw new ApiError(400, "请输入昵称");
            }
            for (String[] f : fields) {
                String v = r.str(f[0]);
                if (v == null) {
                    continue;
                }
                if (f[1].equals("s")) {
                    u.addProperty(f[0], v);
                } else if (f[1].equals("i")) {
                    u.addProperty(f[0], (int) r.lng(f[0], 0));
                } else {
                    u.addProperty(f[0], Float.parseFloat(v));
                }
            }
            if (r.str("sincere") != null) {
                u.addProperty("audioSincere", r.str("sincere"));
                u.addProperty("audioSincereDuration", r.integer("sincereDuration", 0));
            }
            if (!r.list("pictures").isEmpty()) {
                JsonArray pics = new JsonArray();
                r.list("pictures").forEach(pics::add);
                u.add("pictures", pics);
            }
            if (r.str("phone") != null) {
                bindPhone(st, me, r.str("phone"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("uid", me);
            for (String k : new String[]{"avatar_status", "nickname_status", "declaration_status", "sincere_status"}) {
                o.addProperty(k, 1);
            }
            o.addProperty("message", "");
            o.addProperty("avatar_toast", "");
            return o;
        });
        s.route("/api/modifyPhoto/index", r -> {
            JsonObject u = st.user(r.me());
            JsonArray pics = u.getAsJsonArray("pictures");
            List<String> del = r.list("del");
            del.addAll(r.list("delete"));
            for (String d : del) {
                for (int i = pics.size() - 1; i >= 0; i--) {
                    if (pics.get(i).getAsString().equals(d)) {
                        pics.remove(i);
                    }
                }
            }
            List<String> add = r.list("add");
            add.addAll(r.list("pictures"));
            add.forEach(pics::add);
            JsonObject o = new JsonObject();
            o.add("pictures", pics.deepCopy());
            return o;
        });
        s.route("/api/user/index", r -> st.view(r.uid, r.lng("uid", r.uid == null ? 0 : r.uid)));
        s.route("/api/user/getUsersInfo", r -> st.view(r.uid, byImId(st, r.str("to_im_accid", ""))));
        s.route("/api/user/contactList", r -> {
            JsonArray out = new JsonArray();
            for (String im : r.list("accids")) {
                Long uid = findImId(st, im);
                if (uid != null) {
                    out.add(st.view(r.uid, uid));
                }
            }
            return out;
        });
        s.route("/api/user/checkStatus", r -> {
            long uid = r.target("uid");
            JsonObject u = st.user(uid);
            JsonObject o = new JsonObject();
            o.addProperty("is_delete", u.has("is_delete") ? u.get("is_delete").getAsInt() : 0);
            // No account is ever reported banned here: is_banned is fixed at 0 and banned_tips is
            // empty, whatever the stored user holds.
            o.addProperty("is_banned", 0);
            o.addProperty("banned_tips", "");
            o.addProperty("is_black", r.uid != null && st.blocked(r.uid, uid) ? 1 : 0);
            return o;
        });
        s.route("/api/user/userOnlineTagList", r -> {
            JsonArray out = new JsonArray();
            List<Long> uids = r.ids("uids");
            for (String im : r.list("imids")) {
                Long uid = findImId(st, im);
                if (uid != null && !uids.contains(uid)) {
                    uids.add(uid);
                }
            }
            for (long uid : uids) {
                JsonObject u = st.users.get(uid);
                if (u != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", uid);
                    o.addProperty("imid", u.get("imAccid").getAsString());
                    o.addProperty("online", u.get("online").getAsInt());
                    o.addProperty("tag", u.get("online").getAsInt() == 1 ? "在线" : "");
                    out.add(o);
                }
            }
            return out;
        });
        s.route("/api/user/pageHeartBeat", r -> {
            JsonObject u = st.user(r.me());
            u.addProperty("online", r.integer("foreground", 1) == 1 ? 1 : 0);
            u.addProperty("last_online", System.currentTimeMillis() / 1000);
            return JsonNull.INSTANCE;
        });

        // ---- relations ----
        s.route("/api/community/followUser", r -> follow(st, r, true));
        s.route("/api/community/unfollowUser", r -> follow(st, r, false));
        s.route("/api/community/followList", r -> {
            long me = r.me();
            int type = r.integer("type", 1);
            List<JsonElement> list = new ArrayList<>();
            for (long uid : relationList(st, me, type)) {
                list.add(st.view(me, uid));
            }
            if (type == 2) {
                st.settings.computeIfAbsent(me, k -> new LinkedHashMap<>()).put("fans_seen", String.valueOf(list.size()));
            }
            return r.paged(list, r.size(20), "list");
        });
        s.route("/api/user/userFollowInfo", r -> {
            long me = r.me();
            JsonObject o = new JsonObject();
            o.addProperty("follow_num", relationList(st, me, 1).size());
            o.addProperty("fans_num", relationList(st, me, 2).size());
            o.addProperty("intimacy_num", SocialRoutes.intimates(st, me).size());
            return o;
        });
        s.route("/api/community/fanIncrNum", r -> {
            long me = r.me();
            int seen = Integer.parseInt(st.settings.getOrDefault(me, Map.of()).getOrDefault("fans_seen", "0"));
            return Math.max(0, relationList(st, me, 2).size() - seen);
        });
        s.route("/api/user/handleBlock", r -> {
            long me = r.me();
            long uid = r.target("block_uid");
            st.user(uid);
            if (r.integer("type", 1) == 1) {
                st.set(st.blocks, me).add(uid);
                st.set(st.follows, me).remove(uid);
            } else {
                st.set(st.blocks, me).remove(uid);
            }
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/blockUserList", r -> {
            long me = r.me();
            List<JsonElement> list = new ArrayList<>();
            for (long uid : st.set(st.blocks, me)) {
                list.add(st.view(me, uid));
            }
            return r.paged(list, r.size(20), "list");
        });
        s.route("/api/user/setRemark", r -> {
            long me = r.me();
            long uid = r.target("to_uid");
            st.user(uid);
            String remark = r.str("remark", "").trim();
            Map<Long, String> mine = st.remarks.computeIfAbsent(me, k -> new LinkedHashMap<>());
            if (remark.isEmpty()) {
                mine.remove(uid);
            } else {
                mine.put(uid, remark);
            }
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/remarkList", r -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<Long, String> e : st.remarks.getOrDefault(r.me(), Map.of()).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("uid", e.getKey());
                o.addProperty("imid", st.user(e.getKey()).get("imAccid").getAsString());
                o.addProperty("remark", e.getValue());
                out.add(o);
            }
            return out;
        });
        s.route("/api/user/visit/record", r -> {
            long me = r.me();
            long uid = r.target("visit_user_id");
            st.user(uid);
            if (uid != me) {
                JsonObject v = new JsonObject();
                v.addProperty("id", st.nextId());
                v.addProperty("from", me);
                v.addProperty("to", uid);
                v.addProperty("source", r.str("source", ""));
                v.addProperty("time", System.currentTimeMillis() / 1000);
                v.addProperty("read", 0);
                st.visits.add(0, v);
            }
            return JsonNull.INSTANCE;
        });

        // ---- greetings ----
        s.route("/api/user/canSayHi", r -> {
            long me = r.me();
            long uid = r.target("to_user_id");
            st.user(uid);
            JsonObject o = new JsonObject();
            boolean blocked = st.blocked(uid, me) || st.blocked(me, uid);
            o.addProperty("can_say_hi", blocked ? "N" : "Y");
            o.addProperty("desc", blocked ? "对方暂时无法接收你的消息" : "");
            if (blocked) {
                r.msg = "对方暂时无法接收你的消息";
            }
            return o;
        });
        s.route("/api/user/batchGreet", r -> {
            long me = r.me();
            List<Long> uids = r.ids("uids");
            for (String im : r.list("imids")) {
                Long uid = findImId(st, im);
                if (uid != null && !uids.contains(uid)) {
                    uids.add(uid);
                }
            }
            int sent = 0;
            for (long uid : uids) {
                if (st.users.containsKey(uid) && uid != me && !st.blocked(uid, me)) {
                    addGreet(st, me, uid, greetingsFor(st, me, uid).get(0), r.str("moment_id", ""));
                    sent++;
                }
            }
            if (sent == 0) {
                throw new ApiError(400, "没有可以打招呼的用户");
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_empty", sent == uids.size() ? 1 : 0);
            return o;
        });
        s.route("/api/message/greet", r -> {
            long me = r.me();
            long target = r.lng("target_uid", 0);
            List<String> texts = greetingsFor(st, me, target);
            int shift = r.integer("regenerate", 0) == 1 ? st.random.nextInt(texts.size()) : 0;
            JsonArray list = new JsonArray();
            for (int i = 0; i < texts.size(); i++) {
                JsonObject g = new JsonObject();
                g.addProperty("say_hi_id", i + 1);
                g.addProperty("say_hi_content", texts.get((i + shift) % texts.size()));
                list.add(g);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.route("/api/message/getRandGreet", r -> {
            long me = r.me();
            List<String> texts = greetingsFor(st, me, r.lng("target_uid", 0));
            JsonArray text = new JsonArray();
            JsonObject g = new JsonObject();
            g.addProperty("id", 1);
            g.addProperty("content", texts.get(st.random.nextInt(texts.size())));
            g.addProperty("type", 1);
            text.add(g);
            JsonObject o = new JsonObject();
            o.add("text", text);
            o.add("img", new JsonArray());
            o.add("audio", new JsonArray());
            return o;
        });
        s.route("/api/user/batchGreetList", r -> {
            long me = r.me();
            JsonArray list = new JsonArray();
            for (long uid : candidates(st, me, "recommend")) {
                if (list.size() < 6 && !greeted(st, me, uid)) {
                    list.add(st.view(me, uid));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("tag", "batch_greet");
            o.addProperty("tips", list.size() == 0 ? "" : "和她们打个招呼吧");
            o.addProperty("can_say_hi", list.size() == 0 ? 0 : 1);
            o.addProperty("expire", System.currentTimeMillis() / 1000 + 3600);
            o.addProperty("free_diamond", 0);
            return o;
        });

        // ---- lists: recommend, video zone, search, video shows ----
        s.route("/api/recommend/tabs", r -> {
            JsonArray out = new JsonArray();
            for (String[] t : TABS) {
                JsonObject o = new JsonObject();
                o.addProperty("code", t[0]);
                o.addProperty("title", t[1]);
                o.addProperty("type", Integer.parseInt(t[2]));
                out.add(o);
            }
            return out;
        });
        s.route("/api/recommend/list", r -> {
            Long me = r.uid;
            List<JsonElement> list = new ArrayList<>();
            for (long uid : candidates(st, me, r.str("tab", r.str("code", "recommend")))) {
                JsonObject u = st.view(me, uid);
                u.addProperty("action", 1);
                u.addProperty("is_show_video", u.has("video_show_cover") ? 1 : 0);
                u.addProperty("video_price_text", SocialRoutes.price(st, uid) + "钻石/分钟");
                list.add(u);
            }
            return r.paged(list, r.size(20), "list");
        });
        s.route("/api/recommend/femaleList", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (long uid : candidates(st, me, "recommend")) {
                JsonObject u = st.user(uid);
                if (u.get("sex").getAsInt() == 1 && out.size() < r.size(3)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", uid);
                    o.addProperty("imId", u.get("imAccid").getAsString());
                    o.addProperty("avatar", u.get("avatar").getAsString());
                    o.addProperty("call_type", 1);
                    o.addProperty("message", u.get("username").getAsString() + "正在等你");
                    o.addProperty("dialog_button_text", "视频聊天");
                    out.add(o);
                }
            }
            return out;
        });
        s.route("/api/recommend/discountVideoCall", r -> {
            long me = r.me();
            List<Long> users = candidates(st, me, "discount");
            if (users.isEmpty()) {
                throw new ApiError(400, "暂时没有可以通话的用户");
            }
            JsonObject o = new JsonObject();
            o.addProperty("uid", users.get(0));
            return o;
        });
        s.route("/api/user/userSearch", r -> {
            String key = r.str("keyword", "").trim();
            List<JsonElement> list = new ArrayList<>();
            if (!key.isEmpty()) {
                for (long uid : st.visibleUsers(r.uid)) {
                    JsonObject u = st.user(uid);
                    if (String.valueOf(uid).equals(key) || u.get("username").getAsString().contains(key)) {
                        list.add(st.view(r.uid, uid));
                    }
                }
            }
            return Store.page(list, 1, Math.max(1, list.size()), "list");
        });
        s.route("/api/user/getVideoShowList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (long uid : st.visibleUsers(r.uid)) {
                if (st.user(uid).has("video_show_cover")) {
                    JsonObject u = st.view(r.uid, uid);
                    u.addProperty("action", 2);
                    list.add(u);
                }
            }
            JsonObject page = r.paged(list, r.size(10), "list");
            page.addProperty("count", list.size());
            return page;
        });

        // ---- check-ins ----
        s.route("/api/user/checkIn", r -> {
            long me = r.me();
            List<String> days = st.checkIns.computeIfAbsent(me, k -> new ArrayList<>());
            String today = LocalDate.now().toString();
            if (days.contains(today)) {
                throw new ApiError(400, "今天已经签到过了");
            }
            days.add(today);
            int streak = streak(days);
            int reward = Math.min(streak, 7) * 10;
            st.change("points", me, reward, "签到奖励");
            JsonObject o = new JsonObject();
            o.addProperty("day", streak);
            o.addProperty("reward", reward);
            o.addProperty("reward_type", "points");
            o.addProperty("auto", r.integer("auto", 0));
            return o;
        });
        s.route("/api/user/getCheckInHistory", r -> {
            long me = r.me();
            List<String> days = st.checkIns.getOrDefault(me, List.of());
            boolean today = days.contains(LocalDate.now().toString());
            int streak = streak(days);
            JsonArray list = new JsonArray();
            for (int d = 1; d <= 7; d++) {
                JsonObject o = new JsonObject();
                o.addProperty("day", d);
                o.addProperty("reward", d * 10);
                o.addProperty("checked", d <= streak % 8 ? 1 : 0);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("days_already_checked", streak);
            o.addProperty("had_checked_today", today ? 1 : 0);
            o.add("list", list);
            return o;
        });

        // ---- tags and settings ----
        s.route("/api/user/tagList", r -> {
            int type = r.integer("type", 1);
            List<JsonElement> list = new ArrayList<>();
            for (String tag : TAGS.getOrDefault(type, new String[0])) {
                JsonObject o = new JsonObject();
                o.addProperty("id", tagId(type, tag));
                o.addProperty("name", tag);
                o.addProperty("title", tag);
                o.addProperty("type", type);
                list.add(o);
            }
            return r.paged(list, 20, "data");
        });
        s.route("/api/user/setUserTags", r -> {
            if (r.str("tags", "").split(",").length > MAX_TAGS) {
                throw new ApiError(400, "最多选择" + MAX_TAGS + "个标签");
            }
            st.userTags.computeIfAbsent(r.me(), k -> new LinkedHashMap<>()).put(r.integer("type", 1), r.str("tags", ""));
            return JsonNull.INSTANCE;
        });
        s.route("/api/user/getUserTagList", r -> {
            long uid = r.lng("uid", r.uid == null ? 0 : r.uid);
            st.user(uid);
            int type = r.integer("type", 1);
            JsonArray list = new JsonArray();
            JsonArray items = new JsonArray();
            // Type 0 asks for the tags of every type, each item with its own type.
            for (Map.Entry<Integer, String> kept : st.userTags.getOrDefault(uid, Map.of()).entrySet()) {
                if (type != 0 && kept.getKey() != type) {
                    continue;
                }
                for (String t : kept.getValue().split(",")) {
                    if (!t.isBlank()) {
                        list.add(t.trim());
                        JsonObject item = new JsonObject();
                        item.addProperty("id", tagId(kept.getKey(), t.trim()));
                        item.addProperty("title", t.trim());
                        item.addProperty("type", kept.getKey());
                        items.add(item);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("max_num", MAX_TAGS);
            o.add("list", list);
            o.add("tag_list", items);
            return o;
        });
        s.route("/api/user/config/setting", r -> {
            String key = r.str("key");
            if (key == null || key.isEmpty()) {
                throw new ApiError(400, "缺少参数 key");
            }
            st.settings.computeIfAbsent(r.me(), k -> new LinkedHashMap<>()).put(key, r.str("value", ""));
            return JsonNull.INSTANCE;
        });
        s.route("/api/common/updateNotificationSetting", r -> {
            st.settings.computeIfAbsent(r.me(), k -> new LinkedHashMap<>()).put("notification", r.str("status", "1"));
            return JsonNull.INSTANCE;
        });
        // The user's switches: the notification, no-disturb and personalised recommendation ones
        // are on until the user turns them off, then every stored setting as saved.
        s.route("/api/user/config", r -> {
            JsonArray out = new JsonArray();
            Map<String, String> configs = new LinkedHashMap<>();
            for (String key : new String[]{"NEW_MESSAGE_NOTIFY", "NEW_CALL_NOTIFY", "SYS_GREET", "STRANGER_MESSAGE",
                    "CALL_INVITE", "ACCEPT_VIDEO_MATCH", "PERSONALIZED_RECOMMEND"}) {
                configs.put(key, "1");
            }
            configs.putAll(st.settings.getOrDefault(r.me(), Map.of()));
            for (Map.Entry<String, String> e : configs.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("config_name", CONFIG_NAMES.getOrDefault(e.getKey(), e.getKey()));
                o.addProperty("key", e.getKey());
                o.addProperty("value", e.getValue());
                o.addProperty("desc", "");
                out.add(o);
            }
            return out;
        });

        // ---- reports the client sends: kept as sent ----
        for (String path : new String[]{"/api/activationApp", "/api/user/cleanRedNum", "/api/user/scriptMonitor", "/api/user/open",
                "/api/user/device/JGBind", "/api/common/beautyCameraReport", "/api/user/reportSource",
                "/api/user/visitPage", "/api/user/visitUidRange"}) {
            s.route(path, r -> {
                JsonObject e = new JsonObject();
                e.addProperty("path", r.path);
                e.addProperty("uid", r.uid);
                e.add("params", BackendServer.GSON.toJsonTree(r.params));
                e.addProperty("time", System.currentTimeMillis() / 1000);
                st.events.add(e);
                return JsonNull.INSTANCE;
            });
        }
    }

    private static void checkCode(Store st, String phone, String code) throws ApiError {
        String kept = st.smsCodes.get(phone);
        if (kept == null || !kept.equals(code)) {
            throw new ApiError(403, "验证码错误");
        }
        st.smsCodes.remove(phone);
    }

    private static void bindPhone(Store st, long uid, String phone) throws ApiError {
        Long owner = st.phones.get(phone);
        if (owner != null && owner != uid) {
            throw new ApiError(10014, "该手机号已绑定其他账号");
        }
        st.phones.values().removeIf(v -> v == uid);
        st.phones.put(phone, uid);
        st.user(uid).addProperty("phone", phone);
    }

    static boolean hasInfo(JsonObject u) {
        return u.get("sex").getAsInt() != 0 && !u.get("username").getAsString().isEmpty();
    }

    /** "age" is sent as a number of years or as a birthday (yyyy-MM-dd). */
    private static int ageOf(String value) throws ApiError {
        try {
            if (value.contains("-")) {
                return java.time.Period.between(LocalDate.parse(value), LocalDate.now()).getYears();
            }
            return (int) Double.parseDouble(value);
        } catch (RuntimeException e) {
            throw new ApiError(400, "年龄格式错误");
        }
    }

    static Long findImId(Store st, String imId) {
        for (JsonObject u : st.users.values()) {
            if (u.get("imAccid").getAsString().equals(imId)) {
                return u.get("uid").getAsLong();
            }
        }
        return null;
    }

    static long byImId(Store st, String imId) throws ApiError {
        Long uid = findImId(st, imId);
        if (uid == null) {
            throw new ApiError(10001, "用户不存在");
        }
        return uid;
    }

    private static JsonObject follow(Store st, Req r, boolean on) throws ApiError {
        long me = r.me();
        long uid = r.target("upper_uid");
        st.user(uid);
        if (uid == me) {
            throw new ApiError(400, "不能关注自己");
        }
        if (on && (st.blocked(uid, me) || st.blocked(me, uid))) {
            throw new ApiError(400, "已拉黑，无法关注");
        }
        if (on) {
            st.set(st.follows, me).add(uid);
        } else {
            st.set(st.follows, me).remove(uid);
        }
        JsonObject o = new JsonObject();
        o.addProperty("relation", st.relation(me, uid));
        o.addProperty("follow_num", relationList(st, me, 1).size());
        return o;
    }

    /** type 1: whom uid follows; 2: who follows uid (fans); 3: both ways. Newest first. */
    static List<Long> relationList(Store st, long uid, int type) {
        List<Long> out = new ArrayList<>();
        if (type == 2) {
            for (long other : st.users.keySet()) {
                if (st.follows(other, uid)) {
                    out.add(other);
                }
            }
        } else {
            for (long other : st.set(st.follows, uid)) {
                if (type != 3 || st.follows(other, uid)) {
                    out.add(other);
                }
            }
        }
        java.util.Collections.reverse(out);
        return out;
    }

    /** Users a tab shows to viewer: the other gender when viewer has one, ordered by tab. */
    static List<Long> candidates(Store st, Long viewer, String tab) throws ApiError {
        int mySex = viewer == null ? 0 : st.user(viewer).get("sex").getAsInt();
        String myCity = viewer == null || !st.user(viewer).has("current_city") ? "" : st.user(viewer).get("current_city").getAsString();
        List<Long> out = new ArrayList<>();
        for (long uid : st.visibleUsers(viewer)) {
            JsonObject u = st.user(uid);
            int sex = u.get("sex").getAsInt();
            if (sex == 0 || (mySex != 0 && sex == mySex) || (u.has("is_delete") && u.get("is_delete").getAsInt() == 1)) {
                continue;
            }
            if (tab.equals("video_special") && !u.has("video_show_cover")) {
                continue;
            }
            if (tab.equals("nearby") && !myCity.isEmpty() && !(u.has("current_city") && u.get("current_city").getAsString().equals(myCity))) {
                continue;
            }
            out.add(uid);
        }
        if (tab.equals("new")) {
            out.sort(Comparator.comparingLong((Long uid) -> st.users.get(uid).get("createTime").getAsLong()).reversed());
        } else {
            out.sort(Comparator.comparingInt((Long uid) -> -st.users.get(uid).get("online").getAsInt()));
        }
        return out;
    }

    static boolean greeted(Store st, long from, long to) {
        for (JsonObject g : st.greets) {
            if (g.get("from").getAsLong() == from && g.get("to").getAsLong() == to) {
                return true;
            }
        }
        return false;
    }

    static void addGreet(Store st, long from, long to, String content, String momentId) {
        JsonObject g = new JsonObject();
        g.addProperty("id", st.nextId());
        g.addProperty("from", from);
        g.addProperty("to", to);
        g.addProperty("content", content);
        g.addProperty("moment_id", momentId);
        g.addProperty("time", System.currentTimeMillis() / 1000);
        st.greets.add(g);
        st.set(st.hiddenIntimacy, from).remove(to);
    }

    /** The greeting texts for target: the user's own saved greetings first, then ones with target's name. */
    static List<String> greetingsFor(Store st, long me, long target) {
        List<String> out = new ArrayList<>();
        for (JsonObject item : st.greetItems.getOrDefault(me, List.of())) {
            if (item.get("type").getAsInt() == 1) {
                out.add(item.get("content").getAsString());
            }
        }
        JsonObject t = st.users.get(target);
        String name = t == null ? "" : t.get("username").getAsString();
        out.add("你好" + (name.isEmpty() ? "" : "，" + name) + "，很高兴认识你");
        out.add("嗨" + (name.isEmpty() ? "" : "，" + name) + "，可以交个朋友吗？");
        return out;
    }

    /** Days checked in a row, up to today or yesterday. */
    static int streak(List<String> days) {
        int n = 0;
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) {
            d = d.minusDays(1);
        }
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }
}
