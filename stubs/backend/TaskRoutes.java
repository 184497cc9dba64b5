/*
 * Stand-in for the app's backend server: the points task centre (MeApi.getTaskList,
 * MeApi.receiveTaskReward). Each task's state is computed from the user: the real-person auth,
 * a filled profile, a bound invitation code and today's check-in (/api/user/checkIn pays its own
 * points). A finished task's points are paid once when claimed. The first commit names no path
 * for the claim; /api/user/receiveTaskReward is this stand-in's own.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TaskRoutes {
    private TaskRoutes() {
    }

    /** One task: its group, id, type (2 the check-in), title, points and whether it is done. */
    private static final class Task {
        final String group;
        final int id;
        final int type;
        final String title;
        final int reward;
        final boolean finished;

        Task(String group, int id, int type, String title, int reward, boolean finished) {
            this.group = group;
            this.id = id;
            this.type = type;
            this.title = title;
            this.reward = reward;
            this.finished = finished;
        }
    }

    private static String text(JsonObject u, String key) {
        return u.has(key) && !u.get(key).isJsonNull() ? u.get(key).getAsString() : "";
    }

    private static List<Task> tasks(Store st, long me) throws BackendServer.ApiError {
        JsonObject u = st.user(me);
        boolean checkedIn = st.checkIns.getOrDefault(me, List.of()).contains(LocalDate.now().toString());
        return List.of(
                new Task("auth_list", 40, 1, "真人认证", 50, u.has("avatarAuth") && u.get("avatarAuth").getAsInt() == 1),
                new Task("new_register_list", 27, 1, "完善资料", 20, !text(u, "avatar").isEmpty() && !text(u, "username").isEmpty()),
                new Task("new_register_list", 28, 1, "填写邀请码", 30, !text(u, "bind_code_str").isEmpty()),
                new Task("daily_list", 1, 2, "每日签到", 10, checkedIn));
    }

    private static boolean received(Store st, long me, int id) {
        return "1".equals(st.settings.getOrDefault(me, Map.of()).get("TASK_RECEIVED_" + id));
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("/api/user/taskList", r -> {
            long me = r.me();
            JsonObject out = new JsonObject();
            for (String group : new String[]{"auth_list", "new_register_list", "daily_list"}) {
                out.add(group, new JsonArray());
            }
            long total = 0;
            for (Task t : tasks(st, me)) {
                boolean got = t.type == 2 ? t.finished : received(st, me, t.id);
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("type", t.type);
                o.addProperty("title", t.title);
                o.addProperty("desc", "完成可得" + t.reward + "积分");
                o.addProperty("reward", "+" + t.reward);
                o.addProperty("is_finish", t.finished);
                o.addProperty("status", got ? 2 : t.finished ? 1 : 0);
                o.addProperty("button", t.type == 2 ? (got ? "已签到" : "签到") : got ? "已领取" : t.finished ? "领取" : "去完成");
                o.addProperty("jump_url", t.id == 40 ? "/setting/avatarAuth" : "");
                out.getAsJsonArray(t.group).add(o);
                if (got && t.type != 2) {
                    total += t.reward;
                }
            }
            out.addProperty("total_reward", String.valueOf(total));
            return out;
        });
        s.route("/api/user/receiveTaskReward", r -> {
            long me = r.me();
            int id = r.integer("id", 0);
            for (Task t : tasks(st, me)) {
                if (t.id == id && t.type != 2) {
                    if (!t.finished) {
                        throw new BackendServer.ApiError(400, "任务未完成");
                    }
                    synchronized (st) {
                        if (received(st, me, id)) {
                            throw new BackendServer.ApiError(400, "奖励已领取");
                        }
                        st.change("points", me, t.reward, "任务奖励：" + t.title);
                        st.settings.computeIfAbsent(me, k -> new LinkedHashMap<>()).put("TASK_RECEIVED_" + id, "1");
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id);
                    o.addProperty("reward", t.reward);
                    return o;
                }
            }
            throw new BackendServer.ApiError(400, "任务不存在");
        });
    }
}
