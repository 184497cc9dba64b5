/*
 * Carries an identity verification prompt: completion flags for the avatar and ID checks, a title,
 * a JSON array of prompt items and a reward deadline. packData copies these into a flat JSON
 * object, with the array nested under content_prompt. Instances pass 1110 for both base arguments.
 * The no-argument constructor gives zero flags, an empty title, a new empty array and a zero
 * deadline.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IdentityAuthAttachment extends BaseCustomAttachment {

    /**
     * 表情认证完成情况
     */
    private final int finishAvatarAuth;

    /**
     * 身份认证完成情况
     */
    private final int finishIdAuth;

    /**
     * 标题
     */
    private final String title;

    /**
     * Held by reference: the constructor keeps the caller's array and getList hands that same
     * array out, so edits made to it show up in later packData output.
     */
    private final JSONArray list;


    /**
     * 截止时间
     */
    private final long rewardDeadline;


    public IdentityAuthAttachment(int finishAvatarAuth, int finishIdAuth, String title,
                                  JSONArray list, long rewardDeadline) {
        super(1110, 1110);
        this.finishAvatarAuth = finishAvatarAuth;
        this.finishIdAuth = finishIdAuth;
        this.title = title;
        this.list = list;
        this.rewardDeadline = rewardDeadline;
    }

    public IdentityAuthAttachment() {
        // Creating a new JSONArray for each instance keeps default-built attachments from sharing
        // one array.
        this(0, 0, "", new JSONArray(), 0);
    }

    public final int getFinishAvatarAuth() {
        return finishAvatarAuth;
    }

    public final int getFinishIdAuth() {
        return finishIdAuth;
    }

    public final JSONArray getList() {
        return list;
    }

    public final long getRewardDeadline() {
        return rewardDeadline;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_FINISH_AVATAR_AUTH, finishAvatarAuth);
            data.put(KEY_FINISH_ID_AUTH, finishIdAuth);
            // Written as the same long that was passed in, with no unit conversion.
            data.put(KEY_REWARD_DEADLINE, rewardDeadline);
            data.put(KEY_TITLE, title);
            data.put(KEY_CONTENT_PROMPT, list);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return data;
    }

    /**
     * 原样抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the JSONException itself rather than wrapping it; the RuntimeException return
        // type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_FINISH_AVATAR_AUTH = "finish_avatar_auth";

    public static final String KEY_FINISH_ID_AUTH = "finish_id_auth";

    public static final String KEY_REWARD_DEADLINE = "reward_deadline";

    public static final String KEY_TITLE = "title";

    /**
     * The prompt list goes out under content_prompt, not under a key named after the list field.
     */
    public static final String KEY_CONTENT_PROMPT = "content_prompt";

    public static final class Companion {
        public Companion() {
        }

    }
}
