/*
 * Wraps an ImCustomNtfContent for a point-to-point notice and delegates most message behavior to
 * it: the contact summary, click target, time, and whether to notify or play a sound. showUid
 * limits visibility to one signed-in user, and 0 means everyone. packData stores the converted
 * content and showUid. Instances pass 1103 for both base arguments.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import json.JsonConverter;

import message.CustomMessageInfo;

import session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通通知(点对点)
 */
public final class SystemTipsAttachment extends BaseCustomAttachment implements CustomMessageInfo {

    private final ImCustomNtfContent imCustomNtfContent;

    /**
     * 可见用户ID, 0表示不限
     */
    private final long showUid;

    public SystemTipsAttachment(ImCustomNtfContent imCustomNtfContent, long showUid) {
        super(1103, 1103);
        this.imCustomNtfContent = imCustomNtfContent;
        this.showUid = showUid;
    }

    @Override
    public String getContactContent() {
        // The wrapped content must be non-null, because this method and the other delegating ones
        // call it directly.
        return imCustomNtfContent.getContactContent();
    }

    public final ImCustomNtfContent getImCustomNtfContent() {
        return imCustomNtfContent;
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
        return imCustomNtfContent.getJumpUrl();
    }

    public final long getShowUid() {
        return showUid;
    }

    @Override
    public long getTime() {
        // Scales the content's time by 1000, so a content time of 12 is reported as 12000.
        return this.imCustomNtfContent.getTime() * 1000;
    }

    @Override
    public boolean isValid(IMMessage imMsg) {
        // showUid 0 passes for any session; any other value must equal the current session uid,
        // which is read on every call.
        return showUid == 0L || showUid == UserSession.INSTANCE.getUid();
    }

    @Override
    public boolean needNotify(IMMessage message) {
        // Any nonzero flag turns notification on, not just 1; needSound below uses the same rule
        // for its flag.
        return imCustomNtfContent.getNotify() != 0;
    }

    @Override
    public boolean needSound(IMMessage message) {
        return imCustomNtfContent.getSound() != 0;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // The content is nested as JsonConverter output under system_msg, so the content
            // object's own field names shape that part of the JSON.
            data.put(KEY_MSG, JsonConverter.INSTANCE.toJson(imCustomNtfContent));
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

    public static final String KEY_MSG = "system_msg";

    public static final String KEY_SHOW_UID = "show_uid";

    public static final class Companion {
        public Companion() {
        }

    }
}
