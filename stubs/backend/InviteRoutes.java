/*
 * Stand-in for the app's backend server: invitations. Each user's invitation code is derived
 * from the uid; binding another user's code (PhoneAuthApi.submitInvite) records who invited whom.
 * The first commit names no path for the binding; /api/user/submitInvite is this stand-in's own.
 */
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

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

    static void register(BackendServer s) {
        Store st = s.store;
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
