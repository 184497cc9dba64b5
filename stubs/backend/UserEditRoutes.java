/*
 * Stand-in for the app's backend server: the rewards the profile edit screen offers for completing
 * the profile (UserApi.getProfileTaskTips; the project names no such path, so it is this stand-in's
 * own), computed from the stored user.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UserEditRoutes {
    private UserEditRoutes() {
    }

    private static boolean empty(JsonObject u, String key) {
        JsonElement e = u.get(key);
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && (e.getAsString().isEmpty() || e.getAsString().equals("0")))
                || (e.isJsonArray() && e.getAsJsonArray().isEmpty());
    }

    static void register(BackendServer s) {
        // Each part of the profile that is still incomplete offers its reward; a done part has none.
        s.route("/api/user/profileTaskTips", r -> {
            JsonObject u = s.store.user(r.me());
            JsonObject o = new JsonObject();
            o.addProperty("photo_upload_tips", empty(u, "pictures") ? "上传照片+10钻石" : "");
            o.addProperty("avatar_upload_tips", empty(u, "avatar") ? "上传头像+10钻石" : "");
            o.addProperty("sincere_tips", empty(u, "audioSincere") ? "录制语音签名+10钻石" : "");
            boolean basic = empty(u, "height") || empty(u, "province") || empty(u, "occupation") || empty(u, "emotional_state");
            o.addProperty("info_fill_tips", basic ? "完善基本资料+20钻石" : "");
            boolean more = empty(u, "zodiacs") || empty(u, "constellation") || empty(u, "income");
            o.addProperty("more_profile_tips", more ? "完善更多资料+20钻石" : "");
            return o;
        });
    }
}
