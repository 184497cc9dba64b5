/*
 * Stand-in for the app's backend server: the avatar score that the user's own profile carries
 * (UserInfo's "avatar_score", served with /api/user/index; the project names no path of its own
 * for it), computed from the stored user: no avatar, no score; an avatar scores 60, a verified
 * one 20 more, each album picture 4 more up to 100. Below 80 the user is told to change it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AvatarScores {
    private AvatarScores() {
    }

    static JsonObject of(JsonObject u) {
        JsonObject o = new JsonObject();
        JsonElement avatar = u.get("avatar");
        if (avatar == null || avatar.isJsonNull() || avatar.getAsString().isEmpty()) {
            o.addProperty("has_score", 0);
            o.addProperty("is_notice", 0);
            return o;
        }
        boolean verified = u.has("avatarAuth") && u.get("avatarAuth").getAsInt() == 1;
        JsonElement pics = u.get("pictures");
        int pictures = pics != null && pics.isJsonArray() ? pics.getAsJsonArray().size() : 0;
        int score = Math.min(100, 60 + (verified ? 20 : 0) + 4 * pictures);
        boolean low = score < 80;
        o.addProperty("has_score", 1);
        o.addProperty("score", score);
        o.addProperty("is_notice", low ? 1 : 0);
        o.addProperty("notice_msg", low ? "头像评分较低，建议更换头像" : "");
        o.addProperty("score_desc", low ? "头像还有提升空间" : "头像很受欢迎");
        o.addProperty("main_reason", "已上传头像" + (pictures > 0 ? "，相册有" + pictures + "张照片" : ""));
        if (!verified) {
            o.addProperty("deduction_reason", "头像未通过真人认证");
        }
        o.addProperty("suggestion", low ? "上传清晰的本人正脸照并完成真人认证" : "保持头像清晰真实");
        return o;
    }
}
