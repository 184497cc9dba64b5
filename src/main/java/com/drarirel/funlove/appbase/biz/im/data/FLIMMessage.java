package com.drarirel.funlove.appbase.biz.im.data;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kvo.KvoModel;

/**
 * One IM message as the chat pages show it: the IM's message and the page's state of it (whether
 * its time is shown, whether it was revoked, its upload progress, whether it is pinned).
 */
public class FLIMMessage extends KvoModel {
    private final IMMessage nimMessage;
    private boolean showTime;
    private boolean revoked;
    private float progress;
    private boolean pinned;

    public FLIMMessage(IMMessage nimMessage, boolean showTime, boolean revoked, float progress, boolean pinned) {
        this.nimMessage = nimMessage;
        this.showTime = showTime;
        this.revoked = revoked;
        this.progress = progress;
        this.pinned = pinned;
    }

    /** Bits 2, 4, 8 and 16 of mask give the flags their defaults (false, false, 0, false). */
    public FLIMMessage(IMMessage nimMessage, boolean showTime, boolean revoked, float progress, boolean pinned, int mask, DefaultConstructorMarker marker) {
        this(nimMessage, (mask & 2) == 0 && showTime, (mask & 4) == 0 && revoked, (mask & 8) != 0 ? 0f : progress, (mask & 16) == 0 && pinned);
    }

    public final IMMessage getNimMessage() {
        return nimMessage;
    }

    /** The id the IM gave the message on this device. */
    public final String getClientId() {
        return nimMessage.getUuid();
    }

    public final String getSessionId() {
        return nimMessage.getSessionId();
    }

    public final long getTime() {
        return nimMessage.getTime();
    }

    public final boolean isShowTime() {
        return showTime;
    }

    public final boolean isRevoked() {
        return revoked;
    }

    public final float getProgress() {
        return progress;
    }

    public final boolean isPinned() {
        return pinned;
    }
}
