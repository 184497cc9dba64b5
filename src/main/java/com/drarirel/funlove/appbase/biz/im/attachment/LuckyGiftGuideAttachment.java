/*
 * Models a lucky-gift upgrade tip with text, a link and an optional target user, built with 1106
 * for both base arguments. isValid shows it to everyone when showUid is 0 and otherwise only to
 * the signed-in user whose id matches. packData writes the three values to JSON, and the click
 * target exposed through CustomMessageInfo is the stored link.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import session.UserSession;

import message.CustomMessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * app通知提示类attachment(幸运礼物升级提示条)
 */
public final class LuckyGiftGuideAttachment extends BaseCustomAttachment implements CustomMessageInfo {

    /**
     * 文本内容 必须
     */
    private final String content;

    /**
     * 跳转链接
     */
    private final String jumpUrl;

    /**
     * 可见用户ID, 0表示不限
     */
    private final long showUid;

    public LuckyGiftGuideAttachment(String content, String jumpUrl, long showUid) {
        super(1106, 1106);
        this.content = content;
        this.jumpUrl = jumpUrl;
        this.showUid = showUid;
    }

    public final String getContent() {
        return content;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public String getMessageAction() {
        return CustomMessageInfo.DefaultImpls.getMessageAction(this);
    }

    @Override
    public String getMessageExt() {
        return CustomMessageInfo.DefaultImpls.getMessageExt(this);
    }

    @Override
    public String getMessageJumpUrl() {
        return jumpUrl;
    }

    @Override
    public boolean isValid(IMMessage imMsg) {
        // Example: showUid 42 is valid when the session uid is 42 and invalid when it is 7, while
        // showUid 0 is valid for any session. The session uid is read on every call.
        return showUid == 0L || showUid == UserSession.INSTANCE.getUid();
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // The text goes out under message, not content, because KEY_CONTENT is "message"; code
            // reading this JSON must use that key.
            data.put(KEY_CONTENT, content);
            data.put(KEY_JUMP_URL, jumpUrl);
            // showUid is written even when it is 0, so the no-restriction value also appears in
            // the output.
            data.put(KEY_SHOW_UID, showUid);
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
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_CONTENT = "message";

    public static final String KEY_JUMP_URL = "jump_url";

    public static final String KEY_SHOW_UID = "show_uid";

    public static final class Companion {
        public Companion() {
        }

    }
}
