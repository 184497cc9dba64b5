/*
 * Stand-in for the app's backend server: invitations. Each user's invitation code is derived
 * from the uid; binding another user's code (PhoneAuthApi.submitInvite) records who invited whom.
 * The invite page reads /api/user/inviteInfo (the user's code, share cards and today's reward),
 * and the counts, earnings and invited users computed from the users whose stored inviter is the
 * caller. The first commit names no path for the binding, the counts, the earnings or the list;
 * /api/user/submitInvite, inviteProfile, inviteEarningDetail and inviteUserList are this
 * stand-in's own.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class InviteRoutes {
    private InviteRoutes() {
    }

    /** A user's own invitation code. */
    static String codeOf(long uid) {
        return "K" + Long.toString(uid * 7919 + 100000, 36).toUpperCase();
    }

    static Long userOfCode(Store st, String code) {
        for (Map.Entry<Long, JsonObject> e : st.users.entrySet()) {
            if (codeOf(e.getKey()).equalsIgnoreCase(code)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** Points an inviter earns for each user who binds the inviter's code. */
    static final long HEADCOUNT_REWARD = 100;
    /** Share of an invitee's points income the inviter earns, in percent. */
    static final long EARNING_PERCENT = 10;

    /** The users whose stored inviter is uid, newest invitation first. */
    static List<JsonObject> invitees(Store st, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            if (u.has("invited_by") && u.get("invited_by").getAsLong() == uid) {
                out.add(u);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject u) -> u.get("invited_at").getAsLong()).reversed());
        return out;
    }

    /** Start (inclusive) and end (exclusive), in seconds, of a period type: 0 all, 1 today, 2 yesterday, 3 this week, 4 last week. */
    static long[] period(int type) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis() / 1000;
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        long week = c.getTimeInMillis() / 1000;
        long day = 24 * 3600;
        switch (type) {
            case 1: return new long[]{today, Long.MAX_VALUE};
            case 2: return new long[]{today - day, today};
            case 3: return new long[]{week, Long.MAX_VALUE};
            case 4: return new long[]{week - 7 * day, week};
            default: return new long[]{0, Long.MAX_VALUE};
        }
    }

    /** Points income (positive points changes) of uid within [from, to). */
    static long pointsIncome(Store st, long uid, long from, long to) {
        long sum = 0;
        for (JsonObject log : st.walletLog.getOrDefault(uid, new ArrayList<>())) {
            long t = log.get("time").getAsLong();
            if (log.get("kind").getAsString().equals("points") && log.get("num").getAsLong() > 0 && t >= from && t < to) {
                sum += log.get("num").getAsLong();
            }
        }
        return sum;
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** What uid's invitations earned within a period type (see period). */
    static JsonObject earnings(Store st, long uid, int type) {
        long[] p = period(type);
        long headcount = 0;
        long earning = 0;
        for (JsonObject u : invitees(st, uid)) {
            long at = u.get("invited_at").getAsLong();
            if (at >= p[0] && at < p[1]) {
                headcount += HEADCOUNT_REWARD;
            }
            earning += pointsIncome(st, u.get("uid").getAsLong(), p[0], p[1]) * EARNING_PERCENT / 100;
        }
        JsonObject o = new JsonObject();
        o.addProperty("headcount_reward", String.valueOf(headcount));
        o.addProperty("earning_commission", String.valueOf(earning));
        // Recharge orders stay unpaid in this stand-in, so no recharge commission arises.
        o.addProperty("recharge_commission", "0");
        o.addProperty("total", String.valueOf(headcount + earning));
        return o;
    }

    static JsonObject inviteInfo(Store st, String mediaBase, long me) throws BackendServer.ApiError {
        String code = codeOf(me);
        JsonObject o = new JsonObject();
        o.addProperty("invite_code_visibility", st.user(me).has("bind_code_str") ? 0 : 1);
        o.addProperty("invite_num", invitees(st, me).size());
        o.addProperty("invite_code", code);
        o.add("today_reward", earnings(st, me, 1).get("total"));
        o.addProperty("rule_url", "");
        JsonObject tips = new JsonObject();
        tips.addProperty("recharge_commission_ratio", "充值分成 0%");
        tips.addProperty("earning_commission_ratio", "收益分成 " + EARNING_PERCENT + "%");
        tips.addProperty("headcount_reward", "每邀请一人 " + HEADCOUNT_REWARD + " 积分");
        o.add("commission_tips", tips);
        JsonArray cards = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject card = new JsonObject();
            card.addProperty("title", "邀请你一起来玩");
            card.addProperty("desc", "填写邀请码 " + code + " 注册");
            // The poster shows the inviter's own picture.
            card.addProperty("image", mediaBase + "avatar/" + me + ".png");
            card.addProperty("web", "http://127.0.0.1/invite");
            card.addProperty("copy_web", "http://127.0.0.1/invite?code=" + code);
            cards.add(card);
        }
        o.add("share_data", cards);
        o.add("random_share_data", cards.get(0));
        return o;
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("/api/user/inviteInfo", r -> inviteInfo(st, s.getBaseUrl() + "media/", r.me()));
        s.route("/api/user/inviteProfile", r -> {
            List<JsonObject> all = invitees(st, r.me());
            long today = period(1)[0];
            long ofToday = all.stream().filter(u -> u.get("invited_at").getAsLong() >= today).count();
            JsonObject o = new JsonObject();
            o.addProperty("total_invited_num", all.size());
            o.addProperty("invited_num_of_today", String.valueOf(ofToday));
            o.addProperty("total_invited_num_label", "累计邀请");
            o.addProperty("invited_num_of_today_label", "今日邀请");
            return o;
        });
        s.route("/api/user/inviteEarningDetail", r -> earnings(st, r.me(), r.integer("type", 0)));
        // Type 1 newest invitations, 2 most recently active, 3 most points earned for the caller,
        // 4 those who have not finished their profile (no gender yet).
        s.route("/api/user/inviteUserList", r -> {
            int type = r.integer("type", 1);
            List<JsonObject> users = invitees(st, r.me());
            if (type == 2) {
                users.sort(Comparator.comparingLong((JsonObject u) -> u.get("last_online").getAsLong()).reversed());
            } else if (type == 3) {
                users.removeIf(u -> pointsIncome(st, u.get("uid").getAsLong(), 0, Long.MAX_VALUE) == 0);
                users.sort(Comparator.comparingLong((JsonObject u) -> pointsIncome(st, u.get("uid").getAsLong(), 0, Long.MAX_VALUE)).reversed());
            } else if (type == 4) {
                users.removeIf(u -> u.get("sex").getAsInt() != 0);
            }
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject u : users) {
                long uid = u.get("uid").getAsLong();
                long earned = pointsIncome(st, uid, 0, Long.MAX_VALUE) * EARNING_PERCENT / 100;
                JsonObject o = new JsonObject();
                o.addProperty("uid", uid);
                o.addProperty("nickname", u.get("username").getAsString());
                o.addProperty("avatar", u.get("avatar").getAsString());
                o.addProperty("sex", u.get("sex").getAsInt());
                o.addProperty("invite_time", time(u.get("invited_at").getAsLong()));
                o.addProperty("active_time", time(u.get("last_online").getAsLong()));
                o.addProperty("remark", u.get("sex").getAsInt() == 0 ? "未完善资料" : "");
                o.addProperty("earning_commission_remark", "贡献 " + earned + " 积分");
                list.add(o);
            }
            return r.paged(list, r.size(20), "list");
        });
        // Binds the code of the user who invited the caller: once only, never the caller's own.
        s.route("/api/user/submitInvite", r -> {
            long me = r.me();
            String code = r.str("invite", "").trim();
            if (code.isEmpty()) {
                throw new BackendServer.ApiError(400, "邀请码不能为空");
            }
            Long inviter = userOfCode(st, code);
            if (inviter == null || inviter == me) {
                throw new BackendServer.ApiError(400, "邀请码无效");
            }
            synchronized (st) {
                JsonObject u = st.user(me);
                if (u.has("bind_code_str") && !u.get("bind_code_str").getAsString().isEmpty()) {
                    throw new BackendServer.ApiError(400, "邀请码已填写，不可修改");
                }
                u.addProperty("bind_code_str", codeOf(inviter));
                u.addProperty("invited_by", inviter);
                u.addProperty("invited_at", System.currentTimeMillis() / 1000);
            }
            return JsonNull.INSTANCE;
        });
    }
}
