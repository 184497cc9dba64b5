/*
 * Stand-in for the app's backend server: the in-memory state that BackendServer's handlers read
 * and change (users, sign-in codes and tokens, relations, greetings, moments, wallets, logs).
 * Everything is lost when the process ends. Callers hold the store's lock (BackendServer does).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    final SecureRandom random = new SecureRandom();
    /** uid -> user, each in UserInfo's JSON names (uid, phone, username, sex, age, avatar ...). */
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> phones = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** uid -> the uids they follow / have blocked. */
    final Map<Long, Set<Long>> follows = new HashMap<>();
    final Map<Long, Set<Long>> blocks = new HashMap<>();
    final Map<Long, Map<Long, String>> remarks = new HashMap<>();
    /** Greetings: from, to, content, time. */
    final List<JsonObject> greets = new ArrayList<>();
    final Map<Long, JsonObject> moments = new LinkedHashMap<>();
    final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    final Map<Long, Set<Long>> momentLikes = new HashMap<>();
    final Map<Long, Set<Long>> commentLikes = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> visits = new ArrayList<>();
    /** Calls, page events and other reports the app sends, kept as sent. */
    final List<JsonObject> events = new ArrayList<>();
    /** uid -> days (yyyy-MM-dd) checked in, oldest first. */
    final Map<Long, List<String>> checkIns = new HashMap<>();
    final Map<Long, Long> diamonds = new HashMap<>();
    final Map<Long, Long> points = new HashMap<>();
    /** uid -> balance changes, newest first; "kind" is "diamond" or "points". */
    final Map<Long, List<JsonObject>> walletLog = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Points withdrawals, waiting for their payout. */
    final List<JsonObject> withdrawals = new ArrayList<>();
    final Map<Long, Map<String, String>> settings = new HashMap<>();
    final Map<Long, Map<Integer, String>> userTags = new HashMap<>();
    final Map<Long, Set<Long>> hiddenIntimacy = new HashMap<>();
    /** uid -> greetings the user saved (id, type 1 text / 2 image / 3 voice, content). */
    final Map<Long, List<JsonObject>> greetItems = new HashMap<>();
    /** Backpack items by owner; "status" 1 unused, 2 expired, 3 used. */
    final Map<Long, List<JsonObject>> packages = new HashMap<>();
    /** Call records (id, from, to, call_type, time, duration); calls themselves go through the RTC stand-in. */
    final List<JsonObject> calls = new ArrayList<>();
    /** Uploaded files by stored name ("<id>-<file name>"): their bytes, as sent. */
    final Map<String, byte[]> files = new HashMap<>();
    /**
     * The user menu configuration (/api/user/userMenuConfig): menu id -> shown (1) or not (0), for
     * the ids the app reads: 1 active info, 5 fast call pair, 6 batch greeting, 7 search,
     * 12 video show reward, 14 chat actions, 17 list filter, 19 message tab menu.
     */
    final Map<Integer, Integer> menus = new LinkedHashMap<>(Map.of(1, 1, 5, 1, 6, 1, 7, 1, 12, 1, 14, 1, 17, 1, 19, 1));
    /** The app settings (/api/common/appConfigure), in AppConfigureData's JSON names. */
    final JsonObject appConfig = new JsonObject();
    private long nextUid = 100001;
    private long nextId = 1;

    long nextId() {
        return nextId++;
    }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /** A user with no gender, name or age yet, as a new phone number makes one. */
    JsonObject newUser(String phone) {
        long uid = nextUid++;
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("phone", phone);
        u.addProperty("username", "");
        u.addProperty("sex", 0);
        u.addProperty("age", 0);
        u.addProperty("avatar", "");
        u.addProperty("imAccid", "im" + uid);
        u.addProperty("imToken", newToken());
        u.addProperty("createTime", System.currentTimeMillis() / 1000);
        u.addProperty("online", 1);
        u.addProperty("last_online", System.currentTimeMillis() / 1000);
        u.add("pictures", new JsonArray());
        users.put(uid, u);
        if (phone != null) {
            phones.put(phone, uid);
        }
        return u;
    }

    /** The first users on the server, so lists have someone to show before anyone else signs up. */
    void seed(String mediaBase) {
        // Women set their own call price, men don't; the home tab opens first for everyone.
        appConfig.addProperty("price_setting_male", 0);
        appConfig.addProperty("price_setting_female", 1);
        appConfig.addProperty("recommend_list_refresh_period", 300);
        appConfig.addProperty("im_message_revoke_time", 600);
        appConfig.addProperty("show_follow_free_chat_tips", 1);
        appConfig.addProperty("intimacy_privilege_enable", 1);
        appConfig.addProperty("chat_price_tips", "和TA聊天每条消息 $price 钻石");
        appConfig.addProperty("zero_intimacy_threshold_v2", "24,24");
        appConfig.addProperty("high_intimacy_threshold_v2", "48,48");
        appConfig.addProperty("delete_threshold_v2", "32,32");
        appConfig.addProperty("min_intimacy_threshold_v2", "0.3,0.3");
        appConfig.addProperty("check_recommend_moment_task", "1,10,20");
        appConfig.addProperty("check_video_show_task", "90,600");
        appConfig.addProperty("report_page_exposure", 1);
        appConfig.addProperty("backpack_gift_visibility", 1);
        appConfig.addProperty("video_show_in_home", 1);
        appConfig.addProperty("invite_menu", 1);
        appConfig.addProperty("video_compression_min_limit", 3);
        for (String key : new String[]{"home_page_a_male", "home_page_a_female", "home_page_b_male", "home_page_b_female"}) {
            appConfig.addProperty(key, 2);
        }
        String[] names = {"小雨", "阿杰", "晴天", "大海", "木子", "老周", "安然", "子墨", "甜甜", "浩然", "七七", "北辰"};
        String[] cities = {"北京", "上海", "广州", "深圳", "杭州", "成都"};
        for (int i = 0; i < names.length; i++) {
            JsonObject u = newUser(null);
            long uid = u.get("uid").getAsLong();
            boolean female = i % 2 == 0;
            u.addProperty("username", names[i]);
            u.addProperty("sex", female ? 1 : 2);
            u.addProperty("age", 20 + i * 2);
            u.addProperty("avatar", mediaBase + "avatar/" + uid + ".png");
            u.addProperty("current_city", cities[i % cities.length]);
            u.addProperty("declaration", "你好，我是" + names[i]);
            u.addProperty("online", i % 3 == 0 ? 0 : 1);
            if (female) {
                u.addProperty("video_show_cover", mediaBase + "avatar/" + uid + ".png");
                u.addProperty("video_show_url", mediaBase + "video/" + uid + ".mp4");
                u.addProperty("video_show_width", 720);
                u.addProperty("video_show_height", 1280);
                u.addProperty("video_show_status", 2);
            }
        }
    }

    JsonObject user(long uid) throws BackendServer.ApiError {
        JsonObject u = users.get(uid);
        if (u == null) {
            throw new BackendServer.ApiError(10001, "用户不存在");
        }
        return u;
    }

    Set<Long> set(Map<Long, Set<Long>> map, long key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    boolean follows(long a, long b) {
        return set(follows, a).contains(b);
    }

    boolean blocked(long a, long b) {
        return set(blocks, a).contains(b);
    }

    /** 0 none, 1 viewer follows uid, 2 uid follows viewer, 3 both (UserInfo.relation). */
    int relation(long viewer, long uid) {
        return (follows(viewer, uid) ? 1 : 0) | (follows(uid, viewer) ? 2 : 0);
    }

    /** A copy of the stored user as viewer sees it, with relation, remark and block state. */
    JsonObject view(Long viewer, long uid) throws BackendServer.ApiError {
        JsonObject u = user(uid).deepCopy();
        if (viewer == null || viewer != uid) {
            // another user's phone and IM password stay private; the user's own view keeps them
            u.remove("imToken");
            u.remove("phone");
        }
        if (viewer != null && viewer == uid) {
            u.add("avatar_score", AvatarScores.of(u));
        }
        if (viewer != null && viewer != uid) {
            int rel = relation(viewer, uid);
            u.addProperty("relation", rel);
            u.addProperty("is_followed", rel & 1);
            u.addProperty("is_black", blocked(viewer, uid) ? 1 : 0);
            u.addProperty("can_private_chat", !blocked(uid, viewer));
            String remark = remarks.getOrDefault(viewer, Map.of()).get(uid);
            if (remark != null) {
                u.addProperty("remark_name", remark);
            }
        }
        return u;
    }

    /** Other users viewer can see: not viewer, not blocked either way. */
    List<Long> visibleUsers(Long viewer) {
        List<Long> out = new ArrayList<>();
        for (long uid : users.keySet()) {
            if (viewer == null || (uid != viewer && !blocked(viewer, uid) && !blocked(uid, viewer))) {
                out.add(uid);
            }
        }
        return out;
    }

    long balance(Map<Long, Long> map, long uid) {
        return map.getOrDefault(uid, 0L);
    }

    /** Changes a balance and logs the change; refuses to go below zero. */
    void change(String kind, long uid, long delta, String desc) throws BackendServer.ApiError {
        Map<Long, Long> map = kind.equals("diamond") ? diamonds : points;
        long now = balance(map, uid) + delta;
        if (now < 0) {
            throw new BackendServer.ApiError(10011, kind.equals("diamond") ? "钻石不足" : "积分不足");
        }
        map.put(uid, now);
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId());
        log.addProperty("kind", kind);
        log.addProperty("num", delta);
        log.addProperty("balance", now);
        log.addProperty("desc", desc);
        log.addProperty("type", delta >= 0 ? 1 : 2);
        log.addProperty("time", System.currentTimeMillis() / 1000);
        walletLog.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, log);
    }

    /** One page (from 1) of a list, as {list, total, total_page, page}. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size, String listKey) {
        JsonArray list = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add(listKey, list);
        out.addProperty("total", all.size());
        out.addProperty("total_page", (all.size() + size - 1) / size);
        out.addProperty("page", Math.max(page, 1));
        return out;
    }
}
