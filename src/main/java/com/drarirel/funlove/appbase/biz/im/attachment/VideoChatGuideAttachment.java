/*
 * Marks a video matching guide addressed to one user, with 1102 for both base arguments; packData
 * writes nothing.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import session.UserSession;

import org.json.JSONObject;

/**
 * 视频速配引导
 */
public final class VideoChatGuideAttachment extends BaseCustomAttachment {
    private final long showUid;

    public VideoChatGuideAttachment(long showUid) {
        super(1102, 1102);
        this.showUid = showUid;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    @Override
    public boolean isValid(IMMessage imMsg) {
        // There is no zero exemption here: showUid must equal the session uid, so showUid 0 is
        // valid only when getUid returns 0.
        return showUid == UserSession.INSTANCE.getUid();
    }


    public static final Companion Companion = new Companion();

    public static final String KEY_SHOW_USER_ID = "show_user_id";

    public static final class Companion {
        public Companion() {
        }
    }
}
